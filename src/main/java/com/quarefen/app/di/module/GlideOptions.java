/*
 * Narrows every chained RequestOptions builder method to return GlideOptions, so a chain such as
 * centerCrop().placeholder(id) keeps the subclass type for GlideRequest and GlideRequests. Each
 * override only calls the RequestOptions version and casts its result. The cast relies on the
 * superclass returning an object whose runtime class is this same class. The class and its
 * overrides are final, so no further subclass can change that return type again.
 */
package com.quarefen.app.di.module;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestOptions whose option methods return GlideOptions, for GlideRequest and GlideRequests.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

  /**
   * Scales the target size by the given factor before loading.
   */
  @Override
  public final GlideOptions sizeMultiplier(float arg0) {
    return (GlideOptions) super.sizeMultiplier(arg0);
  }

  @Override
  public final GlideOptions useUnlimitedSourceGeneratorsPool(boolean arg0) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(arg0);
  }

  @Override
  public final GlideOptions onlyRetrieveFromCache(boolean arg0) {
    return (GlideOptions) super.onlyRetrieveFromCache(arg0);
  }

  /**
   * Chooses which data, source or decoded, Glide writes to and reads from its disk cache.
   */
  @Override
  public final GlideOptions diskCacheStrategy(DiskCacheStrategy arg0) {
    return (GlideOptions) super.diskCacheStrategy(arg0);
  }

  @Override
  public final GlideOptions priority(Priority arg0) {
    return (GlideOptions) super.priority(arg0);
  }

  /**
   * Drawable shown while the load runs; the int overload below takes a resource id.
   */
  @Override
  public final GlideOptions placeholder(Drawable arg0) {
    return (GlideOptions) super.placeholder(arg0);
  }

  @Override
  public final GlideOptions placeholder(int arg0) {
    return (GlideOptions) super.placeholder(arg0);
  }

  /**
   * Shown when the model to load is null; the int overload takes a resource id.
   */
  @Override
  public final GlideOptions fallback(Drawable arg0) {
    return (GlideOptions) super.fallback(arg0);
  }

  @Override
  public final GlideOptions fallback(int arg0) {
    return (GlideOptions) super.fallback(arg0);
  }

  /**
   * Shown when the load fails; the int overload takes a resource id.
   */
  @Override
  public final GlideOptions error(Drawable arg0) {
    return (GlideOptions) super.error(arg0);
  }

  @Override
  public final GlideOptions error(int arg0) {
    return (GlideOptions) super.error(arg0);
  }

  @Override
  public final GlideOptions theme(Resources.Theme arg0) {
    return (GlideOptions) super.theme(arg0);
  }

  /**
   * Passing true bypasses the in-memory cache for this request.
   */
  @Override
  public final GlideOptions skipMemoryCache(boolean arg0) {
    return (GlideOptions) super.skipMemoryCache(arg0);
  }

  /**
   * Sets an explicit target width and height in pixels.
   */
  @Override
  public final GlideOptions override(int arg0, int arg1) {
    return (GlideOptions) super.override(arg0, arg1);
  }

  /**
   * The single-argument form uses the same value for width and height.
   */
  @Override
  public final GlideOptions override(int arg0) {
    return (GlideOptions) super.override(arg0);
  }

  @Override
  public final GlideOptions signature(Key arg0) {
    return (GlideOptions) super.signature(arg0);
  }

  /**
   * Stores a value for any typed Option, for settings that have no dedicated method.
   */
  @Override
  public final <T> GlideOptions set(Option<T> arg0, T arg1) {
    return (GlideOptions) super.set(arg0, arg1);
  }

  /**
   * Sets the resource class the data is decoded into.
   */
  @Override
  public final GlideOptions decode(Class<?> arg0) {
    return (GlideOptions) super.decode(arg0);
  }

  @Override
  public final GlideOptions encodeFormat(Bitmap.CompressFormat arg0) {
    return (GlideOptions) super.encodeFormat(arg0);
  }

  @Override
  public final GlideOptions encodeQuality(int arg0) {
    return (GlideOptions) super.encodeQuality(arg0);
  }

  /**
   * Selects which video frame to decode, as a time in microseconds.
   */
  @Override
  public final GlideOptions frame(long arg0) {
    return (GlideOptions) super.frame(arg0);
  }

  @Override
  public final GlideOptions format(DecodeFormat arg0) {
    return (GlideOptions) super.format(arg0);
  }

  /**
   * Prevents hardware bitmaps, for callers that must read or draw the pixels in software.
   */
  @Override
  public final GlideOptions disallowHardwareConfig() {
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @Override
  public final GlideOptions downsample(DownsampleStrategy arg0) {
    return (GlideOptions) super.downsample(arg0);
  }

  /**
   * Sets a load timeout in milliseconds.
   */
  @Override
  public final GlideOptions timeout(int arg0) {
    return (GlideOptions) super.timeout(arg0);
  }

  /**
   * The optional variant skips resource types the transformation cannot handle, while the plain
   * centerCrop below requires it to apply.
   */
  @Override
  public final GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  public final GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  public final GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  public final GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  public final GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  public final GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  public final GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @Override
  public final GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @Override
  public final GlideOptions transform(Transformation<Bitmap> arg0) {
    return (GlideOptions) super.transform(arg0);
  }

  /**
   * Varargs form: the given transformations are applied in order as one combined transformation.
   */
  @Override
  public final GlideOptions transforms(Transformation<Bitmap>... arg0) {
    return (GlideOptions) super.transforms(arg0);
  }

  @Override
  public final GlideOptions optionalTransform(Transformation<Bitmap> arg0) {
    return (GlideOptions) super.optionalTransform(arg0);
  }

  /**
   * Binds a transformation to one resource class, applied only to resources of that class.
   */
  @Override
  public final <T> GlideOptions optionalTransform(Class<T> arg0, Transformation<T> arg1) {
    return (GlideOptions) super.optionalTransform(arg0, arg1);
  }

  @Override
  public final <T> GlideOptions transform(Class<T> arg0, Transformation<T> arg1) {
    return (GlideOptions) super.transform(arg0, arg1);
  }

  /**
   * Clears any transformations set earlier in this chain.
   */
  @Override
  public final GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @Override
  public final GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  /**
   * Merges another RequestOptions into this one; values set in the argument override those already
   * here.
   */
  @Override
  public final GlideOptions apply(RequestOptions arg0) {
    return (GlideOptions) super.apply(arg0);
  }
}
