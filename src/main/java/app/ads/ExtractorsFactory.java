/*
 * Declares the single method that yields an array of extractors; DefaultExtractorsFactory
 * implements it.
 */
package app.ads;

public interface ExtractorsFactory {
    com.google.android.gms.internal.ads.i1_2[] createExtractors();
}
