package app.usecase;

import dagger.internal.Factory;
import app.service.ContextService;

import javax.inject.Provider;

/**
 * Dagger factory; each get() takes a repository from the provider and builds a new use case.
 */
public final class CountBundlesUseCaseFactory implements Factory<CountBundlesUseCase> {
    public final Provider<ContextService> dbRepositoryProvider;

    public CountBundlesUseCaseFactory(Provider<ContextService> dbRepositoryProvider) {
        this.dbRepositoryProvider = dbRepositoryProvider;
    }

    public static CountBundlesUseCaseFactory create(Provider<ContextService> dbRepositoryProvider) {
        return new CountBundlesUseCaseFactory(dbRepositoryProvider);
    }

    /**
     * Builds the use case directly, without going through a provider.
     */
    public static CountBundlesUseCase newInstance(ContextService dbRepository) {
        return new CountBundlesUseCase(dbRepository);
    }

    @Override
    public CountBundlesUseCase get() {
        return newInstance(this.dbRepositoryProvider.get());
    }
}
