/*
 * Subclasses Glide's RequestManager so the builders it hands out are AppRequestBuilder and its
 * stored options are AppGlideOptions. as() builds every builder directly, and asBitmap, asDrawable
 * and load cast the superclass result, which depends on the superclass reaching as().
 * setRequestOptions converts any plain RequestOptions before storing it, and the default option
 * setters return this manager for chaining.
 */
package dk.torberel.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager
{
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public synchronized AppRequestManager applyDefaultRequestOptions(RequestOptions requestOptions)
    {
        super.applyDefaultRequestOptions(requestOptions);
        // Returns this instead of the superclass result so callers keep the AppRequestManager
        // type.
        return this;
    }

    /**
     * Builders are created here as AppRequestBuilder; the casts in as* and load hold only if the
     * superclass builds them through this method, otherwise they throw ClassCastException.
     */
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass)
    {
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public AppRequestBuilder<Drawable> load(Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public AppRequestBuilder<Drawable> load(String string) {
        return (AppRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public synchronized AppRequestManager setDefaultRequestOptions(RequestOptions requestOptions) {
        super.setDefaultRequestOptions(requestOptions);
        return this;
    }



    @Override
    protected void setRequestOptions(RequestOptions requestOptions)
    {
        // Options that are already AppGlideOptions are stored as they are, so they are not wrapped
        // twice.
        if(requestOptions instanceof AppGlideOptions)
        {
            super.setRequestOptions(requestOptions);
        }
        else
        {
            // Copies every setting of the plain options into a fresh AppGlideOptions, so the
            // stored options always have the app type.
            super.setRequestOptions(new AppGlideOptions().apply(requestOptions));
        }
    }
}
