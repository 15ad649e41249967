/*
 * Runs each WeChat login answer through the app end to end under Robolectric. Each test stores
 * JSON answers in docs, starts TestBackend on them and opens the screen that waits for WeChat. It
 * then builds the answer WeChat's SDK would send and starts WXEntryActivity with the intent that
 * send produces. The main looper is idled in short steps until the saved user or the switch shows
 * the result, and the backend's recorded request is checked for the code. tearDown destroys the
 * waiting screen and stops the backend, so each test sets both.
 */
package com.quarefen.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.SwitchCompat;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.login.AccountSafeActivity;
import com.quarefen.app.view.login.WxLoginActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** WeChat's answer to a login request, handed to WXEntryActivity as WeChat hands it: the screens waiting for it log in or bind. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Request paths mapped to the JSON bodies answered for them, handed to TestBackend.start.
     */
    private final Map<String, String> docs = new HashMap<>();
    private TestBackend backend;
    private ActivityController<?> waiting;

    @Before
    public void setUp() {
        AppApplication.mWxApi = WXAPIFactory.createWXAPI(app, null); // as AppApplication.init makes it once the terms are agreed
    }

    @After
    public void tearDown() throws Exception {
        waiting.destroy();
        backend.stop();
    }

    @Test
    public void answerLogsInOnTheWeChatLoginScreen() throws Exception {
        // The login answer carries is_bind 1 and the token tok-wx-1 expected to be saved; the
        // nickname checked later comes from the /cmi-api/v1/user answer.
        docs.put("/cmi-api/v1/account/login/wechat", "{\"status_code\":0,\"data\":{\"is_bind\":1,\"token\":\"tok-wx-1\"}}");
        docs.put("/v4/account/userInfo", "{\"status_code\":0,\"token\":\"tok-wx-1\",\"user\":{\"user_id\":8123}}");
        docs.put("/cmi-api/v1/user", "{\"status_code\":0,\"data\":{\"user\":{\"user_id\":8123,\"nickname\":\"链上老王\",\"gcoin\":{\"total\":0},\"ext\":{\"template\":0}}}}");
        backend = TestBackend.start(app, docs);
        // Robolectric records the activity goWxLogin starts instead of launching it; that intent
        // builds WxLoginActivity, so the screen gets exactly what the app sent.
        BaseUtils.goWxLogin(app, "");
        waiting = Robolectric.buildActivity(WxLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup();

        deliverWeChatAnswer("wx-code-1");
        // Polls at most 100 times, each 100 ms of looper time plus a 10 ms real sleep, until user
        // info has been saved.
        for (int i = 0; i < 100 && UserUtils.getQuareFenUserInfo(app) == null; i++) {
            loop();
        }
        // The first recorded login call must send, as form field code, the code WeChat's answer
        // carried.
        assertEquals("wx-code-1", backend.requests("/cmi-api/v1/account/login/wechat").get(0).fields.get("code"));
        assertEquals("tok-wx-1", UserUtils.getToken(app));
        assertEquals("链上老王", UserUtils.getQuareFenUserInfo(app).getUser().getNickname());
        // The waiting login screen is expected to close itself once logged in.
        assertTrue(waiting.get().isFinishing());
    }

    @Test
    public void answerBindsWeChatOnTheAccountScreen() throws Exception {
        docs.put("/v2/account/userBindWechat", "{\"status_code\":0,\"token\":\"tok-1\"}");
        backend = TestBackend.start(app, docs);
        // A saved token and a stored user with is_bind_wechat 0 make the account screen start with
        // the WeChat switch off.
        UserUtils.saveToken(app, "tok-1");
        SharedPreferencesUtil.getInstance(app).putString(UserUtils.JINSEUSERINFO,
                "{\"user\":{\"user_id\":8123,\"phone\":\"13800138000\",\"is_bind_wechat\":0}}");
        waiting = Robolectric.buildActivity(AccountSafeActivity.class, new Intent(app, AccountSafeActivity.class)).setup();
        SwitchCompat weChat = waiting.get().findViewById(R.id.switch_weChat);
        assertFalse(weChat.isChecked());

        deliverWeChatAnswer("wx-code-2");
        // Same polling as the login test, ending once the bind has turned the switch on.
        for (int i = 0; i < 100 && !weChat.isChecked(); i++) {
            loop();
        }
        assertEquals("wx-code-2", backend.requests("/v2/account/userBindWechat").get(0).fields.get("code"));
        assertTrue(weChat.isChecked());
    }

    /** WeChat's side: its SDK channel sends the login answer to this app's WXEntryActivity, which the phone then starts. */
    private void deliverWeChatAnswer(String code) {
        // A successful auth answer: ERR_OK, the code the backend should receive and a state
        // string, written into the bundle by the SDK's own toBundle.
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = code;
        answer.state = "quarefen_wx_login";
        Bundle bundle = new Bundle();
        answer.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // The wrapper reports WeChat's package as the sender, so the intent send produces looks as
        // if WeChat sent it.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Robolectric records the activity send starts; the intent is taken here, checked to
        // target WXEntryActivity, and then run by building that activity with it.
        Intent delivered = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), delivered.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, delivered).setup();
    }

    /**
     * Advances the main looper's clock by 100 ms so posted and delayed tasks run, then sleeps 10
     * ms of real time so work on other threads can progress.
     */
    private static void loop() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(10);
    }
}
