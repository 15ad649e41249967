/*
 * Opens the event page with a url_key extra against a TestBackend that serves one event's detail.
 * The test polls the main looper until the 立即报名 button appears, then checks the event's facts
 * drawn from the served JSON. It also checks the request's query and that the button stays whole
 * on a phone screen with room above it. Last, it taps the button as a logged-in user and checks
 * the Intent for the enrolment form, which carries the served event id.
 */
package com.quarefen.app.view.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.me.ActionFormActivity;
import com.quarefen.app.view.quick.MainQuickFragmentTest;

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

/** An event page, opened as an event search result opens it: the served event, and 立即报名 opens the enrolment form for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DoingDetailsActivityTest {

    @Test
    public void eventPageShowsTheEventAndOpensTheEnrolmentForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The event starts one day (86400 s) after now and ends an hour after that, so it lies in
        // the future.
        long start = System.currentTimeMillis() / 1000 + 86400;
        Map<String, String> docs = new HashMap<>();
        docs.put("/v6/activityGather/detail", "{\"id\":5,\"title\":\"区块链春季峰会\",\"start_time\":" + start + ",\"end_time\":" + (start + 3600) + ","
                + "\"address\":\"上海国际会议中心\",\"activity_sponsor_arr\":[\"链上研究院\",\"币圈日报\"],\"enroll_limit\":200,\"enroll_quota\":50,"
                + "\"price\":\"0\",\"support\":0,\"activity_status\":1,\"has_enrolled\":false}");
        TestBackend backend = TestBackend.start(app, docs);
        // The token makes the user logged in, which is the condition for 立即报名 to open the form.
        SharedPreferencesUtil.getInstance(app).putString("token", "t-1");
        try {
            // The url_key value is sent on unchanged as the detail request's query, as checked
            // below.
            Intent intent = new Intent(app, DoingDetailsActivity.class).putExtra("url_key", "spring");
            DoingDetailsActivity event = Robolectric.buildActivity(DoingDetailsActivity.class, intent).setup().get();
            List<TextView> views = new ArrayList<>();
            // The loop polls up to 100 rounds, advancing the looper 100 ms and sleeping 10 ms each
            // time, until a TextView reading 立即报名 exists.
            for (int i = 0; i < 100 && MainQuickFragmentTest.find(views, "立即报名") == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                // The list is cleared before each collect so views from earlier rounds are not
                // counted twice.
                views.clear();
                MainQuickFragmentTest.collect(event.getWindow().getDecorView(), views);
            }
            List<String> texts = new ArrayList<>();
            views.forEach(v -> texts.add(v.getText().toString()));
            // The sponsors show joined by ", ", enroll_limit 200 shows as "200人", and price "0"
            // shows as 免费.
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("区块链春季峰会", "上海国际会议中心", "链上研究院, 币圈日报", "200人", "免费")));
            assertEquals("url_key=spring", backend.requests("/v6/activityGather/detail").get(0).query);
            // 立即报名 stays whole on the phone screen, and the event's description page (the web view,
            // between the event's facts and 立即报名) gets room above it.
            View enrol = MainQuickFragmentTest.find(views, "立即报名");
            Rect shown = new Rect();
            // The visible rect's height must equal the view's height, so no part of the button is
            // cut off.
            assertTrue("立即报名", enrol.getGlobalVisibleRect(shown) && shown.height() == enrol.getHeight());
            // The room is the button's top minus the head's bottom; it must be positive.
            int room = enrol.getTop() - event.findViewById(R.id.rl_art_head).getBottom();
            assertTrue("description gets " + room + " px", room > 0);

            MainQuickFragmentTest.find(views, "立即报名").performClick();
            Intent form = shadowOf(event).getNextStartedActivity();
            assertEquals(ActionFormActivity.class.getName(), form.getComponent().getClassName());
            // FROM_TYPE "2" and ACTIVITY_ID 5 are checked, and 5 is the served event id.
            assertEquals("2", form.getStringExtra("FROM_TYPE"));
            assertEquals(5, form.getIntExtra("ACTIVITY_ID", 0));
        } finally {
            backend.stop();
        }
    }
}
