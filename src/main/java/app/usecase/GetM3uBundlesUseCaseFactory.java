/*
 * Dagger factory that creates a GetM3uBundlesUseCase on each get, reading the M3uPlaylistLoader
 * from its provider at that moment. The static create and newInstance build the factory or the use
 * case directly.
 */
package app.usecase;

import app.data.playlist.M3uPlaylistLoader;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetM3uBundlesUseCaseFactory implements Factory<GetM3uBundlesUseCase> {
    public final Provider<M3uPlaylistLoader> m3uRepositoryProvider;

    public GetM3uBundlesUseCaseFactory(Provider<M3uPlaylistLoader> m3uRepositoryProvider) {
        this.m3uRepositoryProvider = m3uRepositoryProvider;
    }

    public static GetM3uBundlesUseCaseFactory create(Provider<M3uPlaylistLoader> m3uRepositoryProvider) {
        return new GetM3uBundlesUseCaseFactory(m3uRepositoryProvider);
    }

    public static GetM3uBundlesUseCase newInstance(M3uPlaylistLoader m3uRepository) {
        return new GetM3uBundlesUseCase(m3uRepository);
    }

    @Override
    public GetM3uBundlesUseCase get() {
        return newInstance(this.m3uRepositoryProvider.get());
    }
}
