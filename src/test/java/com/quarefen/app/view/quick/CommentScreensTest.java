/*
 * Drives the flash detail, its comment reply thread, the reply editor and the source-link page in
 * Robolectric against a local backend that answers each path with a canned JSON body set up before
 * every test. Tests reach the thread by tapping 查看更多 on the detail and building the activity from
 * the intent it started. They then assert on screen text, view geometry and the requests the
 * backend recorded. Where a result arrives asynchronously, tests poll: each round idles the main
 * looper and sleeps briefly until the expected request or state shows up, giving up after a fixed
 * count.
 */
package com.quarefen.app.view.quick;

import static com.quarefen.app.view.main.MainScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.model.home.PostCommentBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.me.MyRedBagActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** A flash's source page, and the reply thread of a flash comment with the reply written to it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CommentScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Started in setUp and stopped in tearDown, so each test sees only the requests it caused
     * itself.
     */
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        // Timestamps are in seconds, matching the created_at fields below; the replies are spaced
        // one minute apart (now, now-60, now-120, now-180).
        long now = System.currentTimeMillis() / 1000;
        StringBuilder replies = new StringBuilder();
        String[][] rows = {{"同意楼主", "小明"}, {"还会涨吗", "小红"}, {"别追高", "老周"}, {"已上车", "阿杰"}};
        // Builds four reply objects under head comment 5 of flash 12, with ids 6 to 9 and user ids
        // 20 to 23, joined by commas so the builder can be pasted whole into a JSON array.
        for (int i = 0; i < rows.length; i++) {
            replies.append(i == 0 ? "" : ",").append("{\"id\":").append(6 + i).append(",\"parent_id\":5,\"live_id\":12,\"content\":\"")
                    .append(rows[i][0]).append("\",\"created_at\":").append(now - i * 60).append(",\"from_user\":{\"id\":").append(20 + i)
                    .append(",\"nickname\":\"").append(rows[i][1]).append("\"}}");
        }
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v2/live/12", "{\"id\":12,\"created_at\":" + now + ",\"content\":\"【比特币突破新高】行情快速上涨\",\"is_show_comment\":1}");
        // The detail's list holds head comment 5 with sub_count 4 but inlines only the replies
        // before the one with id 9, that is ids 6, 7 and 8, so all four come only from the thread
        // endpoint below.
        docs.put("/cmi-api/v1/live/comments", "{\"status_code\":0,\"data\":{\"count\":1,\"list\":[{\"id\":5,\"live_id\":12,\"content\":\"涨得好快\","
                + "\"created_at\":" + now + ",\"from_user\":{\"id\":9,\"nickname\":\"链上老王\"},\"sub_count\":4,\"sub\":{\"count\":4,\"list\":["
                + replies.substring(0, replies.indexOf(",{\"id\":9")) + "]}}]}}");
        // The thread endpoint answers with all four replies and a count of 4.
        docs.put("/cmi-api/v1/live/comments/5", "{\"status_code\":0,\"data\":{\"count\":4,\"list\":[" + replies + "]}}");
        // A live comment post succeeds with status_code 0, while an article comment post is
        // refused with status_code 1 and the message checked in the last test.
        docs.put("/cmi-api/v1/live/comment", "{\"status_code\":0,\"data\":{\"change\":0}}");
        docs.put("/cmi-api/v1/article/comment", "{\"status_code\":1,\"message\":\"评论过于频繁\"}");
        backend = TestBackend.start(app, docs);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void calendarSourceLinkOpensTheReadAllPage() throws Exception {
        // The link points at the local server, so loading it needs no outside network.
        String link = backend.server.url() + "h5/read/40.html";
        Intent intent = new Intent(app, ReadAllActivity.class).putExtra("link", link).putExtra("title", "XYZ 登陆交易所").putExtra("link_name", link);
        ReadAllActivity page = Robolectric.buildActivity(ReadAllActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.activity_read_all_webview);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        // ScreenRule.waitFor hands back the text it found on the page, and the reload prompt must
        // be absent from it.
        assertFalse(ScreenRule.waitFor(page, "重新加载").contains("重新加载"));
        // The page's title stands on top, beside the back button, not below the web view.
        Rect title = new Rect();
        Rect back = new Rect();
        assertTrue(page.findViewById(R.id.tv_title_name).getGlobalVisibleRect(title));
        assertTrue(page.findViewById(R.id.view_main_title_back_imageview).getGlobalVisibleRect(back));
        // The title's top above the back button's bottom puts both on one row, and its left at or
        // past the back button's right puts it to the right.
        assertTrue(title + " " + back, title.top < back.bottom && title.left >= back.right);
    }

    @Test
    public void moreRepliesOpensTheThreadWithAllItsReplies() throws Exception {
        Activity detail = Robolectric.buildActivity(QuickDetailActivity.class, new Intent(app, QuickDetailActivity.class).putExtra("id", 12)).setup().get();
        // Under Robolectric the click only records the started intent, which is read back on the
        // next line.
        waitFor(detail, "查看更多").performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(DetailCommentReplyActivity.class.getName(), next.getComponent().getClassName());

        Activity thread = Robolectric.buildActivity(DetailCommentReplyActivity.class, next).setup().get();
        waitFor(thread, "涨得好快");
        waitFor(thread, "4条评论");
        waitFor(thread, "同意楼主");
        // The first request to the thread endpoint must ask for flash 12, page 1; parameters after
        // these are not checked.
        assertTrue(backend.requests("/cmi-api/v1/live/comments/5").get(0).query.startsWith("live_id=12&page=1&"));
        // The title bar (back, 4条评论) and the comment replied to stand on the phone screen above its replies.
        Rect replies = new Rect();
        Rect shown = new Rect();
        assertTrue(thread.findViewById(R.id.refreshLayout).getGlobalVisibleRect(replies));
        for (int id : new int[] {R.id.view_title_bar_back_imageview, R.id.tv_title_name, R.id.tv_content}) {
            // Each of these views must be visible and end at or above the top of the refresh
            // layout that holds the replies.
            assertTrue(shown + " above " + replies, thread.findViewById(id).getGlobalVisibleRect(shown) && shown.bottom <= replies.top);
        }
    }

    @Test
    public void afterLeavingAReplyAloneTheHeadCommentsOwnerLikesAndDeletesTheHeadComment() throws Exception {
        // The stored user id 9 equals the head comment's from_user id, making the signed-in user
        // its owner.
        UserUtils.saveToken(app, "tok-1");
        SharedPreferencesUtil.getInstance(app).putString(UserUtils.JINSEUSERINFO, "{\"user\":{\"user_id\":9}}");
        Activity detail = Robolectric.buildActivity(QuickDetailActivity.class, new Intent(app, QuickDetailActivity.class).putExtra("id", 12)).setup().get();
        waitFor(detail, "查看更多").performClick();
        Activity thread = Robolectric.buildActivity(DetailCommentReplyActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(thread, "同意楼主");
        ((RecyclerView) thread.findViewById(R.id.recycler_all)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // The head comment's like (a reply row's like bears the same id).
        ViewGroup head = (ViewGroup) thread.findViewById(R.id.ll_comment).getParent();
        // Only direct children of the head's container are scanned, so a like button inside a
        // reply row is not clicked.
        for (int i = 0; i < head.getChildCount(); i++) {
            if (head.getChildAt(i).getId() == R.id.btn_post_zan) {
                head.getChildAt(i).performClick();
            }
        }
        thread.findViewById(R.id.ll_comment).performClick();
        // Each of the two dialogs is reached through the latest one shown, so these clicks must
        // stay in this order.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_action2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_comment).performClick();
        // Polls up to 100 rounds, each idling the main looper 50 ms and sleeping 10 ms of real
        // time, until the like request and any request whose path ends in /delete have both
        // reached the backend.
        for (int i = 0; i < 100 && (backend.requests("/cmi-api/v1/live-comment/zan").isEmpty() || backend.server.requests().stream().noneMatch(r -> r.path.endsWith("/delete"))); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // The like is sent as a form body naming comment 5, and the delete hits comment 5's path
        // exactly once.
        assertEquals("comment_id=5", backend.requests("/cmi-api/v1/live-comment/zan").get(0).body);
        assertEquals(1, backend.requests("/cmi-api/v1/live/comment/5/delete").size());
    }

    @Test
    public void likingTheHeadCommentOfAPostThreadSendsTheForumCommentLike() throws Exception {
        UserUtils.saveToken(app, "tok-1");
        // The head comment comes in as an extra, not from the network; its id is a JSON string,
        // yet the like body still carries it as 71.
        PostCommentBean head = FastJsonTool.createJsonBean("{\"id\":\"71\",\"forum_id\":9,\"content\":\"至少到年底\",\"created_at\":"
                + System.currentTimeMillis() / 1000 + ",\"from_user\":{\"id\":5,\"nickname\":\"链上老王\"}}", PostCommentBean.class);
        Intent intent = new Intent(app, DetailCommentReplyActivity.class).putExtra("type", 3).putExtra("post_id", 9).putExtra("data_post", head);
        DetailCommentReplyActivity thread = Robolectric.buildActivity(DetailCommentReplyActivity.class, intent).setup().get();
        // btn_post_zan is a field on the activity, so the head's like is clicked directly.
        thread.btn_post_zan.performClick();
        for (int i = 0; i < 100 && backend.requests("/cmi-api/v2/forum/comment/zan").isEmpty(); i++) {
            MyRedBagActivityTest.loop();
        }
        // The bean's JSON gives no parent_id, and the body sends 0 for it beside id and forum_id.
        assertEquals("id=71&forum_id=9&parent_id=0", backend.requests("/cmi-api/v2/forum/comment/zan").get(0).body);
    }

    @Test
    public void replyToTheThreadPostsItAndCloses() throws Exception {
        UserUtils.saveToken(app, "tok-1");
        Activity detail = Robolectric.buildActivity(QuickDetailActivity.class, new Intent(app, QuickDetailActivity.class).putExtra("id", 12)).setup().get();
        waitFor(detail, "查看更多").performClick();
        Activity thread = Robolectric.buildActivity(DetailCommentReplyActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(thread, "4条评论");
        thread.findViewById(R.id.ll_comment).performClick();
        // The first action of the head comment's dialog starts the reply editor.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_action1).performClick();
        Intent next = shadowOf(thread).getNextStartedActivity();
        assertEquals(AddCommentActivity.class.getName(), next.getComponent().getClassName());

        Activity reply = Robolectric.buildActivity(AddCommentActivity.class, next).setup().get();
        ((EditText) reply.findViewById(R.id.edit_comment)).setText("看好后市");
        // The title bar's right text acts as the publish button.
        reply.findViewById(R.id.view_title_bar_right_textview).performClick();
        // Polls up to 100 rounds until the editor is finishing.
        for (int i = 0; i < 100 && !reply.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Replying to head comment 5 sends to_user_id 0, and the content is URL-encoded as UTF-8
        // within the form body.
        assertEquals("live_id=12&parent_id=5&to_user_id=0&content=" + URLEncoder.encode("看好后市", "UTF-8"),
                backend.requests("/cmi-api/v1/live/comment").get(0).body);
        assertTrue(ShadowToast.showedToast("评论成功"));
        assertTrue(reply.isFinishing());
    }

    @Test
    public void aSecondTapOnPublishBeforeTheAnswerPostsNoCopy() throws Exception {
        UserUtils.saveToken(app, "tok-1");
        // Opened straight with its extras, the editor posts a comment on flash 12.
        Intent intent = new Intent(app, AddCommentActivity.class).putExtra("TYPE", 1).putExtra("LIVE_ID", 12);
        Activity reply = Robolectric.buildActivity(AddCommentActivity.class, intent).setup().get();
        ((EditText) reply.findViewById(R.id.edit_comment)).setText("看好后市");
        // Two taps in a row, before the main looper has run any answer to the first post.
        MainQuickFragmentTest.tap(reply.findViewById(R.id.view_title_bar_right_textview));
        MainQuickFragmentTest.tap(reply.findViewById(R.id.view_title_bar_right_textview));
        for (int i = 0; i < 100 && !reply.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // After the editor finishes, about 1 s more of looper time passes so that a second post,
        // if any were sent, would be recorded before counting.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(reply.isFinishing());
        // Exactly one recorded post shows the second tap sent nothing.
        assertEquals(1, backend.requests("/cmi-api/v1/live/comment").size());
    }

    @Test
    public void anEmptyOrRefusedReplyKeepsTheScreenOpen() throws Exception {
        UserUtils.saveToken(app, "tok-1");
        // TYPE 2 makes an article comment under comment 5 replying to user 9; the backend refuses
        // these.
        Intent intent = new Intent(app, AddCommentActivity.class).putExtra("TYPE", 2).putExtra("ARTICLE_ID", 31)
                .putExtra("PARENT_ID", 5).putExtra("TO_USER_ID", 9).putExtra("NICK_NAME", "链上老王");
        Activity reply = Robolectric.buildActivity(AddCommentActivity.class, intent).setup().get();
        ((EditText) reply.findViewById(R.id.edit_comment)).setText("   ");
        reply.findViewById(R.id.view_title_bar_right_textview).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) reply.findViewById(R.id.edit_comment)).setText("好文");
        reply.findViewById(R.id.view_title_bar_right_textview).performClick();
        // Up to 300 rounds, as the refusal toast comes only after the post's round trip.
        for (int i = 0; i < 300 && !"评论过于频繁".equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals("article_id=31&parent_id=5&to_user_id=9&content=" + URLEncoder.encode("好文", "UTF-8"),
                backend.requests("/cmi-api/v1/article/comment").get(0).body);
        assertEquals("评论过于频繁", ShadowToast.getTextOfLatestToast());
        // A refused post must leave the editor open.
        assertTrue(!reply.isFinishing());
    }
}
