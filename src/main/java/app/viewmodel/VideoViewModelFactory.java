/*
 * Builds VideoViewModel instances from a provider of the genre movie list use case and a provider
 * of the favorite use case. Each get() call takes one instance from each provider. It passes them
 * to newInstance with the list use case first, as the constructor expects.
 */
package app.viewmodel;

import app.data.IptvRepository;
import app.usecase.FavoriteUseCase;
import app.usecase.ListUseCase;
import com.app.data.model.NMVideoModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VideoViewModelFactory implements Factory<VideoViewModel> {
    private final Provider<FavoriteUseCase> favoriteUseCaseProvider;
    private final Provider<ListUseCase<NMVideoModel, IptvRepository>> pageModelProvider;

    public VideoViewModelFactory(Provider<ListUseCase<NMVideoModel, IptvRepository>> pageModelProvider, Provider<FavoriteUseCase> favoriteUseCaseProvider) {
        this.pageModelProvider = pageModelProvider;
        this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    }

    @Override
    public VideoViewModel get() {
        // Each call builds a new view model; neither provider's result is kept in the factory.
        return newInstance(this.pageModelProvider.get(), this.favoriteUseCaseProvider.get());
    }

    public static VideoViewModelFactory create(Provider<ListUseCase<NMVideoModel, IptvRepository>> pageModelProvider, Provider<FavoriteUseCase> favoriteUseCaseProvider) {
        return new VideoViewModelFactory(pageModelProvider, favoriteUseCaseProvider);
    }

    public static VideoViewModel newInstance(ListUseCase<NMVideoModel, IptvRepository> listUseCase, FavoriteUseCase favoriteUseCase) {
        return new VideoViewModel(listUseCase, favoriteUseCase);
    }
}
