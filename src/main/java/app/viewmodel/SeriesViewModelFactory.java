/*
 * Builds SeriesViewModel instances. The stored provider supplies a series list use case on each
 * get() call, and newInstance hands it to the constructor.
 */
package app.viewmodel;

import app.data.IptvRepository;
import app.usecase.ListUseCase;
import com.app.data.model.NMSeriesModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SeriesViewModelFactory implements Factory<SeriesViewModel> {
  private final Provider<ListUseCase<NMSeriesModel, IptvRepository>> pageModelProvider;

  public SeriesViewModelFactory(
      Provider<ListUseCase<NMSeriesModel, IptvRepository>> pageModelProvider) {
    this.pageModelProvider = pageModelProvider;
  }

  @Override
  public SeriesViewModel get() {
    // Each call builds a new view model; whether its use case is new depends on the provider.
    return newInstance(pageModelProvider.get());
  }

  public static SeriesViewModelFactory create(
      Provider<ListUseCase<NMSeriesModel, IptvRepository>> pageModelProvider) {
    return new SeriesViewModelFactory(pageModelProvider);
  }

  public static SeriesViewModel newInstance(
      ListUseCase<NMSeriesModel, IptvRepository> pageModelUserCase) {
    return new SeriesViewModel(pageModelUserCase);
  }
}
