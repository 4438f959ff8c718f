/*
 * Narrows m0_2 to c_2 and adds an onResult method that takes one c_2.
 */
package app.ads;

public interface ResultListener2 extends m0_2<com.google.android.gms.internal.ads.c_2> {
  void onResult(com.google.android.gms.internal.ads.c_2 result);
}
