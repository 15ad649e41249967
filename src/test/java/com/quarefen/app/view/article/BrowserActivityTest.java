/*
 * Checks the article screen that a tapped news row opens, using a TestBackend per test that serves
 * canned JSON by path and records requests. Every test builds the same row Intent through
 * rowIntent, for topic 42 with its own URL. The isNewDetail preference decides the path taken. Set
 * to 1, the screen fetches the topic and its content and draws them natively. Left unset, it loads
 * the row's URL in the web view. Other tests cover the share sheet with its event and share-count
 * requests, and whether the login token goes out with a page load.
 */
package com.quarefen.app.view.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The article screen a news row opens (native detail, as the settings' isNewDetail turns on). */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    /**
     * The phone-sized qualifier matters here because the test checks what is visible on screen and
     * what scrolling can reach.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void articleShowsServedInfoAndComments() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v1/topic/42", "{\"id\":42,\"title\":\"服务端标题\",\"author\":\"作者乙\",\"topic_type\":1,"
                + "\"comment_count\":1,\"is_show_comment\":1,\"published_at\":1700000000,\"user_ext\":{}}");
        docs.put("/noah/v1/topic/42/content", "{\"show_content\":\"<p>正文</p>\"}");
        docs.put("/cmi-api/v1/article/comments", "{\"status_code\":0,\"data\":{\"count\":1,\"list\":[{\"id\":7,"
                + "\"content\":\"写得好\",\"created_at\":1700000100,\"from_user\":{\"nickname\":\"读者丙\"}}]}}");
        // The backend is started before the activity so its first requests get answers; the
        // finally block stops it even when an assertion fails.
        TestBackend backend = TestBackend.start(app, docs);
        // Value 1 turns the native detail on; articleWithoutNativeDetailLoadsItsUrl leaves it
        // unset and gets the web page instead.
        SharedPreferencesUtil.getInstance(app).putInt("isNewDetail", 1);
        try {
            BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, rowIntent(app)).setup().get();
            List<String> texts = ScreenRule.waitFor(activity, "服务端标题", "写得好");
            assertTrue(texts.toString(), texts.contains("服务端标题"));
            // The screen must not show the 重新加载 text once the served article is in.
            assertFalse(texts.toString(), texts.contains("重新加载"));
            assertTrue(texts.toString(), texts.contains("作者乙"));
            assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("写得好", "读者丙")));
            // The content must be fetched exactly once; a repeated fetch would make the size 2.
            assertEquals(1, backend.requests("/noah/v1/topic/42/content").size());
            // On the phone screen the title shows, and the comments lie in sv_content, where scrolling reaches them.
            assertTrue(activity.findViewById(R.id.tv_art_title).getGlobalVisibleRect(new Rect()));
            ScreenRule.assertScrollingReaches(activity, R.id.sv_content, "写得好");
        } finally {
            backend.stop();
        }
    }

    /** Without the native-detail setting the article is the web page at the row's URL. */
    @Test
    public void articleWithoutNativeDetailLoadsItsUrl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend backend = TestBackend.start(app, new HashMap<String, String>());
        try {
            BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, rowIntent(app)).setup().get();
            // Idling the main looper lets the queued load run before the web view's last loaded
            // URL is read.
            shadowOf(Looper.getMainLooper()).idle();
            // This is the URL set in rowIntent.
            assertEquals("https://example.org/42", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
            assertEquals(View.GONE, activity.findViewById(R.id.rl_art_head).getVisibility());
            // No topic request is made at all, because this article comes only from the row's URL.
            assertEquals(0, backend.requests("/noah/v1/topic/42").size());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void sharingTheArticleToWeiboHandsItToTheShareSheetAndCountsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        // The share_info comes inside the topic itself, so the share button has nothing to share
        // until this document has been served.
        docs.put("/noah/v1/topic/42", "{\"id\":42,\"title\":\"服务端标题\",\"topic_type\":1,\"user_ext\":{},\"share_info\":{"
                + "\"id\":\"42\",\"event\":\"topic\",\"type\":\"link\",\"title\":\"服务端标题\",\"description\":\"一段摘要\","
                + "\"imgUrl\":\"https://example.org/42.png\",\"link\":\"https://m.example.org/42.html\"}}");
        docs.put("/noah/v1/topic/42/content", "{\"show_content\":\"<p>正文</p>\"}");
        docs.put("/v6/event/record", "{\"status_code\":0}");
        docs.put("/cmi-api/v2/share", "{\"status_code\":0,\"data\":{\"state\":2,\"gcoin_num\":5}}");
        TestBackend backend = TestBackend.start(app, docs);
        SharedPreferencesUtil.getInstance(app).putInt("isNewDetail", 1);
        SharedPreferencesUtil.getInstance(app).putString("token", "t-1");
        // Installing a package under the 微博 app's name makes that target usable in the share
        // sheet.
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(app.getPackageManager()).installPackage(weibo);
        try {
            BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, rowIntent(app)).setup().get();
            // The share button takes the article's share info, which comes with the article.
            ScreenRule.waitFor(activity, "服务端标题");
            activity.findViewById(R.id.tv_share_a).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The share sheet is a popup window, so its target list is read from the latest
            // popup's content view.
            RecyclerView targets = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.view_share_recyclerview);
            // Position 3 depends on the order of the sheet's targets; if that order changes, this
            // taps a different target.
            targets.findViewHolderForAdapterPosition(3).itemView.performClick(); // 微博
            // The loop runs up to 100 rounds. Each round advances the looper 100 ms and sleeps 10
            // ms of real time so network threads can answer, stopping once the share-count request
            // arrives: at most about 10 s of looper time.
            for (int i = 0; i < 100 && backend.requests("/cmi-api/v2/share").isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("服务端标题", send.getStringExtra(Intent.EXTRA_SUBJECT));
            // The text is the title, a newline, the description, a space, then the share link.
            assertEquals("服务端标题\n一段摘要 https://m.example.org/42.html", send.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals("https://example.org/42.png", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
            // The tap is also recorded as a topic share event whose button value is sina.
            assertEquals("type=topic&related_id=42&action=share&button=sina", backend.requests("/v6/event/record").get(0).query);
            assertEquals("type=1", backend.requests("/cmi-api/v2/share").get(0).body);
        } finally {
            backend.stop();
        }
    }

    /** A row's page on another site is loaded without the login token; the app's own pages get it. */
    @Test
    public void onlyTheAppsOwnPagesAreLoadedWithTheToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend backend = TestBackend.start(app, new HashMap<String, String>());
        // A saved token makes it possible to check which page loads carry it.
        UserUtils.saveToken(app, "tok-1");
        try {
            BrowserActivity other = Robolectric.buildActivity(BrowserActivity.class, rowIntent(app)).setup().get();
            // These are the extra headers passed with the row's page, which lies on another site.
            Map<String, String> headers = shadowOf((WebView) other.findViewById(R.id.webview)).getLastAdditionalHttpHeaders();
            assertFalse(headers.toString(), headers.containsKey("token"));
            // The version header still goes to the other site.
            assertTrue(headers.toString(), headers.containsKey("version"));
            // PARAM_MODE 1 with a URL built on the app's own H5 base is the case that must carry
            // the token.
            Intent own = new Intent(app, BrowserActivity.class).putExtra(BrowserActivity.PARAM_MODE, 1)
                    .putExtra(BrowserActivity.PARAM_URL, AppApplication.getInstanceApplication().getH5Url() + "article/42.html");
            BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, own).setup().get();
            assertEquals("tok-1", shadowOf((WebView) page.findViewById(R.id.webview)).getLastAdditionalHttpHeaders().get("token"));
        } finally {
            backend.stop();
        }
    }

    /** The Intent NewsListAdapter builds for a tapped article row. */
    private static Intent rowIntent(Application app) {
        // Topic id 42 ties the row to the served /noah/v1/topic/42 documents. The list title 列表标题
        // differs from the served 服务端标题, so the tests can tell which title the screen shows.
        ArticleExtraBean bean = new ArticleExtraBean();
        bean.setTitle("列表标题");
        bean.setTopic_id(42);
        bean.setType(1);
        bean.setTopic_type(1);
        bean.setAuthor("作者乙");
        // The non-native path loads this URL.
        bean.setUrl("https://example.org/42");
        // The whole bean travels under the "title" extra.
        return new Intent(app, BrowserActivity.class).putExtra("title", bean);
    }
}
