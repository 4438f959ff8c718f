package viewmodel;

import app.data.IptvRepository;
import app.usecase.ListUseCase;
import com.app.data.model.NMSeasonModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for SeasonViewModel. Each get() asks the provider for a list use case and builds
 * a new view model from it.
 */
public final class SeasonViewModelFactory implements Factory<SeasonViewModel> {
  private final Provider<ListUseCase<NMSeasonModel, IptvRepository>> pageModelProvider;

  public SeasonViewModelFactory(
      Provider<ListUseCase<NMSeasonModel, IptvRepository>> pageModelProvider) {
    this.pageModelProvider = pageModelProvider;
  }

  @Override
  public SeasonViewModel get() {
    return newInstance(pageModelProvider.get());
  }

  public static SeasonViewModelFactory create(
      Provider<ListUseCase<NMSeasonModel, IptvRepository>> pageModelProvider) {
    return new SeasonViewModelFactory(pageModelProvider);
  }

  public static SeasonViewModel newInstance(
      ListUseCase<NMSeasonModel, IptvRepository> pageModelUserCase) {
    return new SeasonViewModel(pageModelUserCase);
  }
}
