/*
 * Subclasses Glide's RequestOptions so that chained option calls return AppGlideOptions instead of
 * the base type. Each override calls the superclass method and casts its result, which is either
 * this object or, after autoClone(), a copy of it. lock() calls the superclass and returns this
 * rather than casting. AppRequestManager.setRequestOptions uses apply() to turn plain
 * RequestOptions into this type.
 */
package dk.torberel.app.util;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each cast below assumes the superclass returns an object whose runtime class is AppGlideOptions,
 * meaning this instance or a clone of it.
 */
public final class AppGlideOptions extends RequestOptions implements Cloneable {

    @Override
    public AppGlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppGlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppGlideOptions dontAnimate() {
        return (AppGlideOptions) super.dontAnimate();
    }

    @Override
    public AppGlideOptions downsample(DownsampleStrategy strategy) {
        return (AppGlideOptions) super.downsample(strategy);
    }

    @Override
    public AppGlideOptions error(int resourceId) {
        return (AppGlideOptions) super.error(resourceId);
    }

    @Override
    public AppGlideOptions fallback(int resourceId) {
        return (AppGlideOptions) super.fallback(resourceId);
    }

    @Override
    public AppGlideOptions fitCenter() {
        return (AppGlideOptions) super.fitCenter();
    }

    @Override
    public AppGlideOptions lock() {
        // The superclass result is ignored and this is returned, so the lock applies to this
        // instance and needs no cast.
        super.lock();
        return this;
    }

    @Override
    public AppGlideOptions optionalCenterCrop() {
        return (AppGlideOptions) super.optionalCenterCrop();
    }

    @Override
    public AppGlideOptions optionalCenterInside() {
        return (AppGlideOptions) super.optionalCenterInside();
    }

    @Override
    public AppGlideOptions optionalCircleCrop() {
        return (AppGlideOptions) super.optionalCircleCrop();
    }

    @Override
    public AppGlideOptions override(int width, int height) {
        return (AppGlideOptions) super.override(width, height);
    }

    @Override
    public AppGlideOptions placeholder(int resourceId) {
        return (AppGlideOptions) super.placeholder(resourceId);
    }

    @Override
    public AppGlideOptions priority(com.bumptech.glide.Priority value) {
        return (AppGlideOptions) super.priority(value);
    }

    @Override
    public <Y> AppGlideOptions set(Option<Y> option, Y value) {
        return (AppGlideOptions) super.set(option, value);
    }

    @Override
    public AppGlideOptions signature(com.bumptech.glide.load.Key value) {
        return (AppGlideOptions) super.signature(value);
    }

    @Override
    public AppGlideOptions sizeMultiplier(float value) {
        return (AppGlideOptions) super.sizeMultiplier(value);
    }

    @Override
    public AppGlideOptions skipMemoryCache(boolean value) {
        return (AppGlideOptions) super.skipMemoryCache(value);
    }

    @Override
    public AppGlideOptions transform(Transformation<Bitmap> transformation) {
        return (AppGlideOptions) super.transform(transformation);
    }

    @Override
    @Deprecated
    @SafeVarargs
    public final AppGlideOptions transforms(Transformation<Bitmap>... transformations) {
        // Java allows @SafeVarargs only on final, static or private methods, so this override must
        // be final to keep the annotation.
        return (AppGlideOptions) super.transforms(transformations);
    }

    @Override
    public AppGlideOptions useAnimationPool(boolean value) {
        return (AppGlideOptions) super.useAnimationPool(value);
    }

    /**
     * Used by AppRequestManager.setRequestOptions to copy RequestOptions into an AppGlideOptions.
     */
    @Override
    public AppGlideOptions apply(BaseRequestOptions<?> options) {
        return (AppGlideOptions) super.apply(options);
    }

    @Override
    public AppGlideOptions autoClone() {
        // After this call, later option setters may return a modified copy rather than this
        // instance, so callers should keep each returned value.
        return (AppGlideOptions) super.autoClone();
    }

    @Override
    public AppGlideOptions centerCrop() {
        return (AppGlideOptions) super.centerCrop();
    }

    @Override
    public AppGlideOptions clone() {
        // The cast holds because cloning keeps the runtime class, so a copy of an AppGlideOptions
        // is still one.
        return (AppGlideOptions) super.clone();
    }

    @Override
    public AppGlideOptions decode(Class<?> resourceClass) {
        // Sets the resource class to decode to and returns the superclass result cast to this
        // type.
        return (AppGlideOptions) super.decode(resourceClass);
    }

}
