/*
 * Yields AppStorage by taking a Context from its provider and passing it to
 * AppModule.provideAppStorage. The null check turns a null module result into an exception instead
 * of a null dependency.
 */
package di2;

import android.content.Context;

import app.storage.AppStorage;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppStorageFactory implements Factory<AppStorage> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppStorageFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppStorage get() {
    // Nothing is stored between calls, so each get() constructs a fresh AppStorage.
    return provideAppStorage(module, contextProvider.get());
  }

  public static AppStorageFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppStorageFactory(module, contextProvider);
  }

  public static AppStorage provideAppStorage(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppStorage(context));
  }
}
