/*
 * Dagger factory for PackageRemoteSource. get() reads a Context and an AppOkHttpClient and hands
 * them to the static providePackageRemoteSource, which asks NetworkModule for the source and fails
 * on a null result. create only wraps the constructor.
 */
package di2;

import android.content.Context;

import javax.inject.Provider;

import app.remote.PackageRemoteSource;
import app.network.AppOkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackageRemoteSourceFactory implements Factory<PackageRemoteSource> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppOkHttpClient> okHttpProvider;

  public PackageRemoteSourceFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<AppOkHttpClient> okHttpProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public PackageRemoteSource get() {
    // The Context and AppOkHttpClient are read from their providers on every call, so instances
    // share only what those providers share.
    return providePackageRemoteSource(module, contextProvider.get(), okHttpProvider.get());
  }

  public static PackageRemoteSourceFactory create(NetworkModule module, Provider<Context> contextProvider,
      Provider<AppOkHttpClient> okHttpProvider) {
    return new PackageRemoteSourceFactory(module, contextProvider, okHttpProvider);
  }

  public static PackageRemoteSource providePackageRemoteSource(NetworkModule instance, Context context,
      AppOkHttpClient okHttp) {
    // The null check covers the module's return value, not the inputs; a null context or client
    // reaches the module unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePackageRemoteSource(context, okHttp));
  }
}
