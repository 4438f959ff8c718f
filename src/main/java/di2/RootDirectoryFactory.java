/*
 * Gives RootDirectory by passing a provided Context to AppModule.provideRootDirectory, which roots
 * it at the app cache directory, and rejects a null result with an exception. It starts the cache
 * chain that CacheDataModelFactory continues.
 */
package di2;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.cache.RootDirectory;

public final class RootDirectoryFactory implements Factory<RootDirectory> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public RootDirectoryFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RootDirectory get() {
    // A new directory object is built on each call.
    return provideRootDirectory(module, contextProvider.get());
  }

  public static RootDirectoryFactory create(AppModule module, Provider<Context> contextProvider) {
    return new RootDirectoryFactory(module, contextProvider);
  }

  public static RootDirectory provideRootDirectory(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRootDirectory(context));
  }
}
