/*
 * Mutable key, value and timestamp triple with public fields and no behavior.
 */
package app.ads;

public final class TimedEntry {
    public Object key;
    public Object value;
    public long timestamp;
}
