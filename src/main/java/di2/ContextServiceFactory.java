/*
 * Supplies ContextService by reading a Context from its provider and passing it to
 * NetworkModule.provideContextService, and a null result raises an exception. create() and the
 * static provideContextService give the same result with or without a factory object.
 */
package di2;

import android.content.Context;

import javax.inject.Provider;

import app.service.ContextService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextServiceFactory implements Factory<ContextService> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public ContextServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextService get() {
    // No caching happens here, so each call yields a new service around the Context the provider
    // returns.
    return provideContextService(module, contextProvider.get());
  }

  public static ContextServiceFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  public static ContextService provideContextService(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextService(context));
  }
}
