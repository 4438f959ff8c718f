/*
 * Concrete binding for a horizontal section with a title header, a see-more control and a recycler
 * view. None of these views has a binding expression, so all four are found by id and handed to
 * HorizontalSectionBinding. executeBindings does nothing except clear the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alnorex.tv.live1.R;

public class SeeMoreSectionBindingImpl extends HorizontalSectionBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 4, and the constructor reads them back by those indexes. For
        // example, horizontalRecyclerView at 4 becomes the recyclerView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleHeader, 1);
        sViewsWithIds.put(R.id.layout_see_more, 2);
        sViewsWithIds.put(R.id.btnSeeMore, 3);
        sViewsWithIds.put(R.id.horizontalRecyclerView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1L;
    public SeeMoreSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SeeMoreSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields exist, so onFieldChange never triggers a
        // rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.alnorex.tv.live1.libs.view.AppRecyclerView) bindings[4]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 is the root, taken as the LinearLayout that mapBindings put there.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used. It keeps hasPendingBindings true until executeBindings
            // resets it.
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
