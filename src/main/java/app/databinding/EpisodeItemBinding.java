/*
 * Abstract base for an episode row. It keeps three text views and exposes item and listener as
 * plain public fields. Applying those values to the views is left to subclasses through setItem
 * and setListener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMEpisodeModel;

/**
 * Abstract binding for one episode row, with an item variable and a click listener variable.
 */
public abstract class EpisodeItemBinding extends ViewDataBinding {

    /**
     * Neither field is set here, so both stay null until something assigns them.
     */
    public NMEpisodeModel item;
    public listeners.ItemClickListener listener;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView indicatorText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Declared abstract, so how the value reaches the views belongs to the subclass.
     */
    public abstract void setItem(@Nullable com.app.data.model.NMEpisodeModel item);

    public abstract void setListener(@Nullable listeners.ItemClickListener listener);

    /**
     * The row layout argument is accepted but not kept as a field.
     */
    public EpisodeItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatTextView indicatorText
        , @NonNull android.widget.RelativeLayout layoutContent
        , @NonNull androidx.appcompat.widget.AppCompatTextView titleText
        , @NonNull androidx.appcompat.widget.AppCompatTextView dateText
        ) {
        // The field count goes straight to ViewDataBinding; none of the views is re-tagged here.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorText = indicatorText;
        this.titleText = titleText;
        this.dateText = dateText;
    }
}
