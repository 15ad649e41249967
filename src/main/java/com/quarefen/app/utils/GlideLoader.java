/*
 * Lets the image-picker library load its thumbnails through Glide.
 */
package com.quarefen.app.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * 图片选择器里的缩略图加载
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        // Center crop fills the thumbnail cell, cutting off overflow.
        Glide.with(imageView.getContext()).load(imagePath).apply(RequestOptions.centerCropTransform()).into(imageView);
    }
}
