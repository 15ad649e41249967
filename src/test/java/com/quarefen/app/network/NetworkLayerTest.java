package com.quarefen.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quarefen.app.TestBackend;
import com.quarefen.app.model.home.ReadAllHomeBean;
import com.quarefen.app.view.AppApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/** The callbacks that every presenter hands to the app's ServiceApi, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    private TestBackend backend;

    /** Records what the callback reported: the parsed bean, or the error and its message. */
    static class Unread extends ParsedObjectResponseCallBack<ReadAllHomeBean> {
        final CountDownLatch done = new CountDownLatch(1);
        ReadAllHomeBean parsed;
        Throwable error;
        String message;

        @Override
        protected void onParsed(ReadAllHomeBean bean) {
            parsed = bean;
            done.countDown();
        }

        @Override
        protected void onError(Throwable throwable, String errorMsg) {
            error = throwable;
            message = errorMsg;
            done.countDown();
        }
    }

    /** Enqueues the call and runs the main looper, where the app's callbacks arrive, until one does. */
    private static Unread run(Call<okhttp3.ResponseBody> call) throws InterruptedException {
        Unread callback = new Unread();
        call.enqueue(callback);
        for (int i = 0; i < 1000 && callback.done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            callback.done.await(10, TimeUnit.MILLISECONDS);
        }
        assertTrue("no callback", callback.done.getCount() == 0);
        return callback;
    }

    private static ServiceApi api() {
        return AppApplication.getInstanceApplication().getApi();
    }

    @Before
    public void setUp() throws Exception {
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v2/message_center/unread/exists", "{\"status_code\":0,\"message\":\"\",\"data\":1}");
        docs.put("/v6/account/unread_notifications", "{\"status_code\":0,");
        backend = TestBackend.start(RuntimeEnvironment.getApplication(), docs);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void objectCallbackBranches() throws Exception {
        // A body that parses reaches onParsed as the bean the caller names.
        Unread ok = run(api().getUnRead());
        assertNull(ok.error);
        assertEquals(1, ok.parsed.getData());
        assertEquals("GET", backend.requests("/noah/v2/message_center/unread/exists").get(0).method);

        // A body that doesn't parse is a server fault.
        Unread bad = run(api().getMessageNum(null));
        assertNull(bad.parsed);
        assertEquals("服务器异常", bad.message);

        // A path with no document: the error status goes to onError.
        Unread missing = run(api().getColumnUnread());
        assertNull(missing.parsed);
        assertTrue(missing.error instanceof NetworkException);

        // A server that can't be reached is a network fault.
        backend.stop();
        assertEquals("网络异常", run(api().getUnRead()).message);
    }
}
