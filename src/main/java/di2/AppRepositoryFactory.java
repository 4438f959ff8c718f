package di2;

import com.app.data.repository.app.ApiAppService;

import javax.inject.Provider;

import app.repository.AppRepository;
import jc.b_2;
import jc.d_2;

/**
 * Supplies AppRepository through NetworkModule. Every get() first resolves ApiAppService, which in
 * turn needs the OkHttpClient and Retrofit setup.
 */
public final class AppRepositoryFactory implements b_2<AppRepository> {
  public final NetworkModule module;

  public final Provider<ApiAppService> apiAppServiceProvider;

  public AppRepositoryFactory(NetworkModule module,
      Provider<ApiAppService> apiAppServiceProvider) {
    this.module = module;
    this.apiAppServiceProvider = apiAppServiceProvider;
  }

  @Override
  public AppRepository get() {
    return provideAppRepository(module, apiAppServiceProvider.get());
  }

  public static AppRepositoryFactory create(NetworkModule module,
      Provider<ApiAppService> apiAppServiceProvider) {
    return new AppRepositoryFactory(module, apiAppServiceProvider);
  }

  /**
   * Usable without a factory instance when an ApiAppService is already available.
   */
  public static AppRepository provideAppRepository(NetworkModule instance,
      ApiAppService apiAppService) {
    return d_2.d(instance.provideAppRepository(apiAppService));
  }
}
