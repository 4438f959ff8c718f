/*
 * Callback contract for adjusting a GlideBuilder before Glide is built.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface ModuleConfigurer {
    void configure(Context context, GlideBuilder builder);
}
