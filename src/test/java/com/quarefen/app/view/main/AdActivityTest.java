/*
 * Robolectric tests that build AdActivity from an intent carrying the ad link in the
 * "activitiesurl" extra, then check what its web view loaded, which activity it starts and which
 * requests it sends. Each test builds its own activity with setup(), so create, start and resume
 * have all run before anything is read. The points test also starts a TestBackend and steps the
 * shadow main looper so background replies can reach the main thread before it counts the recorded
 * requests. The token test saves a token with UserUtils before either activity is built.
 */
package com.quarefen.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn;

/** The ad page, started with the ad's link: it opens and loads the link in its web view. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    @Test
    public void adPageOpensAndLoadsTheAdLink() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AdActivity.class).putExtra("activitiesurl", "https://h5.example/ad/spring.html");
        // setup() has already run onCreate and onResume, so the web view has been asked to load
        // the link by the time its shadow is read.
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        assertEquals("https://h5.example/ad/spring.html", shadowOf((WebView) ad.findViewById(R.id.activity_article_webview)).getLastLoadedUrl());
    }

    /** Opening another screen over the ad (login, a settings page) leaves the ad be; leaving the ad opens the main screen with its target. */
    @Test
    public void onlyLeavingTheAdOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AdActivity.class).putExtra("activitiesurl", "https://h5.example/ad/spring.html").putExtra("item", 1).putExtra("id", 9);
        ActivityController<AdActivity> screen = Robolectric.buildActivity(AdActivity.class, intent).setup();
        // A pause followed by a resume is what another screen opening over the ad and closing
        // again looks like; that alone must start nothing.
        screen.pause().resume();
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        // finish() comes before the pause, so the pause happens on a finishing activity; that
        // pause is the one expected to start the main screen.
        screen.get().finish();
        screen.pause();
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The "id" extra of 9 given to the ad must be carried into the main screen's intent.
        assertEquals(9, next.getIntExtra("id", 0));
    }

    /** An ad on another site claims the ad points when its page has loaded; the app's own portal pages, flagged as ads too, claim none. */
    @Test
    public void onlyAdsOnOtherSitesClaimPoints() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend backend = TestBackend.start(app, new HashMap<>());
        try {
            // The first host counts as the app's own portal and must claim nothing; the second is
            // another site and must claim once.
            for (String url : new String[]{"https://newsportal.example/ad/spring.html", "https://partner.example/spring.html"}) {
                Intent intent = new Intent(app, AdActivity.class).putExtra("activitiesurl", url).putExtra("isAd", true);
                WebView web = Robolectric.buildActivity(AdActivity.class, intent).setup().get().findViewById(R.id.activity_article_webview);
                // onPageFinished is called by hand because Robolectric's web view loads nothing,
                // and a finished load is what leads to the claim.
                shadowOf(web).getWebViewClient().onPageFinished(web, url);
            }
            // Up to 100 rounds of 100 ms of looper time plus 10 ms of real sleep, stopping as soon
            // as any claim is recorded.
            for (int i = 0; i < 100 && backend.requests("/v6/user/point/add").isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            // The extra half second gives a second, unwanted claim time to arrive, so that the
            // count of exactly one below is meaningful.
            Thread.sleep(500);
            List<BackendStandIn.Recorded> claims = backend.requests("/v6/user/point/add");
            assertEquals(1, claims.size());
            // The claim's "key" form field holds the URL of the page that finished loading.
            assertEquals("https://partner.example/spring.html", claims.get(0).fields.get("key"));
        } finally {
            backend.stop();
        }
    }

    /** An ad link on another site is loaded without the login token; the app's own pages get it. */
    @Test
    public void onlyTheAppsOwnPagesAreLoadedWithTheToken() {
        Application app = RuntimeEnvironment.getApplication();
        UserUtils.saveToken(app, "tok-1");
        Intent other = new Intent(app, AdActivity.class).putExtra("activitiesurl", "https://partner.example/spring.html");
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, other).setup().get();
        Map<String, String> headers = shadowOf((WebView) ad.findViewById(R.id.activity_article_webview)).getLastAdditionalHttpHeaders();
        // The whole header map is used as the failure message, so a failing run shows every header
        // that was sent.
        assertNull(headers.toString(), headers.get("token"));
        assertEquals("1.1.0", headers.get("version"));
        // Building the link on getH5Url() makes it one of the app's own pages, which must get the
        // token saved above.
        Intent own = new Intent(app, AdActivity.class).putExtra("activitiesurl", AppApplication.getInstanceApplication().getH5Url() + "ad/spring.html");
        AdActivity page = Robolectric.buildActivity(AdActivity.class, own).setup().get();
        assertEquals("tok-1", shadowOf((WebView) page.findViewById(R.id.activity_article_webview)).getLastAdditionalHttpHeaders().get("token"));
    }
}
