package di2;

import app.network.SignatureProvider;
import jc.b_2;
import jc.d_2;

/**
 * Has no provider fields because provideSignature takes no arguments. Each get() creates a new
 * SignatureProvider.
 */
public final class SignatureFactory implements b_2<SignatureProvider> {
  public final NetworkModule module;

  public SignatureFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SignatureProvider get() {
    return provideSignature(module);
  }

  public static SignatureFactory create(NetworkModule module) {
    return new SignatureFactory(module);
  }

  public static SignatureProvider provideSignature(NetworkModule instance) {
    return d_2.d(instance.provideSignature());
  }
}
