/*
 * Extends Glide's RequestBuilder so that every option setter, load call and other configuration
 * call returns a GlideRequest of the same transcode type, which keeps fluent chains typed. Each
 * option setter changes this builder in place. It takes the current mutable options and, if they
 * are already GlideOptions, calls the matching GlideOptions method on them. Otherwise it first
 * copies the existing requestOptions into a new GlideOptions, applies the setting, and stores the
 * result back in requestOptions. The overrides at the end only delegate to the superclass and
 * downcast its result. Instances are created within this package, for example by GlideRequests.as.
 */
package com.quarefen.app.di.module;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Unchecked casts of this and of superclass results are needed throughout, because
 * RequestBuilder's methods are declared to return RequestBuilder rather than this subclass.
 */
@SuppressWarnings({"unchecked", "PMD","FinalMethod"})
public class GlideRequest<TranscodeType>  extends RequestBuilder<TranscodeType> {
    // Copies state from another builder while switching to a new transcode type;
    // getDownloadOnlyRequest below uses it to turn this request into a File request.
    GlideRequest(Class<TranscodeType> transcodeClass,
                 RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    // Starts a fresh builder bound to the given Glide instance and request manager; it is
    // package-private, so outside code obtains requests through GlideRequests.
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass){
        super(glide, requestManager, transcodeClass);
    }
    // Builds the request used for download-only loads: a File-typed copy of this builder with the
    // library's download-only options applied on top. The call resolves to the apply override
    // below, so the result stays a GlideRequest.
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<File>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }
    // Scales the target size by a factor that Glide requires to lie between 0 and 1; for example,
    // 0.5 on a 200 by 100 target decodes at 100 by 50.
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // When the mutable options are already GlideOptions, the setting is applied to them
        // directly. In both branches the returned object replaces requestOptions, so the setting
        // still takes effect if the setter returns a new instance.
        if (getMutableOptions() instanceof GlideOptions) {
            this.requestOptions = ((GlideOptions) getMutableOptions()).sizeMultiplier(sizeMultiplier);
        } else {
            // Wrapping with apply first carries over every option set so far; starting from a bare
            // GlideOptions would drop earlier placeholders, sizes and similar settings.
            this.requestOptions =
                    new GlideOptions().apply(this.requestOptions).sizeMultiplier(sizeMultiplier);
        }
        return this;
    }

    
    // When flag is true, the source fetch for this request uses Glide's unbounded source pool
    // instead of the default bounded one.
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        if (getMutableOptions() instanceof GlideOptions) {
            // undeprecated is only this under another name, so the assignment writes this
            // builder's own requestOptions. The cast through Object lets the mutable options be
            // treated as GlideOptions.
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    ((GlideOptions) (Object) getMutableOptions()).useUnlimitedSourceGeneratorsPool(flag);
        } else {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    new GlideOptions().apply(this.requestOptions).useUnlimitedSourceGeneratorsPool(flag);
        }
        return this;
    }

    
    // When flag is true, the load fails instead of fetching from the source if the resource is in
    // neither the memory cache nor the disk cache.
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).onlyRetrieveFromCache(flag);
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).onlyRetrieveFromCache(flag);
        }
        return this;
    }

    
    // Chooses which data, if any, Glide writes to and reads from its disk cache for this load.
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    ((GlideOptions) (Object) getMutableOptions()).diskCacheStrategy(strategy);
        } else {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    new GlideOptions().apply(this.requestOptions).diskCacheStrategy(strategy);
        }
        return this;
    }

    
    // Sets the scheduling priority of this load relative to other pending loads.
    public GlideRequest<TranscodeType> priority(Priority priority) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    ((GlideOptions) (Object) getMutableOptions()).priority(priority);
        } else {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    new GlideOptions().apply(this.requestOptions).priority(priority);
        }
        return this;
    }

    
    // Drawable shown in the target while the load is in progress.
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    ((GlideOptions) (Object) getMutableOptions()).placeholder(drawable);
        } else {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    new GlideOptions().apply(this.requestOptions).placeholder(drawable);
        }
        return this;
    }

    
    // Resource id form of placeholder; i is a drawable resource identifier.
    public GlideRequest<TranscodeType> placeholder(int i) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    ((GlideOptions) (Object) getMutableOptions()).placeholder(i);
        } else {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    new GlideOptions().apply(this.requestOptions).placeholder(i);
        }
        return this;
    }

    
    // Drawable shown instead of loading when the model passed to load is null; if no fallback is
    // set, Glide falls back to the error drawable and then to the placeholder.
    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    ((GlideOptions) (Object) getMutableOptions()).fallback(drawable);
        } else {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    new GlideOptions().apply(this.requestOptions).fallback(drawable);
        }
        return this;
    }

    
    // Resource id form of fallback.
    public GlideRequest<TranscodeType> fallback(int i) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    ((GlideOptions) (Object) getMutableOptions()).fallback(i);
        } else {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    new GlideOptions().apply(this.requestOptions).fallback(i);
        }
        return this;
    }

    
    // Drawable shown in the target when the load fails.
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    ((GlideOptions) (Object) getMutableOptions()).error(drawable);
        } else {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    new GlideOptions().apply(this.requestOptions).error(drawable);
        }
        return this;
    }

    
    // Resource id form of error.
    public GlideRequest<TranscodeType> error(int i) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    ((GlideOptions) (Object) getMutableOptions()).error(i);
        } else {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    new GlideOptions().apply(this.requestOptions).error(i);
        }
        return this;
    }

    
    // Theme Glide uses when resolving drawable resource ids for this request, such as placeholder,
    // error and fallback ids.
    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    ((GlideOptions) (Object) getMutableOptions()).theme(theme);
        } else {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    new GlideOptions().apply(this.requestOptions).theme(theme);
        }
        return this;
    }

    
    // When flag is true, the result is neither read from nor stored in the in-memory cache; the
    // disk cache is controlled separately by diskCacheStrategy.
    public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    ((GlideOptions) (Object) getMutableOptions()).skipMemoryCache(flag);
        } else {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    new GlideOptions().apply(this.requestOptions).skipMemoryCache(flag);
        }
        return this;
    }

    
    // Fixes the decode size at i pixels wide and i2 pixels high instead of using the target's
    // measured size.
    public GlideRequest<TranscodeType> override(int i, int i2) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    ((GlideOptions) (Object) getMutableOptions()).override(i, i2);
        } else {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    new GlideOptions().apply(this.requestOptions).override(i, i2);
        }
        return this;
    }

    
    // Square form: override(i) behaves like override(i, i), so 300 gives a 300 by 300 target.
    public GlideRequest<TranscodeType> override(int i) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    ((GlideOptions) (Object) getMutableOptions()).override(i);
        } else {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    new GlideOptions().apply(this.requestOptions).override(i);
        }
        return this;
    }

    
    // Mixes key into the cache key, so changing the signature makes earlier cached copies of the
    // same model miss.
    public GlideRequest<TranscodeType> signature(Key key) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    ((GlideOptions) (Object) getMutableOptions()).signature(key);
        } else {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    new GlideOptions().apply(this.requestOptions).signature(key);
        }
        return this;
    }

    
    // Stores an arbitrary typed option such as a decoder setting; option and value share the type
    // T, so the compiler rejects a mismatched value.
    public <T> GlideRequest<TranscodeType> set(Option<T> option,
                                                          T value) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    ((GlideOptions) (Object) getMutableOptions()).set(option, value);
        } else {
            @SuppressWarnings("unchecked")  
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;  
            undeprecated.requestOptions =  
                    new GlideOptions().apply(this.requestOptions).set(option, value);
        }
        return this;
    }

    
    // Names the resource class the decoders must produce before transcoding.
    public GlideRequest<TranscodeType> decode(Class<?> cls) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).decode(cls);
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).decode(cls);
        }
        return this;
    }

    
    // Compression format Glide uses when it encodes Bitmaps, for example when writing transformed
    // results to the disk cache.
    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat cls) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).encodeFormat(cls);
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).encodeFormat(cls);
        }
        return this;
    }

    
    // Encoding quality, from 0 to 100, for compressed Bitmaps; Glide rejects values outside that
    // range.
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).encodeQuality(quality);
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).encodeQuality(quality);
        }
        return this;
    }

    
    // cls is the time in microseconds of the video frame to decode; 2000000 selects the frame two
    // seconds in.
    public GlideRequest<TranscodeType> frame(long cls) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).frame(cls);
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).frame(cls);
        }
        return this;
    }

    
    // Preferred Bitmap configuration for decoding; for example, DecodeFormat.PREFER_RGB_565 uses
    // two bytes per pixel instead of the four used by ARGB_8888.
    public GlideRequest<TranscodeType> format(DecodeFormat cls) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).format(cls);
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).format(cls);
        }
        return this;
    }

    
    // Keeps decoded Bitmaps out of the hardware configuration, which matters when their pixels
    // must be read or drawn in software.
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).disallowHardwareConfig();
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).disallowHardwareConfig();
        }
        return this;
    }

    
    // Strategy that decides how far the source is downsampled toward the target size while
    // decoding.
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy cls) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).downsample(cls);
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).downsample(cls);
        }
        return this;
    }

    
    // Read and write timeout, in milliseconds, for Glide's HTTP loads; for example, 15000 allows
    // 15 seconds.
    public GlideRequest<TranscodeType> timeout(int arg) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).timeout(arg);
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).timeout(arg);
        }
        return this;
    }

    
    // This optional form and the ones below apply the transformation only to resource types that
    // have one registered and skip the rest, while the non-optional forms cause an error for such
    // types.
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).optionalCenterCrop();
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).optionalCenterCrop();
        }
        return this;
    }

    
    // Scales the image until it fills the target in both dimensions, then crops the overflow; a
    // 400 by 200 image in a 100 by 100 target is scaled to 200 by 100 and the middle 100 by 100 is
    // kept.
    public GlideRequest<TranscodeType> centerCrop() {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).centerCrop();
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).centerCrop();
        }
        return this;
    }

    
    // Optional form of fitCenter.
    public GlideRequest<TranscodeType> optionalFitCenter() {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).optionalFitCenter();
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).optionalFitCenter();
        }
        return this;
    }

    
    // Scales the image so that all of it fits inside the target with its aspect ratio kept; a 400
    // by 200 image in a 100 by 100 target becomes 100 by 50.
    public GlideRequest<TranscodeType> fitCenter() {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).fitCenter();
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).fitCenter();
        }
        return this;
    }

    
    // Optional form of centerInside.
    public GlideRequest<TranscodeType> optionalCenterInside() {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).optionalCenterInside();
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).optionalCenterInside();
        }
        return this;
    }

    
    // Like fitCenter, but never enlarges: a 50 by 40 image in a 100 by 100 target stays 50 by 40.
    public GlideRequest<TranscodeType> centerInside() {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).centerInside();
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).centerInside();
        }
        return this;
    }

    
    // Optional form of circleCrop.
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).optionalCircleCrop();
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).optionalCircleCrop();
        }
        return this;
    }

    
    // Center-crops to a square and masks it to a circle, which leaves the corners transparent.
    public GlideRequest<TranscodeType> circleCrop() {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).circleCrop();
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).circleCrop();
        }
        return this;
    }

    
    // Applies one custom Bitmap transformation as a required transformation for the loaded type.
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> cls) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).transform(cls);
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).transform(cls);
        }
        return this;
    }

    
    // Applies several Bitmap transformations in array order, with the output of each one feeding
    // the next.
    public GlideRequest<TranscodeType> transforms(Transformation<Bitmap>[] cls) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).transforms(cls);
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).transforms(cls);
        }
        return this;
    }

    
    // Optional form of transform for a single Bitmap transformation.
    public GlideRequest<TranscodeType> optionalTransform(Transformation<Bitmap> arg) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).optionalTransform(arg);
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).optionalTransform(arg);
        }
        return this;
    }

    
    // Registers transformation for the resource class cls only, and skips it where the decoded
    // type does not match cls.
    public <T> GlideRequest<TranscodeType> optionalTransform(
            Class<T> cls, Transformation<T> transformation) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).optionalTransform(cls, transformation);
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).optionalTransform(cls, transformation);
        }
        return this;
    }

    
    // Required form of the per-class transformation above.
    public <T> GlideRequest<TranscodeType> transform(Class<T> cls,
                                                                Transformation<T> transformation) {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).transform(cls, transformation);
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).transform(cls, transformation);
        }
        return this;
    }

    
    // Clears all transformations set so far on these options.
    public GlideRequest<TranscodeType> dontTransform() {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).dontTransform();
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).dontTransform();
        }
        return this;
    }

    
    // Disables the animation or cross-fade Glide would otherwise play when the result is shown.
    public GlideRequest<TranscodeType> dontAnimate() {
        if (getMutableOptions() instanceof GlideOptions) {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    ((GlideOptions) (Object) getMutableOptions()).dontAnimate();
        } else {
            @SuppressWarnings("unchecked")
            GlideRequest<TranscodeType> undeprecated = (GlideRequest<TranscodeType>) this;
            undeprecated.requestOptions =
                    new GlideOptions().apply(this.requestOptions).dontAnimate();
        }
        return this;
    }

    // Merges options into this builder and narrows the result back to GlideRequest; the cast holds
    // because the superclass returns this same builder.
    @Override
    public GlideRequest<TranscodeType> apply(RequestOptions options) {
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    // Sets the transition played when the resource reaches its target.
    @Override
    public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    // Registers a listener that is told when the load succeeds or fails.
    @Override
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    // Runs thumbnailRequest alongside this request and shows its result until the full load
    // completes.
    @Override
    public GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    // Builds a thumbnail from this same request at a fraction of the size; 0.1 on a 500 by 500
    // target loads a 50 by 50 thumbnail first.
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    // Each load overload records the model to fetch; this one accepts any model type for which
    // Glide has a registered loader.
    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequest<TranscodeType> load(File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    public GlideRequest<TranscodeType> load(Integer integer) {
        // The Integer is treated as an Android resource id.
        return (GlideRequest<TranscodeType>) super.load(integer);
    }

    @Override
    public GlideRequest<TranscodeType> load(URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @Override
    public GlideRequest<TranscodeType> load(byte[] bytes) {
        return (GlideRequest<TranscodeType>) super.load(bytes);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // Copies the builder so a configured chain can be reused without changing the original;
        // the downcast works because the copy has this object's class.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
