/*
 * Checks that generated codes decode back to the same link with the ZXing reader, both plain at
 * 240 by 240 and with a logo, and that empty text produces no bitmap.
 */
package com.quarefen.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The QR codes on the share and invitation pictures must scan back to their link. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeUtilTest {

    /**
     * Copies the bitmap's pixels into an int array, one row of w per stride, and hands them to
     * ZXing to binarize and decode. decode throws if no code is found, which fails the test.
     */
    private static String scan(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void codesScanBack() throws Exception {
        String url = "https://m.example.com/invite?code=A1B2";
        assertEquals(url, scan(QRCodeUtil.createQRCodeBitmap(url, 240, 240)));

        // A solid red 50 by 50 logo; the code must still decode with it in place.
        Bitmap logo = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        assertEquals(url, scan(QRCodeUtil.createQRCodeWithLogo(url, logo)));

        // Empty text gives null instead of a bitmap.
        assertNull(QRCodeUtil.createQRCodeBitmap("", 240, 240));
    }
}
