/*
 * Builds VideoPageViewModel instances for dependency injection. create stores one provider for the
 * list use case and one for the favourite use case, get draws a fresh value from both, and
 * newInstance hands them to the constructor.
 */
package viewmodel;

import app.data.IptvRepository;
import app.usecase.FavoriteUseCase;
import app.usecase.ListUseCase;
import com.app.data.model.NMVideoModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for VideoPageViewModel. Each get() pulls a list use case and a favorite use case
 * from their providers.
 */
public final class VideoPageViewModelFactory implements Factory<VideoPageViewModel> {
  private final Provider<ListUseCase<NMVideoModel, IptvRepository>> pageModelProvider;

  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  public VideoPageViewModelFactory(
      Provider<ListUseCase<NMVideoModel, IptvRepository>> pageModelProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider) {
    this.pageModelProvider = pageModelProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
  }

  @Override
  public VideoPageViewModel get() {
    // The list provider is asked first, then the favourite provider, in the constructor's
    // parameter order.
    return newInstance(pageModelProvider.get(), favoriteUseCaseProvider.get());
  }

  public static VideoPageViewModelFactory create(
      Provider<ListUseCase<NMVideoModel, IptvRepository>> pageModelProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider) {
    return new VideoPageViewModelFactory(pageModelProvider, favoriteUseCaseProvider);
  }

  /**
   * Builds directly from use cases already held, without going through providers.
   */
  public static VideoPageViewModel newInstance(
      ListUseCase<NMVideoModel, IptvRepository> listUseCase, FavoriteUseCase favoriteUseCase) {
    return new VideoPageViewModel(listUseCase, favoriteUseCase);
  }
}
