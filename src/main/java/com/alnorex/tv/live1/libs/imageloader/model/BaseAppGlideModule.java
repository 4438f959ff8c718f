package com.alnorex.tv.live1.libs.imageloader.model;

import android.content.Context;

import com.bumptech.glide.load.DecodeFormat;

import i6.f_2;

import m5.c_2;
import m5.d_2;

/**
 * Both hooks of g6.a_2 are overridden; a registers nothing, so only b changes behaviour.
 */
public final class BaseAppGlideModule extends g6.a_2 {

    @Override
    public void a(Context context, c_2 glide, com.bumptech.glide.c_2 registry) {
        // no custom components are registered
    }

    @Override
    public void b(Context context, d_2 builder) {
        // decode images as ARGB_8888 by default
        builder.b(new f_2().h(DecodeFormat.PREFER_ARGB_8888));
    }

}
