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

import e1.d_2;

/**
 * No variables are bound here; the logo image and version text are stored by the parent, and this
 * class holds only the root layout.
 */
public class LogoVersionBinding extends ImageTextItemBinding {

  @Nullable
  public static final ViewDataBinding.i_2 sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is a slot in the bindings array. Slot 0 is the root, so two ids need an array of
    // 3.
    sViewsWithIds.put(R.id.img_menu_logo, 1);
    sViewsWithIds.put(R.id.tv_version, 2);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so q() reports pending work before s() first runs.
   */
  public long mDirtyFlags = -1L;
  public LogoVersionBinding(@NonNull d_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public LogoVersionBinding(d_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    A(root);
    s();
  }
  @Override
  public void j() {
    // No variables are bound, so only the dirty flags are cleared.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean q() {
    synchronized(this) {
        // Any set bit counts as pending, including the starting value of -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void s() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    super.y();
  }

}
