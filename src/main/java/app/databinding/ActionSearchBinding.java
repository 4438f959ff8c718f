/*
 * Base binding for a toolbar layout that exposes a start image, an end image, a ripple layout, a
 * search view and a title text as final fields. A subclass such as FilterActionBinding finds these
 * views by slot and passes them to the constructor. The constructor gives the component, root and
 * local field count to ViewDataBinding, then stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class ActionSearchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AppCompatImageView imageEnd;
  @NonNull
  public final AppCompatImageView imageStart;
  @NonNull
  public final MaterialRippleLayout rippleAction;
  @NonNull
  public final SearchView searchView;
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Views arrive in this parameter order, which differs from the slot numbers subclasses cast them
   * from.
   */
  public ActionSearchBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull AppCompatImageView imageEnd, @NonNull
      AppCompatImageView imageStart, @NonNull LinearLayout layoutAction, @NonNull
      MaterialRippleLayout rippleAction, @NonNull SearchView searchView, @NonNull
      AppCompatTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.imageEnd = imageEnd;
    this.imageStart = imageStart;
    this.rippleAction = rippleAction;
    this.searchView = searchView;
    this.titleText = titleText;
  }
}
