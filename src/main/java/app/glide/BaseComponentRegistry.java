/*
 * Implements registerComponents as a no-op, so subclasses override only what they need.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

import com.bumptech.glide.Registry;

public abstract class BaseComponentRegistry implements ComponentRegistrar {
    @Override
    public void registerComponents(
            Context context, Glide glide, Registry registry) {
    }
}
