/*
 * Success is overloaded to take either a Bitmap or a File result; failure carries no cause.
 */
package com.quarefen.app.listener;

import android.graphics.Bitmap;

import java.io.File;

/**
 * 图片下载的回调接口
 */
public interface ImageDownLoadCallBack {

    void onDownLoadSuccess(Bitmap bitmap);
    void onDownLoadSuccess(File file);
    void onDownLoadFailed();
}
