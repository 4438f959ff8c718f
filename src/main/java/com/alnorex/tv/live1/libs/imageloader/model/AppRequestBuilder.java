/*
 * Gives image-loading call sites a Glide RequestBuilder whose chained calls keep returning
 * AppRequestBuilder, so the app-specific type survives from the first call to the final into() or
 * submit(). The builder holds no fields of its own, and every load, size, cache and placeholder
 * setting is stored by the RequestBuilder superclass. Each cast holds only while the superclass
 * hands back this object or a copy of the same runtime class. Any other type would throw
 * ClassCastException at the call that returned it.
 */
package com.alnorex.tv.live1.libs.imageloader.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Key;

/**
 * Every override only delegates to RequestBuilder and narrows the return, so chains keep the
 * AppRequestBuilder type and its TranscodeType.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * All four arguments go to RequestBuilder unchanged. TranscodeType is fixed here by transcodeClass and
     * applies to every later call.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        // In Glide, listener() replaces any listener set earlier on this builder rather than
        // adding to it, so only the last one passed is notified.
        return (AppRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        // The given options are merged over the builder's current options, so a value already set
        // here is overwritten by one set in requestOptions.
        return (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // The copy is independent, so it can be changed and loaded again without altering this
        // builder's settings.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(Key key) {
        // The key becomes part of Glide's cache key, so changing it makes earlier cached results
        // for the same model miss.
        return (AppRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Uri uri) {
        // Java picks among the three load overloads by static argument type. A Uri held in an
        // Object variable binds to load(Object), not to this one.
        return (AppRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        // Fixes the decode size in pixels instead of measuring the target view. For example, 300
        // and 200 request a 300x200 result.
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int size) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(size);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * Y ties the option to its value type at compile time.
     */
    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Glide rejects values outside 0 to 1 with IllegalArgumentException. With 0.5 and a
        // 400x200 target, the load asks for 200x100.
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transition(com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The lower bound ? super TranscodeType lets a transition written for a supertype, such as
        // Drawable, apply to a builder of a subtype.
        return (AppRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    public AppRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // With true, a load whose result is not already cached fails instead of fetching from the
        // source.
        return (AppRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }
}
