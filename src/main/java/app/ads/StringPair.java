/*
 * Mutable holder of two strings, both null until a caller assigns them.
 */
package app.ads;

public final class StringPair {
    public String primary;
    public String secondary;
}
