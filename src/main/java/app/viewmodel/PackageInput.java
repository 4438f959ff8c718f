/*
 * Carries the bundle id and source uri for a package operation, along with the usual page, size
 * and query. Page, size and query are kept only by the PageInput superclass.
 */
package app.viewmodel;

import app.input.PageInput;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PackageInput extends PageInput {
    private long id;
    private String uri;

    public PackageInput() {
        // Mask 31 sets all five bits, giving id 0, uri null, page 0, size 21 and query null.
        this(0, null, 0, 0, null, 31, null);
    }

    public final String getUri() {
        return this.uri;
    }

    public final void setUri(String uri) {
        this.uri = uri;
    }

    public PackageInput(long id, String uri, int page, int size, String query) {
        super(page, size, query);
        this.id = id;
        this.uri = uri;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public PackageInput(long id, String uri, int page, int size, String query, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 8 keeps id, uri, page and query but forces size to 21; the marker is
        // not read.
        this((defaultsMask & 1) != 0 ? 0L : id, (defaultsMask & 2) != 0 ? null : uri, (defaultsMask & 4) != 0 ? 0 : page, (defaultsMask & 8) != 0 ? 21 : size, (defaultsMask & 16) != 0 ? null : query);
    }
}
