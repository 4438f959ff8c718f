/*
 * Concrete binding for the add-package layout. The static tables tell mapBindings which slot each
 * view goes into, and the constructor hands those views to the abstract base. All binding work
 * goes to the included action-bar binding. With no variables, the only dirty bit is the one that
 * invalidateAll sets, so executeBindings clears it and rebinds the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnorex.tv.live1.R;

public class FragmentAddPackageBindingImpl extends FragmentAddPackageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: the root at 0, the included action bar at 1, and three id-only
        // views at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Under the root (index 0) one layout, item_action_bar_with_back, is included, and its
        // binding is stored in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"item_action_bar_with_back"}
            , new int[] {1}
            , new int[] {R.layout.item_action_bar_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edUri, 2);
        sViewsWithIds.put(R.id.edName, 3);
        sViewsWithIds.put(R.id.btn_add_package, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1L;
    public FragmentAddPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAddPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (SearchTitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included binding to this one, so a rebind the child asks for is routed through
        // this parent.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(actionBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar counts as pending for this binding too.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated first, so the rebind requested below also refreshes the action
        // bar.
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Always returns false, so callers are told that no variable id applies to this layout.
     */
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
