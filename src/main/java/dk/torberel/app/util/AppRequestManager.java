package dk.torberel.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager whose builders and options are the app-specific subclasses above.
 */
public class AppRequestManager extends RequestManager
{
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Kept synchronized like the method it overrides; returns this so calls chain on the subclass
     * type.
     */
    @Override
    public synchronized AppRequestManager i(RequestOptions requestOptions)
    {
        super.i(requestOptions);
        return this;
    }

    /**
     * Builders are created here as AppRequestBuilder; the casts in k, l, q and r hold only if the
     * superclass builds them through this method, otherwise they throw ClassCastException.
     */
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> j(Class<ResourceType> resourceClass)
    {
        return new AppRequestBuilder<>(g, this, resourceClass, h);
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder<Bitmap> k() {
        return (AppRequestBuilder<Bitmap>) super.k();
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder<Drawable> l() {
        return (AppRequestBuilder<Drawable>) super.l();
    }

    @Override
    public AppRequestBuilder<Drawable> q(Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.q(resourceId);
    }

    @Override
    public AppRequestBuilder<Drawable> r(String string) {
        return (AppRequestBuilder<Drawable>) super.r(string);
    }

    @Override
    public synchronized AppRequestManager w(RequestOptions requestOptions) {
        super.w(requestOptions);
        return this;
    }



    /**
     * Options that are not AppGlideOptions are copied into a new AppGlideOptions, so this path
     * passes only AppGlideOptions to the superclass.
     */
    @Override
    protected void x(RequestOptions requestOptions)
    {
        if(requestOptions instanceof AppGlideOptions)
        {
            super.x(requestOptions);
        }
        else
        {
            super.x(new AppGlideOptions().b(requestOptions));
        }
    }
}
