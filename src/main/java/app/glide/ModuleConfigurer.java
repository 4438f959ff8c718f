package app.glide;

import android.content.Context;

import app.imaging.ImageBuilder;

@Deprecated
public interface ModuleConfigurer {
    void configure(Context context, ImageBuilder builder);
}
