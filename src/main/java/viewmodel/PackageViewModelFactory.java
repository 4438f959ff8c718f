/*
 * Builds PackageViewModel instances for dependency injection: the constructor or create() stores
 * one provider per use case, and get() resolves every provider on each call and passes the results
 * to newInstance(), which runs the view model constructor. Nothing is cached here, so whether use
 * cases are shared between view models depends only on what each provider returns.
 */
package viewmodel;

import app.usecase.BundleExistsCheckUseCase;
import app.usecase.InsertBundleUseCase;
import app.usecase.GetM3uBundlesUseCase;
import app.usecase.PackageUseCase;
import app.usecase.SaveBundleUseCase;
import app.viewmodel.PackageViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for PackageViewModel. Each get() pulls all five package use cases from their
 * providers, in the constructor's order.
 */
public final class PackageViewModelFactory implements Factory<PackageViewModel> {
  private final Provider<BundleExistsCheckUseCase> bundleExistsUseCaseProvider;

  private final Provider<PackageUseCase> packageUseCaseProvider;

  private final Provider<GetM3uBundlesUseCase> m3uBundlesUseCaseProvider;

  private final Provider<SaveBundleUseCase> saveM3uUseCaseProvider;

  /**
   * Holds the InsertBundleUseCase source; the fifth constructor argument is stored here, so the
   * argument's position, not its name, decides the wiring.
   */
  private final Provider<InsertBundleUseCase> saveBundleUseCaseProvider;

  public PackageViewModelFactory(Provider<BundleExistsCheckUseCase> bundleExistsUseCaseProvider,
      Provider<PackageUseCase> packageUseCaseProvider,
      Provider<GetM3uBundlesUseCase> m3uBundlesUseCaseProvider,
      Provider<SaveBundleUseCase> saveM3uUseCaseProvider,
      Provider<InsertBundleUseCase> saveBundleUseCaseProvider) {
    this.bundleExistsUseCaseProvider = bundleExistsUseCaseProvider;
    this.packageUseCaseProvider = packageUseCaseProvider;
    this.m3uBundlesUseCaseProvider = m3uBundlesUseCaseProvider;
    this.saveM3uUseCaseProvider = saveM3uUseCaseProvider;
    this.saveBundleUseCaseProvider = saveBundleUseCaseProvider;
  }

  @Override
  public PackageViewModel get() {
    // Providers are queried left to right on every call, so a provider that throws stops creation
    // before any view model exists.
    return newInstance(bundleExistsUseCaseProvider.get(), packageUseCaseProvider.get(), m3uBundlesUseCaseProvider.get(), saveM3uUseCaseProvider.get(), saveBundleUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks on the providers it receives.
   */
  public static PackageViewModelFactory create(
      Provider<BundleExistsCheckUseCase> bundleExistsUseCaseProvider,
      Provider<PackageUseCase> packageUseCaseProvider,
      Provider<GetM3uBundlesUseCase> m3uBundlesUseCaseProvider,
      Provider<SaveBundleUseCase> saveM3uUseCaseProvider,
      Provider<InsertBundleUseCase> saveBundleUseCaseProvider) {
    return new PackageViewModelFactory(bundleExistsUseCaseProvider, packageUseCaseProvider, m3uBundlesUseCaseProvider, saveM3uUseCaseProvider, saveBundleUseCaseProvider);
  }

  /**
   * Takes already resolved use cases instead of providers; get() routes through here so both paths
   * build the view model the same way.
   */
  public static PackageViewModel newInstance(BundleExistsCheckUseCase bundleExistsUseCase,
      PackageUseCase packageUseCase, GetM3uBundlesUseCase m3uBundlesUseCase,
      SaveBundleUseCase saveM3uUseCase, InsertBundleUseCase saveBundleUseCase) {
    return new PackageViewModel(bundleExistsUseCase, packageUseCase, m3uBundlesUseCase, saveM3uUseCase, saveBundleUseCase);
  }
}
