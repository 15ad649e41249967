/*
 * Drives an author's column page end to end. Three documents are served by path: the homepage
 * info, the author's feed with one article, and an empty follow reply. A token is stored and the
 * activity starts on author 37. The test waits for the feed's article, checks the header, tab and
 * count texts and the header layout, then clicks follow and polls until the button reads 已关注. The
 * static layout check is shared with the selection page's test, whose page uses the same view ids.
 */
package com.quarefen.app.view.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;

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

/** An author's column page, started as UserUtils.jumpMemberColumn starts it: the author's info, tabs and posts; 关注 posts the follow. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FeaturedPersonalDetailActivityTest {

    @Test
    public void columnShowsTheAuthorAndPostsAndFollowPostsTheFollow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis() / 1000;
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v1/homepage", "{\"status_code\":0,\"data\":{\"user_id\":37,\"nickname\":\"区块老张\",\"followers\":\"120\","
                + "\"following\":\"8\",\"topic_read_total\":\"3456\",\"topic_count_total\":2,\"certification_level\":0,\"certification_description\":\"专注链上数据\","
                + "\"is_follow\":false,\"user_permission\":{\"is_talk\":0}}}");
        docs.put("/noah/v1/user/37/feeds", "{\"status_code\":0,\"data\":[{\"created_at\":" + now + ",\"action_type\":1,\"object_type\":1,"
                + "\"item\":{\"id\":501,\"title\":\"以太坊升级前瞻\"},\"user\":{\"user_id\":37,\"nickname\":\"区块老张\"}}]}");
        docs.put("/cmi-api/v1/follow/user", "{\"status_code\":0,\"data\":{}}");
        TestBackend backend = TestBackend.start(app, docs);
        // Stored in preferences under "token" before the screen starts, so a token is present when
        // follow is clicked below.
        SharedPreferencesUtil.getInstance(app).putString("token", "t-1");
        try {
            Intent intent = new Intent(app, FeaturedPersonalDetailActivity.class).putExtra("author_id", 37);
            FeaturedPersonalDetailActivity column = Robolectric.buildActivity(FeaturedPersonalDetailActivity.class, intent).setup().get();
            List<String> texts = ScreenRule.waitFor(column, "以太坊升级前瞻");
            assertTrue(texts + " " + backend.server.requests(), texts.containsAll(Arrays.asList("区块老张", "120", "8", "3456", "专注链上数据", "+关注", "动态", "文章", "以太坊升级前瞻")));

            TextView follow = column.findViewById(R.id.tv_follow_user);
            assertHeaderAbovePager(column);
            follow.performClick();
            // Polls at most 100 times. Each pass advances the main looper 100 ms of virtual time
            // to run posted callbacks, and sleeps 10 ms of real time for the network reply. The
            // loop gives up after about one real second, and the asserts below then report
            // whatever state was reached.
            for (int i = 0; i < 100 && !follow.getText().toString().equals("已关注"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            // Exactly one follow request is expected, so one click must post once; its form body
            // carries author id 37, taken from the author_id extra.
            assertEquals(1, backend.requests("/cmi-api/v1/follow/user").size());
            assertEquals("id=37", backend.requests("/cmi-api/v1/follow/user").get(0).body);
            assertEquals("已关注", follow.getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** +关注, the 动态/文章 strip and the pager stand within the 891dp screen, in that order, the pager not empty. */
    static void assertHeaderAbovePager(Activity page) {
        Rect follows = new Rect(), strip = new Rect(), pager = new Rect();
        assertTrue(page.findViewById(R.id.tv_follow_user).getGlobalVisibleRect(follows) && page.findViewById(R.id.magic_indicator_cicle_detail).getGlobalVisibleRect(strip)
                && page.findViewById(R.id.main_vp_container).getGlobalVisibleRect(pager));
        // The rects are in window coordinates, so the top-to-bottom order is checked by comparing
        // each bottom with the next top; edges that touch still pass.
        assertTrue(follows + " " + strip + " " + pager, follows.bottom <= strip.top && strip.bottom <= pager.top && pager.height() > 0);
    }
}
