package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alnorex.tv.live1.R;
import com.balysv.materialripple.MaterialRippleLayout;

import androidx.databinding.DataBindingComponent;

public class MenuAddBinding extends SearchRippleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Values are slots in the bindings array, and slot 0 is the toolbar root.
    sViewsWithIds.put(R.id.layout_menu, 1);
    sViewsWithIds.put(R.id.btn_menu, 2);
    sViewsWithIds.put(R.id.search_view, 3);
    sViewsWithIds.put(R.id.layout_ripple_add, 4);
    sViewsWithIds.put(R.id.btn_add, 5);
    sViewsWithIds.put(R.id.search_back, 6);
    sViewsWithIds.put(R.id.search_title, 7);
  }
  // views
  @NonNull
  public final Toolbar toolbar;

  public long mDirtyFlags = -1L;
  public MenuAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is seven ids plus slot 0 for the root. This must grow if an id is added above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public MenuAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: btn_add (5) is imageEnd,
    // btn_menu (2) is imageStart, layout_menu (1) is rippleEnd and layout_ripple_add (4) is
    // rippleStart, search_back (6) and search_title (7) come before search_view.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (MaterialRippleLayout) bindings[1]
        , (MaterialRippleLayout) bindings[4]
        , (AppCompatImageView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (SearchView) bindings[3]
        );
    this.toolbar = (Toolbar) bindings[0];
    this.toolbar.setTag(null);
    setRootTag(root);
    // Runs last so the flags are set only after every view field is assigned.
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    // No variables are bound, so only the dirty flags are cleared.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared in this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
