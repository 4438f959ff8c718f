/*
 * Declares the series row binding: four final view fields filled once by the constructor, and the
 * series and listener fields. The subclass's setters write those fields, and its rebind and click
 * code read them. Callers supply data through the three abstract setters, since assigning the
 * public fields directly sets no dirty bit and requests no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMSeriesModel;

import listeners.ItemClickListener;

public abstract class SeriesItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final android.widget.LinearLayout container;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public NMSeriesModel series;
    public ItemClickListener listener;
    public SeriesItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image
        , android.widget.LinearLayout container
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.dateText = dateText;
        this.nameText = nameText;
    }
    public abstract void setSeries(NMSeriesModel Series);

    public abstract void setListener(ItemClickListener Listener);

    public abstract void setLabel(String Label);

}
