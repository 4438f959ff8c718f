/*
 * Forwards a pause notification for the Activity it was built with to whatever lifecycle callbacks
 * listener each dispatchPause call receives.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

public final class ActivityPauseDispatcher implements ActivityLifecycleHook {
    public final Activity activity;

    public ActivityPauseDispatcher(LifecycleOwner owner, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatchPause(Application.ActivityLifecycleCallbacks listener) {
        listener.onActivityPaused(activity);
    }
}
