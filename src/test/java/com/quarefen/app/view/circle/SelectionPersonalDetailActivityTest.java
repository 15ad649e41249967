/*
 * Opens the selection author page the way a link does. BaseUtils.jumpNative is called with a
 * memberTemplate URL carrying uid 37, and the intent it starts is taken from the application's
 * shadow and built into the activity. The test then checks the header texts and tab counts, reuses
 * the column test's layout check, clicks follow, polls until the button reads 已关注, and checks the
 * follow body.
 */
package com.quarefen.app.view.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.BaseUtils;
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

/** A selection author's page, opened by a "memberTemplate" link: the author's info and tabs; 关注 posts the follow. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SelectionPersonalDetailActivityTest {

    @Test
    public void pageShowsTheAuthorAndTabsAndFollowPostsTheFollow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v1/homepage", "{\"status_code\":0,\"data\":{\"user_id\":37,\"nickname\":\"区块老张\",\"followers\":\"120\",\"following\":\"8\","
                + "\"topic_read_total\":\"3456\",\"topic_count_total\":2,\"talk_total\":3,\"certification_description\":\"专注链上数据\","
                + "\"is_follow\":false,\"user_permission\":{\"is_talk\":1}}}");
        docs.put("/cmi-api/v1/follow/user", "{\"status_code\":0,\"data\":{}}");
        TestBackend backend = TestBackend.start(app, docs);
        SharedPreferencesUtil.getInstance(app).putString("token", "t-1");
        try {
            // jumpNative only records the started intent, which getNextStartedActivity below
            // returns. The page's author id comes from the uid in the URL, as the follow body
            // id=37 shows.
            BaseUtils.jumpNative(app, 3, "https://m.example.org/memberTemplate?uid=37", "");
            SelectionPersonalDetailActivity page = Robolectric.buildActivity(SelectionPersonalDetailActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            // The counts (2) and (3) match topic_count_total 2 and talk_total 3 in the served
            // homepage.
            List<String> texts = ScreenRule.waitFor(page, "区块老张", "120", "8", "3456", "专注链上数据", "+关注",
                    "动态", "文章", "(2)", "微文", "(3)");
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("区块老张", "120", "8", "3456", "专注链上数据", "+关注",
                    "动态", "文章", "(2)", "微文", "(3)")));

            TextView follow = page.findViewById(R.id.tv_follow_user);
            FeaturedPersonalDetailActivityTest.assertHeaderAbovePager(page);
            follow.performClick();
            // The same poll as the column test: up to 100 passes, each advancing the looper 100 ms
            // and sleeping 10 ms of real time.
            for (int i = 0; i < 100 && !follow.getText().toString().equals("已关注"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertEquals("id=37", backend.requests("/cmi-api/v1/follow/user").get(0).body);
            assertEquals("已关注", follow.getText().toString());
        } finally {
            backend.stop();
        }
    }
}
