/*
 * Supplies PackageListViewModel to Dagger: the factory holds three providers and, on each get(),
 * resolves them and passes the results to the static newInstance. Code outside Dagger can also
 * call newInstance directly with use cases it already has.
 */
package app.viewmodel;

import app.service.ContextService;
import app.usecase.ListUseCase;
import app.usecase.M3uImportUseCase;
import app.usecase.ResetBundleStateUseCase;
import com.app.data.model.PackageModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for PackageListViewModel. Each get() pulls the reset, import and list use cases from
 * their providers.
 */
public final class PackageListViewModelFactory implements Factory<PackageListViewModel> {
    /**
     * Set once in the constructor and never replaced; each get() reads all three.
     */
    private final Provider<ResetBundleStateUseCase> deletePackageUseCaseProvider;
    private final Provider<M3uImportUseCase> reloadM3uPackageUseCaseProvider;
    private final Provider<ListUseCase<PackageModel, ContextService>> pageModelProvider;

    /**
     * Provider order is reset, import, list. This matches newInstance and the PackageListViewModel
     * constructor, which take the same three in the same order.
     */
    public PackageListViewModelFactory(Provider<ResetBundleStateUseCase> deletePackageUseCaseProvider, Provider<M3uImportUseCase> reloadM3uPackageUseCaseProvider, Provider<ListUseCase<PackageModel, ContextService>> pageModelProvider) {
        this.deletePackageUseCaseProvider = deletePackageUseCaseProvider;
        this.reloadM3uPackageUseCaseProvider = reloadM3uPackageUseCaseProvider;
        this.pageModelProvider = pageModelProvider;
    }

    @Override
    public PackageListViewModel get() {
        // Providers are resolved on every call, so whether two view models share a use case
        // depends on each provider's scope, not on this factory.
        return newInstance(this.deletePackageUseCaseProvider.get(), this.reloadM3uPackageUseCaseProvider.get(), this.pageModelProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the providers in the same reset, import, list
     * order.
     */
    public static PackageListViewModelFactory create(Provider<ResetBundleStateUseCase> deletePackageUseCaseProvider,
            Provider<M3uImportUseCase> reloadM3uPackageUseCaseProvider,
            Provider<ListUseCase<PackageModel, ContextService>> pageModelProvider) {
        return new PackageListViewModelFactory(deletePackageUseCaseProvider, reloadM3uPackageUseCaseProvider, pageModelProvider);
    }

    /**
     * The three parameter types all differ, so passing them in the wrong order fails to compile
     * rather than reaching the constructor.
     */
    public static PackageListViewModel newInstance(ResetBundleStateUseCase deletePackageUserCase, M3uImportUseCase reloadM3uPackageUserCase, ListUseCase<PackageModel, ContextService> pageModelUserCase) {
        return new PackageListViewModel(deletePackageUserCase, reloadM3uPackageUserCase, pageModelUserCase);
    }
}
