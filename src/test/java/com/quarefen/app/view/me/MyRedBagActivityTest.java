package com.quarefen.app.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.quotes.MarketRankingTabsTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** "My red packets", opened by the mine tab's "redpacket" route and the assets screen: the served totals and packets per tab, paging on. */
@RunWith(RobolectricTestRunner.class)
public class MyRedBagActivityTest {

    private static final String ROW = "{\"created_at\":\"1700000000\",\"gcoin_num\":\"5\",\"state\":2,\"order_no\":\"R%d\","
            + "\"sender\":{\"nickname\":\"甲\"},\"receiver\":{\"nickname\":\"乙\"}}";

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
    public void showsServedTotalsAndPacketsInBothTabsAndPagesOn() throws Exception {
        Map<String, String> docs = new HashMap<>();
        docs.put("/cmi-api/v1/user/red-packet/stats", "{\"status_code\":0,\"data\":{\"send_price_total\":\"12.30\","
                + "\"send_price_total_usd\":\"1.70\",\"receive_price_total\":\"45.60\",\"receive_price_total_usd\":\"6.40\"}}");
        docs.put("/cmi-api/v1/my/red_packet/receives?next_id=0&limit=20", rows(1, 2));
        docs.put("/cmi-api/v1/my/red_packet/receives?next_id=2&limit=20", rows(3));
        docs.put("/cmi-api/v1/user/red_packets?next_id=0&limit=20", rows(4, 5, 6));
        backend = TestBackend.start(app, docs);
        UserUtils.saveToken(app, "tok-1");
        SharedPreferencesUtil.getInstance(app).putString(UserUtils.JINSEUSERINFO, "{\"user\":{\"user_id\":8123,\"avatar\":\"\"}}");

        controller = Robolectric.buildActivity(MyRedBagActivity.class, new Intent(app, MyRedBagActivity.class)).setup();
        List<Fragment> tabs = controller.get().getSupportFragmentManager().getFragments();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 300 && !(texts.contains("45.60") && texts.contains("12.30") && rows(tabs.get(0)) == 2 && rows(tabs.get(1)) == 3
                && still(tabs.get(0)) && still(tabs.get(1))); i++) {
            loop();
            texts.clear();
            ScreenRule.collect(controller.get().getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("我的红包", "收到的红包", "发出的红包", "45.60", "12.30", "CNY")));
        assertEquals(2, rows(tabs.get(0)));
        assertEquals(3, rows(tabs.get(1)));
        MarketRankingTabsTest.assertHeaderAboveList(controller.get(), R.id.rv_data_list, R.id.tv_redbag_count);
        // A received packet shows its sender and "+", a sent one its receiver and "-", each with its time.
        ScreenRule.waitFor(controller.get(), "+5", "-5");
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1700000000000L));
        assertEquals(Arrays.asList("甲", time, "+5"), firstRow(tabs.get(0)));
        assertEquals(Arrays.asList("乙", time, "-5"), firstRow(tabs.get(1)));

        // The rows fill more than the list's room below the tab strip: the finger scrolls to their end first.
        RecyclerView list = tabs.get(0).getView().findViewById(R.id.rv_data_list);
        list.scrollBy(0, list.computeVerticalScrollRange());
        pullUp(tabs.get(0).getView().findViewById(R.id.srl_refresh));
        for (int i = 0; i < 100 && rows(tabs.get(0)) < 3; i++) {
            loop();
        }
        assertEquals(3, rows(tabs.get(0)));
        assertEquals(1, backend.requests("/cmi-api/v1/my/red_packet/receives").stream().filter(r -> r.query.startsWith("next_id=2&")).count());
    }

    /** The red packet screen of the assets pages (NewRedBagActivity) asks for the next page while full pages of 20 arrive. */
    @Test
    public void newRedBagListPagesOnWhileFullPagesArrive() throws Exception {
        ActivityController<NewRedBagActivity> screen = openNewRedBagAtListEnd(rows(21));
        try {
            Fragment sent = screen.get().getSupportFragmentManager().getFragments().get(0);
            assertEquals(21, rows(sent));
            pullUp(sent.getView().findViewById(R.id.srl_refresh));
            for (int i = 0; i < 100 && rows(sent) < 22; i++) {
                loop();
            }
            assertEquals(22, rows(sent));
            assertEquals(1, backend.requests("/cmi-api/v1/user/gcoin/redPackets").stream().filter(r -> r.query.startsWith("page=2&")).count());
        } finally {
            screen.destroy();
        }
    }

    /** A page of the assets pages' red packet list that failed is asked for again, not skipped. */
    @Test
    public void newRedBagListAsksAgainForAPageThatFailed() throws Exception {
        ActivityController<NewRedBagActivity> screen = openNewRedBagAtListEnd("{\"status_code\":1,\"message\":\"busy\"}");
        try {
            Fragment sent = screen.get().getSupportFragmentManager().getFragments().get(0);
            pullUp(sent.getView().findViewById(R.id.srl_refresh));
            for (int i = 0; i < 100 && backend.requests("/cmi-api/v1/user/gcoin/redPackets").size() < 2; i++) {
                loop();
            }
            // The server answers page 2 on the next try.
            Files.write(new File(backend.data, "/cmi-api/v1/user/gcoin/redPackets?page=2&limit=20.json").toPath(),
                    rows(21).getBytes(StandardCharsets.UTF_8));
            pullUp(sent.getView().findViewById(R.id.srl_refresh));
            for (int i = 0; i < 100 && rows(sent) < 22; i++) {
                loop();
            }
            assertEquals(22, rows(sent));
            assertEquals(2, backend.requests("/cmi-api/v1/user/gcoin/redPackets").stream().filter(r -> r.query.startsWith("page=2&")).count());
        } finally {
            screen.destroy();
        }
    }

    /**
     * Opens the assets pages' red packet screen with a full first page of 20 sent packets and {@code page2} as the
     * second, waits for them, and scrolls the sent list to its end.
     */
    private ActivityController<NewRedBagActivity> openNewRedBagAtListEnd(String page2) throws Exception {
        Map<String, String> docs = new HashMap<>();
        int[] full = new int[20];
        for (int i = 0; i < full.length; i++) {
            full[i] = i + 1;
        }
        docs.put("/cmi-api/v1/user/gcoin/redPackets?page=1&limit=20", rows(full));
        docs.put("/cmi-api/v1/user/gcoin/redPackets?page=2&limit=20", page2);
        docs.put("/cmi-api/v1/user/gcoin/redPacket/receives?page=1&limit=20", rows());
        backend = TestBackend.start(app, docs);
        UserUtils.saveToken(app, "tok-1");
        ActivityController<NewRedBagActivity> screen = Robolectric.buildActivity(NewRedBagActivity.class, new Intent(app, NewRedBagActivity.class)).setup();
        Fragment sent = screen.get().getSupportFragmentManager().getFragments().get(0);
        // The 20 packets and the list's foot.
        for (int i = 0; i < 300 && !(rows(sent) == 21 && still(sent)); i++) {
            loop();
        }
        // The finger scrolls to the list's end first; the foot has no height, so the list counts rows to know it is there.
        RecyclerView list = sent.getView().findViewById(R.id.rv_data_list);
        ((LinearLayoutManager) list.getLayoutManager()).setSmoothScrollbarEnabled(false);
        for (int i = 0; i < 50 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, list.getHeight());
            loop();
        }
        return screen;
    }

    private static String rows(int... orders) {
        StringBuilder data = new StringBuilder();
        for (int order : orders) {
            data.append(data.length() == 0 ? "" : ",").append(String.format(ROW, order));
        }
        return "{\"status_code\":0,\"data\":[" + data + "]}";
    }

    private static int rows(Fragment tab) {
        RecyclerView list = tab.getView() == null ? null : tab.getView().findViewById(R.id.rv_data_list);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The list stands in place: no refresh (the pages pull one 500 ms after they open) holds it down under the refresh header. */
    private static boolean still(Fragment tab) {
        return tab.getView() != null && tab.getView().findViewById(R.id.rv_data_list).getTranslationY() == 0;
    }

    private static List<String> firstRow(Fragment tab) {
        List<String> texts = new ArrayList<>();
        ScreenRule.collect(((RecyclerView) tab.getView().findViewById(R.id.rv_data_list)).getChildAt(0), texts);
        return texts;
    }

    /** A finger pulling the list up past its end. */
    public static void pullUp(View refresh) throws InterruptedException {
        // The refresh layout settles after its first load before it takes a new pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() / 2f;
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, y - 50},
                {MotionEvent.ACTION_MOVE, y - 2000}, {MotionEvent.ACTION_UP, y - 2000}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) step[0], x, step[1], 0));
        }
        loop();
    }

    public static void loop() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(10);
    }
}
