package di2;

import javax.inject.Provider;

import app.data.playlist.M3uPlaylistLoader;
import app.network.AppOkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies M3uPlaylistLoader through NetworkModule.provideDownloadService. The names differ, and
 * each get() reads the AppOkHttpClient provider and calls the module again.
 */
public final class DownloadServiceFactory implements Factory<M3uPlaylistLoader> {
  public final NetworkModule module;

  public final Provider<AppOkHttpClient> okHttpProvider;

  public DownloadServiceFactory(NetworkModule module,
      Provider<AppOkHttpClient> okHttpProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public M3uPlaylistLoader get() {
    return provideDownloadService(module, okHttpProvider.get());
  }

  public static DownloadServiceFactory create(NetworkModule module,
      Provider<AppOkHttpClient> okHttpProvider) {
    return new DownloadServiceFactory(module, okHttpProvider);
  }

  /**
   * Usable without a factory instance when the AppOkHttpClient is at hand.
   */
  public static M3uPlaylistLoader provideDownloadService(NetworkModule instance,
      AppOkHttpClient okHttp) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadService(okHttp));
  }
}
