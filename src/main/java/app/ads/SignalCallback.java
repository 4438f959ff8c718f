/*
 * Callback that receives a d_2 result together with its ResponseMetadata.
 */
package app.ads;

public interface SignalCallback {
   void onResponse(com.google.android.gms.internal.ads.d_2 result, ResponseMetadata metadata);
}
