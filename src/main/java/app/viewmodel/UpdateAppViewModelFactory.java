/*
 * Builds UpdateAppViewModel instances from a provider of the update check use case and a provider
 * of the cache refresh task. Each get() call takes one instance from each provider. It passes them
 * to newInstance with the update check first, the order the view model constructor takes them.
 */
package app.viewmodel;

import app.usecase.CacheRefreshTask;
import app.usecase.CheckUpdateUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UpdateAppViewModelFactory implements Factory<UpdateAppViewModel> {
    private final Provider<CacheRefreshTask> initCacheUseCaseProvider;
    private final Provider<CheckUpdateUseCase> updateAppUseCaseProvider;

    public UpdateAppViewModelFactory(Provider<CheckUpdateUseCase> updateAppUseCaseProvider, Provider<CacheRefreshTask> initCacheUseCaseProvider) {
        this.updateAppUseCaseProvider = updateAppUseCaseProvider;
        this.initCacheUseCaseProvider = initCacheUseCaseProvider;
    }

    @Override
    public UpdateAppViewModel get() {
        // Both providers are queried on every get() call; nothing is cached here.
        return newInstance(this.updateAppUseCaseProvider.get(), this.initCacheUseCaseProvider.get());
    }

    public static UpdateAppViewModelFactory create(Provider<CheckUpdateUseCase> updateAppUseCaseProvider, Provider<CacheRefreshTask> initCacheUseCaseProvider) {
        return new UpdateAppViewModelFactory(updateAppUseCaseProvider, initCacheUseCaseProvider);
    }

    public static UpdateAppViewModel newInstance(CheckUpdateUseCase checkUpdateUseCase, CacheRefreshTask cacheRefreshTask) {
        return new UpdateAppViewModel(checkUpdateUseCase, cacheRefreshTask);
    }
}
