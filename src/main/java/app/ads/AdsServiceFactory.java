/*
 * On each create call, builds a new fj from the application context and the shared background
 * executor.
 */
package app.ads;

import android.content.Context;

public final class AdsServiceFactory implements Provider2 {
   public final DependencyProvider<TaskExecutor> schedulerProvider;
   public final DependencyProvider<Context> contextProvider;

   public AdsServiceFactory(DependencyProvider<Context> contextProvider, DependencyProvider<TaskExecutor> schedulerProvider) {
      this.contextProvider = contextProvider;
      this.schedulerProvider = schedulerProvider;
   }

   @Override
   public final Object create() {
      // The cast requires contextProvider to be an ApplicationContextFactory; any other provider
      // type throws ClassCastException here.
      Context context = ((ApplicationContextFactory)this.contextProvider).context();
      // The executor comes from the static AdExecutors.background, not from schedulerProvider. It
      // is checked for null before use.
      TaskExecutor executor = AdExecutors.background;
      Checks.notNull(executor);
      return new com.google.android.gms.internal.ads.fj(context, executor);
   }
}
