/*
 * Builds SearchViewModel instances from a provider of the movie list use case and a provider of
 * the favorite use case. Each get() call takes one instance from each and passes them to
 * newInstance in constructor order, list use case first.
 */
package app.viewmodel;

import app.data.IptvRepository;
import app.usecase.FavoriteUseCase;
import app.usecase.ListUseCase;
import com.app.data.model.NMVideoModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
    private final Provider<FavoriteUseCase> favoriteUseCaseProvider;
    /**
     * Declared second but supplied first to the view model constructor.
     */
    private final Provider<ListUseCase<NMVideoModel, IptvRepository>> pageModelProvider;

    public SearchViewModelFactory(Provider<ListUseCase<NMVideoModel, IptvRepository>> pageModelProvider, Provider<FavoriteUseCase> favoriteUseCaseProvider) {
        this.pageModelProvider = pageModelProvider;
        this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    }

    @Override
    public SearchViewModel get() {
        // Each call builds a new view model; neither provider's result is cached here.
        return newInstance(this.pageModelProvider.get(), this.favoriteUseCaseProvider.get());
    }

    public static SearchViewModelFactory create(Provider<ListUseCase<NMVideoModel, IptvRepository>> pageModelProvider, Provider<FavoriteUseCase> favoriteUseCaseProvider) {
        return new SearchViewModelFactory(pageModelProvider, favoriteUseCaseProvider);
    }

    public static SearchViewModel newInstance(ListUseCase<NMVideoModel, IptvRepository> listUseCase, FavoriteUseCase favoriteUseCase) {
        return new SearchViewModel(listUseCase, favoriteUseCase);
    }
}
