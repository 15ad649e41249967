/*
 * Checks that getFormatSize picks the largest 1024-based unit the size reaches and prints two
 * decimals: 1536 bytes is 1536 / 1024 = 1.5, giving 1.50KB, while 0 and 512 stay in bytes.
 */
package com.quarefen.app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The cache size the settings screen shows beside "clear cache". */
public class DataCleanManagerTest {

    @Test
    public void sizeWithUnit() {
        assertEquals("0.00B", DataCleanManager.getFormatSize(0));
        assertEquals("512.00B", DataCleanManager.getFormatSize(512));
        assertEquals("1.50KB", DataCleanManager.getFormatSize(1536));
        assertEquals("3.00MB", DataCleanManager.getFormatSize(3 * 1024 * 1024));
        assertEquals("1.25GB", DataCleanManager.getFormatSize(1.25 * 1024 * 1024 * 1024));
    }
}
