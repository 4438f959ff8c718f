/*
 * View binding for the load-more footer; it uses no data binding. bind looks up the progress bar
 * and the message text under a given root by id. If either is missing it throws, otherwise it
 * wraps the root in a new instance.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnorex.tv.live1.R;
import com.alnorex.tv.live1.libs.view.CircularProgressBar;

public final class LoadMoreBinding implements ViewBinding {
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    public LoadMoreBinding(@NonNull android.widget.RelativeLayout rootLayout
        , @NonNull com.alnorex.tv.live1.libs.view.CircularProgressBar mProgressLoadMore
        , @NonNull androidx.appcompat.widget.AppCompatTextView mTvLoadMoreMsg
    ) {
        this.rootLayout = rootLayout;
    }
    @NonNull
    @Override
    public android.widget.RelativeLayout getRoot() {
        return this.rootLayout;
    }
    /**
     * The root must be a RelativeLayout, or the final cast throws ClassCastException.
     */
    @NonNull
    public static LoadMoreBinding bind(@NonNull View root) {
        //region Local UI Objects
        CircularProgressBar mProgressLoadMore;
        AppCompatTextView mTvLoadMoreMsg;
        //endregion
        int id = 0;
        // id is set before each lookup, so an error message names the view that was actually
        // missing.
        id = R.id.mProgressLoadMore;
        mProgressLoadMore = ViewBindings.findChildViewById(root, id);
        final boolean mProgressLoadMoreJavaLangObjectNull = (mProgressLoadMore) == (null);
        if (mProgressLoadMoreJavaLangObjectNull) {
            android.content.res.Resources res = root.getResources();
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }
        id = R.id.mTvLoadMoreMsg;
        mTvLoadMoreMsg = ViewBindings.findChildViewById(root, id);
        final boolean mTvLoadMoreMsgJavaLangObjectNull = (mTvLoadMoreMsg) == (null);
        if (mTvLoadMoreMsgJavaLangObjectNull) {
            android.content.res.Resources res = root.getResources();
            throw new NullPointerException("Missing required view with ID: ".concat(res.getResourceName(id)));
        }
        // The two views are found only to check that they exist; the constructor stores only the
        // root.
        return new LoadMoreBinding((android.widget.RelativeLayout) root
            , mProgressLoadMore
            , mTvLoadMoreMsg
        );
    }
}
