/*
 * Exercises the forum post detail screen on served documents for forum 9. Each test builds its own
 * map, backend and activity, and stops the backend in finally. The first test checks the post and
 * its comment, the readability of two labels, and where the title and comments lie. The second
 * calls the activity's delete callback directly and watches the reply count fall. The third checks
 * a finished PK that has no votes.
 */
package com.quarefen.app.view.circle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.view.article.PostDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A forum post's detail, started with the forum_id extra: the post's title and author, and its comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PostDetailActivityTest {

    @Test
    public void detailShowsThePostAndItsComments() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis() / 1000;
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v1/forum/9", "{\"status_code\":0,\"data\":{\"id\":9,\"title\":\"这轮牛市还能走多远\",\"author\":\"区块老张\","
                + "\"content\":\"<p>聊聊看法</p>\",\"published_at\":" + now + "}}");
        // The comment list carries an empty next_start_id and a single comment on floor 1, whose
        // tag the readability check below finds by the text 沙发.
        docs.put("/noah/v1/forum/9/comments", "{\"status_code\":0,\"data\":{\"next_start_id\":\"\",\"list\":[{\"id\":\"71\",\"forum_id\":9,"
                + "\"content\":\"至少到年底\",\"floor_num\":1,\"state\":1,\"created_at\":" + now + ",\"from_user\":{\"id\":5,\"nickname\":\"链上老王\"}}]}}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            Intent intent = new Intent(app, PostDetailActivity.class).putExtra("forum_id", 9);
            PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
            List<String> texts = ScreenRule.waitFor(detail, "至少到年底", "这轮牛市还能走多远");
            assertTrue(texts + " " + backend.server.requests(), texts.containsAll(Arrays.asList("这轮牛市还能走多远", "区块老张", "链上老王", "至少到年底")));
            // The 重新加载 text must be absent while the served post and comment show.
            assertFalse(texts.toString(), texts.contains("重新加载"));
            // The white follow button and first-floor tag read on their backgrounds.
            ScreenRule.assertReadable(detail, "+关注");
            ScreenRule.assertReadable(detail, "沙发");
            // The title shows on the screen, and the comments lie in sv_content, where scrolling reaches them.
            assertTrue(detail.findViewById(R.id.tv_art_title).getGlobalVisibleRect(new Rect()));
            // assertScrollingReaches is given sv_content and the comment's text, so the comment
            // must be reachable by scrolling that view.
            ScreenRule.assertScrollingReaches(detail, R.id.sv_content, "至少到年底");
        } finally {
            backend.stop();
        }
    }

    /** Deleting one of three loaded replies of a comment with five lowers its "view all" count. */
    @Test
    public void deletingAReplyLowersTheReplyCount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis() / 1000;
        // A reply template: %s takes each reply's id, so the three replies differ only in id (81,
        // 82, 83) and share the current time and the same author.
        String reply = "{\"id\":\"%s\",\"content\":\"回复\",\"created_at\":" + now + ",\"from_user\":{\"id\":6,\"nickname\":\"链上小李\"}}";
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v1/forum/9", "{\"status_code\":0,\"data\":{\"id\":9,\"title\":\"这轮牛市还能走多远\",\"published_at\":" + now + "}}");
        docs.put("/noah/v1/forum/9/comments", "{\"status_code\":0,\"data\":{\"list\":[{\"id\":\"71\",\"forum_id\":9,\"content\":\"至少到年底\","
                + "\"floor_num\":1,\"state\":1,\"created_at\":" + now + ",\"from_user\":{\"id\":5,\"nickname\":\"链上老王\"},\"second_comment_count\":5,"
                + "\"second_level_comments\":[" + String.format(reply, "81") + "," + String.format(reply, "82") + "," + String.format(reply, "83") + "]}]}}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            Intent intent = new Intent(app, PostDetailActivity.class).putExtra("forum_id", 9);
            PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
            ScreenRule.waitFor(detail, "查看全部5条回复");
            // Called directly on the activity rather than through a request, so no delete endpoint
            // is served. The arguments are reply id 82 and 2.
            detail.deleteCommentSuccess("82", 2);
            // Five replies minus the one deleted gives 4.
            List<String> texts = ScreenRule.waitFor(detail, "查看全部4条回复");
            assertTrue(texts.toString(), texts.contains("查看全部4条回复"));
        } finally {
            backend.stop();
        }
    }

    /** A finished PK that nobody voted on shows both sides at 0%. */
    @Test
    public void finishedPkWithoutVotesShowsZeroPercent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v1/forum/9", "{\"status_code\":0,\"data\":{\"id\":9,\"title\":\"牛熊之争\",\"author\":\"区块老张\",\"is_pk\":1,"
                + "\"vote\":{\"title\":\"年底看涨还是看跌\",\"state\":3,\"option\":[{\"title\":\"看涨\",\"count\":0},{\"title\":\"看跌\",\"count\":0}]}}}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            Intent intent = new Intent(app, PostDetailActivity.class).putExtra("forum_id", 9);
            PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
            List<String> texts = ScreenRule.waitFor(detail, "PK已结束", "看涨");
            assertTrue(texts + " " + backend.server.requests(), texts.containsAll(Arrays.asList("PK已结束", "看涨", "看跌", "0%")));
        } finally {
            backend.stop();
        }
    }
}
