/*
 * Dagger factory that hands out a new CheckUpdateUseCase on each get(), built from the
 * AppRepository its Provider returns at that call; newInstance does the same for a repository the
 * caller already has.
 */
package app.usecase;

import javax.inject.Provider;

import app.repository.AppRepository;

public final class CheckUpdateUseCaseFactory implements dagger.internal.Factory<CheckUpdateUseCase> {
  public final Provider<AppRepository> appRepository;

  public CheckUpdateUseCaseFactory(Provider<AppRepository> appRepository) {
    this.appRepository = appRepository;
  }

  @Override
  public CheckUpdateUseCase get() {
    return newInstance(appRepository.get());
  }

  public static CheckUpdateUseCaseFactory create(Provider<AppRepository> appRepository) {
    return new CheckUpdateUseCaseFactory(appRepository);
  }

  public static CheckUpdateUseCase newInstance(AppRepository appRepository) {
    return new CheckUpdateUseCase(appRepository);
  }
}
