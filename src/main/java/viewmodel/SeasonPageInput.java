package viewmodel;

import app.input.PageInput;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Page input for the seasons of one series; the id is the series id.
 */
public final class SeasonPageInput extends PageInput {
    private long id;

    public SeasonPageInput(int page, int size, String query, long id) {
        super(page, size, query);
        this.id = id;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public SeasonPageInput(int page, int size, String query, long id, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : page, (defaultsMask & 2) != 0 ? 21 : size, (defaultsMask & 4) != 0 ? null : query, (defaultsMask & 8) != 0 ? 0L : id);
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }
}
