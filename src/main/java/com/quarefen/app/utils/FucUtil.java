/*
 * Reads a whole asset file into a byte array and splits a byte buffer into fixed-size chunks, for
 * feeding audio in pieces.
 */
package com.quarefen.app.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 语音识别测试用：读 assets 里的音频，按块切分
 */
public class FucUtil {

    /** 读取 assets 下的文件；不存在或读失败时返回 null */
    public static byte[] readAudioFile(Context context, String filename) {
        // Try-with-resources closes both streams on success and on failure. A missing asset ends
        // in the catch and gives null.
        try (InputStream in = context.getAssets().open(filename);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 把 buffer 的前 length 个字节按每块 spsize 字节切开，最后一块可以不足 */
    public static ArrayList<byte[]> splitBuffer(byte[] buffer, int length, int spsize) {
        ArrayList<byte[]> list = new ArrayList<>();
        // Bad input gives an empty list, never null.
        if (buffer == null || length <= 0 || spsize <= 0) {
            return list;
        }
        // length must not exceed buffer.length, or arraycopy throws. With length 10 and spsize 4,
        // the chunks are 4, 4 and 2 bytes.
        for (int start = 0; start < length; start += spsize) {
            int size = Math.min(spsize, length - start);
            byte[] part = new byte[size];
            System.arraycopy(buffer, start, part, 0, size);
            list.add(part);
        }
        return list;
    }
}
