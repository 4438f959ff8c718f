/*
 * Holds a single color resource id as a compile-time constant.
 */
package app.res.ids;

public final class ColorIds {
    public static final int value = 2130968840;
}
