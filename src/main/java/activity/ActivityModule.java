package activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Carries the activity into its subcomponent. DialogManager is built from provideActivity().
 */
public final class ActivityModule {
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    public AppCompatActivity provideActivity() {
        return this.activity;
    }
}
