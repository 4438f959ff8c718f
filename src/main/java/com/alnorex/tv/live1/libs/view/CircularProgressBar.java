/*
 * Replaces ProgressBar's indeterminate drawable with a spinning CircularProgressDrawable. Its
 * speeds, stroke, sweep angles and colors are read from XML attributes, falling back to library
 * resource defaults. The drawable is built once, in the constructor. start and stop then only
 * switch visibility.
 */
package com.alnorex.tv.live1.libs.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.alnorex.tv.live1.R;

import fr.castorflex.android.circularprogressbar.CircularProgressDrawable;

public class CircularProgressBar extends ProgressBar {

    public CircularProgressBar(Context context, AttributeSet attrs) {
        // Passing cpbStyle as the default style attribute lets a theme set values for every bar
        // that does not set them in its layout.
        this(context, attrs, R.attr.cpbStyle);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final CircularProgressDrawable drawable;

        // The layout preview skips attribute and resource reads and uses the drawable's built-in
        // defaults.
        if (isInEditMode()) {
            drawable = new CircularProgressDrawable.Builder(context).build();
        } else {
            final Resources res = context.getResources();
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, defStyleAttr, 0);

            // attributes are read by their index constants in the library's CircularProgressBar styleable
            final int color = a.getColor(R.styleable.CircularProgressBar_cpb_color, res.getColor(R.color.cpb_default_color));
            final float strokeWidth = a.getDimension(R.styleable.CircularProgressBar_cpb_stroke_width, res.getDimension(R.dimen.cpb_default_stroke_width));
            // The default speeds are stored as strings and parsed here. A value that is not a
            // number throws NumberFormatException while the view is being built.
            final float sweepSpeed = a.getFloat(R.styleable.CircularProgressBar_cpb_sweep_speed, Float.parseFloat(res.getString(R.string.cpb_default_sweep_speed)));
            final float rotationSpeed = a.getFloat(R.styleable.CircularProgressBar_cpb_rotation_speed, Float.parseFloat(res.getString(R.string.cpb_default_rotation_speed)));
            // Zero means no colors array was given, so the int array is left null below.
            final int colorsId = a.getResourceId(R.styleable.CircularProgressBar_cpb_colors, 0);
            final int minSweepAngle = a.getInteger(R.styleable.CircularProgressBar_cpb_min_sweep_angle, res.getInteger(R.integer.cpb_default_min_sweep_angle));
            final int maxSweepAngle = a.getInteger(R.styleable.CircularProgressBar_cpb_max_sweep_angle, res.getInteger(R.integer.cpb_default_max_sweep_angle));

            // All attribute reads come before recycle, because the TypedArray must not be used
            // once it is returned.
            a.recycle();

            int[] colors = null;
            if (colorsId != 0) {
                colors = res.getIntArray(colorsId);
            }

            // done reading attrs, create drawable
            final CircularProgressDrawable.Builder builder = new CircularProgressDrawable.Builder(context)
                    .sweepSpeed(sweepSpeed)
                    .rotationSpeed(rotationSpeed)
                    .strokeWidth(strokeWidth)
                    .minSweepAngle(minSweepAngle)
                    .maxSweepAngle(maxSweepAngle);

            // A non-empty colors array takes precedence over the single color. An empty array
            // falls back to color, so the drawable always gets at least one color.
            if (colors != null && colors.length > 0) {
                builder.colors(colors);
            } else {
                builder.color(color);
            }

            drawable = builder.build();
        }

        setIndeterminateDrawable(drawable);

    }

    /** Shows the bar; a visible indeterminate bar animates its drawable. */
    public void start() {
        setVisibility(VISIBLE);
    }

    /** Hides the bar, which stops its drawable. */
    public void stop() {
        setVisibility(GONE);
    }

}
