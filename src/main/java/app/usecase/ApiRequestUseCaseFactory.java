/*
 * Dagger factory that builds a new ApiRequestUseCase on every get(), reading the repository from
 * its Provider at that moment; newInstance builds one from a repository the caller already holds.
 */
package app.usecase;

import javax.inject.Provider;

import app.data.IptvRepository;

public final class ApiRequestUseCaseFactory implements dagger.internal.Factory<ApiRequestUseCase> {
  public final Provider<IptvRepository> apiRepository;

  public ApiRequestUseCaseFactory(Provider<IptvRepository> apiRepository) {
    this.apiRepository = apiRepository;
  }

  @Override
  public ApiRequestUseCase get() {
    return newInstance(apiRepository.get());
  }

  public static ApiRequestUseCaseFactory create(Provider<IptvRepository> apiRepository) {
    return new ApiRequestUseCaseFactory(apiRepository);
  }

  public static ApiRequestUseCase newInstance(IptvRepository apiRepository) {
    return new ApiRequestUseCase(apiRepository);
  }
}
