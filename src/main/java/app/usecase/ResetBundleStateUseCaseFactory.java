/*
 * Dagger factory that builds a new ResetBundleStateUseCase on each get() from two providers, a
 * ContextService and an AppSharedPrefStorage, both read at that call.
 */
package app.usecase;

import javax.inject.Provider;

import app.service.ContextService;
import app.storage.AppSharedPrefStorage;

public final class ResetBundleStateUseCaseFactory implements dagger.internal.Factory<ResetBundleStateUseCase> {
  public final Provider<ContextService> dbRepository;

  public final Provider<AppSharedPrefStorage> sharedPrefStorage;

  public ResetBundleStateUseCaseFactory(Provider<ContextService> dbRepository,
      Provider<AppSharedPrefStorage> sharedPrefStorage) {
    this.dbRepository = dbRepository;
    this.sharedPrefStorage = sharedPrefStorage;
  }

  @Override
  public ResetBundleStateUseCase get() {
    // Arguments go in the constructor's order, service first and storage second, so each instance
    // gets whatever both providers return at this moment.
    return newInstance(dbRepository.get(), sharedPrefStorage.get());
  }

  public static ResetBundleStateUseCaseFactory create(Provider<ContextService> dbRepository,
      Provider<AppSharedPrefStorage> sharedPrefStorage) {
    return new ResetBundleStateUseCaseFactory(dbRepository, sharedPrefStorage);
  }

  public static ResetBundleStateUseCase newInstance(ContextService dbRepository,
      AppSharedPrefStorage sharedPrefStorage) {
    return new ResetBundleStateUseCase(dbRepository, sharedPrefStorage);
  }
}
