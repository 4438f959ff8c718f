package app.ads;

/**
 * Returns the extractors to try; DefaultExtractorsFactory returns one.
 */
public interface ExtractorsFactory2 {
    com.google.android.gms.internal.ads.i1_2[] createExtractors();
}
