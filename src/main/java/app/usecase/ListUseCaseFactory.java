/*
 * Dagger factory that builds a new ListUseCase on each get(), pulling a repository and a
 * CacheUseCase from their Providers at that call. If the cache provider hands out new instances,
 * each ListUseCase gets its own CacheUseCase, so their configs and loadFromBegin flags are not
 * shared.
 */
package app.usecase;

import javax.inject.Provider;

import app.base.BaseRepository;

public final class ListUseCaseFactory<T, R extends BaseRepository> implements dagger.internal.Factory<ListUseCase<T,R>> {
  public final Provider<R> repository;

  public final Provider<CacheUseCase<T>> cacheUserCase;

  public ListUseCaseFactory(Provider<R> repository, Provider<CacheUseCase<T>> cacheUserCase) {
    this.repository = repository;
    this.cacheUserCase = cacheUserCase;
  }

  @Override
  public ListUseCase<T,R> get() {
    return newInstance(repository.get(), cacheUserCase.get());
  }

  public static <T, R extends BaseRepository> ListUseCaseFactory<T,R> create(
      Provider<R> repository, Provider<CacheUseCase<T>> cacheUserCase) {
    return new ListUseCaseFactory<T,R>(repository, cacheUserCase);
  }

  public static <T, R extends BaseRepository> ListUseCase<T,R> newInstance(R repository,
      CacheUseCase<T> cacheUserCase) {
    return new ListUseCase<T,R>(repository, cacheUserCase);
  }
}
