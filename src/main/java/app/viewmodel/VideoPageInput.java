/*
 * Holds the paging request for one genre's movie list: page, size, query and the genre id. Page,
 * size and query are also handed to PageInput, but the overridden accessors read and write this
 * class's own copies.
 */
package app.viewmodel;

import app.input.PageInput;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoPageInput extends PageInput {
    private int page;
    private int size;
    private String query;
    private long id;

    public VideoPageInput() {
        // Mask 15 sets all four bits, giving page 0, size 21, query null and id 0.
        this(0, 0, null, 0, 15, null);
    }

    public VideoPageInput(int page, int size, String query, long id) {
        super(page, size, query);
        this.page = page;
        this.size = size;
        this.query = query;
        this.id = id;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public VideoPageInput(int page, int size, String query, long id, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 5 keeps size and id but sets page to 0 and query to null; the marker
        // is not read.
        this((defaultsMask & 1) != 0 ? 0 : page, (defaultsMask & 2) != 0 ? 21 : size, (defaultsMask & 4) != 0 ? null : query, (defaultsMask & 8) != 0 ? 0L : id);
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public int getPage() {
        return this.page;
    }

    @Override
    public String getQuery() {
        return this.query;
    }

    @Override
    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void setQuery(String query) {
        this.query = query;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }
}
