/*
 * Formats raw byte counts as short size text for display.
 */
package com.quarefen.app.utils;

import java.math.BigDecimal;

public class DataCleanManager {

    /**
     * 字节数格式化为带单位的文字，保留两位小数，例如 512 → "512.00B"，1536 → "1.50KB"，
     * 3 * 1024 * 1024 → "3.00MB"
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        // Division stops at TB, so 1024^5 bytes prints "1024.00TB". Sizes under 1024, negatives
        // included, keep the unit B.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
