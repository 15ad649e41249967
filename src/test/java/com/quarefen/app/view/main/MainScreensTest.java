/*
 * Robolectric tests of the jobs around MainActivity: the launch ad splash, deep and app links,
 * activity tabs, the night switch and the screenshot share screen. Before each test, setUp starts
 * a TestBackend that serves one live flash for id 12 and stores the terms as agreed; tearDown
 * stops the backend. Most tests build their activities with setup() and either step the shadow
 * main looper by fixed amounts to check timing, or poll with waitFor until a text is shown.
 * waitFor is public, so other test classes can reuse the same polling.
 */
package com.quarefen.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.vassonic.ActivityJavaScriptInterface;
import com.quarefen.app.view.circle.CommunityScreensTest;
import com.quarefen.app.view.home.XgPushActivity;
import com.quarefen.app.view.me.MySettingsActivity;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.splash.ScreenShotActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The jobs around the main screen: the launch ad over it, the deep link into it, an activity tab,
 * the day/night switch and the screenshot share screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * JUnit makes a new instance for each test, so these fields are set up again for every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        HashMap<String, String> docs = new HashMap<>();
        // created_at is the current time in seconds, so the flash counts as recent when the detail
        // screen shows it.
        docs.put("/noah/v2/live/12", "{\"id\":12,\"created_at\":" + System.currentTimeMillis() / 1000
                + ",\"content\":\"【以太坊升级完成】网络运行平稳\",\"up_counts\":3,\"down_counts\":1}");
        backend = TestBackend.start(app, docs);
        settings.putBoolean("terms_agreement", true);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void cachedLaunchAdShowsWithCountdownAndSkipClosesIt() throws Exception {
        // Two cached launch ads under the "lunch_app_ad" key.
        settings.putString("lunch_app_ad", "[{\"id\":1,\"name\":\"年会\",\"jump_type\":0},{\"id\":2,\"name\":\"大赛\",\"jump_type\":0}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // The skip button's countdown starts at 5.
        TextView skip = waitFor(main, "跳过 5");
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof SplashFragment);

        skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After skip and one idle, the frame holds no fragment, so the splash is gone.
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frame));
    }

    @Test
    public void theSplashLeavesAfterOneAndAHalfSecondsWithoutAnAdAndAfterFiveWithOne() throws Exception {
        // The empty string means no ad; the second value holds one ad.
        for (String ad : new String[]{"", "[{\"id\":1,\"jump_type\":0}]"}) {
            settings.putString("lunch_app_ad", ad);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
            // At 1400 ms the splash is still up in both cases; at 1600 ms it is gone without an
            // ad, at 4900 ms it is still up with one, and 200 ms after either of those it is gone.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof SplashFragment);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ad.isEmpty() ? 200 : 3500));
            assertEquals(!ad.isEmpty(), main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof SplashFragment);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frame));
        }
    }

    @Test
    public void deepLinkOpensMainThenTheLinkedFlash() throws Exception {
        // Uri.encode keeps the inner link's "?" and "=" from being read as part of the outer
        // query.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("quarefen://push?url="
                + Uri.encode("https://m.example.com/live?id=12")));
        XgPushActivity trampoline = Robolectric.buildActivity(XgPushActivity.class, link).setup().get();
        Intent toMain = shadowOf(trampoline).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals("https://m.example.com/live?id=12", toMain.getStringExtra("url"));
        assertTrue(trampoline.isFinishing());

        Robolectric.buildActivity(MainActivity.class, toMain).setup();
        // MainActivity starts the flash screen, which is read from the application shadow's queue.
        Intent toFlash = shadowOf(app).getNextStartedActivity();
        assertEquals(QuickDetailActivity.class.getName(), toFlash.getComponent().getClassName());
        QuickDetailActivity flash = Robolectric.buildActivity(QuickDetailActivity.class, toFlash).setup().get();
        waitFor(flash, "以太坊升级完成");
    }

    @Test
    public void appLinkToALiveRoomWithoutAnIdLeavesTheMainScreenOpen() throws Exception {
        Intent link = new Intent(app, MainActivity.class).setData(Uri.parse("quarefen://app?path=liveRoom"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // 1600 ms is past the 1.5 s splash without an ad, so the frame must be empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frame));
        // A liveRoom link without an id must start no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void activityTabsLoadTheirServedPages() throws Exception {
        // Both tab pages are served by the test backend.
        String page = backend.server.url() + "h5/activity/";
        settings.putString("tab", "[{\"name\":\"活动\",\"type\":\"activity\",\"isShow\":1,\"url\":\"" + page + "list.html\","
                + "\"selected_icon\":\"https://oss.example/a/on.png\",\"unselect_icon\":\"https://oss.example/a/off.png\"},"
                + "{\"name\":\"峰会\",\"type\":\"activity\",\"isShow\":1,\"url\":\"" + page + "summit.html?city=sh\","
                + "\"selected_icon\":\"https://oss.example/a/on.png\",\"unselect_icon\":\"https://oss.example/a/off.png\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        View tab = waitFor(main, "峰会");
        WebView first = main.findViewById(R.id.activity_webview);
        // "?space=navigate" is added to the tab URL; for the second tab, whose URL already has a
        // query, it is added with "&".
        assertEquals(page + "list.html?space=navigate", shadowOf(first).getLastLoadedUrl());
        assertEquals("1.1.0", shadowOf(first).getLastAdditionalHttpHeaders().get("version"));
        // The page's share script opens the share sheet over the main screen.
        ((ActivityJavaScriptInterface) shadowOf(first).getJavascriptInterface("android"))
                .shareOpen("{\"title\":\"年会\",\"link\":\"" + page + "list.html\",\"type\":\"link\"}");
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());

        // The climb goes to the first clickable ancestor of the tab's text, which is the tab
        // button.
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The last fragment in the manager is taken to be the tab that was just shown.
        Fragment second = main.getSupportFragmentManager().getFragments().get(main.getSupportFragmentManager().getFragments().size() - 1);
        assertEquals("峰会", ((TextView) second.getView().findViewById(R.id.tv_activity_name)).getText().toString());
        WebView secondPage = second.getView().findViewById(R.id.activity_webview);
        assertEquals(page + "summit.html?city=sh&space=navigate", shadowOf(secondPage).getLastLoadedUrl());
    }

    /** An activity tab whose page is on another site loads it without the login token. */
    @Test
    public void activityTabOnAnotherSiteGetsNoToken() throws Exception {
        settings.putString("token", "tok-1");
        settings.putString("tab", "[{\"name\":\"活动\",\"type\":\"activity\",\"isShow\":1,\"url\":\"https://partner.example/events.html\","
                + "\"selected_icon\":\"https://oss.example/a/on.png\",\"unselect_icon\":\"https://oss.example/a/off.png\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        waitFor(main, "活动");
        WebView page = main.findViewById(R.id.activity_webview);
        assertEquals("https://partner.example/events.html?space=navigate", shadowOf(page).getLastLoadedUrl());
        // A page on another site is loaded without the token but with the version header.
        assertNull(shadowOf(page).getLastAdditionalHttpHeaders().get("token"));
        assertEquals("1.1.0", shadowOf(page).getLastAdditionalHttpHeaders().get("version"));
    }

    @Test
    public void nightSwitchFadesThroughTheSwitchScreen() throws Exception {
        // The default night mode is global state, so it is saved here and restored in finally to
        // keep it from leaking into later tests.
        int mode = AppCompatDelegate.getDefaultNightMode();
        try {
            MySettingsActivity mySettings = Robolectric.buildActivity(MySettingsActivity.class).setup().get();
            mySettings.findViewById(R.id.switch_mode).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(mySettings).getNextStartedActivity();
            assertEquals(SwitchModeActivity.class.getName(), next.getComponent().getClassName());
            // One click on the switch turns on night mode and opens SwitchModeActivity.
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

            Activity fade = Robolectric.buildActivity(SwitchModeActivity.class, next).setup().get();
            assertNotNull(((BitmapDrawable) ((ImageView) fade.findViewById(R.id.switch_back)).getDrawable()).getBitmap());
            // Idling runs the fade to its end, after which the switch screen is finishing.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(fade.isFinishing());
        } finally {
            AppCompatDelegate.setDefaultNightMode(mode);
        }
    }

    @Test
    public void screenshotScreenReadsTheShotWhenATargetIsTapped() throws Exception {
        File shot = new File(app.getCacheDir(), "shot.png");
        // A 40×80 PNG is written to the cache and passed in the "pathShot" extra.
        try (FileOutputStream out = new FileOutputStream(shot)) {
            android.graphics.Bitmap.createBitmap(40, 80, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, ScreenShotActivity.class).putExtra("pathShot", shot.getPath());
        ScreenShotActivity screen = Robolectric.buildActivity(ScreenShotActivity.class, intent).setup().get();
        RecyclerView targets = screen.findViewById(R.id.view_share_recyclerview);
        // The share list offers seven targets.
        assertEquals(7, targets.getAdapter().getItemCount());
        targets.scrollToPosition(2);
        ((View) waitFor(screen, "QQ").getParent()).performClick();
        // With no QQ client installed, tapping QQ shows this toast instead of sharing.
        assertEquals("您还未安装QQ客户端", ShadowToast.getTextOfLatestToast());
        CommunityScreensTest.savesAndShares(screen, "Telegram", "org.telegram.messenger");
    }

    /** Runs the main looper until a shown text view holds {@code text}; returns it. */
    public static TextView waitFor(Activity activity, String text) throws InterruptedException {
        // Up to 300 rounds of 100 ms of looper time plus 10 ms of real sleep. findViewsWithText
        // matches any view whose text contains text, ignoring case, and removeIf drops hidden
        // views and views that are not TextViews, so only a shown TextView ends the loop. The
        // assertion fails with the text in its message if none appears.
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < 300 && found.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            found.removeIf(v -> !v.isShown() || !(v instanceof TextView));
        }
        assertTrue("no \"" + text + "\" shown", !found.isEmpty());
        return (TextView) found.get(0);
    }
}
