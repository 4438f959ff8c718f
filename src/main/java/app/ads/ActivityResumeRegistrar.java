/*
 * Holds one Activity captured at construction; each dispatch call reports that activity as resumed
 * to the ActivityLifecycleCallbacks passed in.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeRegistrar implements ActivityLifecycleHook {

    public final Activity activity;

    public ActivityResumeRegistrar(LifecycleCallbackDispatcher ignored, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityResumed(this.activity);
    }
}
