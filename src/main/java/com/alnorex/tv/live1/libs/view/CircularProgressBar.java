package com.alnorex.tv.live1.libs.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.alnorex.tv.live1.R;

import progressbar.CpbStyleable;

/**
 * The indeterminate drawable is built once, in the constructor, from XML attributes and theme
 * defaults.
 */
public class CircularProgressBar extends ProgressBar {

    public CircularProgressBar(Context context, AttributeSet attrs) {
        // Passing R.attr.cpbStyle lets a theme style supply values the layout XML leaves unset.
        this(context, attrs, R.attr.cpbStyle);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final CircularProgressDrawable drawable;

        // The layout preview skips resource and attribute reads and uses the builder defaults
        // only.
        if (isInEditMode()) {
            CircularProgressDrawable.CircularProgressDrawableBuilder mCircularProgressBuilder = new CircularProgressDrawable.CircularProgressDrawableBuilder(context);
            drawable = mCircularProgressBuilder.build();
        } else {
            final Resources res = context.getResources();
            // With defStyleRes 0, values come only from attrs and the theme style named by
            // defStyleAttr.
            final TypedArray a = context.obtainStyledAttributes(attrs, CpbStyleable.styleable, defStyleAttr, 0);

            // attributes are read by their index in the styleable array
            final int color = a.getColor(1, res.getColor(R.color.cpb_default_color));
            final float strokeWidth = a.getDimension(6, res.getDimension(R.dimen.cpb_default_stroke_width));
            // Float.parseFloat throws NumberFormatException if the default string resource is not
            // numeric.
            final float sweepSpeed = a.getFloat(7, Float.parseFloat(res.getString(R.string.cpb_default_sweep_speed)));
            final float rotationSpeed = a.getFloat(5, Float.parseFloat(res.getString(R.string.cpb_default_rotation_speed)));
            // 0 means no colour array was set.
            final int colorsId = a.getResourceId(2, 0);
            final int minSweepAngle = a.getInteger(4, res.getInteger(R.integer.cpb_default_min_sweep_angle));
            final int maxSweepAngle = a.getInteger(3, res.getInteger(R.integer.cpb_default_max_sweep_angle));

            // The TypedArray must not be read after recycle, so every value is copied out first.
            a.recycle();

            int[] colors = null;
            if (colorsId != 0) {
                colors = res.getIntArray(colorsId);
            }

            // done reading attrs, create drawable
            final CircularProgressDrawable.CircularProgressDrawableBuilder mCircularProgressBuilder = new CircularProgressDrawable.CircularProgressDrawableBuilder(context)
                    .setSweepSpeed(sweepSpeed)
                    .setRotationSpeed(rotationSpeed)
                    .setStrokeWidth(strokeWidth)
                    .setMinSweepAngle(minSweepAngle)
                    .setMaxSweepAngle(maxSweepAngle);

            // A missing or empty array falls back to the single colour.
            if (colors != null && colors.length > 0) {
                mCircularProgressBuilder.setColors(colors);
            } else {
                mCircularProgressBuilder.setColor(color);
            }

            drawable = mCircularProgressBuilder.build();
        }

        setIndeterminateDrawable(drawable);

    }

}
