package di2;

import android.content.Context;

import app.data.IptvRepository;
import app.storage.AppSharedPrefStorage;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network.AppOkHttpClient;

/**
 * Supplies IptvRepository through NetworkModule.provideUpdateRepository. The type and method names
 * differ, so search by either when tracing it.
 */
public final class UpdateRepositoryFactory implements Factory<IptvRepository> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppOkHttpClient> signedOkHttpProvider;

  public final Provider<AppSharedPrefStorage> sharePrefsProvider;

  public UpdateRepositoryFactory(NetworkModule module, Provider<Context> contextProvider,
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
    return provideUpdateRepository(module, contextProvider.get(), signedOkHttpProvider.get(), sharePrefsProvider.get());
  }

  public static UpdateRepositoryFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<AppOkHttpClient> signedOkHttpProvider,
      Provider<AppSharedPrefStorage> sharePrefsProvider) {
    return new UpdateRepositoryFactory(module, contextProvider, signedOkHttpProvider, sharePrefsProvider);
  }

  public static IptvRepository provideUpdateRepository(NetworkModule instance, Context context,
      AppOkHttpClient okHttp, AppSharedPrefStorage sharePrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateRepository(context, okHttp, sharePrefs));
  }
}
