/*
 * Builds CacheRepository from the CacheDataModel its provider returns, through
 * AppModule.provideCacheRepository, and throws if that method gives null. It is the last step of
 * the cache chain that starts from the Context's cache directory.
 */
package di2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.cache.CacheDataModel;
import app.cache.CacheRepository;

public final class CacheRepositoryFactory implements Factory<CacheRepository> {
  public final AppModule module;

  public final Provider<CacheDataModel> cacheDataModelProvider;

  public CacheRepositoryFactory(AppModule module, Provider<CacheDataModel> cacheDataModelProvider) {
    this.module = module;
    this.cacheDataModelProvider = cacheDataModelProvider;
  }

  @Override
  public CacheRepository get() {
    // Calling get() twice calls the data-model provider twice, so whether both repositories share
    // one model depends on that provider.
    return provideCacheRepository(module, cacheDataModelProvider.get());
  }

  public static CacheRepositoryFactory create(AppModule module,
      Provider<CacheDataModel> cacheDataModelProvider) {
    return new CacheRepositoryFactory(module, cacheDataModelProvider);
  }

  public static CacheRepository provideCacheRepository(AppModule instance,
      CacheDataModel cacheDataModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheRepository(cacheDataModel));
  }
}
