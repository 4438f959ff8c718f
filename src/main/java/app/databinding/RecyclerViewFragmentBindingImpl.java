/*
 * Maps the list screen layout into seven slots and binds its one include, the empty-states panel,
 * as a nested binding. That binding follows this one's invalidation, pending check and execution.
 * The load-more footer is found by id rather than as an include and is wrapped with
 * LoadMoreBinding.bind. No variables are declared, so the own pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alnorex.tv.live1.R;

public class RecyclerViewFragmentBindingImpl extends RecyclerViewFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds item_empty_states bound into slot 2; only that include becomes a
        // nested binding here.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_states"},
            new int[] {2},
            new int[] { R.layout.item_empty_states});
        sViewsWithIds = new SparseIntArray();
        // footer_view sits in slot 1 as a plain view, which the constructor turns into a
        // LoadMoreBinding.
        sViewsWithIds.put(R.id.footer_view, 1);
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.progressbar_list, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout rootLayout;

    public RecyclerViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RecyclerViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing footer view leaves bindings[1] null, and footerView is then null instead of
        // being passed to bind.
        super(bindingComponent, root, 1
            , bindings[1] != null ? LoadMoreBinding.bind((View) bindings[1]) : null
            , (EmptyStatesBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.alnorex.tv.live1.libs.view.CircularProgressBar) bindings[6]
            , (com.alnorex.tv.live1.libs.view.AppRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        setContainedBinding(this.emptyStates);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; the empty-states binding is invalidated too, so it
                // redraws in the same cycle.
                mDirtyFlags = 0x2L;
        }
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
