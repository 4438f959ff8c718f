package app.viewmodel;

import app.input.PageInput;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keeps its own page, size and query fields and overrides their accessors. Reads and writes go to
 * these copies, not to the PageInput values.
 */
public final class EpisodePageInput extends PageInput {
    private int page;
    private int size;
    private String query;
    private long id;

    public EpisodePageInput() {
        // Mask 15 defaults all four arguments: page 0, size 21, null query, id 0.
        this(0, 0, (String) null, 0, 15, (DefaultConstructorMarker) null);
    }

    public EpisodePageInput(int i, int i2, String str, long j) {
        super(i, i2, str);
        this.page = i;
        this.size = i2;
        this.query = str;
        this.id = j;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public EpisodePageInput(int i, int i2, String str, long j, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 21 : i2, (i3 & 4) != 0 ? null : str, (i3 & 8) != 0 ? 0L : j);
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
    public void setSize(int i) {
        this.size = i;
    }

    @Override
    public void setPage(int i) {
        this.page = i;
    }

    @Override
    public void setQuery(String str) {
        this.query = str;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long j) {
        this.id = j;
    }
}
