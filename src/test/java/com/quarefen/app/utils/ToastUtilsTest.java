/*
 * Checks that showToast shows its text at once from the main thread, and from a worker thread once
 * the main looper has run.
 */
package com.quarefen.app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The short notices the screens show, also from network threads. */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    @Test
    public void showsFromAnyThread() throws Exception {
        ToastUtils.showToast(RuntimeEnvironment.getApplication(), "已复制");
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        // The second toast is shown from a separate thread, as a network callback would show it.
        Thread worker = new Thread(() -> ToastUtils.showToast(RuntimeEnvironment.getApplication(), "网络异常"));
        worker.start();
        worker.join();
        // After join, running the main looper lets anything the worker posted to the main thread
        // run before the latest toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }
}
