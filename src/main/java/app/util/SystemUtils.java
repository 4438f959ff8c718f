/*
 * Small device helpers for the soft keyboard, installed packages, connectivity and layout
 * direction. Each one catches any exception, prints its stack trace and returns false, or does
 * nothing, instead of throwing.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

import app.platform.SdkVersions;

import kotlin.jvm.internal.Intrinsics;

public final class SystemUtils {

  public static final SystemUtils instance = new SystemUtils();

  public final void hideKeyboard(Context context, View myEditText) {
    Intrinsics.checkNotNullParameter(context, "mContext");
    Intrinsics.checkNotNullParameter(myEditText, "myEditText");
    try {
      Object systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
      // If the service is missing or has another type, imm stays null and the keyboard is left as
      // it is.
      InputMethodManager imm = systemService instanceof InputMethodManager
          ? (InputMethodManager) systemService
          : null;
      if (imm != null) {
        imm.hideSoftInputFromWindow(myEditText.getWindowToken(), 0);
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  public final boolean isPackageEnabled(Context context, String packageName) {
    boolean packageEnabled = false;
    Intrinsics.checkNotNullParameter(context, "mContext");
    Intrinsics.checkNotNullParameter(packageName, "packageName");
    try {
      // This throws for a package that is not installed, which is caught, so the result stays
      // false. An installed but disabled package returns false through the enabled flag.
      context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
      packageEnabled = context.getPackageManager().getApplicationInfo(packageName, 0).enabled;
    } catch (Exception exception) {
      exception.printStackTrace();
    }
    return packageEnabled;
  }

  public final boolean isNetworkAvailable(Context context) {
    Intrinsics.checkNotNullParameter(context, "mContext");
    try {
      Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
      ConnectivityManager conn = systemService instanceof ConnectivityManager
          ? (ConnectivityManager) systemService
          : null;
      // On the newer path, the result is true only when the active network's capabilities include
      // internet access. A missing manager, network or capability set gives false.
      if (SdkVersions.instance.supportsNetworkCapabilities()) {
        NetworkCapabilities networkCapabilities =
            conn != null ? conn.getNetworkCapabilities(conn.getActiveNetwork()) : null;
        if (networkCapabilities != null) {
          return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
      } else {
        // On the older path, an active network has to exist and report that it is connected.
        NetworkInfo activeNetwork =
            conn != null ? conn.getActiveNetworkInfo() : null;
        if (activeNetwork != null && activeNetwork.isConnected()) {
          return true;
        }
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
    return false;
  }

  public final boolean isRtl() {
    try {
      Locale locale = Locale.getDefault();
      // True for locales written right to left, such as Arabic or Hebrew. Any exception gives
      // false.
      return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    } catch (Exception exception) {
      exception.printStackTrace();
      return false;
    }
  }
}
