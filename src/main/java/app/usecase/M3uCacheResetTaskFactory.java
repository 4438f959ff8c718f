/*
 * Dagger factory for M3uCacheResetTask that keeps a provider for the cache repository and one for
 * the IPTV repository. Each get builds a new task from fresh provider values, and create and
 * newInstance do the same work as static calls.
 */
package app.usecase;

import app.data.IptvRepository;
import app.cache.CacheRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class M3uCacheResetTaskFactory implements Factory<M3uCacheResetTask> {
    public final Provider<CacheRepository> cacheManagerProvider;
    public final Provider<IptvRepository> apiRepositoryProvider;

    public M3uCacheResetTaskFactory(Provider<CacheRepository> cacheManagerProvider,
                                    Provider<IptvRepository> apiRepositoryProvider) {
        this.cacheManagerProvider = cacheManagerProvider;
        this.apiRepositoryProvider = apiRepositoryProvider;
    }

    public static M3uCacheResetTaskFactory create(Provider<CacheRepository> cacheManagerProvider,
                                                  Provider<IptvRepository> apiRepositoryProvider) {
        return new M3uCacheResetTaskFactory(cacheManagerProvider, apiRepositoryProvider);
    }

    public static M3uCacheResetTask newInstance(CacheRepository cacheManager, IptvRepository apiRepository) {
        return new M3uCacheResetTask(cacheManager, apiRepository);
    }

    @Override
    public M3uCacheResetTask get() {
        // The arguments are passed in the constructor's order: cache first, repository second.
        return newInstance(this.cacheManagerProvider.get(), this.apiRepositoryProvider.get());
    }
}
