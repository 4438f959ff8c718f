/*
 * Dagger factory that creates a new CacheUseCase<T> on each get() from the CacheRepository its
 * Provider returns then; T is only carried through, so one factory class serves any element type.
 */
package app.usecase;

import javax.inject.Provider;

import app.cache.CacheRepository;

public final class CacheUseCaseFactory<T> implements dagger.internal.Factory<CacheUseCase<T>> {
  public final Provider<CacheRepository> cacheManager;

  public CacheUseCaseFactory(Provider<CacheRepository> cacheManager) {
    this.cacheManager = cacheManager;
  }

  @Override
  public CacheUseCase<T> get() {
    return newInstance(cacheManager.get());
  }

  public static <T> CacheUseCaseFactory<T> create(Provider<CacheRepository> cacheManager) {
    return new CacheUseCaseFactory<T>(cacheManager);
  }

  public static <T> CacheUseCase<T> newInstance(CacheRepository cacheManager) {
    return new CacheUseCase<T>(cacheManager);
  }
}
