/*
 * Holds the views of a horizontal section: a header title, a see-more text and a recycler view.
 * Concrete bindings such as SeeMoreSectionBindingImpl fill them through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HorizontalSectionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnSeeMore;
    @NonNull
    public final com.alnorex.tv.live1.libs.view.AppRecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitleHeader;
    /**
     * Views arrive in this parameter order. The subclass must cast each array slot to match its
     * position.
     */
    public HorizontalSectionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatTextView btnSeeMore
        , @NonNull com.alnorex.tv.live1.libs.view.AppRecyclerView recyclerView
        , @NonNull com.balysv.materialripple.MaterialRippleLayout layoutSeeMore
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvTitleHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSeeMore = btnSeeMore;
        this.recyclerView = recyclerView;
        this.tvTitleHeader = tvTitleHeader;
    }
}
