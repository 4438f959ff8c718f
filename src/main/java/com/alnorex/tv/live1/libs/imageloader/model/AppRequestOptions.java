/*
 * Narrows Glide's RequestOptions so option chains keep the AppRequestOptions type and can be
 * handed to AppRequestBuilder.apply. Each override calls the superclass and casts its result back,
 * and all option state stays in RequestOptions. The class is final, so the runtime class returned
 * by the superclass is exactly AppRequestOptions.
 */
package com.alnorex.tv.live1.libs.imageloader.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Key;

public final class AppRequestOptions extends RequestOptions {

    @Override
    public AppRequestOptions optionalFitCenter() {
        // The optional variants apply the crop or fit only to resource types with a known
        // transformation and skip other types. centerCrop instead fails on a type it cannot
        // transform.
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public AppRequestOptions placeholder(int size) {
        return (AppRequestOptions) super.placeholder(size);
    }

    @Override
    public AppRequestOptions placeholder(Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    public AppRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> AppRequestOptions set(Option<Y> option, Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public AppRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public AppRequestOptions transform(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public AppRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (AppRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    public AppRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Values set in options overwrite the same values already set here, while values that
        // options leaves unset are kept.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public AppRequestOptions autoClone() {
        // After autoClone, changing a locked instance returns a modified copy and leaves the
        // shared original untouched.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions decode(Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    public AppRequestOptions signature(Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    @Override
    public AppRequestOptions format(DecodeFormat decodeFormat) {
        // The format is a preference, so a decoder may still produce another pixel format.
        return (AppRequestOptions) super.format(decodeFormat);
    }

    @Override
    public AppRequestOptions lock() {
        // Once locked, further changes throw IllegalStateException unless autoClone was called
        // first. Lock only after all options are set.
        return (AppRequestOptions) super.lock();
    }

    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }
}
