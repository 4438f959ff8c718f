/*
 * Provides the OkHttpClient by getting a Context and the signed AppOkHttpClient from their
 * providers and passing both to NetworkModule.provideOkHttpClient. Both dependencies must be
 * available when get() runs, and a null result from the module throws. Its output is the client
 * that ApiAppServiceFactory consumes.
 */
package di2;

import android.content.Context;

import javax.inject.Provider;

import app.network.AppOkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppOkHttpClient> okHttpProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<AppOkHttpClient> okHttpProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is requested before the AppOkHttpClient, and both are fetched anew on every
    // call.
    return provideOkHttpClient(module, contextProvider.get(), okHttpProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<AppOkHttpClient> okHttpProvider) {
    return new OkHttpClientFactory(module, contextProvider, okHttpProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Context context,
      AppOkHttpClient appOkHttp) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, appOkHttp));
  }
}
