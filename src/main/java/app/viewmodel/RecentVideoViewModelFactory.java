/*
 * Builds RecentVideoViewModel instances from a provider of the movie list use case and a provider
 * of the favorite use case. Each get() call takes one instance from each provider and passes them
 * to newInstance. The list use case goes first, matching the view model constructor.
 */
package app.viewmodel;

import app.data.IptvRepository;
import app.usecase.FavoriteUseCase;
import app.usecase.ListUseCase;
import com.app.data.model.NMVideoModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RecentVideoViewModelFactory implements Factory<RecentVideoViewModel> {
    private final Provider<FavoriteUseCase> favoriteUseCaseProvider;
    /**
     * Declared after the favorite provider but passed first to the view model.
     */
    private final Provider<ListUseCase<NMVideoModel, IptvRepository>> pageModelProvider;

    public RecentVideoViewModelFactory(Provider<ListUseCase<NMVideoModel, IptvRepository>> pageModelProvider, Provider<FavoriteUseCase> favoriteUseCaseProvider) {
        this.pageModelProvider = pageModelProvider;
        this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    }

    @Override
    public RecentVideoViewModel get() {
        // Both providers are asked again on every call, so each view model gets whatever they hand
        // out at that moment.
        return newInstance(this.pageModelProvider.get(), this.favoriteUseCaseProvider.get());
    }

    public static RecentVideoViewModelFactory create(Provider<ListUseCase<NMVideoModel, IptvRepository>> pageModelProvider, Provider<FavoriteUseCase> favoriteUseCaseProvider) {
        return new RecentVideoViewModelFactory(pageModelProvider, favoriteUseCaseProvider);
    }

    public static RecentVideoViewModel newInstance(ListUseCase<NMVideoModel, IptvRepository> listUseCase, FavoriteUseCase favoriteUseCase) {
        return new RecentVideoViewModel(listUseCase, favoriteUseCase);
    }
}
