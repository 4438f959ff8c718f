/*
 * One shared instance answers API-level checks by reading Build.VERSION.SDK_INT at each call.
 */
package app.platform;

import android.os.Build;

public final class SdkVersions {

    public static final SdkVersions instance = new SdkVersions();

    /** ConnectivityManager.getNetworkCapabilities came with API 23. */
    public boolean supportsNetworkCapabilities() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
