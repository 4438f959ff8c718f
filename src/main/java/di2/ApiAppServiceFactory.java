package di2;

import com.app.data.repository.app.ApiAppService;

import javax.inject.Provider;

import jc.b_2;
import jc.d_2;
import okhttp3.OkHttpClient;

/**
 * Supplies ApiAppService through NetworkModule. Every get() builds a new Retrofit instance, so any
 * single-instance guarantee has to come from outside this class.
 */
public final class ApiAppServiceFactory implements b_2<ApiAppService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpProvider;

  public ApiAppServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public ApiAppService get() {
    return provideApiAppService(module, okHttpProvider.get());
  }

  public static ApiAppServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpProvider) {
    return new ApiAppServiceFactory(module, okHttpProvider);
  }

  /**
   * Takes the OkHttpClient directly, with no provider.
   */
  public static ApiAppService provideApiAppService(NetworkModule instance, OkHttpClient okHttp) {
    return d_2.d(instance.provideApiAppService(okHttp));
  }
}
