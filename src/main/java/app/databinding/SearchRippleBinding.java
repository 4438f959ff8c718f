package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Holds a search view placed between two ripple-wrapped images, with the back image and title shown
 * while searching. Subclasses pick these seven views out of their bindings arrays by slot number.
 */
public abstract class SearchRippleBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AppCompatImageView imageEnd;
  @NonNull
  public final AppCompatImageView imageStart;
  @NonNull
  public final MaterialRippleLayout rippleEnd;
  @NonNull
  public final MaterialRippleLayout rippleStart;
  @NonNull
  public final AppCompatImageView searchBack;
  @NonNull
  public final AppCompatTextView searchTitle;
  @NonNull
  public final SearchView searchView;

  public SearchRippleBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull AppCompatImageView imageEnd, @NonNull
      AppCompatImageView imageStart, @NonNull MaterialRippleLayout rippleEnd, @NonNull
      MaterialRippleLayout rippleStart, @NonNull AppCompatImageView searchBack,
      @NonNull AppCompatTextView searchTitle, @NonNull SearchView searchView) {
    // The subclass shown passes 0 here, since it has no observable fields.
    super(bindingComponent, root, localFieldCount);
    this.imageEnd = imageEnd;
    this.imageStart = imageStart;
    this.rippleEnd = rippleEnd;
    this.rippleStart = rippleStart;
    this.searchBack = searchBack;
    this.searchTitle = searchTitle;
    this.searchView = searchView;
  }
}
