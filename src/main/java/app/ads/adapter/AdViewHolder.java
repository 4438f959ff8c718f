/*
 * Holds a row view that shows a native ad, finding its ad layout and title text once at
 * construction so the getters return them without further lookups.
 */
package app.ads.adapter;

import android.view.View;
import android.widget.TextView;

import app.base.BaseViewHolder;

import com.alnorex.tv.live1.R;
import com.facebook.ads.NativeAdLayout;

public final class AdViewHolder extends BaseViewHolder {

    public NativeAdLayout adLayout;
    public TextView titleView;

    public AdViewHolder(View view) {
        super(view);
        adLayout = view.findViewById(R.id.layout_root_ads);
        titleView = view.findViewById(R.id.tv_title_ads);
    }

    public final NativeAdLayout getAdLayout() {
        return adLayout;
    }

    public final TextView getTitleView() {
        return titleView;
    }
}
