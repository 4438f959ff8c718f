/*
 * Produces AppRepository by asking its provider for an ApiAppService and passing it to
 * NetworkModule.provideAppRepository, and throws if that method returns null. create() wraps a
 * module and a provider, while the static provideAppRepository runs the same step without a
 * factory.
 */
package di2;

import com.app.data.repository.app.ApiAppService;

import javax.inject.Provider;

import app.repository.AppRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryFactory implements Factory<AppRepository> {
  public final NetworkModule module;

  public final Provider<ApiAppService> apiAppServiceProvider;

  public AppRepositoryFactory(NetworkModule module,
      Provider<ApiAppService> apiAppServiceProvider) {
    this.module = module;
    this.apiAppServiceProvider = apiAppServiceProvider;
  }

  @Override
  public AppRepository get() {
    // The service is requested on each call, so the repository is built around whatever instance
    // the provider returns at that moment.
    return provideAppRepository(module, apiAppServiceProvider.get());
  }

  public static AppRepositoryFactory create(NetworkModule module,
      Provider<ApiAppService> apiAppServiceProvider) {
    return new AppRepositoryFactory(module, apiAppServiceProvider);
  }

  public static AppRepository provideAppRepository(NetworkModule instance,
      ApiAppService apiAppService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepository(apiAppService));
  }
}
