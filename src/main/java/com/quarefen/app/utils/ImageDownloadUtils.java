/*
 * Fetches an image through Glide on a new thread and inserts it into the system gallery. It can
 * optionally report the outcome with a toast.
 */
package com.quarefen.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

/**
 * 下载网络图片并存入系统相册（后台线程）
 */
public class ImageDownloadUtils {

    public static void onDownLoad(Context context, String url) {
        // No toast for this entry point.
        saveToAlbum(context, url, false);
    }

    /** showResult 为 true 时下载完成后提示 保存成功/保存失败 */
    static void saveToAlbum(Context context, final String url, final boolean showResult) {
        // The application context is used, so the thread does not hold on to an Activity.
        final Context app = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    // submit().get() blocks until the bitmap is ready. This is why the work runs
                    // on its own thread: Glide rejects get() on the main thread.
                    Bitmap bitmap = Glide.with(app).asBitmap().load(url).submit().get();
                    // insertImage returns null on failure. The title gets the current millisecond
                    // time, so repeated saves get different titles.
                    ok = MediaStore.Images.Media.insertImage(app.getContentResolver(), bitmap,
                            "quarefen_" + System.currentTimeMillis(), null) != null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (showResult) {
                    ToastUtils.showToast(app, ok ? "保存成功" : "保存失败");
                }
            }
        }).start();
    }
}
