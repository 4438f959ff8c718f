/*
 * Dagger factory that builds AppSharedPrefStorage from a provider of AppStorage. get asks the
 * provider for its AppStorage on each call and passes it to newInstance. create only wraps the
 * provider and builds nothing until get runs.
 */
package app.storage;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppSharedPrefStorageFactory implements Factory<AppSharedPrefStorage> {
    public final Provider<AppStorage> sharePrefsProvider;

    @Override
    public AppSharedPrefStorage get() {
        return AppSharedPrefStorageFactory.newInstance(sharePrefsProvider.get());
    }
    public AppSharedPrefStorageFactory(Provider<AppStorage> sharePrefsProvider) {
        super();
        this.sharePrefsProvider = sharePrefsProvider;
    }

    public static AppSharedPrefStorageFactory create(Provider<AppStorage> sharePrefsProvider) {
        return new AppSharedPrefStorageFactory(sharePrefsProvider);
    }
    public static AppSharedPrefStorage newInstance(AppStorage sharePrefs) {
        return new AppSharedPrefStorage(sharePrefs);
    }



}
