/*
 * Base for futures that pass listener registration on to the future returned by delegate;
 * subclasses supply delegate.
 */
package app.ads;

import java.util.concurrent.Executor;

public abstract class DelegatingListenableFuture<V> extends com.google.android.gms.internal.ads.cp<V> implements ListenableTask<V> {
   @Override
   public final void addListener(Runnable listener, Executor executor) {
      // delegate() is called on each registration, so the listener goes to whatever future it
      // returns at that moment.
      this.delegate().addListener(listener, executor);
   }

   public abstract ListenableTask<? extends V> delegate();
}
