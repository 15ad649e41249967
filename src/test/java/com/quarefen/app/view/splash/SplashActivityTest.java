/*
 * Runs the splash activity against a local TestBackend that serves files or in-memory documents,
 * and checks what follows from it. The tests cover the intent that opens the main screen, the tabs
 * and catalogues the main screen shows, the extras carried over from a launch intent, and the
 * domain settings stored from the server's answer. Network answers arrive on other threads, so the
 * tests alternate idling the main looper with short sleeps, bounded by loop counts, and read
 * started intents from the activity's shadow. startMain wraps that wait for the main-screen
 * intent, and clickText taps a view found by its text; each test stops its backend in finally.
 */
package com.quarefen.app.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The start: the splash fetches the settings, then the main screen shows the tabs they name. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashOpensMainWithServedTabsAndFirstTabContent() throws Exception {
        // The application Robolectric built for this test, shared by the backend and the
        // preferences.
        Application app = RuntimeEnvironment.getApplication();
        // Serves the documents under start-data; stopping it in finally releases it even when an
        // assertion fails.
        TestBackend backend = TestBackend.start(app, new File("src/test/resources/start-data"));
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        // Stored before the splash is built, so it is already in place when the splash starts.
        settings.putBoolean("terms_agreement", true);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Waits, up to 500 rounds of 10 ms, for a non-empty "tab" setting, taken here as the
            // sign that the settings answer has been stored.
            for (int i = 0; i < 500 && settings.getString("tab", "").isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            Intent next = null;
            // Each idleFor advances the looper clock by 100 ms, so delayed posts run; up to 100
            // rounds cover ten simulated seconds.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(splash).getNextStartedActivity();
            }
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

            // Built from the very intent the splash started, so its extras reach the main screen
            // as they would in the app.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // The returned texts are searched below for the bottom bar labels and the first tab's
            // catalogue names.
            List<String> texts = ScreenRule.waitFor(main, "深度");
            // The bottom bar holds the served tabs, and the first one, the news tab, its catalogues.
            assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("首页", "快讯", "行情", "我的")));
            assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("最新", "政策", "深度")));
            // Exactly one catalogue request is expected for this start.
            assertEquals(1, backend.requests("/noah/v2/catalogues").size());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void loggedInStartOpensHomeAndTheMineTabShowsTheUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend backend = TestBackend.start(app, new File("src/test/resources/start-data"));
        SharedPreferencesUtil.getInstance(app).putBoolean("terms_agreement", true);
        // A saved token makes this a logged-in start, so the mine tab is expected to show the
        // served user.
        UserUtils.saveToken(app, "tok-1");
        try {
            // The main screen is built from an intent a real splash produced, not from a bare one.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, startMain(app)).setup().get();
            List<String> texts = ScreenRule.waitFor(main, "深度");
            assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("最新", "政策", "深度")));
            // Searched from the decor view so the label is found anywhere in the hierarchy.
            clickText(main.getWindow().getDecorView(), "我的");
            // Waits for the user name to appear, then checks that the uid text is on the same
            // screen.
            assertTrue(ScreenRule.waitFor(main, "链上老王").contains("UID:8123"));
        } finally {
            backend.stop();
        }
    }

    /** A push's link, waited out on the splash (no skip), reaches the main screen with the other extras. */
    @Test
    public void pushLinkReachesMainAfterTheSplashDelay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend backend = TestBackend.start(app, new File("src/test/resources/start-data"));
        SharedPreferencesUtil.getInstance(app).putBoolean("terms_agreement", true);
        try {
            // The extras a push would carry on the splash's launch intent.
            Intent push = new Intent(app, SplashActivity.class).putExtra("item", 1).putExtra("url", "https://partner.example/push.html");
            Intent next = startMain(push);
            // The default 0 makes a lost extra fail this check.
            assertEquals(1, next.getIntExtra("item", 0));
            assertEquals("https://partner.example/push.html", next.getStringExtra("url"));
        } finally {
            backend.stop();
        }
    }

    /** A skip tapped on one splash does not keep a later splash of the same process (the app opened again) from going on by itself. */
    @Test
    public void splashAfterASkippedOneStillOpensMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend backend = TestBackend.start(app, new File("src/test/resources/start-data"));
        SharedPreferencesUtil.getInstance(app).putBoolean("terms_agreement", true);
        try {
            SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // After the skip tap, the main screen must have started at once, without idling the
            // looper.
            first.findViewById(R.id.btn_auto_splash_next).performClick();
            assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
            // A second splash in the same process; startMain asserts that it still opens the main
            // screen on its own.
            startMain(app);
        } finally {
            backend.stop();
        }
    }

    /** Back pressed on the splash while it waits to go on: the main screen does not open afterwards. */
    @Test
    public void splashLeftWithBackDuringTheDelayOpensNoMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend backend = TestBackend.start(app, new File("src/test/resources/start-data"));
        SharedPreferencesUtil.getInstance(app).putBoolean("terms_agreement", true);
        try {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            // The ad answer (none here) hides the banner and starts the delay.
            for (int i = 0; i < 1000 && splash.get().findViewById(R.id.rl_ad_banner).getVisibility() != View.GONE; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(View.GONE, splash.get().findViewById(R.id.rl_ad_banner).getVisibility());
            // Back is pressed, then the lifecycle is run to destroy, as when the user leaves the
            // screen.
            splash.get().onBackPressed();
            splash.pause().stop().destroy();
            // Six simulated seconds are enough to cover the delay; after them no activity may have
            // been started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertNull(shadowOf(splash.get()).getNextStartedActivity());
        } finally {
            backend.stop();
        }
    }

    /** The answer naming a new api domain comes after the splash was left: no restart dialog on the dead splash. */
    @Test
    public void domainChangeAnsweredAfterTheSplashWasLeftShowsNoDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Base64 of a JSON object naming a new api domain; the filler below puts it in the served
        // format.
        String domains = Base64.getEncoder().encodeToString("{\"api\":\"https://api.moved.example/\"}".getBytes(StandardCharsets.UTF_8));
        Map<String, String> docs = new HashMap<>();
        // Splits at index 10 and inserts ten characters, the same layout used in
        // servedDomainAnswerIsStored.
        docs.put("/domain/v1/u", "{\"data\":\"" + domains.substring(0, 10) + "0123456789" + domains.substring(10) + "\"}");
        TestBackend backend = TestBackend.start(app, docs);
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        try {
            // Only create is run, so the splash is left before it resumes, while the domain
            // request may still be open.
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
            splash.get().onBackPressed();
            splash.destroy();
            // Sleeps without idling the looper, up to ten seconds, so base_api must be stored
            // without main-thread posts running.
            for (int i = 0; i < 1000 && !settings.getString("base_api", "").startsWith("https"); i++) {
                Thread.sleep(10);
            }
            // One idle afterwards lets any dialog posted to the main thread appear before the
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("https://api.moved.example/", settings.getString("base_api", ""));
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void servedDomainAnswerIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // api is left empty while the other three entries are set.
        String domains = "{\"api\":\"\",\"tj-api\":\"https://tj.moved.example\",\"h5-domian\":\"https://h5.moved.example/\","
                + "\"m-domain\":\"https://m.moved.example/\"}";
        // The app's answer format: Base64, with ten filler characters after the tenth.
        String encoded = Base64.getEncoder().encodeToString(domains.getBytes(StandardCharsets.UTF_8));
        Map<String, String> docs = new HashMap<>();
        docs.put("/domain/v1/u", "{\"data\":\"" + encoded.substring(0, 10) + "0123456789" + encoded.substring(10) + "\"}");
        TestBackend backend = TestBackend.start(app, docs);
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            // Each round advances 50 ms of looper time and sleeps 10 ms, up to 100 rounds, until
            // m_api holds the served value.
            for (int i = 0; i < 100 && !settings.getString("m_api", "").startsWith("https"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
            assertEquals("https://tj.moved.example", settings.getString("tj_api", ""));
            assertEquals("https://h5.moved.example/", settings.getString("h5_api", ""));
            assertEquals("https://m.moved.example/", settings.getString("m_api", ""));
            // With the api entry empty, base_api stays at the backend's own url.
            assertEquals(backend.server.url(), settings.getString("base_api", ""));
            // The domain answer is fetched once per start.
            assertEquals(1, backend.requests("/domain/v1/u").size());
        } finally {
            backend.stop();
        }
    }

    /** The intent with which the splash opens the main screen, once its settings are in. */
    private static Intent startMain(Application app) throws InterruptedException {
        // A plain launch intent with no extras.
        return startMain(new Intent(app, SplashActivity.class));
    }

    /** The intent with which the splash started by {@code launch} opens the main screen. */
    private static Intent startMain(Intent launch) throws InterruptedException {
        // Built with the given intent, so its extras are what the splash sees.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        // Up to 300 rounds, each advancing 100 ms of looper time: thirty simulated seconds.
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Checks the target class before the intent is handed back for further checks.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps the view showing {@code text}, or the nearest clickable group holding it, as a finger would. */
    private static boolean clickText(View view, String text) {
        // contentEquals compares against the CharSequence, so styled or spanned text matches as
        // well.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            // Climbs parents until one is clickable, stopping at the root, whose parent is not a
            // View; performClick runs the same handler a tap would.
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target.performClick();
        }
        // Searches children depth-first; the first successful click ends the search with true.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // No view in this subtree shows the text.
        return false;
    }
}
