/*
 * Produces a blurred, downscaled version of a bitmap with RenderScript's intrinsic blur. The image
 * is first shrunk to 40% per side, which cuts the number of pixels to blur. Both bitmaps are then
 * bound to allocations, the script blurs from input into output, and the result is copied back
 * into the output bitmap. Every native object is destroyed before that bitmap is returned.
 */
package com.quarefen.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {
    // 用来规定缩小的比例
    private static final float BITMAP_SCALE = 0.4f;

    /**
     * @param blurRadius 模糊值，值越大模糊效果越重，值得范围是0<blurRadius<=25
     */
    public static Bitmap blurBitmap(Context context, Bitmap image, float blurRadius) {
        // 计算压缩后图片的宽和高
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        // For example, 1000×500 becomes 400×200, and the returned bitmap keeps that smaller size
        // rather than the caller's original size.
        int height = Math.round(image.getHeight() * BITMAP_SCALE);
        // 使用Bitmap的工厂方法创建一张压缩后的图片
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // 创建一张渲染后的输出图片
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        // 创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);
        // 创建一个模糊效果RenderScript的工具对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // 由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间
        Allocation tmpInAllocation = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOutAllocation = Allocation.createFromBitmap(rs, outputBitmap);
        // 设置渲染的模糊程度, 25f是最大模糊度
        blurScript.setRadius(blurRadius);
        // 设置blurScript对象的输入内存
        blurScript.setInput(tmpInAllocation);
        // 将输出数据保存到输出内存中
        blurScript.forEach(tmpOutAllocation);
        // 将输出内存中的数据拷贝到输出图片
        tmpOutAllocation.copyTo(outputBitmap);
        // The native objects are destroyed only after copyTo has filled outputBitmap, because
        // copyTo reads from the output allocation.
        tmpInAllocation.destroy();
        tmpOutAllocation.destroy();
        blurScript.destroy();
        rs.destroy();

        return outputBitmap;
    }

}
