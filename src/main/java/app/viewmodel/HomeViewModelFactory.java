/*
 * Builds HomeViewModel instances from two providers, one for the home list use case and one for
 * the favorite use case. Each get() call takes one instance from each provider. It passes them to
 * newInstance in the order the view model constructor expects: list use case first, favorite use
 * case second.
 */
package app.viewmodel;

import app.data.IptvRepository;
import app.usecase.FavoriteUseCase;
import app.usecase.ListUseCase;
import com.app.data.model.NMHomeModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  private final Provider<ListUseCase<NMHomeModel, IptvRepository>> pageModelProvider;

  public HomeViewModelFactory(Provider<ListUseCase<NMHomeModel, IptvRepository>> pageModelProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider) {
    this.pageModelProvider = pageModelProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Both providers are queried on every call.
    return newInstance(pageModelProvider.get(), favoriteUseCaseProvider.get());
  }

  public static HomeViewModelFactory create(
      Provider<ListUseCase<NMHomeModel, IptvRepository>> pageModelProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider) {
    return new HomeViewModelFactory(pageModelProvider, favoriteUseCaseProvider);
  }

  public static HomeViewModel newInstance(
      ListUseCase<NMHomeModel, IptvRepository> pageModelUserCase,
      FavoriteUseCase favoriteUserCase) {
    return new HomeViewModel(pageModelUserCase, favoriteUserCase);
  }
}
