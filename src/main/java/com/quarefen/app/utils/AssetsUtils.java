/*
 * Reads a whole file from the app's assets folder into a String through ConvertUtils, logging the
 * file name first.
 */
package com.quarefen.app.utils;

import android.content.Context;

import java.io.InputStream;

import cn.qqtheme.framework.util.ConvertUtils;

/**
 * Assets 工具类
 */
public class AssetsUtils {

    /**
     * 读文本文件内容
     *
     * @param context  上下文
     * @param fileName 文件名
     */
    public static String readText(Context context, String fileName) {
        cn.qqtheme.framework.util.LogUtils.debug("read assets file as text: " + fileName);

        try {
            InputStream inputStream = context.getAssets().open(fileName);
            return ConvertUtils.toString(inputStream);
        } catch (Exception e) {
            cn.qqtheme.framework.util.LogUtils.error(e);
            // Any failure, such as a missing asset name, is logged and the caller gets an empty
            // string instead of an exception.
            return "";
        }
    }

}
