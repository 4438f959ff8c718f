package app.glide;

import android.content.Context;

import app.imaging.ImageRegistry;

import com.bumptech.glide.c_2;

@Deprecated
public interface ComponentRegistrar {
    void registerComponents(
            Context context, ImageRegistry registry, c_2 glide);
}
