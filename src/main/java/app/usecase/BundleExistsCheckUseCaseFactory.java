/*
 * Dagger factory that builds a new BundleExistsCheckUseCase on each get, taking the ContextService
 * from its provider at that moment. create and newInstance are static shortcuts that build the
 * factory or the use case directly.
 */
package app.usecase;

import dagger.internal.Factory;
import app.service.ContextService;

import javax.inject.Provider;

public final class BundleExistsCheckUseCaseFactory implements Factory<BundleExistsCheckUseCase> {
    public final Provider<ContextService> dbRepositoryProvider;

    public BundleExistsCheckUseCaseFactory(Provider<ContextService> dbRepositoryProvider) {
        this.dbRepositoryProvider = dbRepositoryProvider;
    }

    public static BundleExistsCheckUseCaseFactory create(Provider<ContextService> dbRepositoryProvider) {
        return new BundleExistsCheckUseCaseFactory(dbRepositoryProvider);
    }

    public static BundleExistsCheckUseCase newInstance(ContextService dbRepository) {
        return new BundleExistsCheckUseCase(dbRepository);
    }

    @Override
    public BundleExistsCheckUseCase get() {
        // A fresh use case per call; nothing is cached here.
        return newInstance(this.dbRepositoryProvider.get());
    }
}
