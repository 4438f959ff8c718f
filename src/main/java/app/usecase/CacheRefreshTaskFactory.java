/*
 * Dagger factory for CacheRefreshTask that holds one provider per constructor dependency. It asks
 * each provider for a value on every get and builds a new task each time.
 */
package app.usecase;

import app.storage.AppSharedPrefStorage;
import app.cache.CacheRepository;
import dagger.internal.Factory;
import app.service.ContextService;

import javax.inject.Provider;

public final class CacheRefreshTaskFactory implements Factory<CacheRefreshTask> {
    public final Provider<CacheRepository> cacheManagerProvider;
    public final Provider<ContextService> dbRepositoryProvider;
    public final Provider<AppSharedPrefStorage> sharedPrefStorageProvider;

    /**
     * The parameter order is cache, prefs, database, which matches the task constructor. The
     * fields are declared in another order, so anything passing values by position must follow the
     * parameters.
     */
    public CacheRefreshTaskFactory(Provider<CacheRepository> cacheManagerProvider,
                                   Provider<AppSharedPrefStorage> sharedPrefStorageProvider,
                                   Provider<ContextService> dbRepositoryProvider) {
        this.cacheManagerProvider = cacheManagerProvider;
        this.sharedPrefStorageProvider = sharedPrefStorageProvider;
        this.dbRepositoryProvider = dbRepositoryProvider;
    }

    public static CacheRefreshTaskFactory create(Provider<CacheRepository> cacheManagerProvider,
                                                 Provider<AppSharedPrefStorage> sharedPrefStorageProvider,
                                                 Provider<ContextService> dbRepositoryProvider) {
        return new CacheRefreshTaskFactory(cacheManagerProvider, sharedPrefStorageProvider, dbRepositoryProvider);
    }

    public static CacheRefreshTask newInstance(CacheRepository cacheManager, AppSharedPrefStorage sharedPrefStorage, ContextService dbRepository) {
        return new CacheRefreshTask(cacheManager, sharedPrefStorage, dbRepository);
    }

    @Override
    public CacheRefreshTask get() {
        // The task constructor registers cache keys, so each get repeats those registrations on
        // the CacheRepository that is provided.
        return newInstance(this.cacheManagerProvider.get(), this.sharedPrefStorageProvider.get(), this.dbRepositoryProvider.get());
    }
}
