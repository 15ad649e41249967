package com.quarefen.app.view.me;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** "My red packets", opened by the mine tab's "redpacket" route and the assets screen: the served totals per tab. */
@RunWith(RobolectricTestRunner.class)
public class MyRedBagActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private TestBackend backend;
    private ActivityController<MyRedBagActivity> controller;

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        backend.stop();
    }

    @Test
    public void showsServedReceivedAndSentTotals() throws Exception {
        Map<String, String> docs = new HashMap<>();
        docs.put("/cmi-api/v1/user/red-packet/stats", "{\"status_code\":0,\"data\":{\"send_price_total\":\"12.30\","
                + "\"send_price_total_usd\":\"1.70\",\"receive_price_total\":\"45.60\",\"receive_price_total_usd\":\"6.40\"}}");
        backend = TestBackend.start(app, docs);
        UserUtils.saveToken(app, "tok-1");
        SharedPreferencesUtil.getInstance(app).putString(UserUtils.JINSEUSERINFO, "{\"user\":{\"user_id\":8123,\"avatar\":\"\"}}");

        controller = Robolectric.buildActivity(MyRedBagActivity.class, new Intent(app, MyRedBagActivity.class)).setup();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 300 && !(texts.contains("45.60") && texts.contains("12.30")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            texts.clear();
            MeFragmentTest.collectTexts(controller.get().getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("我的红包", "收到的红包", "发出的红包", "45.60", "12.30", "CNY")));
    }
}
