/*
 * Creates the signed AppOkHttpClient by fetching a SignatureProvider from its provider and passing
 * it to NetworkModule.provideSignedOkHttp, and rejects a null result. The client feeds
 * OkHttpClientFactory, and through the module also the playlist loader, the package source and the
 * IPTV repository.
 */
package di2;

import javax.inject.Provider;

import app.network.AppOkHttpClient;
import app.network.SignatureProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignedOkHttpFactory implements Factory<AppOkHttpClient> {
  public final NetworkModule module;

  public final Provider<SignatureProvider> signatureProvider;

  public SignedOkHttpFactory(NetworkModule module,
      Provider<SignatureProvider> signatureProvider) {
    this.module = module;
    this.signatureProvider = signatureProvider;
  }

  @Override
  public AppOkHttpClient get() {
    // Every call asks for a SignatureProvider again, so two clients share a signature object only
    // if that provider returns the same one.
    return provideSignedOkHttp(module, signatureProvider.get());
  }

  public static SignedOkHttpFactory create(NetworkModule module,
      Provider<SignatureProvider> signatureProvider) {
    return new SignedOkHttpFactory(module, signatureProvider);
  }

  public static AppOkHttpClient provideSignedOkHttp(NetworkModule instance,
      SignatureProvider signature) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignedOkHttp(signature));
  }
}
