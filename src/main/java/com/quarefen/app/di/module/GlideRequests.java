/*
 * Subclass of Glide's RequestManager that hands out GlideRequest builders instead of plain
 * RequestBuilders. as creates the GlideRequest directly. The typed entry points, such as asBitmap,
 * load and download, call the superclass and downcast its result, which works only if the
 * superclass builds those requests through the overridden as. setRequestOptions wraps plain
 * options so the stored defaults are always GlideOptions.
 */
package com.quarefen.app.di.module;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

@SuppressWarnings("PMD")
public class GlideRequests extends RequestManager {
    @SuppressWarnings("PMD")
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode) {
        super(glide, lifecycle, treeNode);
    }
    @SuppressWarnings({"ConstantConditions", "PMD"}) 
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // The diamond infers GlideRequest<ResourceType>; glide is the Glide instance held by the
        // superclass.
        return new GlideRequest<>(glide, this, resourceClass);
    }

    @SuppressWarnings({"ConstantConditions", "PMD"}) 
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // The downcast throws ClassCastException if the superclass ever builds this request
        // without going through as.
        return  (GlideRequest<Bitmap>) super.asBitmap();
    }

    @SuppressWarnings({"ConstantConditions", "PMD"}) 
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @SuppressWarnings({"ConstantConditions", "PMD"}) 
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @SuppressWarnings({"ConstantConditions", "PMD"}) 
    @Override
    public GlideRequest<Drawable> load(Object model) {
        return  (GlideRequest<Drawable>) super.load(model);
    }

    @SuppressWarnings({"ConstantConditions", "PMD"}) 
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @SuppressWarnings({"ConstantConditions", "PMD"}) 
    @Override
    public GlideRequest<File> download(Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    @SuppressWarnings({"ConstantConditions", "PMD"}) 
    @Override
    public GlideRequest<File> asFile() {
        return  (GlideRequest<File>) super.asFile();
    }

    // Wraps plain RequestOptions in GlideOptions so the generated extensions keep working.
    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            // apply copies every setting of toSet into the new GlideOptions, so nothing is lost in
            // the wrapping.
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
