/*
 * Exercises the login screens opened by the login entry: SMS login, the forgotten password flow, a
 * refused bind code, and the agreement and password links. Each test starts a backend with its own
 * answers, builds the screen from the intent the previous step started, and runs loop() until the
 * next screen starts or the awaited request is recorded. Code requests go out only after the
 * captcha dialog's positive button is pressed. The recorded requests are then checked field by
 * field through single(), which also requires that each endpoint was called exactly once.
 */
package com.quarefen.app.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.me.ActivitiesDetitalActivity;
import com.quarefen.app.view.quick.MainQuickFragmentTest;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Login by SMS code: the phone screen the login entry opens, then the code screen it leads to; the screen's links. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void phoneThenSmsCodeLogsInAndStoresTheToken() throws Exception {
        // Answers for the code request, the code login and the user profile, each with status_code
        // 0.
        Map<String, String> docs = new HashMap<>();
        docs.put("/v3/account/captcha", "{\"status_code\":0,\"message\":\"\",\"data\":{}}");
        docs.put("/cmi-api/v1/account/login/code", "{\"status_code\":0,\"message\":\"\",\"data\":{\"token\":\"tok-sms-1\"}}");
        docs.put("/cmi-api/v1/user", "{\"status_code\":0,\"message\":\"\",\"data\":{\"user\":{\"user_id\":8123,\"nickname\":\"链上老王\",\"gcoin\":{\"total\":0},\"ext\":{\"template\":0}}}}");
        TestBackend backend = TestBackend.start(app, docs);
        ActivityController<PhoneActionActivity> phoneScreen = null;
        ActivityController<VerifyCodeActivity> codeScreen = null;
        try {
            BaseUtils.getOnePassLogin(app, "type_me_fragment");
            // The login entry started the phone screen; it is built from that started intent.
            phoneScreen = Robolectric.buildActivity(PhoneActionActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup();
            PhoneActionActivity phone = phoneScreen.get();
            phone.etPhoneFast.setText("13800138000");
            // The agreement is accepted before the login button is pressed.
            phone.btnAgree.performClick();
            phone.btnLoginFast.performClick();
            loop(2);
            // The captcha popup comes first; the code is requested once the user passes it.
            assertTrue(backend.requests("/v3/account/captcha").isEmpty());
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent next = null;
            // Up to 100 rounds of 120 ms each, stopping once the phone screen starts the code
            // screen.
            for (int i = 0; i < 100 && next == null; i++) {
                loop(1);
                next = shadowOf(phone).getNextStartedActivity();
            }
            Map<String, String> sms = single(backend.requests("/v3/account/captcha")).fields;
            assertEquals("13800138000", sms.get("mobile"));
            assertEquals("86", sms.get("area_code"));
            assertEquals("login", sms.get("type"));
            // validate_data holds the captcha result passed on by the dialog.
            assertFalse(sms.get("validate_data").isEmpty());
            assertEquals(VerifyCodeActivity.class.getName(), next.getComponent().getClassName());

            codeScreen = Robolectric.buildActivity(VerifyCodeActivity.class, next).setup();
            VerifyCodeActivity code = codeScreen.get();
            // Four digits are typed with no button pressed; the code screen logs in on its own.
            code.verifyCodeView.getEditText().setText("5821");
            // The profile request follows the login answer, so waiting for it means the token has
            // been handled.
            for (int i = 0; i < 100 && backend.requests("/cmi-api/v1/user").isEmpty(); i++) {
                loop(1);
            }
            Map<String, String> login = single(backend.requests("/cmi-api/v1/account/login/code")).fields;
            assertEquals("86", login.get("area_code"));
            assertEquals("13800138000", login.get("mobile"));
            assertEquals("5821", login.get("code"));
            assertEquals("tok-sms-1", UserUtils.getToken(app));
            assertTrue(code.isFinishing() && phone.isFinishing());
            // Extra rounds so the profile answer is stored before the nickname is read.
            loop(5);
            assertEquals("链上老王", UserUtils.getQuareFenUserInfo(app).getUser().getNickname());
        } finally {
            // Controllers stay null when a step before their build fails, so each is destroyed
            // only if it was built.
            if (codeScreen != null) {
                codeScreen.destroy();
            }
            if (phoneScreen != null) {
                phoneScreen.destroy();
            }
            backend.stop();
        }
    }

    @Test
    public void forgottenPasswordPassesTheCaptchaAndTheCodeThenOpensReset() throws Exception {
        Map<String, String> docs = new HashMap<>();
        docs.put("/v3/account/captcha", "{\"status_code\":0,\"message\":\"\",\"data\":{}}");
        docs.put("/v6/captcha/check", "{\"code\":0,\"message\":\"\"}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            // Opens the login screen; tv_forget_pwd then starts a second phone screen in its
            // forgotten password mode.
            BaseUtils.getToLogin(app, "", 2);
            PhoneActionActivity login = Robolectric.buildActivity(PhoneActionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            login.findViewById(R.id.tv_forget_pwd).performClick();
            PhoneActionActivity forget = Robolectric.buildActivity(PhoneActionActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
            forget.etPhoneFast.setText("13800138000");
            forget.btnLoginFast.performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                loop(1);
                next = shadowOf(forget).getNextStartedActivity();
            }
            // The code request for this flow carries type "forget" instead of "login".
            assertEquals("forget", single(backend.requests("/v3/account/captcha")).fields.get("type"));

            VerifyCodeActivity code = Robolectric.buildActivity(VerifyCodeActivity.class, next).setup().get();
            code.verifyCodeView.getEditText().setText("5821");
            Intent reset = null;
            for (int i = 0; i < 100 && reset == null; i++) {
                loop(1);
                reset = shadowOf(code).getNextStartedActivity();
            }
            // The typed code is checked through /v6/captcha/check before the reset screen opens
            // with the phone number.
            assertEquals("5821", single(backend.requests("/v6/captcha/check")).fields.get("code"));
            assertEquals(ResetPwdActivity.class.getName(), reset.getComponent().getClassName());
            assertEquals("13800138000", reset.getStringExtra("phone"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void refusedBindCodeShowsTheServersMessageAndStays() throws Exception {
        Map<String, String> docs = new HashMap<>();
        // A non-zero code with a message: the screen must show that message as a toast.
        docs.put("/v6/account/getBindCaptcha", "{\"code\":1,\"message\":\"该手机号已绑定其他微信\"}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            // The bind mode is chosen by phone_action_type, and wechat_key must be passed on in
            // the code request.
            Intent intent = new Intent(app, PhoneActionActivity.class)
                    .putExtra("phone_action_type", PhoneActionActivity.BIND_PHONE).putExtra("wechat_key", "wk-1");
            PhoneActionActivity bind = Robolectric.buildActivity(PhoneActionActivity.class, intent).setup().get();
            bind.etPhoneFast.setText("13800138000");
            bind.btnLoginFast.performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            for (int i = 0; i < 100 && !ShadowToast.showedToast("该手机号已绑定其他微信"); i++) {
                loop(1);
            }
            assertEquals("wk-1", single(backend.requests("/v6/account/getBindCaptcha")).fields.get("wechat_key"));
            assertTrue(ShadowToast.showedToast("该手机号已绑定其他微信"));
            // A refused code starts no next screen.
            assertNull(shadowOf(bind).getNextStartedActivity());
        } finally {
            backend.stop();
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void loginScreenShowsItsLinksAndOpensThem() throws Exception {
        // No answers are served, since these links open screens without calling the backend.
        TestBackend backend = TestBackend.start(app, new HashMap<>());
        try {
            BaseUtils.getOnePassLogin(app, "type_me_fragment");
            PhoneActionActivity phone = Robolectric.buildActivity(PhoneActionActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            List<TextView> views = new ArrayList<>();
            MainQuickFragmentTest.collect(phone.getWindow().getDecorView(), views);
            MainQuickFragmentTest.tap(MainQuickFragmentTest.find(views, "《服务协议》"));
            Intent terms = shadowOf(phone).getNextStartedActivity();
            assertEquals(ActivitiesDetitalActivity.class.getName(), terms.getComponent().getClassName());
            // The terms link opens the page screen with a URL ending in protocol.html, and that
            // page loads the same URL.
            assertTrue(terms.getStringExtra("activitiesurl"), terms.getStringExtra("activitiesurl").endsWith("protocol.html"));
            ActivitiesDetitalActivity page = Robolectric.buildActivity(ActivitiesDetitalActivity.class, terms).setup().get();
            assertEquals(terms.getStringExtra("activitiesurl"),
                    shadowOf((WebView) page.findViewById(R.id.activity_article_webview)).getLastLoadedUrl());
            assertNotNull(MainQuickFragmentTest.find(views, "《隐私条款》"));
            assertNotNull(MainQuickFragmentTest.find(views, "+86"));

            // Password login shows 忘记密码, which opens the reset flow.
            MainQuickFragmentTest.tap(phone.btnTypeLogin);
            views.clear();
            MainQuickFragmentTest.collect(phone.getWindow().getDecorView(), views);
            MainQuickFragmentTest.tap(MainQuickFragmentTest.find(views, "忘记密码"));
            Intent reset = shadowOf(phone).getNextStartedActivity();
            // The reset flow starts in FORGET_PWD mode; the default 0 is returned when the extra
            // is missing.
            assertEquals(PhoneActionActivity.FORGET_PWD, reset.getIntExtra("phone_action_type", 0));
        } finally {
            backend.stop();
        }
    }

    private static BackendStandIn.Recorded single(List<BackendStandIn.Recorded> requests) {
        // Fails unless exactly one request was recorded, showing the list in the message.
        assertEquals(requests.toString(), 1, requests.size());
        return requests.get(0);
    }

    private static void loop(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            // Each round runs 100 ms of looper time, then sleeps 20 ms so background threads can
            // deliver their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
