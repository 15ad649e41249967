/*
 * Checks that the follow screen shows its title, both tab labels, the two followed authors and the
 * two followed tags. The author and tag lists are served from separate documents. The screen is
 * reached through BaseUtils.jumpNative with the "myfollow" link, not started directly. A finally
 * block destroys the screen and stops the backend even when an assertion fails.
 */
package com.quarefen.app.view.me;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** "My follows", opened by the mine tab's "myfollow" route: the followed authors, and the followed tags on the second tab. */
@RunWith(RobolectricTestRunner.class)
public class MyFollowActivityTest {

    @Test
    public void showsTheFollowedAuthorsAndTags() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        // Two authors with different ext.template values, 0 and 2; both nicknames must still show.
        docs.put("/v4/user/follow/getList", "{\"following\":2,\"list\":[{\"id\":1,\"user_id\":37,\"nickname\":\"区块老张\",\"is_follow\":1,\"ext\":{\"template\":0}},"
                + "{\"id\":2,\"user_id\":38,\"nickname\":\"链上小李\",\"is_follow\":1,\"ext\":{\"template\":2}}]}");
        // The tags come from their own path, and the test expects their names in the collected
        // texts as well.
        docs.put("/v6/user/follow/tag/getList", "{\"following\":2,\"list\":[{\"id\":5,\"tag_id\":50,\"tag_name\":\"比特币\",\"is_follow\":1},"
                + "{\"id\":6,\"tag_id\":60,\"tag_name\":\"以太坊\",\"is_follow\":1}]}");
        TestBackend backend = TestBackend.start(app, docs);
        UserUtils.saveToken(app, "tok-1");
        // Stays null if building fails, so the finally block destroys only a screen that exists.
        ActivityController<MyFollowActivity> controller = null;
        try {
            // The routing call starts an activity from the application; Robolectric records that
            // intent, and the next line builds the follow screen from it.
            BaseUtils.jumpNative(app, 3, "https://m.example.org/myfollow", "");
            controller = Robolectric.buildActivity(MyFollowActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            MyFollowActivity screen = controller.get();
            // Waits until every listed text is on screen, including the tag names from the second
            // request.
            List<String> texts = ScreenRule.waitFor(screen, "我的关注", "作者", "标签", "区块老张", "链上小李", "比特币", "以太坊");
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("我的关注", "作者", "标签", "区块老张", "链上小李", "比特币", "以太坊")));
        } finally {
            if (controller != null) {
                controller.destroy();
            }
            backend.stop();
        }
    }
}
