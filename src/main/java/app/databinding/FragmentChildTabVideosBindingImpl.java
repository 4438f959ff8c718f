/*
 * Concrete binding for the child tab videos layout. Static tables give each view and the one
 * include a slot in the mapped array. The constructor casts those slots into the abstract base's
 * fields and links the empty-states child. Apart from the root, no view has a binding expression,
 * so this binding only clears its full-rebind bit and forwards work to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnorex.tv.live1.R;

public class FragmentChildTabVideosBindingImpl extends FragmentChildTabVideosBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: the root at 0, the empty-states include at 1, and id-only views at 2
        // to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits directly under the root (index 0), and its binding is stored in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"item_empty_states"}
            , new int[] {1}
            , new int[] {R.layout.item_empty_states});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_total_cats, 2);
        sViewsWithIds.put(R.id.chip_group_genre, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.layout_editor_choice, 6);
        sViewsWithIds.put(R.id.view_pager_editor, 7);
        sViewsWithIds.put(R.id.layout_page, 8);
        sViewsWithIds.put(R.id.layout_content, 9);
        sViewsWithIds.put(R.id.progressbar, 10);
        sViewsWithIds.put(R.id.layout_child_container, 11);
        sViewsWithIds.put(R.id.img_touch_child, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1L;
    public FragmentChildTabVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentChildTabVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table above. For example, chip_group_genre was put at 3,
        // so bindings[3] is cast to ChipGroup.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (EmptyStatesBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.alnorex.tv.live1.libs.view.CircularProgressBar) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Linking the child routes its rebind requests through this binding.
        setContainedBinding(this.emptyStates);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the empty-states child's pending bindings within this pass.
        ViewDataBinding.executeBindingsOn(emptyStates);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work makes this binding report pending as well.
        if (emptyStates.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so one pass refreshes both.
        emptyStates.invalidateAll();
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
