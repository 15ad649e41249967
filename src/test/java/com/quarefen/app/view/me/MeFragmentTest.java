/*
 * Tests the mine tab of the main screen against a TestBackend serving a user profile and a notice
 * list. setUp starts the backend and agrees to the terms, openMineTab starts the main screen on
 * the mine tab and keeps its controller, and tearDown destroys that controller before stopping the
 * backend. Logged out, the tab shows the login prompt and never requests the profile; with a saved
 * token it draws and stores the served profile. Rows on the tab open login, notice, points shop
 * and about screens.
 */
package com.quarefen.app.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.login.PhoneActionActivity;
import com.quarefen.app.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The "mine" tab of the main screen (MeFragment), logged out and logged in. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private TestBackend backend;
    /**
     * Set by openMineTab; it stays null in the test that only opens the about screen, hence the
     * check in tearDown.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Map<String, String> docs = new HashMap<>();
        docs.put("/cmi-api/v1/user", "{\"status_code\":0,\"message\":\"\",\"data\":{\"user\":{\"user_id\":8123,"
                + "\"nickname\":\"链上老王\",\"avatar\":\"\",\"certification_status\":0,\"certification_level\":0,"
                + "\"level\":3,\"gcoin\":{\"total\":520},\"ext\":{\"template\":0}}}}");
        docs.put("/noah/v1/notice/list", "{\"status_code\":0,\"message\":\"\",\"data\":{\"list\":[{\"id\":7,\"title\":\"系统维护公告\"}]}}");
        backend = TestBackend.start(app, docs);
        // Stored before any screen starts so the main screen opens with the terms agreed.
        SharedPreferencesUtil.getInstance(app).putBoolean("terms_agreement", true);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        backend.stop();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void loggedOutShowsLoginPromptWhichOpensCodeLogin() throws Exception {
        List<String> texts = openMineTab("系统维护公告");
        // Without a token the points total reads 0.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("点击登录", "总积分 0", "系统维护公告")));
        // With no saved token the tab must not fetch the profile.
        assertTrue(backend.requests("/cmi-api/v1/user").isEmpty());

        main.findViewById(R.id.fragment_me_name_textview).performClick();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(PhoneActionActivity.class.getName(), login.getComponent().getClassName());
        // The login prompt opens the phone screen in fast-login mode.
        assertEquals(PhoneActionActivity.FAST_LOGIN, login.getIntExtra("phone_action_type", 0));

        SettingsScreensTest.tap(main, "系统维护公告"); // a finger on the notice line opens the notice
        assertEquals(NoticeDetitalActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInShowsTheServedProfile() throws Exception {
        // The token must be saved before the screen starts for the profile to be requested.
        UserUtils.saveToken(app, "tok-1");
        List<String> texts = openMineTab("链上老王");
        // The id is drawn as "UID:" plus user_id, and the total comes from gcoin.total.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("链上老王", "UID:8123", "总积分 520", "去兑换")));
        assertFalse(texts.contains("点击登录"));
        main.findViewById(R.id.tv_more_shopping).performClick(); // 去兑换 opens the points shop
        assertEquals(ExchangeCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The fetched profile is also stored, so the saved user info reads back id 8123.
        assertTrue(UserUtils.getQuareFenUserInfo(app).getUser().getUser_id() == 8123);
    }

    @Test
    public void aboutRowOpensAboutWithTheAppVersion() throws Exception {
        openMineTab("关于金色");
        MySettingsActivityTest.rowOf(main.getWindow().getDecorView(), "关于金色").performClick();
        Intent about = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The about screen shows the app version with a "V " prefix.
        assertEquals("V 1.1.0", ((TextView) screen.findViewById(R.id.activity_about_version_code_textview)).getText().toString());
    }

    @Test
    public void rateRowOnAPhoneWithoutAnAppStoreKeepsTheAboutScreen() {
        // With activity checking on, starting an intent that no activity handles throws, as on a
        // phone without an app store.
        shadowOf(app).checkActivities(true); // nothing here handles market:// links
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, new Intent(app, AboutActivity.class)).setup().get();
        screen.findViewById(R.id.rl_score).performClick();
        // The about screen must catch that failure and stay open.
        assertFalse(screen.isFinishing());
    }

    /** Opens the main screen on the "mine" tab as a push for it does (item 4), until {@code until} shows. */
    private List<String> openMineTab(String until) throws Exception {
        Intent intent = new Intent(app, MainActivity.class).putExtra("item", 4);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        // Returns every text the screen showed once until appeared.
        return ScreenRule.waitFor(main, until);
    }
}
