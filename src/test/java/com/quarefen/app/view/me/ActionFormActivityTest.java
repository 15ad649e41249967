/*
 * Drives the event enrolment form against a TestBackend that serves canned JSON per path and
 * records each request's fields. The success test fills the five fields and taps 提交, which sends
 * the phone number for an SMS code and opens a code dialog. It then enters the code, taps 确定 and
 * checks that the enrolment request carries the activity id, the form values and the code, and
 * that the screen closes. The refusal test serves a non-zero captcha status and checks that the
 * server's message is toasted instead of the success toast.
 */
package com.quarefen.app.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.view.quick.MainQuickFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn;

/** The enrolment form, opened as an event's 立即报名 opens it: 提交 asks for an SMS code, 确定 sends the enrolment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ActionFormActivityTest {

    /**
     * The backend is stopped in finally so a failed assertion cannot leave it running for the next
     * test.
     */
    @Test
    public void enrolmentSendsTheFormWithTheSmsCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        // A status_code of 0 is what makes the form treat the code as sent and open the code
        // dialog.
        docs.put("/v3/account/captcha", "{\"status_code\":0,\"message\":\"\",\"data\":{}}");
        docs.put("/v6/user/activity/attend", "{\"status_code\":0,\"message\":\"\",\"result\":{\"image_url\":\"https://oss.example/doing/5-share.png\"}}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            // ACTIVITY_ID is an int extra and FROM_TYPE a string, matching how an event's enrol
            // button opens the form.
            Intent intent = new Intent(app, ActionFormActivity.class).putExtra("FROM_TYPE", "2").putExtra("ACTIVITY_ID", 5);
            // setup runs create, start and resume, so the title and input fields exist before they
            // are filled.
            ActionFormActivity form = Robolectric.buildActivity(ActionFormActivity.class, intent).setup().get();
            assertEquals("填写报名信息", ((TextView) form.findViewById(R.id.view_title_bar_title_textview)).getText().toString());
            ((EditText) form.findViewById(R.id.edt_action_form_name_value)).setText("王小链");
            ((EditText) form.findViewById(R.id.edt_action_form_phone_value)).setText("13800138000");
            ((EditText) form.findViewById(R.id.edt_action_form_wx_value)).setText("wxlian");
            ((EditText) form.findViewById(R.id.edt_action_form_company_value)).setText("链上研究院");
            ((EditText) form.findViewById(R.id.edt_action_form_position_value)).setText("研究员");
            // The title bar's right text is 提交; tapping it sends the captcha request for the typed
            // phone number.
            MainQuickFragmentTest.tap(form.findViewById(R.id.view_title_bar_right_textview));

            // The most recent dialog is the code-entry dialog that 提交 opened.
            Dialog codeDialog = ShadowDialog.getLatestDialog();
            ((EditText) codeDialog.findViewById(R.id.edt_action_form_code)).setText("582146");
            MainQuickFragmentTest.tap(codeDialog.findViewById(R.id.tv_action_form_sure));
            // Waits up to 100 rounds for the enrolment request to be recorded, since it is sent
            // off the main thread.
            for (int i = 0; i < 100 && backend.requests("/v6/user/activity/attend").isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertEquals("13800138000", single(backend.requests("/v3/account/captcha")).fields.get("mobile"));
            Map<String, String> sent = single(backend.requests("/v6/user/activity/attend")).fields;
            // The id arrives as the string "5" because the recorded fields are strings.
            assertEquals("5", sent.get("activity_id"));
            // Only the values are checked, not their field names; the whole map goes into the
            // failure message.
            assertTrue(sent.toString(), sent.containsValue("王小链") && sent.containsValue("582146"));
            // The form closes itself only after the enrolment answer arrives, so this waits up to
            // 50 more rounds.
            for (int i = 0; i < 50 && !form.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertTrue(form.isFinishing());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aRefusedSmsCodeShowsTheServersMessageNotSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        // Status 1001 with a message makes the form toast that message instead of its own success
        // text.
        docs.put("/v3/account/captcha", "{\"status_code\":1001,\"message\":\"发送过于频繁，请稍后再试\",\"data\":{}}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            Intent intent = new Intent(app, ActionFormActivity.class).putExtra("FROM_TYPE", "2").putExtra("ACTIVITY_ID", 5);
            ActionFormActivity form = Robolectric.buildActivity(ActionFormActivity.class, intent).setup().get();
            ((EditText) form.findViewById(R.id.edt_action_form_name_value)).setText("王小链");
            ((EditText) form.findViewById(R.id.edt_action_form_phone_value)).setText("13800138000");
            ((EditText) form.findViewById(R.id.edt_action_form_wx_value)).setText("wxlian");
            ((EditText) form.findViewById(R.id.edt_action_form_company_value)).setText("链上研究院");
            ((EditText) form.findViewById(R.id.edt_action_form_position_value)).setText("研究员");
            MainQuickFragmentTest.tap(form.findViewById(R.id.view_title_bar_right_textview));
            // Stops on either toast so the assertions below can tell which one appeared.
            for (int i = 0; i < 100 && !ShadowToast.showedToast("发送过于频繁，请稍后再试") && !ShadowToast.showedToast("验证码发送成功"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertEquals("13800138000", single(backend.requests("/v3/account/captcha")).fields.get("mobile"));
            assertTrue(ShadowToast.showedToast("发送过于频繁，请稍后再试"));
            // Shows the refusal is not also reported as a sent code.
            assertFalse(ShadowToast.showedToast("验证码发送成功"));
        } finally {
            backend.stop();
        }
    }

    /**
     * Fails, listing what was recorded, unless exactly one request reached the path, and returns
     * that request.
     */
    private static BackendStandIn.Recorded single(List<BackendStandIn.Recorded> requests) {
        assertEquals(requests.toString(), 1, requests.size());
        return requests.get(0);
    }
}
