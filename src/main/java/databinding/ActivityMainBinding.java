/*
 * Data binding for the main activity's layout. The public constructor has mapBindings turn the
 * inflated tree into an array of views, and the second constructor picks the drawer, the app bar
 * include and the navigation view out of it by slot. The single dirty flag is read and written
 * only under the instance lock, and requestRebind is called after that lock is released.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorex.tv.live1.R;

/**
 * Binds activity_main: the drawer, its navigation view and the included app bar (a plain layout,
 * bound with AppBarMainBinding.bind). It has no variables, so a pass only clears the flag.
 */
public class ActivityMainBinding extends ViewDataBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array mapBindings returns. Slot 0 is left for the root
        // DrawerLayout, which the constructor reads as bindings[0].
        sViewsWithIds.put(R.id.app_bar_main, 1);
        sViewsWithIds.put(R.id.navigation_view, 2);
    }
    // views
    @NonNull
    public final AppBarMainBinding appBarMain;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navigationView;
    // dirty flag
    public long dirtyFlags = -1L;
    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0);
        // The include is bound through its own view binding, so a missing child in the app bar
        // throws from AppBarMainBinding.bind while this constructor runs.
        this.appBarMain = AppBarMainBinding.bind((View) bindings[1]);
        this.drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        // The drawer's tag is cleared before setRootTag(root) marks the root with this binding.
        this.drawerLayout.setTag(null);
        this.navigationView = (com.google.android.material.navigation.NavigationView) bindings[2];
        setRootTag(root);
        // Sets the flag and asks for a rebind, so hasPendingBindings is true until executeBindings
        // clears it.
        invalidateAll();
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching; the activity sets the root as its content.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whichever bits are set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared in this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
