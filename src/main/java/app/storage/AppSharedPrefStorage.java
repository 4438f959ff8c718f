/*
 * Wraps an injected AppStorage with typed reads and writes of app preferences, as one shared
 * instance in its injection scope. A package's endpoint is stored as four keys, url_endpoint,
 * api_key, sha_key and version_code. savePackage writes them, clearPackage blanks them and
 * hasValidEndpoint checks them together. has_package is a separate flag written only through
 * setHasPackage. Equality, hashing and toString all go through the wrapped storage.
 */
package app.storage;

import com.app.data.model.PackageModel;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * App Shared Preferences holder
 */
@Singleton
public final class AppSharedPrefStorage {

    public final AppStorage sharePrefs;

    @Inject
    public AppSharedPrefStorage(AppStorage sharePrefs) {
        Intrinsics.checkNotNullParameter(sharePrefs, "sharePrefs");
        this.sharePrefs = sharePrefs;
    }
    /**
     * Rejects a null key or type, then lets AppStorage read and convert the value to the requested
     * class.
     */
    public final <T> T get(String key, kotlin.reflect.KClass<T> type) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");
        return this.sharePrefs.get(key, type);
    }

    /**
     * Same as get, with the same null checks.
     */
    public final <T> T getValue(String key, kotlin.reflect.KClass<T> type) {
        return get(key, type);
    }

    public final <T> void put(String key, T value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.sharePrefs.put(key, value);
    }

    /**
     * Blanks rather than removes the four endpoint keys, so hasValidEndpoint afterwards returns
     * false. has_package is left as it was.
     */
    public final void clearPackage() {

        sharePrefs.put("url_endpoint", "");
        sharePrefs.put("api_key", "");
        sharePrefs.put("sha_key", "");
        sharePrefs.put("version_code", 0);
    }

    /**
     * Overwrites all four endpoint keys from the package; has_package is not touched here.
     */
    public final void savePackage(PackageModel bundle) {

        Intrinsics.checkNotNullParameter(bundle, "bundle");
        sharePrefs.put("url_endpoint", bundle.getUri());
        sharePrefs.put("api_key", bundle.getApiKey());
        sharePrefs.put("sha_key", bundle.getSha1());
        sharePrefs.put("version_code", bundle.getVersionCode());
    }

    /**
     * All four must hold: every string non-empty and the version above zero. Example: all strings
     * filled with version_code 0 gives false. The reads are used directly, so each key must yield
     * a non-null value of its type.
     */
    public final boolean hasValidEndpoint() {

        String endpoint = (String) sharePrefs.get("url_endpoint", Reflection.getOrCreateKotlinClass(String.class));
        String apiKey = (String) sharePrefs.get("api_key", Reflection.getOrCreateKotlinClass(String.class));
        String shaKey = (String) sharePrefs.get("sha_key", Reflection.getOrCreateKotlinClass(String.class));
        int version = ((Number) sharePrefs.get("version_code", Reflection.getOrCreateKotlinClass(Integer.TYPE))).intValue();
        return endpoint.length() > 0 && apiKey.length() > 0 && shaKey.length() > 0 && version > 0;
    }

    /**
     * Reads the flag that setHasPackage writes; savePackage and clearPackage do not change it.
     */
    public final boolean hasPackage() {

        return ((Boolean) sharePrefs.get("has_package", Reflection.getOrCreateKotlinClass(boolean.class))).booleanValue();
    }

    public final void setHasPackage(boolean value) {
        sharePrefs.put("has_package", value);
    }

    /** The server pages can be asked for: a full package endpoint is stored. */
    public final boolean isValid() {
        return hasValidEndpoint();
    }

    /** Some package, of either kind, is stored. */
    public final boolean isLoggedIn() {
        return hasPackage();
    }

    public final boolean getAdConfig() {
        return ((Boolean) sharePrefs.get("adConfig", Reflection.getOrCreateKotlinClass(boolean.class))).booleanValue();
    }

    /**
     * Resets six click counters to zero, separate from the package keys.
     */
    public final void clearClickCounters() {

        sharePrefs.put("video_click", 0);
        sharePrefs.put("genre_click", 0);
        sharePrefs.put("season_click", 0);
        sharePrefs.put("episode_click", 0);
        sharePrefs.put("bundle_click", 0);
        sharePrefs.put("series_click", 0);
    }

    /**
     * Two wrappers are equal exactly when their wrapped AppStorage objects are equal.
     */
    public int hashCode() {
        return sharePrefs.hashCode();
    }

    public String toString() {
        return "AppSharedPrefStorage(sharePrefs=" + sharePrefs + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSharedPrefStorage)) {
            return false;
        }
        AppSharedPrefStorage other = (AppSharedPrefStorage) obj;
        return Intrinsics.areEqual(sharePrefs, other.sharePrefs);
    }
}
