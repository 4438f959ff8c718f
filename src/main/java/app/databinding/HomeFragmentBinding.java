/*
 * Declares the home screen binding's public view fields and offers static inflate helpers that
 * build the binding from fragment_home. Subclasses supply the resolved views and nested bindings
 * through the constructor, which stores each one once in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alnorex.tv.live1.R;

/**
 * Abstract binding for fragment_home. The two included layouts are exposed as their own bindings,
 * emptyStates and toolbarHome.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
    public final EmptyStatesBinding emptyStates;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final SearchRippleBinding toolbarHome;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.floatingactionbutton.FloatingActionButton addButton
        , EmptyStatesBinding emptyStates
        , com.google.android.material.tabs.TabLayout tabLayout
        , SearchRippleBinding toolbarHome
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.addButton = addButton;
        this.emptyStates = emptyStates;
        this.tabLayout = tabLayout;
        this.toolbarHome = toolbarHome;
        this.viewPager = viewPager;
    }

    /**
     * Inflates with the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates fragment_home with no parent and without attaching it, so the caller has to add
        // the returned root to its container; the result is cast to this type.
        return (HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
}
