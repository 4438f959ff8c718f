/*
 * Builds FavoriteViewModel instances, taking a favorite use case from the stored provider on each
 * get() call and passing it through newInstance.
 */
package app.viewmodel;

import app.usecase.FavoriteUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FavoriteViewModelFactory implements Factory<FavoriteViewModel> {
  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  public FavoriteViewModelFactory(Provider<FavoriteUseCase> favoriteUseCaseProvider) {
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Each call builds a new view model around whatever use case the provider returns.
    return newInstance(favoriteUseCaseProvider.get());
  }

  public static FavoriteViewModelFactory create(
      Provider<FavoriteUseCase> favoriteUseCaseProvider) {
    return new FavoriteViewModelFactory(favoriteUseCaseProvider);
  }

  public static FavoriteViewModel newInstance(FavoriteUseCase favoriteUserCase) {
    return new FavoriteViewModel(favoriteUserCase);
  }
}
