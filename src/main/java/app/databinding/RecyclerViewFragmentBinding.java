/*
 * Declares the list screen binding's view fields and static inflate helpers for
 * fragment_recycler_view. Among the fields are a load-more footer and an empty-states panel, both
 * held as nested bindings. The subclass resolves each view or nested binding and passes it to the
 * constructor, which stores it once in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alnorex.tv.live1.R;

public abstract class RecyclerViewFragmentBinding extends ViewDataBinding {
    /**
     * Can be null: the subclass passes null when the layout has no footer_view.
     */
    public final LoadMoreBinding footerView;
    public final EmptyStatesBinding emptyStates;
    public final android.widget.RelativeLayout topLayout;
    public final com.alnorex.tv.live1.libs.view.CircularProgressBar progressBar;
    public final com.alnorex.tv.live1.libs.view.AppRecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public RecyclerViewFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , LoadMoreBinding footerView
        , EmptyStatesBinding emptyStates
        , android.widget.RelativeLayout topLayout
        , com.alnorex.tv.live1.libs.view.CircularProgressBar progressBar
        , com.alnorex.tv.live1.libs.view.AppRecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.footerView = footerView;
        this.emptyStates = emptyStates;
        this.topLayout = topLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Inflates with the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static RecyclerViewFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerViewFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates fragment_recycler_view with no parent and without attaching it, then casts the
        // result, so a binding of another type would throw ClassCastException here.
        return (RecyclerViewFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycler_view, null, false, component);
    }
}
