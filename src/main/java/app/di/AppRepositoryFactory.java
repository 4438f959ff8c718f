/*
 * Exposes the AppDependencies built by AppModule.createRepository through Dagger's Factory
 * interface; get and the static provideRepository share one null check, which throws with the
 * given message if the module returns null. create always returns the single instance held in
 * RepositoryHolder.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryFactory implements Factory<AppDependencies> {

  @Override
  public AppDependencies get() {
    return provideRepository();
  }

  public static AppRepositoryFactory create() {
    return RepositoryHolder.getInstance();
  }

  public static AppDependencies provideRepository() {
    return Preconditions.checkNotNull(AppModule.createRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class RepositoryHolder {

    public static final AppRepositoryFactory INSTANCE = new AppRepositoryFactory();

    public static AppRepositoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
