/*
 * Binds a toolbar layout holding a back image, a title and a search view, with no data variables.
 * The first constructor maps the root's views into a four-slot array. The second casts those slots
 * into SearchTitleBinding's fields, keeps slot 0 as the toolbar and marks the binding dirty, until
 * executeBindings() resets the flag.
 */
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

import androidx.databinding.DataBindingComponent;

public class BackSearchBarBinding extends SearchTitleBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.search_view, 3);
  }
  // views
  @NonNull
  public final Toolbar toolbar;

  public long mDirtyFlags = -1L;
  public BackSearchBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the three ids above plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public BackSearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's order backButton, searchView, titleText, which reads slots 1,
    // 3, 2.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (SearchView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.toolbar = (Toolbar) bindings[0];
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

  /**
   * Returns true from construction until executeBindings() clears the flags, because
   * invalidateAll() leaves them at 1.
   */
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
        // Any nonzero value counts as pending in hasPendingBindings().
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
