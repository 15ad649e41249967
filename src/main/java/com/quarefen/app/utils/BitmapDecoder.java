/*
 * Decodes an image stream into a bitmap using RGB_565, rewinding the stream first when it supports
 * mark and reset, and returns null when decoding runs out of memory.
 */
package com.quarefen.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class BitmapDecoder {

    public static Bitmap decode(InputStream in) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores two bytes per pixel and has no alpha channel, half the memory of
        // ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = null;
        try {
            if (in.markSupported()) {
                // A failed reset is only logged; decoding then goes on from the stream's current
                // position.
                in.reset();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        try {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

}
