/*
 * Provider whose zzb returns a new kz on every call and keeps no state.
 */
package app.ads;

public final class KzProvider implements fj2 {
  @Override
  public final Object zzb() {
    return new kz();
  }
}
