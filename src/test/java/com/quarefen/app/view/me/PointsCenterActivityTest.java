/*
 * Drives the points center screen against a TestBackend that answers fixed JSON documents keyed by
 * request path. A token is saved first so the screen acts for a logged-in user. Each test builds
 * its document map, starts the backend and then sets up the activity. On setup the screen posts
 * the sign-in action and requests the score and the daily tasks, and the test polls the shown
 * texts through ScreenRule. tearDown destroys whatever activity was built, then stops the backend
 * the test started.
 */
package com.quarefen.app.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.quotes.MarketRankingTabsTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The points center the mine tab's "points" route opens: it signs in, then shows the served points and daily tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PointsCenterActivityTest {

    /**
     * The single application instance: the backend, the saved token and the activity intents all
     * go through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Started by each test once its documents are in place, then stopped in tearDown.
     */
    private TestBackend backend;
    /**
     * Stays null until a test builds the activity.
     */
    private ActivityController<PointsCenterActivity> controller;

    @After
    public void tearDown() throws Exception {
        // A test that fails before building the activity leaves the controller null, so only a
        // built screen is destroyed.
        if (controller != null) {
            controller.destroy();
        }
        backend.stop();
    }

    @Test
    public void signsInThenShowsPointsWithTodaysScoreAndDailyTasks() throws Exception {
        Map<String, String> docs = new HashMap<>();
        // A streak of 2 picks the second sign_list entry (score 10) as today's sign-in reward.
        docs.put("/cmi-api/v1/user/score/action", "{\"status_code\":0,\"data\":{\"continue_signed_days\":2}}");
        // Only the third entry has is_award 1; total 300 is the base that today's reward is added
        // to.
        docs.put("/cmi-api/v1/user/score", "{\"status_code\":0,\"message\":\"\",\"data\":{\"point\":\"77\",\"total\":\"300\","
                + "\"sign_list\":[{\"score\":5,\"is_award\":0},{\"score\":10,\"is_award\":0},{\"score\":15,\"is_award\":1}]}}");
        // The key carries the exact query the screen sends for the daily tasks, so any other query
        // finds no document.
        docs.put("/cmi-api/v1/user/score/tasks?type=2&page=1&limit=20", "{\"status_code\":0,\"data\":{\"today_score\":30,\"daily_max\":100,"
                + "\"list\":[{\"name\":\"分享快讯\",\"score\":8,\"daily_max\":3,\"description\":\"分享一条快讯\","
                + "\"today_completed_count\":1,\"btn_text\":\"去分享\",\"completed\":false,\"action_id\":3}]}}");
        backend = TestBackend.start(app, docs);
        UserUtils.saveToken(app, "tok-1");

        controller = Robolectric.buildActivity(PointsCenterActivity.class, new Intent(app, PointsCenterActivity.class)).setup();
        // waitFor returns the collected texts once both the task name and the new total 310 (300
        // plus day 2's 10) are on screen.
        List<String> texts = ScreenRule.waitFor(controller.get(), "分享快讯", "310");
        // The sign-in is the first recorded request on its path and must be a POST.
        assertEquals("POST", backend.requests("/cmi-api/v1/user/score/action").get(0).method);
        // The total adds the score of today's sign-in (day 2 of the served list) to the served total.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("任务中心", "310", "原积分：77 即将互通，敬请期待",
                "30/100", "分享快讯", "+8", "分享一条快讯(1/3)", "去分享")));
        ScreenRule.assertReadable(controller.get(), "去分享");
        // The points head stands above the task tabs, and today's 30/100 above the daily tasks.
        MarketRankingTabsTest.assertHeaderAboveList(controller.get(), R.id.main_vp_container, R.id.tv_to_comment);
        MarketRankingTabsTest.assertHeaderAboveList(controller.get(), R.id.recyclerview, R.id.item_tv_my_days_integrals);
    }

    @Test
    public void theWeekShowsTheDaysSignedAfterSigningIn() throws Exception {
        Map<String, String> docs = new HashMap<>();
        docs.put("/cmi-api/v1/user/score/action", "{\"status_code\":0,\"data\":{\"continue_signed_days\":2}}");
        docs.put("/cmi-api/v1/user/score", "{\"status_code\":0,\"data\":{\"point\":\"77\",\"total\":\"300\","
                + "\"sign_list\":[{\"score\":5,\"is_award\":0},{\"score\":10,\"is_award\":0},{\"score\":15,\"is_award\":1}]}}");
        backend = TestBackend.start(app, docs);
        UserUtils.saveToken(app, "tok-1");

        controller = Robolectric.buildActivity(PointsCenterActivity.class, new Intent(app, PointsCenterActivity.class)).setup();
        // Once 310 shows, the sign-in answer has been applied, so the week row can be read.
        ScreenRule.waitFor(controller.get(), "310");
        List<String> week = new ArrayList<>();
        // Collects only the texts of the week list, in layout order.
        ScreenRule.collect(controller.get().findViewById(R.id.rv_week), week);
        // With 2 days signed, days 1 and 2 read as signed, and day 3 still offers its score of 15.
        assertEquals(Arrays.asList("已签", "已签", "+15"), week.subList(0, 3));
    }

    @Test
    public void aStreakLongerThanTheSignListShowsTheServedTotal() throws Exception {
        Map<String, String> docs = new HashMap<>();
        // The streak of 8 points past the one-entry sign_list, so no entry gives a reward for
        // today.
        docs.put("/cmi-api/v1/user/score/action", "{\"status_code\":0,\"data\":{\"continue_signed_days\":8}}");
        docs.put("/cmi-api/v1/user/score", "{\"status_code\":0,\"data\":{\"point\":\"77\",\"total\":\"300\","
                + "\"sign_list\":[{\"score\":5,\"is_award\":0}]}}");
        backend = TestBackend.start(app, docs);
        UserUtils.saveToken(app, "tok-1");

        controller = Robolectric.buildActivity(PointsCenterActivity.class, new Intent(app, PointsCenterActivity.class)).setup();
        // Waits for the points line and for a total that must stay at the served 300.
        List<String> texts = ScreenRule.waitFor(controller.get(), "原积分：77 即将互通，敬请期待", "300");
        assertTrue(texts.toString(), texts.contains("300"));
    }

    @Test
    public void refusedSignInStillShowsTheDailyTasks() throws Exception {
        Map<String, String> docs = new HashMap<>();
        // No document for the sign-in path, so that request gets no answer to use.
        docs.put("/cmi-api/v1/user/score/tasks?type=2&page=1&limit=20", "{\"status_code\":0,\"data\":{\"today_score\":30,\"daily_max\":100,"
                + "\"list\":[{\"name\":\"分享快讯\",\"score\":8,\"daily_max\":3,\"btn_text\":\"去分享\",\"action_id\":3}]}}");
        backend = TestBackend.start(app, docs);
        UserUtils.saveToken(app, "tok-1");

        // The server has no sign-in to give (404, no body): the screen stays, with its tasks.
        controller = Robolectric.buildActivity(PointsCenterActivity.class, new Intent(app, PointsCenterActivity.class)).setup();
        List<String> texts = ScreenRule.waitFor(controller.get(), "分享快讯");
        // The refused sign-in is asked for exactly once, with no second try.
        assertEquals(1, backend.requests("/cmi-api/v1/user/score/action").size());
        assertTrue(texts.toString(), texts.contains("分享快讯"));
        // The activity is not finishing, so the refusal does not close the screen.
        assertFalse(controller.get().isFinishing());
    }
}
