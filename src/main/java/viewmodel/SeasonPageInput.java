package viewmodel;

import app.input.PageInput;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Page input for the seasons of one series; the id is the series id.
 */
public final class SeasonPageInput extends PageInput {
    private long id;

    public SeasonPageInput(int i, int i2, String str, long j) {
        super(i, i2, str);
        this.id = j;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public SeasonPageInput(int i, int i2, String str, long j, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 21 : i2, (i3 & 4) != 0 ? null : str, (i3 & 8) != 0 ? 0L : j);
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long j) {
        this.id = j;
    }
}
