/*
 * Dagger factory that hands out an IptvRepository built by NetworkModule from a Context, an
 * AppOkHttpClient and an AppSharedPrefStorage. get() resolves the providers and passes them to the
 * static provideIptvRepository, which calls the module and checks the result for null. Nothing is
 * cached here, so whether instances are reused depends on the providers and the module.
 */
package di2;

import android.content.Context;

import app.data.IptvRepository;
import app.storage.AppSharedPrefStorage;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network.AppOkHttpClient;

/**
 * Supplies IptvRepository through NetworkModule.provideIptvRepository.
 */
public final class IptvRepositoryFactory implements Factory<IptvRepository> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  /**
   * Passed to the module as okHttp; the provider's name differs from the parameter's, but it
   * carries the same AppOkHttpClient.
   */
  public final Provider<AppOkHttpClient> signedOkHttpProvider;

  public final Provider<AppSharedPrefStorage> sharePrefsProvider;

  public IptvRepositoryFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<AppOkHttpClient> signedOkHttpProvider,
      Provider<AppSharedPrefStorage> sharePrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.signedOkHttpProvider = signedOkHttpProvider;
    this.sharePrefsProvider = sharePrefsProvider;
  }

  @Override
  public IptvRepository get() {
    // All three providers run on each get(), left to right: context, HTTP client, preferences. An
    // exception from one stops the later ones and the module call.
    return provideIptvRepository(module, contextProvider.get(), signedOkHttpProvider.get(), sharePrefsProvider.get());
  }

  public static IptvRepositoryFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<AppOkHttpClient> signedOkHttpProvider,
      Provider<AppSharedPrefStorage> sharePrefsProvider) {
    return new IptvRepositoryFactory(module, contextProvider, signedOkHttpProvider, sharePrefsProvider);
  }

  public static IptvRepository provideIptvRepository(NetworkModule instance, Context context,
      AppOkHttpClient okHttp, AppSharedPrefStorage sharePrefs) {
    // checkNotNullFromProvides throws when the module returns null, so a caller of this method
    // never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideIptvRepository(context, okHttp, sharePrefs));
  }
}
