/*
 * Draws a View into a new ARGB_8888 Bitmap. Every public method funnels into draw with a width, a
 * height and a background colour. Plain shots use the view's own size. ScrollView shots use the
 * summed child heights, so content outside the visible area is included.
 */
package com.quarefen.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * 分享用的截图：把 View（或整个滚动内容）画到 Bitmap 上
 */
public class DrawableUtils {

    /** 按 View 当前大小截图，背景透明；View 还没有大小时返回 null */
    public static Bitmap getScreenViewBitmap(View view) {
        return draw(view, view.getWidth(), view.getHeight(), Color.TRANSPARENT);
    }

    /** 同 getScreenViewBitmap，但先铺白底（用于保存成 JPEG 等不支持透明的场景） */
    public static Bitmap getScreenViewBitmapBack(View view) {
        return draw(view, view.getWidth(), view.getHeight(), Color.WHITE);
    }

    /**
     * @param transparent true 时背景透明，false 时先铺白底
     */
    public static Bitmap loadBitmapFromView(View view, boolean transparent) {
        return draw(view, view.getWidth(), view.getHeight(), transparent ? Color.TRANSPARENT : Color.WHITE);
    }

    /** 截取 ScrollView 的全部内容（不只是可见部分），白底 */
    public static Bitmap shotScrollView(Context context, ViewGroup scrollView) {
        int height = 0;
        // The height is the sum of the children's heights, not the ScrollView's own height. A
        // ScrollView with one child 3000 px tall gives a 3000 px bitmap, even if only 1200 px are
        // on screen.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        return draw(scrollView, scrollView.getWidth(), height, Color.WHITE);
    }

    /**
     * Same result as shotScrollView.
     */
    public static Bitmap shotScrollView1(Context context, ViewGroup scrollView) {
        return shotScrollView(context, scrollView);
    }

    /**
     * Same result as shotScrollView.
     */
    public static Bitmap shotShareHotSearchScrollView(Context context, ViewGroup scrollView) {
        return shotScrollView(context, scrollView);
    }

    private static Bitmap draw(View view, int width, int height, int background) {
        // Bitmap.createBitmap throws on a zero or negative size, so an unlaid-out view yields null
        // instead.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap starts fully transparent, so the fill is only needed for an
        // opaque background.
        if (background != Color.TRANSPARENT) {
            canvas.drawColor(background);
        }
        view.draw(canvas);
        return bitmap;
    }
}
