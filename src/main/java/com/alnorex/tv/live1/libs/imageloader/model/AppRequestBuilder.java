package com.alnorex.tv.live1.libs.imageloader.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.d_2;

import i6.e_2;

import m5.c_2;
import m5.g_2;

import p5.h_2;

import s5.j_2;

import z5.l_2;

/**
 * Every override only delegates to d_2 and narrows the return, so chains keep the
 * AppRequestBuilder type and its TranscodeType.
 */
public class AppRequestBuilder<TranscodeType> extends d_2<TranscodeType> {
    /**
     * All four arguments go to d_2 unchanged. TranscodeType is fixed here by transcodeClass and
     * applies to every later call.
     */
    public AppRequestBuilder(c_2 glide, g_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> m0(e_2<TranscodeType> requestListener) {
        // The listener must be typed to the same TranscodeType as this builder, so a listener for
        // another result type does not compile.
        return (AppRequestBuilder<TranscodeType>) super.m0(requestListener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(i6.a_2<?> requestOptions) {
        // Each cast assumes super hands back an AppRequestBuilder. Any other result fails with
        // ClassCastException at this line.
        return (AppRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // The copy keeps the runtime class of this builder, so the cast back holds.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> e(Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.e(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> f(j_2 downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.f(downsampleStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> g(l_2 key) {
        return (AppRequestBuilder<TranscodeType>) super.g(key);
    }

    @Override
    public AppRequestBuilder<TranscodeType> z0(Uri uri) {
        return (AppRequestBuilder<TranscodeType>) super.z0(uri);
    }

    @Override
    public AppRequestBuilder<TranscodeType> A0(Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.A0(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> B0(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.B0(model);
    }

    @Override
    public AppRequestBuilder<TranscodeType> Q() {
        return (AppRequestBuilder<TranscodeType>) super.Q();
    }

    @Override
    public AppRequestBuilder<TranscodeType> R() {
        return (AppRequestBuilder<TranscodeType>) super.R();
    }

    @Override
    public AppRequestBuilder<TranscodeType> T() {
        return (AppRequestBuilder<TranscodeType>) super.T();
    }

    @Override
    public AppRequestBuilder<TranscodeType> W(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.W(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> X(int size) {
        return (AppRequestBuilder<TranscodeType>) super.X(size);
    }

    @Override
    public AppRequestBuilder<TranscodeType> Y(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.Y(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> Z(com.bumptech.glide.b_2 priority) {
        return (AppRequestBuilder<TranscodeType>) super.Z(priority);
    }

    /**
     * This is p5.e_2, written out in full because e_2 alone names the imported i6.e_2. Y ties the
     * option to its value type at compile time.
     */
    @Override
    public <Y> AppRequestBuilder<TranscodeType> d0(p5.e_2<Y> option, Y value) {
        return (AppRequestBuilder<TranscodeType>) super.d0(option, value);
    }

    /**
     * Fully qualified because the bare c_2 here is the imported m5.c_2.
     */
    @Override
    public AppRequestBuilder<TranscodeType> e0(p5.c_2 diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.e0(diskCacheStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> f0(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.f0(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> g0(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.g0(skipMemoryCache);
    }

    @Override
    public AppRequestBuilder<TranscodeType> i0(h_2<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.i0(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> E0(com.bumptech.glide.e_2<?, ? super TranscodeType> transitionOptions) {
        // The wildcard accepts transition options made for TranscodeType or any supertype of it.
        return (AppRequestBuilder<TranscodeType>) super.E0(transitionOptions);
    }

    @Override
    public AppRequestBuilder<TranscodeType> l0(boolean onlyRetrieveFromCache) {
        return (AppRequestBuilder<TranscodeType>) super.l0(onlyRetrieveFromCache);
    }
}
