/*
 * Looks up the four required children of the app bar's RelativeLayout root by id and holds them
 * together with that root. bind checks the lookups in a fixed order and builds the binding only
 * when all four are found; otherwise it stops at the first one missing.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorex.tv.live1.R;

/**
 * View binding of app_bar_main (included in activity_main): the home and detail containers, the
 * banner slot and the touch-swallowing overlay.
 */
public final class AppBarMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout detailContainer;
    @NonNull
    public final FrameLayout homeContainer;
    @NonNull
    public final RelativeLayout layoutAds;
    @NonNull
    public final View touchInterceptor;

    /**
     * Stores the views as given, with no null checks of its own; bind is the path that checks
     * them.
     */
    public AppBarMainBinding(@NonNull RelativeLayout rootLayout, @NonNull FrameLayout detailContainer,
            @NonNull FrameLayout homeContainer, @NonNull RelativeLayout layoutAds, @NonNull View touchInterceptor) {
        this.rootLayout = rootLayout;
        this.detailContainer = detailContainer;
        this.homeContainer = homeContainer;
        this.layoutAds = layoutAds;
        this.touchInterceptor = touchInterceptor;
    }
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
    /**
     * Each child must exist under root, or a NullPointerException names the missing one.
     */
    @NonNull
    public static AppBarMainBinding bind(@NonNull View root) {
        // id always holds the id of the lookup in progress. The exception at the end therefore
        // names the first child that came back null: if detail_container is found but
        // home_container is not, home_container is named.
        int id = R.id.detail_container;
        FrameLayout detailContainer = ViewBindings.findChildViewById(root, id);
        if (detailContainer != null) {
            id = R.id.home_container;
            FrameLayout homeContainer = ViewBindings.findChildViewById(root, id);
            if (homeContainer != null) {
                id = R.id.layout_ads;
                RelativeLayout layoutAds = ViewBindings.findChildViewById(root, id);
                if (layoutAds != null) {
                    id = R.id.touch_interceptor;
                    View touchInterceptor = ViewBindings.findChildViewById(root, id);
                    if (touchInterceptor != null) {
                        // The cast requires root to be a RelativeLayout; any other view type fails
                        // here with ClassCastException rather than the missing-view message.
                        return new AppBarMainBinding((RelativeLayout) root, detailContainer, homeContainer, layoutAds, touchInterceptor);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; concat joins the fixed prefix with that
        // id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
