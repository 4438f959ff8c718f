/*
 * Dagger factory that builds a new FavoriteUseCase on each get(); because that constructor loads
 * cache slot 7, every get() also triggers that load on the provided CacheRepository.
 */
package app.usecase;

import javax.inject.Provider;

import app.cache.CacheRepository;

public final class FavoriteUseCaseFactory implements dagger.internal.Factory<FavoriteUseCase> {
  public final Provider<CacheRepository> cacheManager;

  public FavoriteUseCaseFactory(Provider<CacheRepository> cacheManager) {
    this.cacheManager = cacheManager;
  }

  @Override
  public FavoriteUseCase get() {
    return newInstance(cacheManager.get());
  }

  public static FavoriteUseCaseFactory create(Provider<CacheRepository> cacheManager) {
    return new FavoriteUseCaseFactory(cacheManager);
  }

  public static FavoriteUseCase newInstance(CacheRepository cacheManager) {
    return new FavoriteUseCase(cacheManager);
  }
}
