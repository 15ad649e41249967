/*
 * Builds the article screen with Robolectric from an intent carrying an article id and URL, then
 * inspects its WebView through shadows. It reads the URL loaded, the headers sent, the JavaScript
 * bridge registered as android and the WebViewClient. The bridge's token is checked as the client
 * is told of each page start, showing that it follows the page now loading. One test runs a local
 * TestBackend and drives a share through the popup's target list to the points request.
 */
package com.quarefen.app.view.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.vassonic.OtherJavaScriptInterface;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.me.MyRedBagActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/** An article page, opened as a flash's reading link opens it: it loads the article. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetitalActivityTest {

    @Test
    public void articlePageLoadsTheArticle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ArticleDetitalActivity.class).putExtra("articleid", 5)
                .putExtra("article_url", "https://h5.example/article/5.html");
        // setup() runs the activity through create, start, resume and visible, so the load has
        // already been issued when get() returns.
        ArticleDetitalActivity article = Robolectric.buildActivity(ArticleDetitalActivity.class, intent).setup().get();
        assertFalse(article.isFinishing());
        // The WebView was given the URL from the intent unchanged.
        assertEquals("https://h5.example/article/5.html",
                shadowOf((WebView) article.findViewById(R.id.activity_article_webview)).getLastLoadedUrl());
        // Loaded with the network up: no reload word shows.
        assertFalse(ScreenRule.waitFor(article, "重新加载").contains("重新加载"));
    }

    /** The page bridge gives the login token to the app's own pages, not to a site a link opened. */
    @Test
    public void bridgeGivesTheTokenOnlyToTheAppsOwnPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The saved token is what the bridge should hand to the app's own pages.
        UserUtils.saveToken(app, "tok-1");
        // The page sits under the app's H5 base URL, which makes it one of the app's own.
        String page = AppApplication.getInstanceApplication().getH5Url() + "article/5.html";
        Intent intent = new Intent(app, ArticleDetitalActivity.class).putExtra("articleid", 5)
                .putExtra("article_url", page);
        ArticleDetitalActivity article = Robolectric.buildActivity(ArticleDetitalActivity.class, intent).setup().get();
        WebView web = article.findViewById(R.id.activity_article_webview);
        // The bridge is the object registered under the JavaScript name android.
        OtherJavaScriptInterface bridge = (OtherJavaScriptInterface) shadowOf(web).getJavascriptInterface("android");
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Calling onPageStarted directly updates the bridge as a real navigation would, without
        // loading anything.
        client.onPageStarted(web, page, null);
        assertEquals("tok-1", bridge.getToken());
        // A page on another site clears the token to an empty string, not null.
        client.onPageStarted(web, "https://source.example/flash/1.html", null);
        assertEquals("", bridge.getToken());
        // Local pages: the app's own templates get it, a page saved in the phone's Download folder doesn't.
        client.onPageStarted(web, "file:///android_asset/article.html?id=5", null);
        // An asset page gets the token back after the outside site cleared it, so each page start
        // sets it afresh.
        assertEquals("tok-1", bridge.getToken());
        // A Download folder inside the app's own external files dir still counts as the app's
        // storage.
        client.onPageStarted(web, "file://" + app.getExternalFilesDir(null) + "/Download/article.html", null);
        assertEquals("tok-1", bridge.getToken());
        // The shared Download folder on the sdcard is outside the app's storage, so the token is
        // withheld.
        client.onPageStarted(web, "file:///sdcard/Download/page.html", null);
        assertEquals("", bridge.getToken());
    }

    /** A share of the link the page gave, completed while logged in, earns the share points for that link. */
    @Test
    public void aCompletedShareAsksForThePointsOfTheSharedLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The local backend records the requests the screen makes; finally stops it even if an
        // assert fails.
        TestBackend backend = TestBackend.start(app, new HashMap<String, String>());
        UserUtils.saveToken(app, "tok-1");
        try {
            Intent intent = new Intent(app, ArticleDetitalActivity.class).putExtra("articleid", 5)
                    .putExtra("article_url", AppApplication.getInstanceApplication().getH5Url() + "article/5.html");
            ArticleDetitalActivity article = Robolectric.buildActivity(ArticleDetitalActivity.class, intent).setup().get();
            ((OtherJavaScriptInterface) shadowOf((WebView) article.findViewById(R.id.activity_article_webview)).getJavascriptInterface("android"))
                    .shareOpen("{\"title\":\"比特币新高\",\"link\":\"https://m.example.org/5.html\",\"type\":\"link\"}");
            // Idling the main looper lets the share popup open before its target list is read.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView targets = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.view_share_recyclerview);
            targets.findViewHolderForAdapterPosition(3).itemView.performClick(); // QQ空间
            // The points request is not sent at once. Up to 300 rounds of
            // MyRedBagActivityTest.loop() run until the backend records one, and get(0) below
            // fails if none arrives.
            for (int i = 0; i < 300 && backend.requests("/v6/user/point/add").isEmpty(); i++) {
                MyRedBagActivityTest.loop();
            }
            // The body is form-encoded: key holds the shared link, URL-encoded as UTF-8, not the
            // article's own URL, followed by action=share.
            assertEquals("key=" + URLEncoder.encode("https://m.example.org/5.html", "UTF-8") + "&action=share",
                    backend.requests("/v6/user/point/add").get(0).body);
        } finally {
            backend.stop();
        }
    }

    /** A page a link opens on another site is loaded without the login token; the app's own pages get it. */
    @Test
    public void onlyTheAppsOwnPagesAreLoadedWithTheToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserUtils.saveToken(app, "tok-1");
        String[] pages = {"https://partner.example/event.html", AppApplication.getInstanceApplication().getH5Url() + "article/5.html"};
        // null means no token header at all for the outside page, while the app's page expects the
        // saved token.
        String[] tokens = {null, "tok-1"};
        for (int i = 0; i < pages.length; i++) {
            // Both pages open with type 1 and no article id.
            Intent intent = new Intent(app, ArticleDetitalActivity.class).putExtra("article_url", pages[i]).putExtra("type", 1);
            ArticleDetitalActivity article = Robolectric.buildActivity(ArticleDetitalActivity.class, intent).setup().get();
            // getLastAdditionalHttpHeaders returns the extra headers passed with the last loadUrl
            // call.
            Map<String, String> headers = shadowOf((WebView) article.findViewById(R.id.activity_article_webview)).getLastAdditionalHttpHeaders();
            // The page URL serves as the assertion message, so a failure names the page.
            assertEquals(pages[i], tokens[i], headers.get("token"));
            // Every load carries version 1.1.0 whether or not the token is sent.
            assertEquals("1.1.0", headers.get("version"));
        }
    }
}
