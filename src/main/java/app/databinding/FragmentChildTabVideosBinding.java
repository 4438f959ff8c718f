/*
 * Declares the views of the child tab videos layout and inflates it through the data binding
 * runtime. The views are a genre chip group, an editor pager, paging content, a progress bar, a
 * swipe-refresh container and an included empty-states block. The layout has no binding variables,
 * so every field is a plain reference set once in the constructor. The generated subclass supplies
 * each view from its mapped array.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnorex.tv.live1.R;

public abstract class FragmentChildTabVideosBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroupGenre;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgTouchChild;
    @NonNull
    public final android.widget.FrameLayout layoutChildContainer;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEditorChoice;
    /**
     * This is the binding of the included empty-states layout, not a view. Its root view is
     * reached through getRoot.
     */
    @NonNull
    public final EmptyStatesBinding emptyStates;
    @NonNull
    public final android.widget.LinearLayout layoutPage;
    @NonNull
    public final android.widget.HorizontalScrollView layoutTotalCats;
    @NonNull
    public final com.alnorex.tv.live1.libs.view.CircularProgressBar progressbar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPagerEditor;
    /**
     * The subclass reads views from the mapped array in the order of these parameters. Parameter
     * order, not name, decides which view ends up in which field.
     */
    public FragmentChildTabVideosBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.chip.ChipGroup chipGroupGenre
        , @NonNull androidx.appcompat.widget.AppCompatImageView imgTouchChild
        , @NonNull android.widget.FrameLayout layoutChildContainer
        , @NonNull android.widget.LinearLayout layoutContent
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutEditorChoice
        , @NonNull EmptyStatesBinding emptyStates
        , @NonNull android.widget.LinearLayout layoutPage
        , @NonNull android.widget.HorizontalScrollView layoutTotalCats
        , @NonNull com.alnorex.tv.live1.libs.view.CircularProgressBar progressbar
        , @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , @NonNull androidx.core.widget.NestedScrollView scrollView
        , @NonNull androidx.viewpager2.widget.ViewPager2 viewPagerEditor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroupGenre = chipGroupGenre;
        this.imgTouchChild = imgTouchChild;
        this.layoutChildContainer = layoutChildContainer;
        this.layoutContent = layoutContent;
        this.layoutEditorChoice = layoutEditorChoice;
        this.emptyStates = emptyStates;
        this.layoutPage = layoutPage;
        this.layoutTotalCats = layoutTotalCats;
        this.progressbar = progressbar;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.viewPagerEditor = viewPagerEditor;
    }
    @NonNull
    public static FragmentChildTabVideosBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which can be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChildTabVideosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return (FragmentChildTabVideosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_child_tab_videos, null, false, component);
    }
}
