/*
 * Exposes the AppDependencies built by AppModule.createService through Dagger's Factory interface;
 * get and the static provideService share one null check, which throws with the given message if
 * the module returns null. create always returns the single instance held in ServiceHolder.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppServiceFactory implements Factory<AppDependencies> {

  @Override
  public AppDependencies get() {
    return provideService();
  }

  public static AppServiceFactory create() {
    return AppServiceFactory.ServiceHolder.getInstance();
  }

  public static AppDependencies provideService() {
    return Preconditions.checkNotNull(AppModule.createService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class ServiceHolder {

    public static final AppServiceFactory INSTANCE = new AppServiceFactory();

    public static AppServiceFactory getInstance() {
      return INSTANCE;
    }
  }
}
