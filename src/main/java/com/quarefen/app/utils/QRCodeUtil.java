/*
 * Encodes text as a QR code with zxing and draws it black on white into a Bitmap. It can also put
 * a logo in the centre. Both paths go through encode, which returns null for empty content, a
 * non-positive size or an encoding error.
 */
package com.quarefen.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享图上的二维码（zxing 编码）
 */
public class QRCodeUtil {

    /** 黑码白底，边距 1；内容为空或编码失败时返回 null */
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        return encode(content, width, height, ErrorCorrectionLevel.M);
    }

    /** 500x500 的二维码，中间放 logo（边长为码的 1/5），纠错级别用 H 以容纳 logo */
    public static Bitmap createQRCodeWithLogo(String content, Bitmap logo) {
        // Level H lets the code still scan when the logo covers part of it.
        Bitmap qr = encode(content, 500, 500, ErrorCorrectionLevel.H);
        if (qr == null || logo == null) {
            // Without a logo, the plain code is returned.
            return qr;
        }
        // 500 / 5 = 100 px, drawn at ((500-100)/2, (500-100)/2) = (200, 200).
        int logoSize = qr.getWidth() / 5;
        // True enables filtering, which smooths the scaled logo.
        Bitmap scaled = Bitmap.createScaledBitmap(logo, logoSize, logoSize, true);
        // Draws onto the QR bitmap itself.
        Canvas canvas = new Canvas(qr);
        canvas.drawBitmap(scaled, (qr.getWidth() - logoSize) / 2f, (qr.getHeight() - logoSize) / 2f, null);
        return qr;
    }

    private static Bitmap encode(String content, int width, int height, ErrorCorrectionLevel level) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        // A quiet zone one module wide around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            // The matrix is scaled to the requested width and height.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major order, index y*width+x. In a 500 px wide code, (3, 2) goes to
                    // 2*500+3 = 1003.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width, because the rows in pixels are packed with no gaps.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
