/*
 * Holds one config value; the origin given to the constructor is not stored.
 */
package app.ads;

public final class AdsConfigHolder {
   public final com.google.android.gms.internal.ads.m1_2 config;

   public AdsConfigHolder(com.google.android.gms.internal.ads.m1_2 config, ConfigOrigin origin) {
      this.config = config;
   }
}
