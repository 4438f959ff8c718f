/*
 * Builds MainViewModel instances for Dagger. get() reads each use-case provider on every call and
 * passes the values to newInstance in constructor order, so each call makes a new view model.
 * create and newInstance let a caller build the factory or the view model directly.
 */
package viewmodel;

import app.usecase.ApiRequestUseCase;
import app.usecase.FetchLinkUseCase;
import app.usecase.M3uCacheResetTask;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for MainViewModel. Each get() pulls the link, cache reset and view count use
 * cases from their providers.
 */
public final class MainViewModelFactory implements Factory<MainViewModel> {
  private final Provider<FetchLinkUseCase> fetchLinkUseCaseProvider;

  private final Provider<M3uCacheResetTask> cacheResetTaskProvider;

  private final Provider<ApiRequestUseCase> viewCountUseCaseProvider;

  public MainViewModelFactory(Provider<FetchLinkUseCase> fetchLinkUseCaseProvider,
      Provider<M3uCacheResetTask> cacheResetTaskProvider,
      Provider<ApiRequestUseCase> viewCountUseCaseProvider) {
    this.fetchLinkUseCaseProvider = fetchLinkUseCaseProvider;
    this.cacheResetTaskProvider = cacheResetTaskProvider;
    this.viewCountUseCaseProvider = viewCountUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // The providers are read left to right; an exception from one skips the rest, and no view
    // model is built.
    return newInstance(fetchLinkUseCaseProvider.get(), cacheResetTaskProvider.get(), viewCountUseCaseProvider.get());
  }

  public static MainViewModelFactory create(Provider<FetchLinkUseCase> fetchLinkUseCaseProvider,
      Provider<M3uCacheResetTask> cacheResetTaskProvider,
      Provider<ApiRequestUseCase> viewCountUseCaseProvider) {
    return new MainViewModelFactory(fetchLinkUseCaseProvider, cacheResetTaskProvider, viewCountUseCaseProvider);
  }

  public static MainViewModel newInstance(FetchLinkUseCase fetchLinkUseCase,
      M3uCacheResetTask cacheResetTask, ApiRequestUseCase viewCountUseCase) {
    // Unlike the module-backed factories, there is no null check here; a null use case reaches the
    // constructor as is.
    return new MainViewModel(fetchLinkUseCase, cacheResetTask, viewCountUseCase);
  }
}
