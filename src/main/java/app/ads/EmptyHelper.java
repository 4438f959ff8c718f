/*
 * Class with only an empty public constructor and no state or behaviour.
 */
package app.ads;

public final class EmptyHelper {
    public EmptyHelper() {
    }
}
