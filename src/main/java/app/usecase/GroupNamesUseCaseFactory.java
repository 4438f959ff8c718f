/*
 * Dagger factory that creates a new GroupNamesUseCase on each get(), passing the ContextService
 * its Provider returns at that moment; newInstance builds one from a service already in hand.
 */
package app.usecase;

import javax.inject.Provider;

import app.service.ContextService;

public final class GroupNamesUseCaseFactory implements dagger.internal.Factory<GroupNamesUseCase> {
  public final Provider<ContextService> dbRepository;

  public GroupNamesUseCaseFactory(Provider<ContextService> dbRepository) {
    this.dbRepository = dbRepository;
  }

  @Override
  public GroupNamesUseCase get() {
    return newInstance(dbRepository.get());
  }

  public static GroupNamesUseCaseFactory create(Provider<ContextService> dbRepository) {
    return new GroupNamesUseCaseFactory(dbRepository);
  }

  public static GroupNamesUseCase newInstance(ContextService dbRepository) {
    return new GroupNamesUseCase(dbRepository);
  }
}
