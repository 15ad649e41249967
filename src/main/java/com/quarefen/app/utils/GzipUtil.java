/*
 * Gzips a string's bytes in the given encoding and returns them as single-line Base64. Returns
 * null on an I/O or encoding error.
 */
package com.quarefen.app.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * gzip 压缩，结果以 Base64 文本返回（数据统计上报用）
 */
public class GzipUtil {

    public static String compress(String str, String encoding) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the gzip stream writes the trailer, so the bytes are read only after the try
        // block ends.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(str.getBytes(encoding));
        } catch (IOException e) {
            // An unknown encoding also lands here, since UnsupportedEncodingException is an
            // IOException.
            return null;
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
