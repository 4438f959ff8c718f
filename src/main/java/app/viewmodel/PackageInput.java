package app.viewmodel;

import app.input.PageInput;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PackageInput extends PageInput {
    private long id;
    private String uri;

    public PackageInput() {
        // Mask 31 defaults all five arguments: id 0, null uri, page 0, size 21, null query.
        this(0, (String) null, 0, 0, (String) null, 31, (DefaultConstructorMarker) null);
    }

    public final String getUri() {
        return this.uri;
    }

    public final void setUri(String str) {
        this.uri = str;
    }

    public PackageInput(long j, String str, int i, int i2, String str2) {
        // Page, size and query go only to PageInput. Unlike the other page inputs, this class
        // keeps no copies of them.
        super(i, i2, str2);
        this.id = j;
        this.uri = str;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long j) {
        this.id = j;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public PackageInput(long j, String str, int i, int i2, String str2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this((i3 & 1) != 0 ? 0L : j, (i3 & 2) != 0 ? null : str, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? 21 : i2, (i3 & 16) != 0 ? null : str2);
    }
}
