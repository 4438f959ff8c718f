/*
 * Declares the per-activity injection graph: a builder that takes an ActivityModule and builds the
 * subcomponent, plus one inject method for each activity type.
 */
package di;

import com.alnorex.tv.live1.ui.main.MainActivity;
import com.alnorex.tv.live1.ui.splash.SplashActivity;

import activity.ActivityModule;
import base.BaseDialogActivity;

public interface ActivitySubcomponent {

    interface Builder {
        Builder activityModule(ActivityModule activityModule);
        ActivitySubcomponent build();
    }

    void injectMainActivity(MainActivity activity);

    void injectBaseActivity(BaseDialogActivity activity);

    void injectSplashActivity(SplashActivity activity);

}
