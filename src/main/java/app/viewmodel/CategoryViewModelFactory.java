/*
 * Builds CategoryViewModel instances for the injector. The constructor stores a provider of the
 * category list use case, and each get() call asks that provider for a use case and hands it to
 * newInstance.
 */
package app.viewmodel;

import app.data.IptvRepository;
import app.usecase.ListUseCase;
import com.app.data.model.NMCategoryModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CategoryViewModelFactory implements Factory<CategoryViewModel> {
  private final Provider<ListUseCase<NMCategoryModel, IptvRepository>> pageModelProvider;

  public CategoryViewModelFactory(
      Provider<ListUseCase<NMCategoryModel, IptvRepository>> pageModelProvider) {
    this.pageModelProvider = pageModelProvider;
  }

  @Override
  public CategoryViewModel get() {
    // Each call builds a new view model; whether the use case behind it is new depends on the
    // provider.
    return newInstance(pageModelProvider.get());
  }

  public static CategoryViewModelFactory create(
      Provider<ListUseCase<NMCategoryModel, IptvRepository>> pageModelProvider) {
    return new CategoryViewModelFactory(pageModelProvider);
  }

  public static CategoryViewModel newInstance(
      ListUseCase<NMCategoryModel, IptvRepository> pageModelUserCase) {
    return new CategoryViewModel(pageModelUserCase);
  }
}
