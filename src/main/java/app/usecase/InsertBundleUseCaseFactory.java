/*
 * Dagger factory that creates an InsertBundleUseCase on each get, using the ContextService its
 * provider gives at that time. create and newInstance are the static forms.
 */
package app.usecase;

import dagger.internal.Factory;
import app.service.ContextService;

import javax.inject.Provider;

public final class InsertBundleUseCaseFactory implements Factory<InsertBundleUseCase> {
    public final Provider<ContextService> dbRepositoryProvider;

    public InsertBundleUseCaseFactory(Provider<ContextService> dbRepositoryProvider) {
        this.dbRepositoryProvider = dbRepositoryProvider;
    }

    public static InsertBundleUseCaseFactory create(Provider<ContextService> dbRepositoryProvider) {
        return new InsertBundleUseCaseFactory(dbRepositoryProvider);
    }

    public static InsertBundleUseCase newInstance(ContextService dbRepository) {
        return new InsertBundleUseCase(dbRepository);
    }

    @Override
    public InsertBundleUseCase get() {
        return newInstance(this.dbRepositoryProvider.get());
    }
}
