/*
 * Keeps one activity and, when stop is given a set of lifecycle callbacks, reports that activity
 * to them through onActivityStopped.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

public final class ActivityStopper implements ActivityLifecycleHook {
	public final Activity activity;

	public ActivityStopper(ActivityCallbackRegistry registry, Activity activity) {
		this.activity = activity;
	}

	@Override public final void stop(Application.ActivityLifecycleCallbacks callbacks) {
		callbacks.onActivityStopped(activity);
	}
}
