/*
 * Reports the display's pixel size with its sides ordered to match the current orientation.
 */
package app.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenUtils {

  public static final ScreenUtils instance = new ScreenUtils();

  /** Returns the screen size as {width, height} for the current orientation, or null if it is undefined. */
  public final int[] getScreenDimensions(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "mContext");

    DisplayMetrics metrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    int widthPixels = metrics.widthPixels;
    int heightPixels = metrics.heightPixels;

    int orientation = activity.getResources().getConfiguration().orientation;
    // Metrics of 1080 and 1920 give {1080, 1920} in portrait and {1920, 1080} in landscape,
    // whatever order the metrics report them in.
    switch (orientation) {
      case Configuration.ORIENTATION_PORTRAIT:
        int[] dimensions = new int[2];
        dimensions[0] = Math.min(widthPixels, heightPixels);
        dimensions[1] = Math.max(widthPixels, heightPixels);
        return dimensions;
      case Configuration.ORIENTATION_LANDSCAPE:
        dimensions = new int[2];
        dimensions[0] = Math.max(widthPixels, heightPixels);
        dimensions[1] = Math.min(widthPixels, heightPixels);
        return dimensions;
    }

    return null;
  }
}
