/*
 * Dagger factory that builds a new PackageUseCase on each get() from the PackageRemoteSource its
 * Provider returns then; newInstance builds one from a source the caller already holds.
 */
package app.usecase;

import javax.inject.Provider;

import app.remote.PackageRemoteSource;

public final class PackageUseCaseFactory implements dagger.internal.Factory<PackageUseCase> {
  public final Provider<PackageRemoteSource> bundleRepos;

  public PackageUseCaseFactory(Provider<PackageRemoteSource> bundleRepos) {
    this.bundleRepos = bundleRepos;
  }

  @Override
  public PackageUseCase get() {
    return newInstance(bundleRepos.get());
  }

  public static PackageUseCaseFactory create(Provider<PackageRemoteSource> bundleRepos) {
    return new PackageUseCaseFactory(bundleRepos);
  }

  public static PackageUseCase newInstance(PackageRemoteSource bundleRepos) {
    return new PackageUseCase(bundleRepos);
  }
}
