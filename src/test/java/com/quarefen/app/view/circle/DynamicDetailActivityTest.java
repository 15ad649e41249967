/*
 * Checks the post detail screen against one served post. It starts DynamicDetailActivity with post
 * id 88, waits for the post's text to render, and asserts that the title bar, the author's
 * nickname, the text and the like count all appear. It then checks that the follow button's text
 * is readable. The backend is stopped in finally, so a failed assert does not leave it serving the
 * next test.
 */
package com.quarefen.app.view.circle;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A post (微文) detail, started with the weiwen_id extra: the served post with its author, text and likes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DynamicDetailActivityTest {

    @Test
    public void detailShowsThePostItsAuthorAndLikes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // published_at is the current time in seconds, the same unit the other served documents
        // use for their times.
        TestBackend backend = TestBackend.start(app, Collections.singletonMap("/cmi-api/v1/talk/88",
                "{\"status_code\":0,\"data\":{\"id\":88,\"published_at\":" + System.currentTimeMillis() / 1000
                        + ",\"content\":\"今天减仓一半观望\",\"zan_count\":6,\"is_zan\":0,\"user\":{\"id\":37,\"nickname\":\"区块老张\"}}}"));
        try {
            Intent intent = new Intent(app, DynamicDetailActivity.class).putExtra("weiwen_id", 88);
            DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
            List<String> texts = ScreenRule.waitFor(detail, "今天减仓一半观望");
            assertTrue(texts + " " + backend.server.requests(), texts.containsAll(Arrays.asList("微文", "区块老张", "今天减仓一半观望", "6")));
            ScreenRule.assertReadable(detail, "关注");
        } finally {
            backend.stop();
        }
    }
}
