/*
 * Holds one activity and, when notifyDestroyed is called, passes that activity to
 * onActivityDestroyed of the callbacks it is given.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyListener implements ActivityLifecycleHook {
   public final Activity activity;

   /**
    * Only the activity is kept; the tracker argument is not stored.
    */
   public ActivityDestroyListener(ActivityLifecycleTracker tracker, Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void notifyDestroyed(Application.ActivityLifecycleCallbacks callbacks) {
      callbacks.onActivityDestroyed(this.activity);
   }
}
