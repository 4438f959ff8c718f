/*
 * Resolves the home screen views and its two included layouts into slots, then keeps those nested
 * bindings in step with its own rebind cycle. The included bindings are registered as contained,
 * invalidated along with this one, counted in hasPendingBindings, and executed at the end of each
 * executeBindings pass. The layout declares no variables, so its own pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alnorex.tv.live1.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0, the root, holds item_empty_states bound into slot 3, and slot 1,
        // the app bar, holds item_action_bar_home bound into slot 2. That is why bindings[3] and
        // bindings[2] are cast to nested bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_states"},
            new int[] {3},
            new int[] { R.layout.item_empty_states});
        sIncludes.setIncludes(1, 
            new String[] {"item_action_bar_home"},
            new int[] {2},
            new int[] { R.layout.item_action_bar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.btn_float_add, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout rootLayout;

    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (EmptyStatesBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (SearchRippleBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.appBar.setTag(null);
        setContainedBinding(this.emptyStates);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarHome);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; the nested bindings are invalidated too, so both
                // included layouts redraw on the next pass.
                mDirtyFlags = 0x4L;
        }
        toolbarHome.invalidateAll();
        emptyStates.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here, even when this binding's
        // own flags are clear.
        if (toolbarHome.hasPendingBindings()) {
            return true;
        }
        if (emptyStates.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included layout's pending bindings in the same pass, the toolbar first and
        // then the empty states.
        executeBindingsOn(toolbarHome);
        executeBindingsOn(emptyStates);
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
