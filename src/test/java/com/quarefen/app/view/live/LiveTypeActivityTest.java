/*
 * Runs the hot-lives list of type 1 against a TestBackend started inside the test with one served
 * document. The backend is stopped in finally, so a failed assertion still stops it. The first
 * test checks the listed lives, the page query, and that a title tap opens that live's room. The
 * second recreates the activity and counts the children of the list's container.
 */
package com.quarefen.app.view.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.view.live.activity.LiveTypeActivity;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;
import com.quarefen.app.view.quick.MainQuickFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The hot-lives list, started as the live tab's "查看更多" starts it (type 1): the served lives with their anchors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveTypeActivityTest {

    @Test
    public void hotLivesListShowsTheServedLives() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Two lives are served: id 7 with state 1 and anchor 3, and id 8 with state 3, jump_type 3
        // and anchor 4; the second is the one tapped.
        TestBackend backend = TestBackend.start(app, Collections.singletonMap("/noah/v3/live/topic/hots",
                "{\"status_code\":0,\"data\":{\"count\":2,\"list\":["
                        + "{\"id\":7,\"title\":\"比特币行情夜话\",\"state\":1,\"hot_num\":\"1.2万\",\"user\":{\"id\":3,\"nickname\":\"链上分析师\"}},"
                        + "{\"id\":8,\"title\":\"以太坊升级解读\",\"state\":3,\"jump_type\":3,\"hot_num\":\"865\",\"user\":{\"id\":4,\"nickname\":\"老韭菜\"}}]}}"));
        try {
            Intent intent = new Intent(app, LiveTypeActivity.class).putExtra("type", 1);
            Activity list = Robolectric.buildActivity(LiveTypeActivity.class, intent).setup().get();
            List<String> texts = ScreenRule.waitFor(list, "以太坊升级解读");
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("热门直播", "比特币行情夜话", "链上分析师", "1.2万",
                    "以太坊升级解读", "老韭菜", "865")));
            // The first page is requested with a page size of 20.
            assertEquals("page=1&limit=20", backend.requests("/noah/v3/live/topic/hots").get(0).query);
            // A tap on a live's title opens its room.
            ArrayList<View> title = new ArrayList<>();
            // findViewsWithText gathers every view showing that title, and the first one is
            // tapped.
            list.getWindow().getDecorView().findViewsWithText(title, "以太坊升级解读", View.FIND_VIEWS_WITH_TEXT);
            MainQuickFragmentTest.tap(title.get(0));
            Intent room = shadowOf(list).getNextStartedActivity();
            assertEquals(NIMLiveDetailActivity.class.getName(), room.getComponent().getClassName());
            // The room receives the tapped live's id, 8, not its list position, 1.
            assertEquals(8, room.getIntExtra("id", 0));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void turnedListShowsItsListOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An empty list is served, so no lives are listed on this screen.
        TestBackend backend = TestBackend.start(app, Collections.singletonMap("/noah/v3/live/topic/hots", "{\"status_code\":0,\"data\":{\"count\":0,\"list\":[]}}"));
        try {
            ActivityController<LiveTypeActivity> list = Robolectric.buildActivity(LiveTypeActivity.class,
                    new Intent(app, LiveTypeActivity.class).putExtra("type", 1)).setup();
            list.recreate(); // as a turn of the phone does
            // After recreate the container must hold exactly one child; a list added again on
            // recreation would make two.
            assertEquals(1, ((ViewGroup) list.get().findViewById(R.id.view_live_type)).getChildCount());
        } finally {
            backend.stop();
        }
    }
}
