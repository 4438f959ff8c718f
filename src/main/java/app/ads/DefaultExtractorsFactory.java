/*
 * Returns a new one-element array holding a new extractor instance on every call.
 */
package app.ads;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    @Override
    public final com.google.android.gms.internal.ads.i1_2[] createExtractors() {
        return new com.google.android.gms.internal.ads.i1_2[]{new com.google.android.gms.internal.ads.s1_2()};
    }
}
