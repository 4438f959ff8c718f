/*
 * Builds VideoListViewModel instances for dependency injection. create wraps three providers in a
 * factory, get draws one object from each, and newInstance passes them to the constructor, so the
 * three providers must be set before get is called.
 */
package viewmodel;

import app.service.ContextService;
import app.usecase.FavoriteUseCase;
import app.usecase.GroupNamesUseCase;
import app.usecase.ListUseCase;
import app.viewmodel.VideoListViewModel;
import com.app.data.model.NMVideoModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for VideoListViewModel. Each get() pulls the group names, database list and
 * favorite use cases from their providers.
 */
public final class VideoListViewModelFactory implements Factory<VideoListViewModel> {
  private final Provider<GroupNamesUseCase> groupNamesUseCaseProvider;

  /**
   * This list use case pages NMVideoModel items from a ContextService, unlike the IptvRepository
   * list use cases of the other page factories here.
   */
  private final Provider<ListUseCase<NMVideoModel, ContextService>> pageModelProvider;

  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  public VideoListViewModelFactory(Provider<GroupNamesUseCase> groupNamesUseCaseProvider,
      Provider<ListUseCase<NMVideoModel, ContextService>> pageModelProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider) {
    this.groupNamesUseCaseProvider = groupNamesUseCaseProvider;
    this.pageModelProvider = pageModelProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
  }

  @Override
  public VideoListViewModel get() {
    // The arguments keep the constructor's order: group names, then list, then favourite. Each
    // call asks every provider again, so two view models share a use case only if a provider
    // returns the same object.
    return newInstance(groupNamesUseCaseProvider.get(), pageModelProvider.get(), favoriteUseCaseProvider.get());
  }

  public static VideoListViewModelFactory create(
      Provider<GroupNamesUseCase> groupNamesUseCaseProvider,
      Provider<ListUseCase<NMVideoModel, ContextService>> pageModelProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider) {
    return new VideoListViewModelFactory(groupNamesUseCaseProvider, pageModelProvider, favoriteUseCaseProvider);
  }

  /**
   * Builds straight from use cases already in hand, with no providers involved.
   */
  public static VideoListViewModel newInstance(GroupNamesUseCase groupNamesUseCase,
      ListUseCase<NMVideoModel, ContextService> listUseCase, FavoriteUseCase favoriteUseCase) {
    return new VideoListViewModel(groupNamesUseCase, listUseCase, favoriteUseCase);
  }
}
