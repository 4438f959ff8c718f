/*
 * Dagger factory that creates a FetchLinkUseCase on each get, reading the IptvRepository from its
 * provider at that time. create and newInstance build the factory and the use case without a
 * Dagger graph.
 */
package app.usecase;

import app.data.IptvRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchLinkUseCaseFactory implements Factory<FetchLinkUseCase> {
    public final Provider<IptvRepository> apiRepositoryProvider;

    public FetchLinkUseCaseFactory(Provider<IptvRepository> apiRepositoryProvider) {
        this.apiRepositoryProvider = apiRepositoryProvider;
    }

    public static FetchLinkUseCaseFactory create(Provider<IptvRepository> apiRepositoryProvider) {
        return new FetchLinkUseCaseFactory(apiRepositoryProvider);
    }

    public static FetchLinkUseCase newInstance(IptvRepository apiRepository) {
        return new FetchLinkUseCase(apiRepository);
    }

    @Override
    public FetchLinkUseCase get() {
        return newInstance(this.apiRepositoryProvider.get());
    }
}
