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
 * Overrides only narrow the return type, so chained builder calls stay typed as AppRequestBuilder
 * rather than RequestBuilder.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable
{
    /**
     * Package-private, so outside this package instances come from AppRequestManager.j rather than
     * direct construction.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context)
    {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Returns this after the super call instead of casting its result, so the chain stays on this
     * builder object.
     */
    @Override
    public AppRequestBuilder<TranscodeType> p0(RequestListener<TranscodeType> javaListener)
    {
        super.p0(javaListener);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> b(BaseRequestOptions<?> options)
    {
        // The generic part of these casts is unchecked at runtime; only the raw class is verified,
        // so a mismatched TranscodeType would fail later, not here.
        return (AppRequestBuilder<TranscodeType>) super.b(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone()
    {
        // Cast holds only while super.clone() keeps the runtime class of this builder.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> f(Class<?> resourceClass)
    {
        return (AppRequestBuilder<TranscodeType>) super.f(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> g(DiskCacheStrategy strategy)
    {
        return (AppRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h()
    {
        return (AppRequestBuilder<TranscodeType>) super.h();
    }

    @Override
    public AppRequestBuilder<TranscodeType> i(DownsampleStrategy strategy)
    {
        return (AppRequestBuilder<TranscodeType>) super.i(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j(int resourceId)
    {
        return (AppRequestBuilder<TranscodeType>) super.j(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> l(int resourceId)
    {
        return (AppRequestBuilder<TranscodeType>) super.l(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> C0(RequestListener<TranscodeType> listener)
    {
        return (AppRequestBuilder<TranscodeType>) super.C0(listener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> D0(Integer resourceId)
    {
        return (AppRequestBuilder<TranscodeType>) super.D0(resourceId);
    }

    /**
     * Returns this, not the super result; a model set here is applied to this same builder.
     */
    @Override
    public AppRequestBuilder<TranscodeType> E0(Object model)
    {
        super.E0(model);
        return this;
    }

    /**
     * Same pattern as E0: the super result is dropped and this builder is returned.
     */
    @Override
    public AppRequestBuilder<TranscodeType> F0(String string)
    {
        super.F0(string);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> T()
    {
        return (AppRequestBuilder<TranscodeType>) super.T();
    }

    @Override
    public AppRequestBuilder<TranscodeType> U()
    {
        return (AppRequestBuilder<TranscodeType>) super.U();
    }

    @Override
    public AppRequestBuilder<TranscodeType> V()
    {
        return (AppRequestBuilder<TranscodeType>) super.V();
    }

    @Override
    public AppRequestBuilder<TranscodeType> Y(int width, int height)
    {
        return (AppRequestBuilder<TranscodeType>) super.Y(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> Z(int resourceId)
    {
        return (AppRequestBuilder<TranscodeType>) super.Z(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a0(com.bumptech.glide.g_2 value)
    {
        return (AppRequestBuilder<TranscodeType>) super.a0(value);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> f0(Option<Y> option, Y value)
    {
        return (AppRequestBuilder<TranscodeType>) super.f0(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> g0(com.bumptech.glide.load.g_2 value)
    {
        return (AppRequestBuilder<TranscodeType>) super.g0(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h0(float value)
    {
        return (AppRequestBuilder<TranscodeType>) super.h0(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> i0(boolean value)
    {
        return (AppRequestBuilder<TranscodeType>) super.i0(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j0(Transformation<Bitmap> transformation)
    {
        return (AppRequestBuilder<TranscodeType>) super.j0(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> o0(boolean value)
    {
        return (AppRequestBuilder<TranscodeType>) super.o0(value);
    }
}
