/*
 * Binds a toolbar layout with a back image, a title, a search view and a filter image inside a
 * ripple layout, with no data variables. mapBindings fills a seven-slot array from the root. The
 * second constructor casts those slots into ActionSearchBinding's fields and keeps slot 0 as the
 * toolbar. invalidateAll() then sets the dirty flag, which hasPendingBindings() reports until
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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

public class FilterActionBinding extends ActionSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.layout_action, 3);
    sViewsWithIds.put(R.id.search_view, 4);
    sViewsWithIds.put(R.id.layoutFilter, 5);
    sViewsWithIds.put(R.id.btnFilter, 6);
  }
  // views
  @NonNull
  public final Toolbar toolbar;

  /**
   * Starts at -1 so every bit reads as pending; the constructor's invalidateAll() then sets it to
   * 1.
   */
  public long mDirtyFlags = -1L;
  public FilterActionBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the six ids above plus slot 0; it must grow if an id is added.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FilterActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent's parameters: btnFilter (6) is imageEnd, btn_back (1) is
    // imageStart, layoutFilter (5) is rippleAction, search_view (4) comes before toolbar_title
    // (2).
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[1]
        , (LinearLayout) bindings[3]
        , (MaterialRippleLayout) bindings[5]
        , (SearchView) bindings[4]
        , (AppCompatTextView) bindings[2]
        );
    this.toolbar = (Toolbar) bindings[0];
    // Clears the root's plain tag after mapBindings has read it; setRootTag then records this
    // binding on the root view.
    this.toolbar.setTag(null);
    setRootTag(root);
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
    // Reads the flag under the same lock that executeBindings() and invalidateAll() use to write
    // it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * The flag is set under the lock, but requestRebind() is called after the lock is released.
   */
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
    // Returns false for every id because no observable fields are registered.
    return false;
  }
}
