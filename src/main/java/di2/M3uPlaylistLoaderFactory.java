/*
 * Dagger factory that builds M3U playlist loaders from a fixed NetworkModule and an OkHttp client
 * provider: create() makes the factory, and get() goes through the static provide method, which
 * other generated code can also call directly.
 */
package di2;

import javax.inject.Provider;

import app.data.playlist.M3uPlaylistLoader;
import app.network.AppOkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies M3uPlaylistLoader through NetworkModule.provideM3uPlaylistLoader. Each get() reads the
 * AppOkHttpClient provider and calls the module again.
 */
public final class M3uPlaylistLoaderFactory implements Factory<M3uPlaylistLoader> {
  public final NetworkModule module;

  public final Provider<AppOkHttpClient> okHttpProvider;

  public M3uPlaylistLoaderFactory(NetworkModule module,
      Provider<AppOkHttpClient> okHttpProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public M3uPlaylistLoader get() {
    // Nothing is cached here, so every get() fetches a client and asks the module again.
    return provideM3uPlaylistLoader(module, okHttpProvider.get());
  }

  public static M3uPlaylistLoaderFactory create(NetworkModule module,
      Provider<AppOkHttpClient> okHttpProvider) {
    return new M3uPlaylistLoaderFactory(module, okHttpProvider);
  }

  public static M3uPlaylistLoader provideM3uPlaylistLoader(NetworkModule instance,
      AppOkHttpClient okHttp) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // caller ever receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideM3uPlaylistLoader(okHttp));
  }
}
