/*
 * Builds EpisodeViewModel instances. The stored provider supplies an episode list use case on each
 * get() call, and newInstance passes it to the constructor.
 */
package app.viewmodel;

import app.data.IptvRepository;
import app.usecase.ListUseCase;
import com.app.data.model.NMEpisodeModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EpisodeViewModelFactory implements Factory<EpisodeViewModel> {
  private final Provider<ListUseCase<NMEpisodeModel, IptvRepository>> pageModelProvider;

  public EpisodeViewModelFactory(
      Provider<ListUseCase<NMEpisodeModel, IptvRepository>> pageModelProvider) {
    this.pageModelProvider = pageModelProvider;
  }

  @Override
  public EpisodeViewModel get() {
    // Each call builds a new view model; whether the use case behind it is new depends on the
    // provider.
    return newInstance(pageModelProvider.get());
  }

  public static EpisodeViewModelFactory create(
      Provider<ListUseCase<NMEpisodeModel, IptvRepository>> pageModelProvider) {
    return new EpisodeViewModelFactory(pageModelProvider);
  }

  public static EpisodeViewModel newInstance(
      ListUseCase<NMEpisodeModel, IptvRepository> pageModelUserCase) {
    return new EpisodeViewModel(pageModelUserCase);
  }
}
