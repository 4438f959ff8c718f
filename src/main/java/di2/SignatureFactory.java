/*
 * Produces SignatureProvider from NetworkModule.provideSignature with no other inputs, which makes
 * it the root of the signed-client chain. A null result throws.
 */
package di2;

import app.network.SignatureProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignatureFactory implements Factory<SignatureProvider> {
  public final NetworkModule module;

  public SignatureFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SignatureProvider get() {
    // There are no providers to resolve, so get() depends only on the module instance held since
    // construction.
    return provideSignature(module);
  }

  public static SignatureFactory create(NetworkModule module) {
    return new SignatureFactory(module);
  }

  public static SignatureProvider provideSignature(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignature());
  }
}
