package com.alnorex.tv.live1.libs.imageloader.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DecodeFormat;

import i6.f_2;

import p5.c_2;
import p5.e_2;
import p5.h_2;

import s5.j_2;

import z5.l_2;

/**
 * Every override only calls super and casts, so chained calls keep the AppRequestOptions type
 * without a cast at each call site.
 */
public final class AppRequestOptions extends f_2 {

    @Override
    public AppRequestOptions T() {
        // Each cast assumes super hands back an AppRequestOptions. A result of any other type
        // throws ClassCastException here rather than later in the chain.
        return (AppRequestOptions) super.T();
    }

    @Override
    public AppRequestOptions W(int width, int height) {
        return (AppRequestOptions) super.W(width, height);
    }

    @Override
    public AppRequestOptions X(int size) {
        return (AppRequestOptions) super.X(size);
    }

    @Override
    public AppRequestOptions Y(Drawable drawable) {
        return (AppRequestOptions) super.Y(drawable);
    }

    @Override
    public AppRequestOptions Z(com.bumptech.glide.b_2 priority) {
        return (AppRequestOptions) super.Z(priority);
    }

    @Override
    public <Y> AppRequestOptions d0(e_2<Y> option, Y value) {
        return (AppRequestOptions) super.d0(option, value);
    }

    @Override
    public AppRequestOptions e0(c_2 diskCacheStrategy) {
        return (AppRequestOptions) super.e0(diskCacheStrategy);
    }

    @Override
    public AppRequestOptions f0(float sizeMultiplier) {
        return (AppRequestOptions) super.f0(sizeMultiplier);
    }

    @Override
    public AppRequestOptions g0(boolean skipMemoryCache) {
        return (AppRequestOptions) super.g0(skipMemoryCache);
    }

    @Override
    public AppRequestOptions i0(h_2<Bitmap> transformation) {
        return (AppRequestOptions) super.i0(transformation);
    }

    @Override
    public AppRequestOptions l0(boolean onlyRetrieveFromCache) {
        return (AppRequestOptions) super.l0(onlyRetrieveFromCache);
    }

    /**
     * The argument may be options of any type parameter. Only the return is narrowed.
     */
    @Override
    public AppRequestOptions a(i6.a_2<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public AppRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    /**
     * Object.clone keeps the runtime class, so casting the copy back to AppRequestOptions holds.
     */
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions e(Class<?> resourceClass) {
        return (AppRequestOptions) super.e(resourceClass);
    }

    @Override
    public AppRequestOptions f(j_2 strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @Override
    public AppRequestOptions g(l_2 signature) {
        return (AppRequestOptions) super.g(signature);
    }

    @Override
    public AppRequestOptions h(DecodeFormat decodeFormat) {
        return (AppRequestOptions) super.h(decodeFormat);
    }

    @Override
    public AppRequestOptions P() {
        return (AppRequestOptions) super.P();
    }

    @Override
    public AppRequestOptions Q() {
        return (AppRequestOptions) super.Q();
    }

    @Override
    public AppRequestOptions R() {
        return (AppRequestOptions) super.R();
    }
}
