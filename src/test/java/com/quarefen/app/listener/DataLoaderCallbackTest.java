/*
 * Checks what happens when a login has expired. The test backend answers the certification-info
 * request with a body whose status_code is 401. The app's DataLoaderCallback then logs the user
 * out and starts ReLoginDialogActivity, and that dialog's agree button starts PhoneActionActivity
 * and finishes the dialog. The backend is stopped in the finally block, so a failed assertion does
 * not leave it running.
 */
package com.quarefen.app.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.login.PhoneActionActivity;
import com.quarefen.app.view.login.ReLoginDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

/** An expired login: a 401 answer to a logged-in user's request asks them to log in again. */
@RunWith(RobolectricTestRunner.class)
public class DataLoaderCallbackTest {

    @Test
    public void unauthorisedAnswerOpensTheReLoginDialogWhoseAgreeOpensLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend backend = TestBackend.start(app, Collections.singletonMap("/v6/account/certification/info",
                "{\"status_code\":401,\"message\":\"token expired\"}"));
        // A saved token makes the user count as logged in before the request, so the isNotLogin
        // check below shows that the 401 logged them out.
        UserUtils.saveToken(app, "tok-old");
        // A one-element array lets the anonymous callback write a result; it stays null unless
        // onLoadFinished runs.
        final String[] delivered = new String[1];
        try {
            AppApplication.getInstanceApplication().getApi().getCertificationInfo().enqueue(new DataLoaderCallback() {
                @Override
                protected void onLoadFinished(String result) {
                    delivered[0] = result;
                }

                @Override
                protected void onError(Throwable e, String msg) {
                }
            });
            // Runs up to 100 rounds of 100 ms main-looper time plus a 10 ms real sleep, so the
            // backend's answer can arrive and the callback posted to the main looper can run. If
            // onLoadFinished is not called, the loop ends after the last round.
            for (int i = 0; i < 100 && delivered[0] == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertTrue(UserUtils.isNotLogin(app));
            // The dialog's start is read from the application's shadow, which records activities
            // started through the application context.
            Intent dialog = shadowOf(app).getNextStartedActivity();
            assertEquals(ReLoginDialogActivity.class.getName(), dialog.getComponent().getClassName());

            // The dialog is built from the intent the app started, so it gets whatever extras the
            // app put on it.
            ReLoginDialogActivity reLogin = Robolectric.buildActivity(ReLoginDialogActivity.class, dialog).setup().get();
            reLogin.findViewById(R.id.btn_push_agreement).performClick();
            assertEquals(PhoneActionActivity.class.getName(), shadowOf(reLogin).getNextStartedActivity().getComponent().getClassName());
            assertTrue(reLogin.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
