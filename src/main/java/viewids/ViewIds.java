/*
 * Exposes one view id from the app's R class as a constant.
 */
package viewids;

import com.alnorex.tv.live1.R;

public final class ViewIds {
    public static final int value = R.id.js_alert;
}
