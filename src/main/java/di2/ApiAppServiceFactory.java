/*
 * Supplies ApiAppService by pulling an OkHttpClient from its provider and handing it to
 * NetworkModule.provideApiAppService, which throws if the module returns null. The static create
 * and provideApiAppService methods give the same result, with or without a factory object.
 */
package di2;

import com.app.data.repository.app.ApiAppService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class ApiAppServiceFactory implements Factory<ApiAppService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpProvider;

  public ApiAppServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public ApiAppService get() {
    // The client is fetched on every call and the factory keeps no instance, so each get() builds
    // a new Retrofit-backed service unless the caller caches it.
    return provideApiAppService(module, okHttpProvider.get());
  }

  public static ApiAppServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpProvider) {
    return new ApiAppServiceFactory(module, okHttpProvider);
  }

  public static ApiAppService provideApiAppService(NetworkModule instance, OkHttpClient okHttp) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiAppService(okHttp));
  }
}
