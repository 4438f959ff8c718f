/*
 * Builds the app's storage and cache objects from an Android Context. The cache chain runs from
 * Context to RootDirectory to CacheDataModel to CacheRepository, and each step takes the previous
 * object as its only input.
 */
package di2;

import android.content.Context;

import app.storage.AppStorage;

import javax.inject.Singleton;

import app.cache.CacheDataModel;
import app.cache.CacheRepository;
import app.cache.RootDirectory;

public final class AppModule {

    @Singleton
    public AppStorage provideAppStorage(Context context) {
        return new AppStorage(context);
    }

    @Singleton
    public CacheDataModel provideCacheDataModel(RootDirectory rootDirectory) {
        return new CacheDataModel(rootDirectory);
    }

    @Singleton
    public CacheRepository provideCacheRepository(CacheDataModel cacheDataModel) {
        return new CacheRepository(cacheDataModel);
    }

    @Singleton
    public RootDirectory provideRootDirectory(Context context) {
        // The cache root is the app's private cache directory from Context.getCacheDir(), which
        // Android may clear when storage runs low.
        return new RootDirectory(context.getCacheDir());
    }
}
