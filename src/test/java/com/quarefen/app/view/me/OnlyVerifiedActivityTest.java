/*
 * Walks the personal ID-card path of the verification screen. Tapping the personal row opens a
 * picker whose wheel lists four card types, and confirming the first leads to a face-check alert.
 * Its positive button leads to a request carrying the certify id. The test checks the fields sent
 * to the v2 realAuth path, that the tips screen starts with state 1, and that the verification
 * screen finishes. rows and click search a dialog's view tree; rows is also reused by other tests
 * in this package.
 */
package com.quarefen.app.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Real-name check, personal with an ID card: the face check's popup, then the passed check goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class OnlyVerifiedActivityTest {

    @Test
    public void idCardFaceCheckPassedSubmitsTheCertifyIdAndOpensTheTips() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        docs.put("/v6/account/certification/info", "{\"level\":0,\"status\":0}");
        // The certifyId in this init response must come back as cloud_token in the realAuth
        // request.
        docs.put("/cmi-api/v1/user/realAuth/init", "{\"status_code\":0,\"data\":{\"certifyId\":\"cert-77\"}}");
        docs.put("/cmi-api/v2/user/realAuth", "{\"status_code\":0,\"message\":\"\"}");
        TestBackend backend = TestBackend.start(app, docs);
        // The token is written under the raw "token" key here, not through UserUtils.
        SharedPreferencesUtil.getInstance(app).putString("token", "t-1");
        try {
            OnlyVerifiedActivity screen = Robolectric.buildActivity(OnlyVerifiedActivity.class,
                    new Intent(app, OnlyVerifiedActivity.class)).setup().get();
            screen.findViewById(R.id.ll_personal).performClick();
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertEquals(Arrays.asList("居民身份证", "港澳居民来往内地通行证", "台湾居民来往大陆通行证", "护照"), rows(picker));
            click(picker, "确定"); // 居民身份证, the first card type
            AlertDialog faceCheck = null;
            // Polls up to 100 steps; getLatestAlertDialog stays null until an alert has shown, and
            // the click below throws if none ever does.
            for (int i = 0; i < 100 && faceCheck == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                faceCheck = ShadowAlertDialog.getLatestAlertDialog();
            }
            faceCheck.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent tips = null;
            for (int i = 0; i < 100 && tips == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                tips = shadowOf(screen).getNextStartedActivity();
            }
            // The first request recorded at that path; its form fields carry the certify id and
            // the level.
            Map<String, String> sent = backend.requests("/cmi-api/v2/user/realAuth").get(0).fields;
            assertEquals("cert-77", sent.get("cloud_token"));
            assertEquals("3", sent.get("level"));
            assertEquals(VerifiedCommitTipsActivity.class.getName(), tips.getComponent().getClassName());
            // The default is 0, so a missing extra fails the check instead of passing it.
            assertEquals(1, tips.getIntExtra("state", 0));
            assertTrue(screen.isFinishing());
        } finally {
            backend.stop();
        }
    }

    /** The rows of the picker's wheel. */
    static List<String> rows(View view) {
        // The first NumberPicker found depth-first supplies the rows; the method returns null when
        // the tree holds none.
        if (view instanceof NumberPicker) {
            return Arrays.asList(((NumberPicker) view).getDisplayedValues());
        }
        // The instanceof test in the loop condition ends it at once for a leaf, so a leaf that is
        // not a picker yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            List<String> rows = rows(((ViewGroup) view).getChildAt(i));
            if (rows != null) {
                return rows;
            }
        }
        return null;
    }

    private static boolean click(View view, String text) {
        // Requires the whole text to match exactly, not just contain it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // Returns what performClick returns, so a view with no click listener counts as not
            // found and the search goes on.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
