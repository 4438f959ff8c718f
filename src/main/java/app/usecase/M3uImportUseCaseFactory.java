/*
 * Dagger factory for M3uImportUseCase with one provider for the playlist loader and one for the
 * database repository. get reads both providers on every call and builds a new use case, and
 * create and newInstance are the static equivalents.
 */
package app.usecase;

import app.data.playlist.M3uPlaylistLoader;
import dagger.internal.Factory;
import app.service.ContextService;

import javax.inject.Provider;

public final class M3uImportUseCaseFactory implements Factory<M3uImportUseCase> {
    public final Provider<M3uPlaylistLoader> m3uRepositoryProvider;
    public final Provider<ContextService> dbRepositoryProvider;

    public M3uImportUseCaseFactory(Provider<M3uPlaylistLoader> m3uRepositoryProvider,
                                   Provider<ContextService> dbRepositoryProvider) {
        this.m3uRepositoryProvider = m3uRepositoryProvider;
        this.dbRepositoryProvider = dbRepositoryProvider;
    }

    public static M3uImportUseCaseFactory create(Provider<M3uPlaylistLoader> m3uRepositoryProvider,
                                                 Provider<ContextService> dbRepositoryProvider) {
        return new M3uImportUseCaseFactory(m3uRepositoryProvider, dbRepositoryProvider);
    }

    public static M3uImportUseCase newInstance(M3uPlaylistLoader m3uRepository, ContextService dbRepository) {
        return new M3uImportUseCase(m3uRepository, dbRepository);
    }

    @Override
    public M3uImportUseCase get() {
        // The loader comes first and the database second, matching the use case constructor.
        return newInstance(this.m3uRepositoryProvider.get(), this.dbRepositoryProvider.get());
    }
}
