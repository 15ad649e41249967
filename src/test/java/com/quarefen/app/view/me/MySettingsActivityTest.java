/*
 * Drives logout end to end. The main screen opens with extra "item" set to 4, and its "我的设置" row
 * starts the settings screen. The exit button plus the dialog's OK clear the stored token. The
 * test then expects an empty token, isNotLogin true, a request to the client-id unbind path, a
 * finishing settings screen and "点击登录" on the main tab. rowOf finds a list row by its text, texts
 * collects the main screen's texts, and loop advances the main looper in 100 ms steps.
 */
package com.quarefen.app.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The settings screen opened from the "mine" tab: logging out clears the stored login. */
@RunWith(RobolectricTestRunner.class)
public class MySettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void logoutClearsTheTokenAndTheMineTabShowsLoggedOut() throws Exception {
        Map<String, String> docs = new HashMap<>();
        docs.put("/cmi-api/v1/user", "{\"status_code\":0,\"message\":\"\",\"data\":{\"user\":{\"user_id\":8123,"
                + "\"nickname\":\"链上老王\",\"gcoin\":{\"total\":520},\"ext\":{\"template\":0}}}}");
        TestBackend backend = TestBackend.start(app, docs);
        // Stored before MainActivity is built, like the token on the next line.
        SharedPreferencesUtil.getInstance(app).putBoolean("terms_agreement", true);
        UserUtils.saveToken(app, "tok-1");
        ActivityController<MainActivity> main = null;
        try {
            main = Robolectric.buildActivity(MainActivity.class,
                    new Intent(app, MainActivity.class).putExtra("item", 4)).setup();
            View settingsRow = null;
            // Up to 300 steps of 100 ms, about 30 s of looper time, until the row exists and the
            // served nickname shows, so the click hits a bound row. If neither happens,
            // settingsRow stays null and the click throws.
            for (int i = 0; i < 300 && (settingsRow == null || !texts(main.get()).contains("链上老王")); i++) {
                loop(1);
                settingsRow = rowOf(main.get().getWindow().getDecorView(), "我的设置");
            }
            settingsRow.performClick();
            // The click only records the intent; the settings activity is built by hand from it on
            // the next lines.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(MySettingsActivity.class.getName(), next.getComponent().getClassName());

            MySettingsActivity settings = Robolectric.buildActivity(MySettingsActivity.class, next).setup().get();
            settings.findViewById(R.id.fragment_me_exit_button).performClick();
            // Confirms the dialog that the exit button opened; the token is cleared after this, so
            // the loop below waits for it.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            for (int i = 0; i < 100 && !UserUtils.getToken(app).isEmpty(); i++) {
                loop(1);
            }
            assertEquals("", UserUtils.getToken(app));
            assertTrue(UserUtils.isNotLogin(app));
            assertFalse(backend.requests("/v3/user/clientId/unbind").isEmpty());
            // Advances another 600 ms before checking that settings has finished and the main tab
            // has changed.
            loop(6);
            assertTrue(settings.isFinishing());
            assertTrue(texts(main.get()).toString(), texts(main.get()).contains("点击登录"));
        } finally {
            if (main != null) {
                main.destroy();
            }
            backend.stop();
        }
    }

    /** The list row (the child of a RecyclerView) that shows {@code text}. */
    static View rowOf(View view, String text) {
        // contentEquals compares the CharSequence by its characters, so styled text still matches
        // plain text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            // Climbs parents until the view whose parent is the RecyclerView, which is the list
            // item itself.
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            // A match that lies outside any RecyclerView yields null, so the caller's loop goes on
            // to later views.
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first; the first matching row in child order wins.
                View found = rowOf(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(MainActivity main) {
        List<String> texts = new ArrayList<>();
        ScreenRule.collect(main.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Each step advances the main looper by 100 ms and then sleeps 20 ms of real time, so work on
     * other threads can post back.
     */
    private static void loop(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
