package dk.torberel.app.util;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every override only narrows the return type to AppGlideOptions, so chained option calls keep
 * this type instead of the base RequestOptions.
 */
public final class AppGlideOptions extends RequestOptions implements Cloneable {

    @Override
    public AppGlideOptions g(DiskCacheStrategy strategy) {
        return (AppGlideOptions) super.g(strategy);
    }

    @Override
    public AppGlideOptions h() {
        return (AppGlideOptions) super.h();
    }

    @Override
    public AppGlideOptions i(DownsampleStrategy strategy) {
        return (AppGlideOptions) super.i(strategy);
    }

    @Override
    public AppGlideOptions j(int resourceId) {
        return (AppGlideOptions) super.j(resourceId);
    }

    @Override
    public AppGlideOptions l(int resourceId) {
        return (AppGlideOptions) super.l(resourceId);
    }

    @Override
    public AppGlideOptions n() {
        return (AppGlideOptions) super.n();
    }

    /**
     * Unlike the other overrides, this returns this after the super call instead of casting the
     * super result.
     */
    @Override
    public AppGlideOptions S() {
        super.S();
        return this;
    }

    @Override
    public AppGlideOptions T() {
        return (AppGlideOptions) super.T();
    }

    @Override
    public AppGlideOptions U() {
        return (AppGlideOptions) super.U();
    }

    @Override
    public AppGlideOptions V() {
        return (AppGlideOptions) super.V();
    }

    @Override
    public AppGlideOptions Y(int width, int height) {
        return (AppGlideOptions) super.Y(width, height);
    }

    @Override
    public AppGlideOptions Z(int resourceId) {
        return (AppGlideOptions) super.Z(resourceId);
    }

    @Override
    public AppGlideOptions a0(com.bumptech.glide.g_2 value) {
        return (AppGlideOptions) super.a0(value);
    }

    @Override
    public <Y> AppGlideOptions f0(Option<Y> option, Y value) {
        return (AppGlideOptions) super.f0(option, value);
    }

    @Override
    public AppGlideOptions g0(com.bumptech.glide.load.g_2 value) {
        return (AppGlideOptions) super.g0(value);
    }

    @Override
    public AppGlideOptions h0(float value) {
        return (AppGlideOptions) super.h0(value);
    }

    @Override
    public AppGlideOptions i0(boolean value) {
        return (AppGlideOptions) super.i0(value);
    }

    @Override
    public AppGlideOptions j0(Transformation<Bitmap> transformation) {
        return (AppGlideOptions) super.j0(transformation);
    }

    @Override
    @Deprecated
    @SafeVarargs
    public final AppGlideOptions n0(Transformation<Bitmap>... transformations) {
        return (AppGlideOptions) super.n0(transformations);
    }

    @Override
    public AppGlideOptions o0(boolean value) {
        return (AppGlideOptions) super.o0(value);
    }

    /**
     * Used by AppRequestManager.x to copy plain RequestOptions into a fresh AppGlideOptions.
     */
    @Override
    public AppGlideOptions b(BaseRequestOptions<?> options) {
        return (AppGlideOptions) super.b(options);
    }

    @Override
    public AppGlideOptions c() {
        return (AppGlideOptions) super.c();
    }

    @Override
    public AppGlideOptions d() {
        return (AppGlideOptions) super.d();
    }

    /**
     * The cast holds only while super.clone() produces an instance of the runtime class; otherwise
     * it throws ClassCastException.
     */
    @Override
    public AppGlideOptions clone() {
        return (AppGlideOptions) super.clone();
    }

    @Override
    public AppGlideOptions f(Class<?> resourceClass) {
        return (AppGlideOptions) super.f(resourceClass);
    }

}
