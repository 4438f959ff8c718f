/*
 * Base binding that stores a back image, a search view and a title text as final fields after
 * passing the component, root and local field count to ViewDataBinding. BackSearchBarBinding fills
 * these from its bindings array in this parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchTitleBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AppCompatImageView backButton;
  @NonNull
  public final SearchView searchView;
  @NonNull
  public final AppCompatTextView titleText;

  public SearchTitleBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull AppCompatImageView backButton, @NonNull SearchView searchView,
      @NonNull AppCompatTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.searchView = searchView;
    this.titleText = titleText;
  }
}
