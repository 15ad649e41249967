/*
 * Wraps Glide 4 calls for ImageViews and View backgrounds. Most public methods only pick
 * RequestOptions (crop, fit, circle, rounded corners, placeholders) and pass them to load, which
 * checks that the context is still usable before starting a request. Three methods build their own
 * requests because they need callbacks: one resizes the view to the image's aspect ratio, one sets
 * a View background, and one plays a GIF a set number of times and reports when it stops.
 */
package com.quarefen.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.quarefen.app.R;

/**
 * 图片加载（Glide 4）。圆角参数：以 "dp" 结尾的形参为 dp，其余为 px；
 * 末尾的 int placeholder 为占位/出错图的资源 id，0 表示不用。
 */
public class GlideUtils {

    /**
     * Called once per loadOneTimeGif request, either when playback stops or when loading fails.
     */
    public interface GifListener {
        void gifPlayComplete();
    }

    /** Activity 已销毁时 Glide 会抛异常，此时不加载 */
    private static boolean cannotLoad(Context context) {
        // A null context or a destroyed Activity means no request is started. Other context types
        // always pass.
        return context == null || (context instanceof Activity && ((Activity) context).isDestroyed());
    }

    /**
     * Shared entry point for the option-only loaders. Null options leave Glide's defaults
     * untouched.
     */
    private static void load(Context context, Object model, ImageView imageView, RequestOptions options) {
        if (cannotLoad(context) || imageView == null) {
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(context).load(model);
        if (options != null) {
            builder = builder.apply(options);
        }
        builder.into(imageView);
    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut on the already-cropped image
     * and stay visible at the view edges. A radius of 0 or less gives a plain center crop.
     */
    private static RequestOptions rounded(int radiusPx, int placeholder) {
        RequestOptions options = radiusPx > 0
                ? RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radiusPx)))
                : RequestOptions.centerCropTransform();
        if (placeholder != 0) {
            // The same resource serves as both placeholder and error image.
            options = options.placeholder(placeholder).error(placeholder);
        }
        return options;
    }

    /**
     * Converts dp to px, for the methods whose radius argument is in dp.
     */
    private static int dp(Context context, int dp) {
        return ScreenUtils.dp2px(context, dp);
    }

    /**
     * No options, so Glide's default handling applies.
     */
    public static void loadImageView(Context context, String url, ImageView imageView) {
        load(context, url, imageView, null);
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        load(context, resId, imageView, null);
    }

    /** 不裁剪、不圆角，按 ImageView 的 scaleType 显示 */
    public static void showImgNoRound(Context context, String url, ImageView imageView) {
        load(context, url, imageView, RequestOptions.noTransformation());
    }

    /**
     * The radius here is in px, passed straight to rounded.
     */
    public static void showImgNoRoundNew(Context context, String url, int radiusPx, ImageView imageView) {
        load(context, url, imageView, rounded(radiusPx, 0));
    }

    /**
     * Fit center shows the whole image inside the view without cropping.
     */
    public static void showRightImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView, RequestOptions.fitCenterTransform());
    }

    public static void loadAngleImageView(Context context, String url, ImageView imageView) {
        load(context, url, imageView, RequestOptions.fitCenterTransform());
    }

    public static void loadExchangeImageView(Context context, String url, ImageView imageView) {
        load(context, url, imageView, RequestOptions.centerCropTransform());
    }

    /**
     * Crops to a circle.
     */
    public static void circleImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView, RequestOptions.circleCropTransform());
    }

    /** 头像：圆形，地址为空或加载失败时显示默认头像 */
    public static void avatarImage(Context context, String url, ImageView imageView) {
        // Placeholder and error use the default avatar, so it shows while loading and after a
        // failed load.
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(R.drawable.icon_defaut_avatar).error(R.drawable.icon_defaut_avatar);
        // An empty or null url is replaced by the default avatar resource itself, so no request is
        // made for a blank address.
        load(context, TextUtils.isEmpty(url) ? (Object) R.drawable.icon_defaut_avatar : url, imageView, options);
    }

    public static void avatarImageFollow(Context context, String url, ImageView imageView) {
        avatarImage(context, url, imageView);
    }

    public static void avatarImageInvitation(Context context, String url, ImageView imageView) {
        avatarImage(context, url, imageView);
    }

    /**
     * Same as the five-argument form with no placeholder.
     */
    public static void loadRoundTransformImage(Context context, String url, int radiusDp, ImageView imageView) {
        loadRoundTransformImage(context, url, radiusDp, imageView, 0);
    }

    public static void loadRoundTransformImage(Context context, String url, int radiusDp, ImageView imageView, int placeholder) {
        // The dp radius becomes px here. For example, 8 dp at density 3 is 24 px.
        load(context, url, imageView, rounded(dp(context, radiusDp), placeholder));
    }

    /**
     * Same result as loadRoundTransformImage.
     */
    public static void loadRoundTransformBigImage(Context context, String url, int radiusDp, ImageView imageView, int placeholder) {
        loadRoundTransformImage(context, url, radiusDp, imageView, placeholder);
    }

    /**
     * Same result as loadRoundTransformImage.
     */
    public static void loadRoundTransformActivityImage(Context context, String url, int radiusDp, ImageView imageView, int placeholder) {
        loadRoundTransformImage(context, url, radiusDp, imageView, placeholder);
    }

    /**
     * The radius is in px.
     */
    public static void loadIndexADImageView(Context context, String url, ImageView imageView, int radiusPx) {
        load(context, url, imageView, rounded(radiusPx, 0));
    }

    /**
     * Same options as loadIndexADImageView.
     */
    public static void loadIndexADRoundImageView(Context context, String url, ImageView imageView, int radiusPx) {
        load(context, url, imageView, rounded(radiusPx, 0));
    }

    /** type 1 为详情页封面（裁剪铺满），其他为分享图（完整显示） */
    public static void loadNFTImageView(Context context, String url, ImageView imageView, int type, int radiusPx) {
        // Type 1 crops to fill and rounds the corners.
        if (type == 1) {
            load(context, url, imageView, rounded(radiusPx, 0));
        } else {
            // Other types have no CenterCrop, so the whole picture is kept. A positive radius
            // rounds the corners of the bitmap itself.
            load(context, url, imageView, radiusPx > 0
                    ? RequestOptions.bitmapTransform(new RoundedCorners(radiusPx)) : RequestOptions.noTransformation());
        }
    }

    /**
     * 加载完成后按图片宽高比调整 ImageView 的高度（宽度不变），圆角 radiusDp
     */
    public static void loadImageViewWithListener(Context context, String url, final ImageView imageView, int radiusDp) {
        if (cannotLoad(context) || imageView == null) {
            return;
        }
        // The radius is converted from dp. No CenterCrop is applied, so the drawable keeps the
        // image's proportions for the resize below.
        Glide.with(context).load(url).apply(radiusDp > 0
                ? RequestOptions.bitmapTransform(new RoundedCorners(dp(context, radiusDp))) : RequestOptions.noTransformation())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        int width = imageView.getWidth();
                        // Skipped before layout (width 0) and for drawables without an intrinsic
                        // width, which also avoids dividing by zero.
                        if (width > 0 && resource.getIntrinsicWidth() > 0) {
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            // Keeps the aspect ratio with integer math. A 1080 px wide view and a
                            // 750x500 image give 1080*500/750 = 720 px.
                            params.height = width * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                            imageView.setLayoutParams(params);
                        }
                        // Returning false lets Glide still put the drawable into the view after
                        // the height change.
                        return false;
                    }
                }).into(imageView);
    }

    /** 图片作为 View 的背景 */
    public static void loadInBack(Context context, String url, final View view) {
        if (cannotLoad(context) || view == null) {
            return;
        }
        // A SimpleTarget has no view to measure, so Glide loads at the original size.
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        });
    }

    /**
     * 播放 gif 资源 loopCount 次，播完（GifDrawable 停止）后回调 listener
     */
    public static void loadOneTimeGif(Context context, int resId, final ImageView imageView, final int loopCount, final GifListener listener) {
        if (cannotLoad(context) || imageView == null) {
            return;
        }
        // asGif gives a GifDrawable, so the loop count and running state can be read.
        Glide.with(context).asGif().load(resId).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // A failed load also fires the callback, so code waiting for the end is not left
                // hanging.
                if (listener != null) {
                    listener.gifPlayComplete();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(final GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Must be set before playback starts for the limit to take effect.
                resource.setLoopCount(loopCount);
                final Handler handler = new Handler(Looper.getMainLooper());
                // Polls every 100 ms on the main thread until the drawable stops running. A 1.2 s
                // single loop reports roughly 1.2 to 1.3 s after loading.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (resource.isRunning()) {
                            handler.postDelayed(this, 100);
                        } else if (listener != null) {
                            listener.gifPlayComplete();
                        }
                    }
                }, 100);
                // Returning false lets Glide set the drawable into the ImageView, which starts the
                // animation.
                return false;
            }
        }).into(imageView);
    }
}
