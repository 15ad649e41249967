/*
 * Runs the main screen on the flash tab in Robolectric against a local backend seeded with two
 * calendar types and two days of events, opens the 日历 page and walks one event through its
 * actions. The row for event 40 is found by its title text and then by climbing parents to the
 * view holding the like area; that row serves the bull vote, the share poster and the layout
 * checks. Asynchronous results are awaited by polling the backend's recorded requests while idling
 * the main looper, and the backend is stopped in a finally block.
 */
package com.quarefen.app.view.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.circle.CommunityScreensTest;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.quotes.MarketRankingTabsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The flash tab's 日历 page: the served calendar types as tabs (a tapped one loads its month), the first type's events listed; 利好 posts the bull vote, 分享 opens the event's poster (下载 saves it, Telegram gets its image). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeCalendarFragmentTest {

    @Test
    public void calendarPageShowsTypesAndEventsAndPostsABullVote() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis() / 1000;
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // today and tomorrow feed the two date keys of the calendars response; tomorrow is
        // 86,400,000 ms after now.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(now * 1000 + 86400000));
        Map<String, String> docs = new HashMap<>();
        // Type 3 (上币) comes first and its events are the ones listed; type 4 (会议) is used for the
        // month request at the end.
        docs.put("/cmi-api/v1/calendar_types", "{\"status_code\":0,\"data\":[{\"id\":3,\"name\":\"上币\"},{\"id\":4,\"name\":\"会议\"}]}");
        // Today's event 40 carries bull_num 2 and a source link, giving the 利好2 and 查看原文 texts;
        // tomorrow's event 41 starts a day later and has no counts.
        docs.put("/cmi-api/v1/calendars", "{\"status_code\":0,\"data\":[{\"date\":\"" + today + "\",\"list\":["
                + "{\"id\":40,\"title\":\"XYZ 登陆交易所\",\"type_name\":\"上币\",\"star\":3,\"bull_num\":2,\"bear_num\":1,\"started_at\":" + now + ",\"show_source_link\":\"https://news.example/40\"}]},"
                + "{\"date\":\"" + tomorrow + "\",\"list\":[{\"id\":41,\"title\":\"DEF 硬分叉\",\"type_name\":\"上币\",\"started_at\":" + (now + 86400) + "}]}]}");
        TestBackend backend = TestBackend.start(app, docs);
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        // Both settings are written before the activity is built, so they are in place when it
        // starts.
        settings.putBoolean("terms_agreement", true);
        settings.putString("tab", MainQuickFragmentTest.TABS);
        try {
            Intent intent = new Intent(app, MainActivity.class).putExtra("item", 2);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            MainQuickFragmentTest.find(MainQuickFragmentTest.waitFor(main, "日历"), "日历").performClick();
            // A row titles its event as the type name, a bar and the title, as in 上币 | XYZ 登陆交易所.
            List<TextView> views = MainQuickFragmentTest.waitFor(main, "上币 | XYZ 登陆交易所");
            List<String> texts = new ArrayList<>();
            for (TextView v : views) {
                texts.add(v.getText().toString());
            }
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("上币", "会议", "上币 | XYZ 登陆交易所", "利好2", "查看原文")));

            // 利好 on the event posts the bull vote and counts it at once.
            View row = MainQuickFragmentTest.find(views, "上币 | XYZ 登陆交易所");
            // Climbs from the title text up to the row view that contains the like area, so the
            // row's own buttons can be found inside it.
            while (row.findViewById(R.id.rl_item_quick_up) == null) {
                row = (View) row.getParent();
            }
            // The page's head (the date, 日历 and the day) stands above its events, not at the screen's foot.
            View list = row;
            // Climbs further to the recycler view so the header check runs on the list itself.
            while (list.getId() != R.id.fragment_quick_recyclerview) {
                list = (View) list.getParent();
            }
            MarketRankingTabsTest.assertHeaderAboveList(list, R.id.tv_day);
            // The second day's date heads that day's event.
            MainQuickFragmentTest.assertDayAbove(MainQuickFragmentTest.find(MainQuickFragmentTest.waitFor(main, "上币 | DEF 硬分叉"), "上币 | DEF 硬分叉"));
            MainQuickFragmentTest.tap(row.findViewById(R.id.item_quick_up));
            // Polls up to 100 rounds of 100 ms looper time plus 10 ms real sleep for the POST on
            // event 40's bull path.
            for (int i = 0; i < 100 && backend.requests("/cmi-api/v1/calendar/40/bull").isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertEquals("POST", backend.requests("/cmi-api/v1/calendar/40/bull").get(0).method);
            // 600 ms more looper time lets the row update; the count goes from bull_num 2 to 利好3.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals("利好3", ((TextView) row.findViewById(R.id.item_quick_up)).getText().toString());

            // 分享 on the event opens its poster.
            MainQuickFragmentTest.tap(row.findViewById(R.id.item_quick_share_textview));
            // The share tap only records an intent, which is then built into the poster activity.
            Intent share = shadowOf(main).getNextStartedActivity();
            CalendarShareActivity poster = Robolectric.buildActivity(CalendarShareActivity.class, share).setup().get();
            assertEquals("上币 | XYZ 登陆交易所", ((TextView) poster.findViewById(R.id.tv_title)).getText().toString());
            assertTrue(poster.findViewById(R.id.tv_title).isShown());
            // Checks saving the poster and sending its image to the Telegram package.
            CommunityScreensTest.savesAndShares(poster, "Telegram", "org.telegram.messenger");

            // A tap on the 会议 tab asks for that type's month.
            MainQuickFragmentTest.tap(MainQuickFragmentTest.find(views, "会议"));
            // Waits for a month request whose query begins with type=4, the id of 会议.
            for (int i = 0; i < 100 && backend.requests("/cmi-api/v1/calendars/month").stream().noneMatch(r -> r.query.startsWith("type=4&")); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertTrue(backend.server.requests().toString(), backend.requests("/cmi-api/v1/calendars/month").stream()
                    .anyMatch(r -> r.query.startsWith("type=4&")));
        } finally {
            // There is no @After here, so the finally block stops the backend even when an
            // assertion fails.
            backend.stop();
        }
    }
}
