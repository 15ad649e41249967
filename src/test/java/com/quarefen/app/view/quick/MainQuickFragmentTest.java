/*
 * Drives the flash tab of MainActivity end to end against a TestBackend that answers each request
 * path with a fixed JSON document. Each test builds its documents, starts the backend, opens the
 * main screen through open(), which stores the tabs and flash categories in SharedPreferencesUtil
 * before the activity is built, and then polls the screen with waitFor until the expected text is
 * drawn. Time moves only when the tests call frames(), which idles the main looper and advances
 * view scrolls. find() and collect() read what is shown, and tap() feeds touch events to the
 * window. The backend is stopped in finally so that one test's server never outlives it; other
 * tests call the public helpers.
 */
package com.quarefen.app.view.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.quotes.MarketRankingTabsTest;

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

import backend.BackendStandIn;

/** The flash tab: MainActivity opened on it (item=2, as the flash widget does) lists the served flashes; a tapped category tab loads its category, 利好 on a row posts the vote. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainQuickFragmentTest {

    /**
     * Bottom tab list stored under "tab" by open(): a flash tab and a mine tab, both with isShow
     * 1.
     */
    static final String TABS = "[{\"name\":\"快讯\",\"type\":\"flash\",\"isShow\":1,"
            + "\"selected_icon\":\"https://oss.example/app/tab/flash_on.png\",\"unselect_icon\":\"https://oss.example/app/tab/flash.png\"},"
            + "{\"name\":\"我的\",\"type\":\"mine\",\"isShow\":1,"
            + "\"selected_icon\":\"https://oss.example/app/tab/mine_on.png\",\"unselect_icon\":\"https://oss.example/app/tab/mine.png\"}]";

    @Test
    public void flashTabListsCategoriesAndFlashesAndOpensTheDetail() throws Exception {
        // The app comes from the Robolectric runtime, so the backend, the preferences and the
        // activity all share one application.
        Application app = RuntimeEnvironment.getApplication();
        TestBackend backend = TestBackend.start(app, docs());
        try {
            MainActivity main = open(app);
            List<TextView> views = waitFor(main, "比特币突破新高");
            List<String> texts = new ArrayList<>();
            for (TextView v : views) {
                texts.add(v.getText().toString());
            }
            // "全部" and "重要" come from the quick_tab preference that open() stores, and "查看原文"
            // comes from the first flash's link_name; the failure message lists every text
            // collected.
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("快讯", "日历", "全部", "重要",
                    "比特币突破新高", "行情快速上涨", "查看原文")));
            // The first lives request is for category 0, the id that open() gives to 全部.
            assertEquals("category=0", category(backend.requests("/noah/v3/lives").get(0)));
            // The date head that a scroll past the first row shows stands above the rows, not at the screen's foot.
            View list = find(views, "比特币突破新高");
            // Climbs from the title text up to the flash list itself; the list's grandparent holds
            // the date head.
            while (list.getId() != R.id.fragment_quick_recyclerview) {
                list = (View) list.getParent();
            }
            ((View) list.getParent().getParent()).findViewById(R.id.rl_quick_head).setVisibility(View.VISIBLE);
            // One frame lets the shown head be laid out before its position is measured.
            frames(main.getWindow().getDecorView(), 1);
            MarketRankingTabsTest.assertHeaderAboveList(list, R.id.rl_quick_head);
            // A day's bar heads its first flash alone: today's second flash shows none, yesterday's flash has its own above it.
            ((RecyclerView) list).scrollToPosition(1);
            // Row 1 is flash 11, served with the same created_at as flash 12, so it shares flash
            // 12's day and its own day bar stays hidden.
            assertFalse(row(find(waitFor(main, "网络运行平稳"), "网络运行平稳")).findViewById(R.id.item_tv_time_down).isShown());
            ((RecyclerView) list).scrollToPosition(2);
            // Row 2 is flash 10, served exactly 86400 seconds earlier, so it opens a new day.
            assertDayAbove(find(waitFor(main, "观望为主"), "观望为主"));

            // A tap on the 重要 tab loads that category.
            tap(find(views, "重要"));
            // Polls up to 100 rounds of 100 ms of looper time, stopping as soon as any lives
            // request carries category=5, the id that open() gives to 重要; the assertion that
            // follows reports a miss.
            for (int i = 0; i < 100 && backend.requests("/noah/v3/lives").stream().noneMatch(r -> category(r).equals("category=5")); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertTrue(backend.requests("/noah/v3/lives").stream().anyMatch(r -> category(r).equals("category=5")));

            // A click on the title of flash 12 must start the detail screen with that flash's id.
            find(views, "比特币突破新高").performClick();
            Intent detail = shadowOf(main).getNextStartedActivity();
            assertEquals(QuickDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The default 0 in getIntExtra makes a missing extra fail this check instead of
            // throwing.
            assertEquals(12, detail.getIntExtra("id", 0));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void bullOnAFlashRowPostsTheVoteAndCountsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = docs();
        // The vote reply reports 4 up votes, one more than the 3 in docs(), so the label can
        // change only from this reply.
        docs.put("/v4/live/zan", "{\"status_code\":0,\"up_counts\":4,\"down_counts\":1,\"zan_status\":\"up\",\"point\":{\"status\":0}}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            MainActivity main = open(app);
            // "利好 3" is built from the up_counts of 3 that docs() serves for flash 12.
            tap(find(waitFor(main, "利好 3"), "利好 3"));
            for (int i = 0; i < 100 && backend.requests("/v4/live/zan").isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            // The body must begin with flash 12's id and the up type; any fields after the
            // trailing & are not checked, and the failure message is the whole body.
            assertTrue(backend.requests("/v4/live/zan").get(0).body, backend.requests("/v4/live/zan").get(0).body.startsWith("id=12&type=up&"));
            // The row counts the vote at once.
            assertNotNull(find(waitFor(main, "利好 4"), "利好 4"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aCoinFlashRowShowsItsTitleAndCoins() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        // A single coin flash with extra_type 1 and empty content; its title, coin name and the
        // name and value of its one list entry must all appear in the row.
        docs.put("/noah/v3/lives", "{\"showHeadCount\":true,\"news\":1,\"top_id\":13,\"bottom_id\":13,\"list\":["
                + "{\"id\":13,\"created_at\":" + System.currentTimeMillis() / 1000 + ",\"content\":\"\",\"is_show_comment\":1,\"extra_type\":1,"
                + "\"extra\":{\"title\":\"主流币种异动\",\"head_text\":\"比特币领涨\",\"coins\":[{\"name\":\"BTC\",\"price\":\"$9000\",\"slug\":\"bitcoin\","
                + "\"list\":[{\"name\":\"24H涨幅\",\"value\":\"5%\"}]}]}}]}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            MainActivity main = open(app);
            List<TextView> views = waitFor(main, "主流币种异动");
            List<String> texts = new ArrayList<>();
            for (TextView v : views) {
                texts.add(v.getText().toString());
            }
            // The price "$9000" and head_text are served but not checked.
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("主流币种异动", "BTC", "24H涨幅", "5%")));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aRankingRowScrolledIntoAnEarlierRankingsPlaceShowsNoneOfItsListOrButton() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Every row gets the same timestamp, so all of them fall on one day.
        long now = System.currentTimeMillis() / 1000;
        String money = "{\"data\":\"1.2\",\"unit\":\"亿\"}";
        String platform = "{\"symbol\":\"HT\",\"change_24h\":0.01,\"price_usd_format\":" + money
                + ",\"vol_usd_format\":" + money + ",\"market_cap_usd_format\":" + money + "}";
        // A type 3 ranking carrying three identical platform entries, each with the same formatted
        // money value.
        String platforms = "{\"type\":3,\"top_platform\":[" + platform + "," + platform + "," + platform + "]}";
        StringBuilder list = new StringBuilder();
        // Two platform rankings with ids 100 and 99 head the list.
        for (int i = 0; i < 2; i++) {
            list.append("{\"id\":").append(100 - i).append(",\"created_at\":").append(now)
                    .append(",\"content\":\"【平台币榜").append(i).append("】\",\"extra_type\":5,\"extra\":").append(platforms).append("},");
        }
        // Twenty plain flashes with ids 90 down to 71 lie between the platform rankings and the
        // two later rankings, so reaching the later ones takes scrolling.
        for (int i = 0; i < 20; i++) {
            list.append("{\"id\":").append(90 - i).append(",\"created_at\":").append(now)
                    .append(",\"content\":\"【快讯").append(i).append("】行情平稳\"},");
        }
        // The type 2 and type 12 rankings carry no list of their own; the last entry has no
        // trailing comma, which keeps the JSON array valid.
        list.append("{\"id\":60,\"created_at\":").append(now).append(",\"content\":\"【榜单二】\",\"extra_type\":5,\"extra\":{\"type\":2}},");
        list.append("{\"id\":59,\"created_at\":").append(now).append(",\"content\":\"【榜单十二】\",\"extra_type\":5,\"extra\":{\"type\":12}}");
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v3/lives", "{\"news\":1,\"top_id\":100,\"bottom_id\":59,\"list\":[" + list + "]}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            MainActivity main = open(app);
            // row() returns the direct child of the list, so its parent is the list itself.
            View row = row(find(waitFor(main, "平台币榜0"), "平台币榜0"));
            RecyclerView feed = (RecyclerView) row.getParent();
            // The two platform rankings (platform row and 展开全部 shown) scroll away; the type 2 and
            // type 12 rankings below them are bound into their rows, and show neither.
            for (String title : Arrays.asList("榜单二", "榜单十二")) {
                List<TextView> views = new ArrayList<>();
                // Scrolls 100 px per round, up to 200 rounds, collecting only texts inside the
                // list until the ranking title appears; if it never appears, find returns null and
                // row() below fails.
                for (int i = 0; i < 200 && find(views, title) == null; i++) {
                    feed.scrollBy(0, 100);
                    frames(main.getWindow().getDecorView(), 1);
                    views.clear();
                    collect(feed, views);
                }
                View ranking = row(find(views, title));
                assertFalse(title, ranking.findViewById(R.id.btn_expend).isShown());
                assertFalse(title, ranking.findViewById(R.id.recyclerview_halve_item).isShown());
            }
        } finally {
            backend.stop();
        }
    }

    /**
     * Three flashes: 12 and 11 created now, 10 created 86400 seconds (one day) earlier; only 12
     * carries vote counts (3 up, 1 down) and a link name.
     */
    private static Map<String, String> docs() {
        long now = System.currentTimeMillis() / 1000;
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v3/lives", "{\"showHeadCount\":true,\"news\":1,\"top_id\":12,\"bottom_id\":11,\"list\":["
                + "{\"id\":12,\"created_at\":" + now + ",\"content\":\"【比特币突破新高】行情快速上涨\",\"is_show_comment\":1,\"up_counts\":3,\"down_counts\":1,\"link_name\":\"原文\"},"
                + "{\"id\":11,\"created_at\":" + now + ",\"content\":\"【以太坊升级完成】网络运行平稳\",\"is_show_comment\":1},"
                + "{\"id\":10,\"created_at\":" + (now - 86400) + ",\"content\":\"【大盘震荡】观望为主\",\"is_show_comment\":1}]}");
        return docs;
    }

    /** The flash row (a child of the list) that holds {@code text}. */
    private static View row(View text) {
        // The text must lie inside the flash list; otherwise the climb passes the window root,
        // where the parent is no longer a View, and the cast throws.
        while (((View) text.getParent()).getId() != R.id.fragment_quick_recyclerview) {
            text = (View) text.getParent();
        }
        return text;
    }

    /** The day bar of the flash or calendar row that holds {@code text} shows, and stands above {@code text}. */
    static void assertDayAbove(TextView text) {
        // The day bar is looked up inside the same row as the text, so a bar belonging to another
        // row cannot satisfy the check.
        View day = row(text).findViewById(R.id.item_tv_time_down);
        int[] dayAt = new int[2];
        int[] textAt = new int[2];
        day.getLocationInWindow(dayAt);
        text.getLocationInWindow(textAt);
        // Window coordinates: the bar's bottom edge (top y plus height) must be at or above the
        // text's top y; for example, a bar at y 300 with height 40 passes for text starting at y
        // 340 or lower.
        assertTrue(day.isShown() && dayAt[1] + day.getHeight() <= textAt[1]);
    }

    /** The main screen opened on the flash tab, as the flash widget opens it, with the stored tabs and categories. */
    private static MainActivity open(Application app) {
        // All the settings are written before the activity is built, so they are in place when it
        // first reads them.
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        settings.putBoolean("terms_agreement", true);
        settings.putString("tab", TABS);
        // Category ids 0 and 5 are the values that the lives requests must carry as category=0 and
        // category=5.
        settings.putString("quick_tab", "[{\"id\":0,\"name\":\"全部\"},{\"id\":5,\"name\":\"重要\"}]");
        // Item 2 opens the activity on the flash tab, the same extra the flash widget sends.
        Intent intent = new Intent(app, MainActivity.class).putExtra("item", 2);
        // setup() carries the activity through create, start and resume, so its views exist and
        // its first requests go out before this returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The texts of the main screen once {@code text} is on screen and the splash that covers the screen at first has gone. */
    public static List<TextView> waitFor(MainActivity main, String text) throws InterruptedException {
        List<TextView> views = new ArrayList<>();
        ViewGroup splash = main.findViewById(R.id.frame);
        // Each round draws one frame and gathers the shown texts again; the loop stops only when
        // the text is found, has some visible area on screen and the splash frame is empty, or
        // after 300 rounds. The last gathered list is returned either way, so callers should
        // expect that find may return null.
        for (int i = 0; i < 300 && (find(views, text) == null || !find(views, text).getGlobalVisibleRect(new Rect())
                || splash.getChildCount() > 0); i++) {
            frames(main.getWindow().getDecorView(), 1);
            Thread.sleep(10);
            views.clear();
            collect(main.getWindow().getDecorView(), views);
        }
        return views;
    }

    private static String category(BackendStandIn.Recorded request) {
        // Keeps only the category=N pair, which must have an & on both sides; for example
        // "a=1&category=5&page=2" becomes "category=5". A query that does not match is returned
        // whole, so it never equals "category=…".
        return request.query.replaceAll(".*&(category=\\d+)&.*", "$1");
    }

    /** Lets {@code count} frames of 100 ms pass; at each, as when a phone draws a frame, the views' scrolls move on. */
    private static void frames(View root, int count) {
        for (int i = 0; i < count; i++) {
            // Each frame first runs what the main looper has due within the next 100 ms, then
            // advances scrolls over the whole tree.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            computeScroll(root);
        }
    }

    /**
     * Calls computeScroll on every view, depth first, so that scrollers nested anywhere in the
     * tree move on too.
     */
    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** A finger's tap on the middle of {@code view}, sent to its window as the touch screen sends it. */
    public static void tap(View view) {
        // Asks the parents to scroll the whole view on screen at once, because a tap off screen
        // would reach a different view.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        frames(view.getRootView(), 10); // the screen settles before the finger comes
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates, where the touch events below land.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // Down and up share one downTime, and the up comes 50 ms later, so the pair reads as a
        // single tap rather than a long press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the tap posted, such as click handlers and requests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first view whose text equals the given text exactly, or null when none does; a
     * partial match does not count.
     */
    public static TextView find(List<TextView> views, String text) {
        for (TextView v : views) {
            if (v.getText().toString().equals(text)) {
                return v;
            }
        }
        return null;
    }

    public static void collect(View view, List<TextView> views) {
        // A view that is INVISIBLE or GONE is skipped with its whole subtree; views that are
        // clipped or scrolled off screen are still gathered.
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
