/*
 * Holds a fixed label and two rm values, primary and secondary, which are set once in the
 * constructor and read through static getters.
 */
package app.ads;

public final class SlotConfig {

    // The label is always "ttc"; the constructor's label argument is ignored.
    public final String label = "ttc";
    public final com.google.android.gms.internal.ads.rm primary;
    public final com.google.android.gms.internal.ads.rm secondary;

    public SlotConfig(String label, com.google.android.gms.internal.ads.rm primary, com.google.android.gms.internal.ads.rm secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Each static getter reads a field of the given slot directly, so passing a null slot raises a
     * NullPointerException.
     */
    public static com.google.android.gms.internal.ads.rm getPrimary(SlotConfig slot) {
        return slot.primary;
    }

    public static String getLabel(SlotConfig slot) {
        return slot.label;
    }

    public static com.google.android.gms.internal.ads.rm getSecondary(SlotConfig slot) {
        return slot.secondary;
    }
}
