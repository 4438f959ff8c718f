/*
 * Dagger factory that creates a SaveBundleUseCase on each get from the ContextService its provider
 * gives at that time. create and newInstance are static shortcuts.
 */
package app.usecase;

import dagger.internal.Factory;
import app.service.ContextService;

import javax.inject.Provider;

public final class SaveBundleUseCaseFactory implements Factory<SaveBundleUseCase> {
    public final Provider<ContextService> dbRepositoryProvider;

    public SaveBundleUseCaseFactory(Provider<ContextService> dbRepositoryProvider) {
        this.dbRepositoryProvider = dbRepositoryProvider;
    }

    public static SaveBundleUseCaseFactory create(Provider<ContextService> dbRepositoryProvider) {
        return new SaveBundleUseCaseFactory(dbRepositoryProvider);
    }

    public static SaveBundleUseCase newInstance(ContextService dbRepository) {
        return new SaveBundleUseCase(dbRepository);
    }

    @Override
    public SaveBundleUseCase get() {
        return newInstance(this.dbRepositoryProvider.get());
    }
}
