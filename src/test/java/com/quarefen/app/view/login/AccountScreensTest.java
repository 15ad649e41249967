/*
 * Exercises the account and security screen and the screens it opens: binding a phone, changing
 * the bound phone, setting or changing the password, and cancelling the account. Before each test
 * the rule's backend starts with canned answers for each account endpoint, a token and a signed-in
 * user are stored, and the account screen is built. Tests that need a different user rewrite the
 * stored user and pause and resume the screen before tapping. Each test then checks the fields
 * recorded by the backend, the stored token and the last toast, using await to run the looper
 * until an answer has been handled.
 */
package com.quarefen.app.view.login;

import static com.quarefen.app.view.me.SettingsScreensTest.next;
import static com.quarefen.app.view.me.SettingsScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.me.CancellationAccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The account and security screens: bind or change the phone, set or change the password, cancel the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * User JSON template: the placeholders are the phone (%s), then is_set_password and
     * is_bind_wechat as 0 or 1.
     */
    private static final String USER = "{\"user\":{\"user_id\":8123,\"nickname\":\"链上老王\",\"phone\":\"%s\",\"area_code\":\"86\","
            + "\"is_set_password\":%d,\"is_bind_wechat\":%d,\"ext\":{\"template\":0}}}";

    @Rule
    public final ScreenRule screens = new ScreenRule();
    /**
     * docs is the rule's map, so entries put in openAccountSafe are the ones the backend started
     * there serves.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, String> docs = screens.docs;
    private ActivityController<AccountSafeActivity> account;
    private AccountSafeActivity safe;

    /** Account and security opened for a logged-in user with a phone and a password. */
    @Before
    public void openAccountSafe() throws Exception {
        // Each answer has status_code 0; the bind and change answers carry new tokens, so the
        // tests can see the stored token replaced.
        docs.put("/v2/account/userBindMobile", "{\"status_code\":0,\"token\":\"tok-2\"}");
        docs.put("/v2/account/checkMobile", "{\"status_code\":0,\"data\":true}");
        docs.put("/v4/account/userChangeBindMobile", "{\"status_code\":0,\"token\":\"tok-3\"}");
        docs.put("/v2/account/updatePassword", "{\"status_code\":0,\"token\":\"tok-1\"}");
        docs.put("/cmi-api/v1/user/off/apply", "{\"status_code\":0,\"data\":true}");
        screens.backend = TestBackend.start(app, docs);
        UserUtils.saveToken(app, "tok-1");
        // Starts with phone 13800000000, a password set (1) and the third flag 0.
        SharedPreferencesUtil.getInstance(app).putString(UserUtils.JINSEUSERINFO, String.format(USER, "13800000000", 1, 0));
        account = Robolectric.buildActivity(AccountSafeActivity.class, new Intent(app, AccountSafeActivity.class)).setup();
        safe = account.get();
    }

    /** Account and security listens to the app's events until it is destroyed. */
    @After
    public void tearDown() {
        account.destroy();
    }

    @Test
    public void withoutAPhoneThePhoneRowBindsTheTypedNumberWithItsCode() throws Exception {
        SharedPreferencesUtil.getInstance(app).putString(UserUtils.JINSEUSERINFO, String.format(USER, "", 0, 0));
        // Pause and resume so the screen shows the user just stored without a phone before the row
        // is tapped.
        account.pause().resume();
        safe.findViewById(R.id.rl_phone_number).performClick();
        BIndPhoneActivity bind = next(safe, BIndPhoneActivity.class);
        // Area code 86 from the user shows as "+86".
        assertEquals("+86", ((TextView) bind.findViewById(R.id.tv_select_area)).getText().toString());
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900001111");
        ((EditText) bind.findViewById(R.id.et_verifyCode)).setText("5821");
        bind.findViewById(R.id.btn_bind).performClick();
        // Waits until the bind screen finishes, which happens after the bind answer is handled.
        await(() -> bind.isFinishing());
        Map<String, String> sent = screens.backend.requests("/v2/account/userBindMobile").get(0).fields;
        assertEquals("13900001111", sent.get("mobile"));
        assertEquals("5821", sent.get("code"));
        assertEquals("86", sent.get("area_code"));
        // The token from the bind answer replaces tok-1.
        assertEquals("tok-2", UserUtils.getToken(app));
        assertEquals("绑定手机号成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withAPhoneThePhoneRowChecksTheOldNumberThenBindsTheNewOne() throws Exception {
        safe.findViewById(R.id.rl_phone_number).performClick();
        UpdatePhoneActivity screen = next(safe, UpdatePhoneActivity.class);
        assertEquals("当前绑定手机号:13800000000", ((TextView) screen.findViewById(R.id.tv_phone_number)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_first_verifyCode)).setText("1111");
        // The first code is checked on page 0; the pager moves to page 1 once the check answer
        // arrives.
        screen.findViewById(R.id.btn_next).performClick();
        ViewPager steps = screen.findViewById(R.id.vp_pager);
        await(() -> steps.getCurrentItem() == 1);

        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900002222");
        ((EditText) screen.findViewById(R.id.et_verifyCode)).setText("2222");
        screen.findViewById(R.id.btn_ok).performClick();
        await(screen::isFinishing);
        assertEquals("1111", screens.backend.requests("/v2/account/checkMobile").get(0).fields.get("code"));
        Map<String, String> sent = screens.backend.requests("/v4/account/userChangeBindMobile").get(0).fields;
        // The change request carries the old number's code alongside the new number's code.
        assertEquals("1111", sent.get("old_code"));
        assertEquals("2222", sent.get("code"));
        assertEquals("13900002222", sent.get("mobile"));
        assertEquals("86", sent.get("area_code"));
        assertEquals("tok-3", UserUtils.getToken(app));
        assertEquals("更换手机号成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withAPasswordThePasswordRowChangesItWithTheCode() throws Exception {
        safe.findViewById(R.id.rl_pwd).performClick();
        UpdatePwdActivity change = next(safe, UpdatePwdActivity.class);
        assertEquals("当前绑定手机号:13800000000", ((TextView) change.findViewById(R.id.tv_old_phone)).getText().toString());
        ((EditText) change.findViewById(R.id.et_verifyCode)).setText("3333");
        ((EditText) change.findViewById(R.id.et_one_pwd)).setText("newpass88");
        ((EditText) change.findViewById(R.id.et_confirm_pwd)).setText("newpass88");
        change.findViewById(R.id.btn_ok).performClick();
        // Waits on the success toast, since the change screen's finishing isn't checked here.
        await(() -> "修改密码成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = screens.backend.requests("/v2/account/updatePassword").get(0).fields;
        assertEquals("updatePassword", sent.get("type"));
        assertEquals("newpass88", sent.get("password"));
        assertEquals("3333", sent.get("code"));
    }

    @Test
    public void aPasswordNeedsAPhoneAndRefusesShortOrUnequalOnesThenASetOneIsSent() throws Exception {
        // No phone and no password: the row must only show a toast and start no screen.
        SharedPreferencesUtil.getInstance(app).putString(UserUtils.JINSEUSERINFO, String.format(USER, "", 0, 1));
        account.pause().resume();
        safe.findViewById(R.id.rl_pwd).performClick();
        assertEquals("请绑定手机号后再设置密码", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(safe).getNextStartedActivity() == null);

        SharedPreferencesUtil.getInstance(app).putString(UserUtils.JINSEUSERINFO, String.format(USER, "13800000000", 0, 1));
        account.pause().resume();
        safe.findViewById(R.id.rl_pwd).performClick();
        SettingPwdActivity set = next(safe, SettingPwdActivity.class);
        EditText one = set.findViewById(R.id.et_one_pwd);
        EditText confirm = set.findViewById(R.id.et_confirm_pwd);
        ((EditText) set.findViewById(R.id.et_verifyCode)).setText("4444");
        // "short" has 5 characters, under the minimum of 8, so the length toast shows before the
        // two fields are compared.
        one.setText("short");
        confirm.setText("short");
        set.findViewById(R.id.btn_ok).performClick();
        assertEquals("密码长度不能低于8位,不能高于24位", ShadowToast.getTextOfLatestToast());
        one.setText("password1");
        confirm.setText("password2");
        set.findViewById(R.id.btn_ok).performClick();
        assertEquals("密码输入不一致,请重新输入", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt reaches the backend.
        assertTrue(screens.backend.requests("/v2/account/updatePassword").isEmpty());

        confirm.setText("password1");
        set.findViewById(R.id.btn_ok).performClick();
        await(() -> "设置密码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("password1", screens.backend.requests("/v2/account/updatePassword").get(0).fields.get("password"));
    }

    @Test
    public void cancellingTheAccountWalksItsStepsAndSendsTheReasonWithTheAppVersion() throws Exception {
        tap(safe, "注销账号");
        CancellationAccountActivity screen = next(safe, CancellationAccountActivity.class);
        TextView action = screen.findViewById(R.id.btn_action);
        assertEquals("链上老王", ((TextView) screen.findViewById(R.id.tv_account_nickname)).getText().toString());
        assertEquals("UID:8123", ((TextView) screen.findViewById(R.id.tv_account_uid)).getText().toString());
        // Each step shows its own part: the agreement and the reason box wait for theirs.
        assertFalse(screen.findViewById(R.id.btn_agree).isShown() || screen.findViewById(R.id.ed_reason).isShown());
        tap(screen, "确认，并继续注销");
        // After confirming, the account details and the reason box are hidden; the agreement step
        // shows.
        assertFalse(screen.findViewById(R.id.tv_account_nickname).isShown() || screen.findViewById(R.id.ed_reason).isShown());
        tap(screen, "我已阅读并同意");
        tap(screen, "下一步");
        assertFalse(screen.findViewById(R.id.btn_agree).isShown());
        ((EditText) screen.findViewById(R.id.ed_reason)).setText("不再使用");
        tap(screen, "下一步");
        // The last step's button text signals that the cancellation answer was handled.
        await(() -> "我知道了，返回首页".contentEquals(action.getText()));
        Map<String, String> sent = screens.backend.requests("/cmi-api/v1/user/off/apply").get(0).fields;
        // "1.1.0" is the app's version as sent with the reason.
        assertEquals("1.1.0", sent.get("version"));
        assertEquals("不再使用", sent.get("reason"));
        assertEquals("1", sent.get("type"));
    }

    /** Runs the looper and the network until {@code done} holds (ten seconds at most). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Deadline of 10 seconds of real time; each round runs 100 ms of looper time then sleeps
        // 10 ms so background threads can deliver. On timeout it returns quietly and the following
        // assertions report the failure.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
