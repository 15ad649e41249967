/*
 * Tests QuickDetailActivity against a TestBackend that serves, for each request path, a fixed
 * document: the flash, its comments, the vote, comment, tag, event and point endpoints. Each test
 * starts the activity with an intent carrying flash id 12, as the flash list sends it, then polls
 * by idling the main looper and sleeping until the expected text or request appears. The screen is
 * read and touched through the find, collect and tap helpers of MainQuickFragmentTest. Tests that
 * need a logged-in user store a token in SharedPreferencesUtil before building the activity, and
 * every test stops the backend in finally.
 */
package com.quarefen.app.view.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn;

/** The flash detail, started as the flash list starts it: the served flash with its comments; 利好 posts the vote, a logged-in user posts a comment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class QuickDetailActivityTest {

    @Test
    public void detailShowsTheFlashAndItsCommentsAndPostsABullVote() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis() / 1000;
        Map<String, String> docs = new HashMap<>();
        // The detail path carries the same id 12 that the intent sends, and it serves 3 up votes
        // and 1 down vote.
        docs.put("/noah/v2/live/12", "{\"id\":12,\"created_at\":" + now + ",\"content\":\"【比特币突破新高】行情快速上涨\","
                + "\"is_show_comment\":1,\"comment_count\":1,\"up_counts\":3,\"down_counts\":1}");
        docs.put("/cmi-api/v1/live/comments", "{\"status_code\":0,\"data\":{\"count\":1,\"list\":["
                + "{\"id\":5,\"live_id\":12,\"content\":\"涨得好快\",\"created_at\":" + now + ",\"from_user\":{\"id\":9,\"nickname\":\"链上老王\"}}]}}");
        docs.put("/v4/live/zan", "{\"status_code\":0,\"up_counts\":4,\"down_counts\":1,\"zan_status\":\"up\"}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            QuickListBean item = new QuickListBean();
            item.setId(12);
            item.setContent("【比特币突破新高】行情快速上涨");
            // The list item goes in as the quick_item extra, together with its id.
            Intent intent = new Intent(app, QuickDetailActivity.class).putExtra("quick_item", item).putExtra("id", 12);
            QuickDetailActivity detail = Robolectric.buildActivity(QuickDetailActivity.class, intent).setup().get();
            List<TextView> views = new ArrayList<>();
            // The flash and its comments come in two requests, in either order: wait for both.
            for (int i = 0; i < 300 && (MainQuickFragmentTest.find(views, "涨得好快") == null
                    || MainQuickFragmentTest.find(views, "比特币突破新高") == null); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                views.clear();
                MainQuickFragmentTest.collect(detail.getWindow().getDecorView(), views);
            }
            List<String> texts = new ArrayList<>();
            for (TextView v : views) {
                texts.add(v.getText().toString());
            }
            // The body is shown with two trailing tabs, so it is matched with them; the vote
            // labels come from the served up_counts and down_counts.
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("比特币突破新高", "行情快速上涨\t\t",
                    "利好 3", "利空 1", "链上老王", "涨得好快")));

            MainQuickFragmentTest.tap(detail.findViewById(R.id.tv_up));
            for (int i = 0; i < 100 && backend.requests("/v4/live/zan").isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            // Exactly one vote post is expected, so a tap that sent the vote twice would fail
            // here.
            assertEquals(1, backend.requests("/v4/live/zan").size());
            assertTrue(backend.requests("/v4/live/zan").get(0).body, backend.requests("/v4/live/zan").get(0).body.startsWith("id=12&type=up&"));
            // The label follows the reply's up_counts of 4, not the 3 that were served with the
            // flash.
            assertEquals("利好 4", ((TextView) detail.findViewById(R.id.tv_up)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void loggedInUserPostsACommentAndTheCommentsReload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v2/live/12", "{\"id\":12,\"created_at\":" + System.currentTimeMillis() / 1000
                + ",\"content\":\"【比特币突破新高】行情快速上涨\",\"is_show_comment\":1}");
        docs.put("/cmi-api/v1/live/comments", "{\"status_code\":0,\"data\":{\"count\":0,\"list\":[]}}");
        docs.put("/cmi-api/v1/live/comment", "{\"status_code\":0,\"data\":{\"change\":0}}");
        TestBackend backend = TestBackend.start(app, docs);
        // The token is stored before the activity is built, so the screen opens as a logged-in
        // user.
        SharedPreferencesUtil.getInstance(app).putString("token", "t-1");
        try {
            Intent intent = new Intent(app, QuickDetailActivity.class).putExtra("id", 12);
            QuickDetailActivity detail = Robolectric.buildActivity(QuickDetailActivity.class, intent).setup().get();
            TextView title = detail.findViewById(R.id.item_quick_content_textview_title);
            // The comment entry is used only after the flash has loaded, once the title shows its
            // text.
            for (int i = 0; i < 100 && !title.getText().toString().equals("比特币突破新高"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            detail.findViewById(R.id.rl_to_comment).performClick();
            // The comment input is the last dialog shown, the one the click above opened.
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.ed_input)).setText("看好后市");
            input.findViewById(R.id.iv_send).performClick();
            // The comments are fetched once on open; a second fetch marks the reload that follows
            // a successful post.
            for (int i = 0; i < 100 && backend.requests("/cmi-api/v1/live/comments").size() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            List<BackendStandIn.Recorded> sent = backend.requests("/cmi-api/v1/live/comment");
            assertEquals(1, sent.size());
            // The comment is sent form-encoded with UTF-8 percent escapes; parent_id and
            // to_user_id of 0 go with a comment that replies to no one.
            assertEquals("live_id=12&parent_id=0&to_user_id=0&content=" + URLEncoder.encode("看好后市", "UTF-8"), sent.get(0).body);
            assertEquals(2, backend.requests("/cmi-api/v1/live/comments").size());
            // The input dialog must close after the post.
            assertFalse(input.isShowing());
        } finally {
            backend.stop();
        }
    }
    @Test
    public void aPullToRefreshShowsEachTagOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v2/live/12", "{\"id\":12,\"created_at\":" + System.currentTimeMillis() / 1000
                + ",\"content\":\"【比特币突破新高】行情快速上涨\",\"is_show_comment\":1}");
        docs.put("/cmi-api/v1/live/comments", "{\"status_code\":0,\"data\":{\"count\":0,\"list\":[]}}");
        // Two tag groups, state_1 and state_3, each with one tag; both tags must show exactly
        // once.
        docs.put("/noah/v1/content/tags", "{\"status_code\":0,\"data\":{\"state_1\":[{\"name\":\"BTC\"}],\"state_3\":[{\"name\":\"链上项目\"}]}}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            QuickDetailActivity detail = Robolectric.buildActivity(QuickDetailActivity.class,
                    new Intent(app, QuickDetailActivity.class).putExtra("id", 12)).setup().get();
            List<TextView> views = new ArrayList<>();
            for (int i = 0; i < 100 && MainQuickFragmentTest.find(views, "BTC") == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                views.clear();
                MainQuickFragmentTest.collect(detail.getWindow().getDecorView(), views);
            }
            // A finger pulls the page down to refresh it.
            View refresh = detail.findViewById(R.id.quick_refreshLayout);
            // One second of looper time lets the first load settle before the drag starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            long t = SystemClock.uptimeMillis();
            float x = refresh.getWidth() / 2f;
            // A synthetic drag, all with one timestamp: the finger goes down at y 100, moves to
            // 150, then to 1500, and lifts at 1500, far enough to trigger the refresh.
            for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 150},
                    {MotionEvent.ACTION_MOVE, 1500}, {MotionEvent.ACTION_UP, 1500}}) {
                refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) step[0], x, step[1], 0));
            }
            // The refresh is seen as a second tags request; the first came from the initial load.
            for (int i = 0; i < 100 && backend.requests("/noah/v1/content/tags").size() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertEquals(2, backend.requests("/noah/v1/content/tags").size());
            // Another second lets the refreshed tags be bound before the screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            views.clear();
            MainQuickFragmentTest.collect(detail.getWindow().getDecorView(), views);
            List<String> texts = new ArrayList<>();
            for (TextView v : views) {
                texts.add(v.getText().toString());
            }
            // A count of 1 for each tag shows the refresh replaced the tags; had it added them to
            // the old ones, each would appear twice.
            assertEquals(texts.toString(), 1, texts.stream().filter("BTC"::equals).count());
            assertEquals(texts.toString(), 1, texts.stream().filter("链上项目"::equals).count());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void sharingTheFlashToWeiboHandsThePosterToTheShareSheetAndCountsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v2/live/12", "{\"id\":12,\"created_at\":" + System.currentTimeMillis() / 1000
                + ",\"content\":\"【比特币突破新高】行情快速上涨\",\"is_show_comment\":1}");
        docs.put("/cmi-api/v1/live/comments", "{\"status_code\":0,\"data\":{\"count\":0,\"list\":[]}}");
        docs.put("/v6/event/record", "{\"status_code\":0}");
        docs.put("/v6/user/point/add", "{\"status_code\":0,\"data\":{}}");
        TestBackend backend = TestBackend.start(app, docs);
        SharedPreferencesUtil.getInstance(app).putString("token", "t-1");
        // The share target's package is installed in the shadow package manager, so the app can be
        // seen as present.
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(app.getPackageManager()).installPackage(weibo);
        try {
            QuickDetailActivity detail = Robolectric.buildActivity(QuickDetailActivity.class,
                    new Intent(app, QuickDetailActivity.class).putExtra("id", 12)).setup().get();
            TextView title = detail.findViewById(R.id.item_quick_content_textview_title);
            for (int i = 0; i < 100 && !title.getText().toString().equals("比特币突破新高"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            detail.findViewById(R.id.iv_share).performClick();
            // The poster screen is built from the intent that the share button started, as the
            // system would start it.
            QuickShareActivity poster = Robolectric.buildActivity(QuickShareActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView targets = poster.findViewById(R.id.view_share_recyclerview);
            // Adapter position 3 in the share targets is the one that sends to the package
            // installed above.
            targets.findViewHolderForAdapterPosition(3).itemView.performClick(); // 微博
            for (int i = 0; i < 100 && backend.requests("/v6/user/point/add").isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            // The started activity is a chooser; the send intent it wraps is read from its
            // EXTRA_INTENT.
            Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // The poster is handed over as a PNG stream, and the failure message lists all extras.
            assertTrue(String.valueOf(send.getExtras()), send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(".png"));
            // The share is recorded with the flash type, its id 12, the share action and the
            // target button.
            assertEquals("type=live&related_id=12&action=share&button=weibo", backend.requests("/v6/event/record").get(0).query);
            // The point request body names the flash page, whose / is encoded as %2F.
            assertTrue(backend.requests("/v6/user/point/add").get(0).body.contains("lives%2F12.html"));
            // The poster screen finishes once it has handed off the share.
            assertTrue(poster.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
