/*
 * Provider whose zzb builds a new ij on each call from seven values. Four come from injected
 * providers through zzb, two come from a() after a cast, and one is a freshly made zp.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class IjFactory implements fj2 {
  public final qj2<cd0> configProvider;
  public final qj2<Context> context;
  public final qj2<Executor> executor;
  public final qj2<com.google.android.gms.internal.ads.ai> adSettings;
  public final qj2<zs1> signalProvider;
  public final qj2<l00> clock;
  public final qj2<zp> scheduler;

  public IjFactory(final qj2<cd0> configProvider,
      final qj2<Context> context,
      final qj2<Executor> executor,
      final qj2<com.google.android.gms.internal.ads.ai> adSettings,
      final qj2<zs1> signalProvider,
      final qj2<l00> clock,
      final qj2<zp> scheduler) {
    this.configProvider = configProvider;
    this.context = context;
    this.executor = executor;
    this.adSettings = adSettings;
    this.signalProvider = signalProvider;
    this.clock = clock;
    this.scheduler = scheduler;
  }

  @Override
  public final Object zzb() {
    cd0 config = configProvider.zzb();
    Context context = this.context.zzb();
    Executor executor = this.executor.zzb();
    com.google.android.gms.internal.ads.ai settings = adSettings.zzb();
    // signalProvider and clock are cast to wi0 and m70 and read with a() rather than zzb, so any
    // other qj2 implementation throws ClassCastException here.
    zs1 signals = ((wi0) signalProvider).a();
    l00 clockValue = ((m70) clock).a();
    // A fresh instance is created instead of using the injected provider.
    zp newScheduler = new zp();
    return new com.google.android.gms.internal.ads.ij(config, context, executor, settings, signals, clockValue,
        newScheduler);
  }
}
