/*
 * Binds a layout showing a logo image and a version text inside a ConstraintLayout root, with no
 * data variables. The first constructor maps the root's views into a three-slot array. The second
 * passes slots 1 and 2 to ImageTextItemBinding, keeps slot 0 as rootLayout and calls
 * invalidateAll(), so hasPendingBindings() stays true until executeBindings() zeroes the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alnorex.tv.live1.R;

import androidx.databinding.DataBindingComponent;

public class LogoVersionBinding extends ImageTextItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_menu_logo, 1);
    sViewsWithIds.put(R.id.tv_version, 2);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work before
   * invalidateAll() first runs.
   */
  public long mDirtyFlags = -1L;
  public LogoVersionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the two ids above plus the root slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public LogoVersionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed, so onFieldChange has nothing to track.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
        // Written under the same lock hasPendingBindings() reads it with; requestRebind() runs
        // after the lock is released.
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
    // No observable fields exist, so no change is reported.
    return false;
  }
}
