package app.glide;

import android.content.Context;

import app.imaging.ImageRegistry;

import com.bumptech.glide.c_2;

/**
 * Default registrar that registers nothing; subclasses override it.
 */
public abstract class BaseComponentRegistry implements ComponentRegistrar {
    @Override
    public void registerComponents(
            Context context, ImageRegistry registry, c_2 glide) {
    }
}
