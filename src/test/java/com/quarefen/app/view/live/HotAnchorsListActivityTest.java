/*
 * Opens the broadcaster ranking against a test backend, with a signed-in user stored in shared
 * preferences, and drives it through drawn texts and clicks. The first test signs in user 3, who
 * has a room and an unread ranking message. It checks that the red point appears and clears on
 * share, then follows the started share activity to its card. The second test taps follow on a
 * one-row ranking and checks the form body that was sent. waitUntil runs the main looper until a
 * condition holds or 300 rounds pass.
 */
package com.quarefen.app.view.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.circle.CommunityScreensTest;
import com.quarefen.app.view.live.activity.BroadcasterShareTopListActivity;
import com.quarefen.app.view.live.activity.HotAnchorsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The broadcaster ranking, opened by a user who has a live room: the ranking, the red point of a
 * new ranking, and the share button opening the broadcaster's own share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HotAnchorsListActivityTest {

    @Test
    public void broadcastersShareOpensTheirRanking() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        // Two anchors in ranking order; user 7 is already followed.
        docs.put("/noah/v3/hot/anchors", "{\"status_code\":0,\"data\":[{\"id\":3,\"nickname\":\"链上分析师\",\"hot_num\":12000,\"ext\":{\"template\":0}},"
                + "{\"id\":7,\"nickname\":\"币圈老周\",\"hot_num\":9800,\"is_follow\":true,\"ext\":{\"template\":0}}]}");
        // The room of user 3, the user stored as signed in below.
        docs.put("/cmi-api/v1/user/3/live/room", "{\"status_code\":0,\"data\":{\"id\":5,\"state\":1,\"live_topic_total\":12}}");
        // An unread ranking message, which the test expects to show the red point.
        docs.put("/cmi-api/v1/auchor/rank/message/unread", "{\"status_code\":0,\"data\":true}");
        // The data for the broadcaster's share card.
        docs.put("/cmi-api/v1/anchor/list/share", "{\"status_code\":0,\"data\":{\"nickname\":\"链上分析师\",\"high_rank\":2,\"popular_rank\":3}}");
        TestBackend backend = TestBackend.start(app, docs);
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        // Token and user info are stored as for a signed-in user 3.
        settings.putString("token", "t-1");
        settings.putString("jinseuserInfo", "{\"user\":{\"user_id\":3,\"nickname\":\"链上分析师\"}}");
        try {
            Activity ranking = Robolectric.buildActivity(HotAnchorsListActivity.class,
                    new Intent(app, HotAnchorsListActivity.class)).setup().get();
            List<String> texts = ScreenRule.waitFor(ranking, "币圈老周", "链上分析师");
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("币圈老周", "链上分析师")));
            // Polls until the red point shows; if it never does, the assertion below fails.
            waitUntil(() -> ranking.findViewById(R.id.iv_red_point).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, ranking.findViewById(R.id.iv_red_point).getVisibility());

            // The view with this id acts as the ranking's share button.
            ranking.findViewById(R.id.iv_setting_textsize).performClick();
            // The broadcaster's share clears the red point, then opens.
            waitUntil(() -> ranking.findViewById(R.id.iv_red_point).getVisibility() == View.GONE);
            assertEquals(View.GONE, ranking.findViewById(R.id.iv_red_point).getVisibility());
            // The share activity's intent, recorded by Robolectric rather than launched.
            Intent share = shadowOf(ranking).getNextStartedActivity();
            assertEquals(BroadcasterShareTopListActivity.class.getName(), share.getComponent().getClassName());
            // Built by hand from that intent.
            Activity shown = Robolectric.buildActivity(BroadcasterShareTopListActivity.class, share).setup().get();
            // The card's weekly statistics heading is drawn together with the broadcaster's name.
            assertTrue(ScreenRule.waitFor(shown, "您的一周直播统计").contains("链上分析师"));
            // The card asked with an empty date and date_type 2.
            assertEquals("date=&date_type=2", backend.requests("/cmi-api/v1/anchor/list/share").get(0).query);
            // Shared helper that saves the card and shares it to the given package.
            CommunityScreensTest.savesAndShares(shown, "QQ", "com.tencent.mobileqq");
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aShortRankingFollowsFromItsRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        // A single anchor, user 7, not followed.
        docs.put("/noah/v3/hot/anchors", "{\"status_code\":0,\"data\":[{\"id\":7,\"nickname\":\"币圈老周\",\"hot_num\":9800,\"ext\":{\"template\":0}}]}");
        docs.put("/cmi-api/v1/follow/user", "{\"status_code\":0,\"data\":true}");
        TestBackend backend = TestBackend.start(app, docs);
        // Only a token is stored; no user info is stored.
        SharedPreferencesUtil.getInstance(app).putString("token", "t-1");
        try {
            Activity ranking = Robolectric.buildActivity(HotAnchorsListActivity.class,
                    new Intent(app, HotAnchorsListActivity.class)).setup().get();
            ScreenRule.waitFor(ranking, "币圈老周");
            // The row's follow button.
            ranking.findViewById(R.id.tv_follow).performClick();
            // Waits for the follow request to reach the backend.
            waitUntil(() -> !backend.requests("/cmi-api/v1/follow/user").isEmpty());
            // The form body names the followed anchor by id 7.
            assertEquals("id=7", backend.requests("/cmi-api/v1/follow/user").get(0).body);
        } finally {
            backend.stop();
        }
    }

    /**
     * Runs up to 300 rounds of 100 ms of main looper time plus a 10 ms real sleep each, stopping
     * early once done holds. On timeout it returns silently, so each caller asserts its condition
     * afterwards.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
