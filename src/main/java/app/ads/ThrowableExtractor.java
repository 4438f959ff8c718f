/*
 * Static helper that returns the value of f92's a(), typed as Throwable.
 */
package app.ads;

public final class ThrowableExtractor {
  public static Throwable extract(f92 from) {
    return from.a();
  }
}
