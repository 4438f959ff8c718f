package app.di;

/**
 * Builds the shared results that the app.di factories hand out, a new one on each call.
 */
public final class AppModule {

  public static AppDependencies createRepository() {
    return new AppDependencies();
  }

  public static AppDependencies createService() {
    return new AppDependencies();
  }
}
