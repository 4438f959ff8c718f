package com.alnorex.tv.live1.libs.imageloader.model;

import android.content.Context;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

/**
 * Both hooks of AppGlideModule are overridden; registerComponents registers nothing, so only
 * applyOptions changes behaviour.
 */
public final class BaseAppGlideModule extends com.bumptech.glide.module.AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, com.bumptech.glide.Registry registry) {
        // no custom components are registered
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // decode images as ARGB_8888 by default
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
    }

}
