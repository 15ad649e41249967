/*
 * Tests the points task center against a TestBackend serving the task list, sign days and the
 * user's live room. The first test checks the drawn tasks and progress and the tip shown for a
 * web-only task. The second posts the event an opened live room sends and checks that the user's
 * own lives page opens. The third taps the live task and checks that it opens the served room.
 * Each test starts its own backend and keeps the controller so tearDown can destroy the screen
 * before stopping the backend.
 */
package com.quarefen.app.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.model.event.OpenLivesEvent;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.live.activity.CreateLivesActivity;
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

/** The task (points) center the mine tab opens from "more tasks". */
@RunWith(RobolectricTestRunner.class)
public class MissionCenterActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private TestBackend backend;
    /**
     * Null when building the screen failed, so tearDown destroys only what was built.
     */
    private ActivityController<MissionCenterActivity> controller;

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        backend.stop();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void showsPointsSignDaysAndServedTasks() throws Exception {
        Map<String, String> docs = new HashMap<>();
        // The list is a list of groups, each group a list of tasks. Progress is drawn as
        // complelted_times/daily_max, so 2 of 5 reads "2/5"; an unfinished task shows 去完成 > and a
        // finished one 已完成.
        docs.put("/cmi-api/v3/tasks/new", "{\"status_code\":0,\"data\":{\"count\":2,\"completed_num\":1,\"list\":[["
                + "{\"name\":\"阅读资讯\",\"description\":\"每读一篇\",\"once_gcoin\":5,\"img\":\"\",\"complelted_times\":2,\"daily_max\":5,\"complelted\":false,\"type\":1},"
                + "{\"name\":\"网页任务\",\"description\":\"在网页端完成\",\"once_gcoin\":20,\"img\":\"\",\"complelted_times\":0,\"daily_max\":1,\"complelted\":false,\"type\":15}],["
                + "{\"name\":\"限时分享\",\"description\":\"分享一次\",\"once_gcoin\":9,\"img\":\"\",\"complelted_times\":1,\"daily_max\":1,\"complelted\":true,\"type\":15}]]}}");
        // Four days is drawn as "已签到 4 天".
        docs.put("/cmi-api/v2/signs", "{\"status_code\":0,\"data\":{\"continue_signed_days\":4,\"sign_days\":4,\"list\":[]}}");
        backend = TestBackend.start(app, docs);
        UserUtils.saveToken(app, "tok-1");

        // The total is passed as the string "520" and shown as is.
        Intent intent = new Intent(app, MissionCenterActivity.class).putExtra("total", "520");
        controller = Robolectric.buildActivity(MissionCenterActivity.class, intent).setup();
        List<String> texts = ScreenRule.waitFor(controller.get(), "限时分享", "已签到 4 天");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("520", "已签到 4 天",
                "阅读资讯", "每读一篇", "2/5", "去完成 >", "限时分享", "1/1", "已完成")));
        // The to-do task's white 去完成 > reads on its button.
        ScreenRule.assertReadable(controller.get(), "去完成 >");
        // The points-details header must sit above the task list.
        MarketRankingTabsTest.assertHeaderAboveList(controller.get(), R.id.rv_data, R.id.btn_jifen_details);

        // A task done on the web (type 15) opens the tip that says so.
        ((RecyclerView) controller.get().findViewById(R.id.rv_data)).getChildAt(1).findViewById(R.id.my_risk_article_btn).performClick();
        // The tip is a popup window, so its texts are collected from the popup's content view
        // rather than the screen.
        List<String> tip = new ArrayList<>();
        ScreenRule.collect(shadowOf(app).getLatestPopupWindow().getContentView(), tip);
        assertTrue(tip.toString(), tip.containsAll(Arrays.asList("该任务需要在网页端完成，请前往网页版完成任务", "我知道了")));
    }

    @Test
    public void aLiveRoomOpenedFromHereOpensTheUsersOwnLives() throws Exception {
        // No documents are needed; the event alone must open the page.
        backend = TestBackend.start(app, new HashMap<>());
        UserUtils.saveToken(app, "tok-1");
        // The lives page is opened for the stored user, so the user id 8123 must be saved before
        // the event arrives.
        SharedPreferencesUtil.getInstance(app).putString(UserUtils.JINSEUSERINFO, "{\"user\":{\"user_id\":8123,\"ext\":{\"template\":0}}}");
        controller = Robolectric.buildActivity(MissionCenterActivity.class, new Intent(app, MissionCenterActivity.class)).setup();
        RxBus.get().post(new OpenLivesEvent()); // what the open-live screen posts once the room is made
        // Runs the looper so the event handler has started the page before the check.
        shadowOf(Looper.getMainLooper()).idle();
        Intent lives = shadowOf(app).getNextStartedActivity();
        assertEquals(FeaturedPersonalDetailActivity.class.getName(), lives.getComponent().getClassName());
        assertEquals(8123, lives.getIntExtra("author_id", 0));
    }

    @Test
    public void theLiveTaskOpensTheUsersOpenedRoom() throws Exception {
        Map<String, String> docs = new HashMap<>();
        // A single group holding one type-22 live task.
        docs.put("/cmi-api/v3/tasks/new", "{\"status_code\":0,\"data\":{\"list\":[[{\"name\":\"开启直播\",\"description\":\"开一次直播\","
                + "\"once_gcoin\":50,\"img\":\"\",\"complelted_times\":0,\"daily_max\":1,\"complelted\":false,\"type\":22}]]}}");
        docs.put("/cmi-api/v1/live/room", "{\"status_code\":0,\"data\":{\"id\":77,\"state\":2}}");
        backend = TestBackend.start(app, docs);
        UserUtils.saveToken(app, "tok-1");
        controller = Robolectric.buildActivity(MissionCenterActivity.class, new Intent(app, MissionCenterActivity.class)).setup();
        ScreenRule.waitFor(controller.get(), "开启直播");
        Intent room = null;
        // Each round runs the shared loop helper, taps the task's button and checks for a started
        // activity, giving the room request up to 300 attempts to complete.
        for (int i = 0; i < 300 && room == null; i++) { // tapped until the room's answer has arrived
            MyRedBagActivityTest.loop();
            ((RecyclerView) controller.get().findViewById(R.id.rv_data)).getChildAt(0).findViewById(R.id.my_risk_article_btn).performClick();
            room = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(CreateLivesActivity.class.getName(), room.getComponent().getClassName());
        // The served room id 77 is passed on as livesId.
        assertEquals(77, room.getIntExtra("livesId", 0));
    }
}
