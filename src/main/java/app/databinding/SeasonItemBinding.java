/*
 * Declares the views and the two variables of a season row: an NMSeasonModel and a click listener.
 * The abstract setters are left to a generated subclass, which supplies the views through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMSeasonModel;

public abstract class SeasonItemBinding extends ViewDataBinding {

    public NMSeasonModel season;
    public listeners.ItemClickListener listener;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public abstract void setSeason(@Nullable com.app.data.model.NMSeasonModel season);

    public abstract void setListener(@Nullable listeners.ItemClickListener listener);

    /**
     * Views arrive in this parameter order and are stored by position.
     */
    public SeasonItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatTextView indicatorText
        , @NonNull android.widget.RelativeLayout rootLayout
        , @NonNull androidx.appcompat.widget.AppCompatTextView subtitleText
        , @NonNull androidx.appcompat.widget.AppCompatTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
