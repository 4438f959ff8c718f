/*
 * Creates CacheDataModel by fetching a RootDirectory from its provider and passing it to
 * AppModule.provideCacheDataModel, and rejects a null result. It is the middle link of the cache
 * chain, between the root directory and the cache repository.
 */
package di2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.cache.CacheDataModel;
import app.cache.RootDirectory;

public final class CacheDataModelFactory implements Factory<CacheDataModel> {
  public final AppModule module;

  public final Provider<RootDirectory> rootDirectoryProvider;

  public CacheDataModelFactory(AppModule module, Provider<RootDirectory> rootDirectoryProvider) {
    this.module = module;
    this.rootDirectoryProvider = rootDirectoryProvider;
  }

  @Override
  public CacheDataModel get() {
    // The directory is resolved inside get(), so it is created only when a data model is actually
    // needed.
    return provideCacheDataModel(module, rootDirectoryProvider.get());
  }

  public static CacheDataModelFactory create(AppModule module,
      Provider<RootDirectory> rootDirectoryProvider) {
    return new CacheDataModelFactory(module, rootDirectoryProvider);
  }

  public static CacheDataModel provideCacheDataModel(AppModule instance,
      RootDirectory rootDirectory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDataModel(rootDirectory));
  }
}
