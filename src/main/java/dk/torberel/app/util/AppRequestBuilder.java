/*
 * Subclasses Glide's RequestBuilder so that every chained call, whether it sets an option, adds a
 * listener or loads a model, returns AppRequestBuilder and keeps the chain typed. Only
 * AppRequestManager.as creates instances, through the package-private constructor. Each override
 * calls the superclass method and casts its result, which is either this builder or a clone of it.
 * Callers should use the returned value rather than assume the builder they called on was changed.
 */
package dk.torberel.app.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * TranscodeType is the resource type the request finally delivers, for example Bitmap or Drawable,
 * as chosen by the AppRequestManager method that built it.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable
{
    /**
     * Package-private, so outside this package instances come from AppRequestManager.as rather than
     * direct construction.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context)
    {
        // Hands Glide, the owning manager, the target class and the context to RequestBuilder
        // unchanged, so lifecycle handling stays with the manager.
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Casts and returns the super result, which may be a clone when auto-clone is enabled.
     */
    @Override
    public AppRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> javaListener)
    {
        return (AppRequestBuilder<TranscodeType>) super.addListener(javaListener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options)
    {
        // Merges the given options into this builder's options, then casts the result, so options
        // built as AppGlideOptions can be applied in one call.
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone()
    {
        // The cast depends on the copy keeping the runtime class AppRequestBuilder, which holds
        // when cloning goes through Object.clone.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> resourceClass)
    {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy)
    {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> dontAnimate()
    {
        return (AppRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy)
    {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(int resourceId)
    {
        return (AppRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> fallback(int resourceId)
    {
        return (AppRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener)
    {
        // Unlike addListener, this sets the listener as the builder's listener instead of adding
        // one to those already set.
        return (AppRequestBuilder<TranscodeType>) super.listener(listener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Integer resourceId)
    {
        // Loads an Android resource id as the model and returns the superclass result cast to this
        // type.
        return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * Returns the super result; a model set here may be applied to a clone of this builder.
     */
    @Override
    public AppRequestBuilder<TranscodeType> load(Object model)
    {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * As load(Object): the super result is cast and returned.
     */
    @Override
    public AppRequestBuilder<TranscodeType> load(String string)
    {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop()
    {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside()
    {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCircleCrop()
    {
        return (AppRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height)
    {
        // Width and height are in pixels and fix the target size the resource is loaded at.
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int resourceId)
    {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority value)
    {
        return (AppRequestBuilder<TranscodeType>) super.priority(value);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y value)
    {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key value)
    {
        return (AppRequestBuilder<TranscodeType>) super.signature(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float value)
    {
        // Scales the requested size by this factor before loading, so 0.5 with an 800 by 600
        // target asks for 400 by 300.
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean value)
    {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation)
    {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean value)
    {
        // Each remaining override uses the same pattern, passing its arguments to the superclass
        // unchanged and casting what it returns.
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(value);
    }
}
