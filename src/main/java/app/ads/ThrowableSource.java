/*
 * Abstract base whose subclasses supply the Throwable returned by getError.
 */
package app.ads;

public abstract class ThrowableSource {
    public abstract java.lang.Throwable getError();
}
