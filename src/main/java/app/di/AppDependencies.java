package app.di;

/**
 * What AppRepositoryFactory and AppServiceFactory provide. Nothing in the app asks for it yet.
 */
public final class AppDependencies {
}
