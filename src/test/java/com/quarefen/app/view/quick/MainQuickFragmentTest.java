package com.quarefen.app.view.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The flash tab: MainActivity opened on it (item=2, as the flash widget does) lists the served flashes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainQuickFragmentTest {

    static final String TABS = "[{\"name\":\"快讯\",\"type\":\"flash\",\"isShow\":1,"
            + "\"selected_icon\":\"https://oss.example/app/tab/flash_on.png\",\"unselect_icon\":\"https://oss.example/app/tab/flash.png\"},"
            + "{\"name\":\"我的\",\"type\":\"mine\",\"isShow\":1,"
            + "\"selected_icon\":\"https://oss.example/app/tab/mine_on.png\",\"unselect_icon\":\"https://oss.example/app/tab/mine.png\"}]";

    @Test
    public void flashTabListsCategoriesAndFlashesAndOpensTheDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis() / 1000;
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v3/lives", "{\"showHeadCount\":true,\"news\":1,\"top_id\":12,\"bottom_id\":12,\"list\":["
                + "{\"id\":12,\"created_at\":" + now + ",\"content\":\"【比特币突破新高】行情快速上涨\",\"is_show_comment\":1}]}");
        TestBackend backend = TestBackend.start(app, docs);
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        settings.putBoolean("terms_agreement", true);
        settings.putString("tab", TABS);
        settings.putString("quick_tab", "[{\"id\":0,\"name\":\"全部\"},{\"id\":5,\"name\":\"重要\"}]");
        try {
            Intent intent = new Intent(app, MainActivity.class).putExtra("item", 2);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            List<TextView> views = new ArrayList<>();
            for (int i = 0; i < 300 && find(views, "比特币突破新高") == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                views.clear();
                collect(main.getWindow().getDecorView(), views);
            }
            List<String> texts = new ArrayList<>();
            for (TextView v : views) {
                texts.add(v.getText().toString());
            }
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("快讯", "日历", "全部", "重要",
                    "比特币突破新高", "行情快速上涨")));
            assertEquals("category=0", backend.requests("/noah/v3/lives").get(0).query.replaceAll(".*&(category=\\d+)&.*", "$1"));

            find(views, "比特币突破新高").performClick();
            Intent detail = shadowOf(main).getNextStartedActivity();
            assertEquals(QuickDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(12, detail.getIntExtra("id", 0));
        } finally {
            backend.stop();
        }
    }

    static TextView find(List<TextView> views, String text) {
        for (TextView v : views) {
            if (v.getText().toString().equals(text)) {
                return v;
            }
        }
        return null;
    }

    static void collect(View view, List<TextView> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            views.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
