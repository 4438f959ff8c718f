/*
 * Joins both registrar contracts, with an empty configure and manifest parsing on by default.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class LegacyGlideModule extends BaseComponentRegistry implements ModuleConfigurer {
    @Override
    public void configure(Context context, GlideBuilder builder) {}

    public boolean isManifestParsingEnabled() {
        return true;
    }
}
