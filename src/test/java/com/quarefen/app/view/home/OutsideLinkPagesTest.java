/*
 * Tests of the three screens that hand an outside link to the user, each reached the way the app
 * reaches it: a launch ad, a tab page's JavaScript bridge and a link inside a live room message.
 * openShowingTheLink checks that each screen is the expected class and shows LINK in tv_url. Each
 * test then taps the screen's action and checks either the browser chooser or the clipboard. Each
 * test starts its own backend because the live room test must fill docs first, and tearDown stops
 * it.
 */
package com.quarefen.app.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.quarefen.app.view.main.MainScreensTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.vassonic.ActivityJavaScriptInterface;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;
import com.quarefen.app.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * The three pages that hand an outside link to the user, each opened from where the program opens
 * it: a launch ad, an activity page's script, a link in a live room message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OutsideLinkPagesTest {

    /**
     * The one outside link every route must carry through unchanged.
     */
    private static final String LINK = "https://www.example.org/annual";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, String> docs = new HashMap<>();
    /**
     * Started inside each test and stopped in tearDown.
     */
    private TestBackend backend;

    @Before
    public void setUp() {
        SharedPreferencesUtil.getInstance(app).putBoolean("terms_agreement", true);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void launchAdOpensTheBrowserPageWhichHandsTheLinkToABrowser() throws Exception {
        backend = TestBackend.start(app, docs);
        // Two launch ads, both with jump_type 2 and LINK, stored under the preference key
        // "lunch_app_ad" as the code spells it.
        SharedPreferencesUtil.getInstance(app).putString("lunch_app_ad", "[{\"id\":1,\"jump_type\":2,\"jump_url\":\"" + LINK + "\"},"
                + "{\"id\":2,\"jump_type\":2,\"jump_url\":\"" + LINK + "\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // The ad is up once its skip countdown reads "跳过 5".
        waitFor(main, "跳过 5");
        // The banner's first child is its ViewPager; the test clicks the first ad page.
        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        pages.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        Activity page = openShowingTheLink(next, OutSideBrowserPageActivity.class);
        waitFor(page, "用浏览器打开").performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        // The browser action wraps in a chooser an intent whose data string is LINK.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(LINK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Test
    public void activityPageScriptOpensTheMiddlePageWhichCopiesTheLink() throws Exception {
        backend = TestBackend.start(app, docs);
        // Sets up two tabs: 活动, an activity tab whose url points at the backend's page, and 我的.
        SharedPreferencesUtil.getInstance(app).putString("tab", "[{\"name\":\"活动\",\"type\":\"activity\",\"isShow\":1,"
                + "\"url\":\"" + backend.server.url() + "h5/activity/list.html\",\"selected_icon\":\"https://oss.example/a/on.png\","
                + "\"unselect_icon\":\"https://oss.example/a/off.png\"},{\"name\":\"我的\",\"type\":\"mine\",\"isShow\":1,"
                + "\"selected_icon\":\"https://oss.example/m/on.png\",\"unselect_icon\":\"https://oss.example/m/off.png\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // The 我的 tab label showing means the tabs are built and the activity WebView is in place.
        waitFor(main, "我的");
        WebView web = main.findViewById(R.id.activity_webview);
        ((ActivityJavaScriptInterface) shadowOf(web).getJavascriptInterface("android")).jumpOutPage(LINK);
        Intent next = shadowOf(main).getNextStartedActivity();
        Activity page = openShowingTheLink(next, OutSideMiddlePageActivity.class);
        waitFor(page, "复制链接").performClick();
        // The copy action leaves exactly LINK as the clipboard text.
        assertEquals(LINK, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }

    @Test
    public void liveRoomLinkOpensTheOpenPageWhichHandsItToABrowser() throws Exception {
        // Live topic 21, in room 5, with the empty lists filled in.
        docs.put("/cmi-api/v2/live/topic/21", "{\"status_code\":0,\"data\":{\"id\":21,\"title\":\"行情夜话\",\"live_room_id\":5,\"state\":1,"
                + "\"live_type\":0,\"reward_rankings\":[],\"guests\":[],\"media_image\":[],\"goods_list\":[],\"author\":{\"id\":3,\"nickname\":\"分析师\"}}}");
        // Two messages stamped now; the first has LINK set between plain words, so the link span
        // sits in the middle of the text.
        docs.put("/cmi-api/v2/live/topic/21/contents", "{\"status_code\":0,\"data\":{\"list\":[{\"id\":101,\"msg_type\":0,\"person_type\":1,"
                + "\"content\":\"年报见 " + LINK + " 欢迎阅读\",\"created_at\":" + System.currentTimeMillis() / 1000
                + ",\"author\":{\"id\":3,\"nickname\":\"分析师\"}},{\"id\":100,\"msg_type\":0,\"person_type\":1,\"content\":\"开播了\","
                + "\"created_at\":" + System.currentTimeMillis() / 1000 + ",\"author\":{\"id\":3,\"nickname\":\"分析师\"}}]}}");
        backend = TestBackend.start(app, docs);
        Intent intent = new Intent(app, NIMLiveDetailActivity.class).putExtra("id", 21);
        Activity room = Robolectric.buildActivity(NIMLiveDetailActivity.class, intent).setup().get();
        TextView message = waitFor(room, "欢迎阅读");
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly one clickable span, which is the link, and none on the surrounding words.
        assertEquals(1, links.length);
        // Clicks the span directly, as a tap on the link would.
        links[0].onClick(message);
        Intent next = shadowOf(room).getNextStartedActivity();
        Activity page = openShowingTheLink(next, OutSideOpenMiddlePageActivity.class);
        waitFor(page, "用浏览器打开").performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(LINK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        // The screen finishes after handing the link to the browser.
        assertTrue(page.isFinishing());
    }

    /** Opens {@code next}, which must name {@code page}, and checks that the page shows the link. */
    private static Activity openShowingTheLink(Intent next, Class<? extends Activity> page) {
        // Checks the target class before building the screen, so a wrong route fails here rather
        // than later.
        assertEquals(page.getName(), next.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(page, next).setup().get();
        assertEquals(LINK, ((TextView) shown.findViewById(R.id.tv_url)).getText().toString());
        return shown;
    }
}
