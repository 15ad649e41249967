/*
 * Exercises the points, invitation and assets screens against documents put in the rule's map,
 * with the rule giving access to the backend's recorded requests. The @Before method stores a
 * token and a cached user with certification_status 0. It also serves the balances and the two
 * fund-flow lists that the assets tests use. Each test adds its own documents before starting its
 * first screen. Paging is checked by nextPage, which drags a list up past its end and reports the
 * query of the request that follows.
 */
package com.quarefen.app.view.me;

import static com.quarefen.app.view.me.SettingsScreensTest.next;
import static com.quarefen.app.view.me.SettingsScreensTest.shown;
import static com.quarefen.app.view.me.SettingsScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.circle.CommunityScreensTest;
import com.quarefen.app.view.quotes.MarketRankingTabsTest;
import com.quarefen.app.view.redbag.AssetsWebActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Points, invitations and assets: the points record, the invitation tab, inviting friends, the invitation poster, gold coins, a coin's changes, the assets page, the account overview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PointsAssetsScreensTest {

    /**
     * Cached user; with certification_status 0 the gold-coin screen refuses to send a packet, and
     * that test later swaps the value to 2.
     */
    private static final String USER = "{\"user\":{\"user_id\":8123,\"nickname\":\"链上老王\",\"certification_status\":0,\"ext\":{\"template\":0}}}";
    /** The withdrawal page (提币) of coin 1, on the web domain. */
    private static final String WITHDRAWAL_PAGE = "red.html#/cashWithdrawal?id=1&name=BTC";
    /**
     * Served as invite_share_url; the card's "url" extra and the copied clip must both equal it.
     */
    private static final String INVITE_URL = "https://m.example.com/invite?token=abc";

    /**
     * Holds the documents map and the backend that the screens use.
     */
    @Rule
    public final ScreenRule screens = new ScreenRule();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same map as the rule's, so every put here is served.
     */
    private final Map<String, String> docs = screens.docs;

    /** A logged-in user; the assets documents that the assets screens ask for. */
    @Before
    public void logInAndServeAssets() {
        // Coin id 1 in this body is the coin whose changes are served under coin_id=1 below.
        docs.put("/cmi-api/v1/user/balances?page=1&limit=20", "{\"status_code\":0,\"data\":{\"price_total\":\"1288.50\","
                + "\"red_packet_total\":3,\"list\":[{\"balance\":\"0.25\",\"price_total\":\"1200.00\",\"price_total_usd\":\"170.00\","
                + "\"coin\":{\"id\":1,\"symbol\":\"BTC\",\"change\":\"1.5\",\"price\":\"4800\"}}]}}");
        // Direction 0 shows as "+" and direction 1 as "-": fund_type 4 gives "+ 0.01 BTC" and
        // fund_type 3 gives "- 0.05 BTC", matching the assertions below.
        docs.put("/cmi-api/v1/user/fund-flows?coin_id=1&page=1&limit=20", "{\"status_code\":0,\"data\":["
                + "{\"fund_type\":4,\"direction\":0,\"amount\":\"0.01\",\"coin_symbol\":\"BTC\",\"created_at\":\"1700000000\"},"
                + "{\"fund_type\":3,\"direction\":1,\"amount\":\"0.05\",\"coin_symbol\":\"BTC\",\"created_at\":\"1700100000\"}]}");
        // coin_id=0 feeds the all-changes screen, which must show "+ 100 USDT" and "- 5 USDT".
        docs.put("/cmi-api/v1/user/fund-flows?coin_id=0&page=1&limit=20", "{\"status_code\":0,\"data\":["
                + "{\"fund_type\":1,\"direction\":0,\"amount\":\"100\",\"coin_symbol\":\"USDT\",\"created_at\":\"1700000000\"},"
                + "{\"fund_type\":2,\"direction\":1,\"amount\":\"5\",\"coin_symbol\":\"USDT\",\"created_at\":\"1700100000\"}]}");
        // Stored before any screen starts, so every screen here opens logged in.
        UserUtils.saveToken(app, "tok-1");
        SharedPreferencesUtil.getInstance(app).putString(UserUtils.JINSEUSERINFO, USER);
    }

    @Test
    public void pointsRecordListsTheServedChanges() throws Exception {
        // Keyed by the path alone, unlike the next test's page-1 key, so it answers every page.
        // Direction 1 shows "+10" and direction 2 shows "-200".
        docs.put("/cmi-api/v1/user/score/histories", "{\"status_code\":0,\"data\":{\"list\":["
                + "{\"action_name\":\"每日签到\",\"created_at\":\"1700000000\",\"direction\":1,\"change\":\"10\"},"
                + "{\"action_name\":\"兑换礼品\",\"created_at\":\"1700100000\",\"direction\":2,\"change\":\"200\"}]}}");
        MyPointsDetailActivity record = screens.start(MyPointsDetailActivity.class, new Intent(app, MyPointsDetailActivity.class));
        assertTrue(shown(record, t -> t.contains("兑换礼品")).containsAll(Arrays.asList("积分明细",
                "每日签到", "+10", "兑换礼品", "-200")));
        // The first request asks limit 20 and page 1, in that parameter order.
        assertEquals("limit=20&page=1", screens.backend.requests("/cmi-api/v1/user/score/histories").get(0).query);
        // Dragging past the end asks for page 2.
        assertEquals("limit=20&page=2", nextPage(record.findViewById(R.id.rv_data_list), "/cmi-api/v1/user/score/histories"));
    }

    @Test
    public void pointsRecordAsksAgainForANextPageThatFailed() throws Exception {
        // Only page 1 is served: the stand-in answers page 2 with 404.
        docs.put("/cmi-api/v1/user/score/histories?limit=20&page=1", "{\"status_code\":0,\"data\":{\"list\":["
                + "{\"action_name\":\"每日签到\",\"created_at\":\"1700000000\",\"direction\":1,\"change\":\"10\"}]}}");
        MyPointsDetailActivity record = screens.start(MyPointsDetailActivity.class, new Intent(app, MyPointsDetailActivity.class));
        shown(record, t -> t.contains("每日签到"));
        // The page-2 request fails here.
        assertEquals("limit=20&page=2", nextPage(record.findViewById(R.id.rv_data_list), "/cmi-api/v1/user/score/histories"));
        // After the failure, a second drag must ask for page 2 again, not page 3.
        assertEquals("limit=20&page=2", nextPage(record.findViewById(R.id.rv_data_list), "/cmi-api/v1/user/score/histories"));
    }

    @Test
    public void invitationTabListsInvitedFriendsAndOpensThePoster() throws Exception {
        docs.put("/cmi-api/v1/user/score/action", "{\"status_code\":0,\"data\":{\"continue_signed_days\":2}}");
        docs.put("/cmi-api/v1/user/score", "{\"status_code\":0,\"data\":{\"point\":\"77\",\"total\":\"300\",\"sign_list\":[{\"score\":5,\"is_award\":0},{\"score\":10,\"is_award\":0},{\"score\":15,\"is_award\":1}]}}");
        // The invited friends come from the type=5 task list; both nicknames must show once the
        // tab is picked.
        docs.put("/cmi-api/v1/user/score/tasks?type=5&page=1&limit=20", "{\"status_code\":0,\"data\":{\"today_score\":200,"
                + "\"daily_max\":1000,\"list\":[{\"nickname\":\"小李\",\"created_at\":\"1700000000\"},{\"nickname\":\"小张\",\"created_at\":\"1700100000\"}]}}");
        PointsCenterActivity center = screens.start(PointsCenterActivity.class, new Intent(app, PointsCenterActivity.class));
        ArrayList<View> tab = new ArrayList<>();
        // Finds views by their text; the first match is taken as the tab to tap.
        center.getWindow().getDecorView().findViewsWithText(tab, "邀请好友", View.FIND_VIEWS_WITH_TEXT);
        tab.get(0).performClick();
        assertTrue(shown(center, t -> t.contains("小张")).containsAll(Arrays.asList("好友注册后阅读3篇文章(2/10)", "小李", "小张")));

        // The invitation button starts the poster screen; only the intent's class is checked.
        center.findViewById(R.id.tv_invitation_btn).performClick();
        assertEquals(MyNewInvitationActivity.class.getName(),
                shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inviteFriendsShowsTotalsRemindsAnInvitedFriendAndHandsTheLinkToTheCard() throws Exception {
        // The totals 2 and 300 appear in the summary line that the next assertion waits for.
        docs.put("/cmi-api/v2/invite", "{\"status_code\":0,\"data\":{\"invite_user_total\":2,\"gcoin_total\":300,\"invite_share_url\":\"" + INVITE_URL + "\"}}");
        // Friend 901 has state 1 and remind_state 1, and friend 902 has state 2 and reward 150.
        // Only 901's remind path is served.
        docs.put("/cmi-api/v2/invite_logs", "{\"status_code\":0,\"data\":[{\"id\":11,\"remind_state\":1,\"end_time\":1800000000,"
                + "\"beInvitedUser\":{\"user_id\":901,\"nickname\":\"小李\"},\"state\":1,\"is_down_app\":true,\"completed_num\":1,\"sign_days\":3,"
                + "\"created_at\":1700000000},{\"id\":12,\"end_time\":1800000000,\"beInvitedUser\":{\"user_id\":902,\"nickname\":\"小张\"},"
                + "\"state\":2,\"reward\":150,\"created_at\":1700100000}]}");
        docs.put("/cmi-api/v2/invite/901/remind", "{\"status_code\":0,\"data\":true}");
        InviteFriendActivity invite = screens.start(InviteFriendActivity.class, new Intent(app, InviteFriendActivity.class));
        assertTrue(shown(invite, t -> t.contains("已邀请好友2 人，已获得积分300")).contains("邀请好友"));

        tap(invite, "邀请记录");
        // The record screen is built from the intent that the tap started.
        InviteRecordActivity record = next(invite, InviteRecordActivity.class);
        assertTrue(shown(record, t -> t.contains("邀请-小张")).containsAll(Arrays.asList("邀请-小李", "已签到1/3",
                "立即提醒", "邀请-小张", "获得150个积分奖励")));
        RecyclerView rows = record.findViewById(R.id.rv_coin);
        // Taps the first row's remind button; the served true must turn the row into "已提醒".
        rows.getChildAt(0).findViewById(R.id.btn_tips).performClick();
        assertTrue(shown(record, t -> t.contains("已提醒")).contains("已提醒"));

        // Back on the invite screen; the card receives the served share URL through its "url"
        // extra.
        tap(invite, "邀请好友");
        NewInvitationShareActivity card = next(invite, NewInvitationShareActivity.class);
        assertEquals(INVITE_URL, card.getIntent().getStringExtra("url"));
        assertTrue(shown(card, t -> true).contains("链上老王"));
        // The code image must already hold a drawable when the card has opened.
        assertTrue(((ImageView) card.findViewById(R.id.img_share_tdc)).getDrawable() != null);
        // Shared helper that checks the card's save and share actions for the named target.
        CommunityScreensTest.savesAndShares(card, "QQ", "com.tencent.mobileqq");
    }

    @Test
    public void invitationPosterShowsTheUserAndCopiesTheServedLink() throws Exception {
        // The poster takes its link from invite_share_url in this token response.
        docs.put("/cmi-api/v1/user/get_inviter_token", "{\"status_code\":0,\"data\":{\"invite_token\":\"abc\",\"invite_share_url\":\"" + INVITE_URL + "\"}}");
        MyNewInvitationActivity poster = screens.start(MyNewInvitationActivity.class, new Intent(app, MyNewInvitationActivity.class));
        ImageView code = poster.findViewById(R.id.img_share_tdc);
        // Waits until the code image has a drawable, then checks that the cached nickname shows.
        assertTrue(shown(poster, t -> code.getDrawable() != null).contains("链上老王"));

        RecyclerView share = poster.findViewById(R.id.view_share_recyclerview);
        // Position 4 may lie off-screen, so the list scrolls to it and waits for its holder before
        // the click. The clipboard and toast checks show that this entry copies the link.
        share.scrollToPosition(4);
        shown(poster, t -> share.findViewHolderForLayoutPosition(4) != null);
        share.findViewHolderForLayoutPosition(4).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(INVITE_URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goldCoinRecordShowsTheTotalAndRecordsAndOnlyAVerifiedUserSendsAPacket() throws Exception {
        // total 520 shows above the list; inflow gives "+20" and outflow "-100". The last record's
        // id, 70, becomes the next page's last_id.
        docs.put("/cmi-api/v1/gcoin/details", "{\"status_code\":0,\"data\":{\"total\":520,\"list\":["
                + "{\"id\":71,\"gcoin_num\":20,\"task_name\":\"阅读文章\",\"inflow\":20,\"created_at\":1700000000},"
                + "{\"id\":70,\"gcoin_num\":100,\"task_name\":\"兑换礼品\",\"outflow\":100,\"created_at\":1699000000}]}}");
        GoldCoinRecordActivity record = screens.start(GoldCoinRecordActivity.class, new Intent(app, GoldCoinRecordActivity.class));
        assertTrue(shown(record, t -> t.contains("兑换礼品")).containsAll(Arrays.asList("积分明细", "520",
                "阅读文章", "+20", "兑换礼品", "-100")));
        // Paging uses last_id, not a page number; the first request sends last_id=0.
        assertEquals("last_id=0&limit=20", screens.backend.requests("/cmi-api/v1/gcoin/details").get(0).query);
        MarketRankingTabsTest.assertHeaderAboveList(record, R.id.rv_coin, R.id.tv_assets_tag);
        // After the two served records, the next request carries last_id=70, the id of the last
        // record.
        assertEquals("last_id=70&limit=20", nextPage(record.findViewById(R.id.rv_coin), "/cmi-api/v1/gcoin/details"));

        // With certification_status 0, the button only shows a toast.
        record.findViewById(R.id.btn_send_red).performClick();
        assertEquals("请先进行实名认证", ShadowToast.getTextOfLatestToast());
        // Rewrites the cached user with status 2; idle runs pending main-thread work before the
        // second click.
        SharedPreferencesUtil.getInstance(app).putString(UserUtils.JINSEUSERINFO, USER.replace("\"certification_status\":0", "\"certification_status\":2"));
        shadowOf(Looper.getMainLooper()).idle();
        record.findViewById(R.id.btn_send_red).performClick();
        // Once verified, the click opens the H5 packet page, passed in the article_url extra.
        assertEquals(AppApplication.getInstanceApplication().getH5Url() + "goldCoin.html#/handoutRedCount",
                shadowOf(record).getNextStartedActivity().getStringExtra("article_url"));
    }

    @Test
    public void assetsOpenACoinsBalanceChangesItsWithdrawalPageAndAllChanges() throws Exception {
        // Uses the balances document from the @Before method; its coin row opens that coin's
        // detail.
        MyAssetsActivity assets = screens.start(MyAssetsActivity.class, new Intent(app, MyAssetsActivity.class));
        shown(assets, t -> t.contains("BTC"));
        ((RecyclerView) assets.findViewById(R.id.rv_coin)).getChildAt(0).performClick();
        CoinAssetsDetailActivity coin = next(assets, CoinAssetsDetailActivity.class);
        List<String> texts = shown(coin, t -> t.contains("提现"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("资产详情", "0.25", "BTC", "1200.00 CNY",
                "领取红包", "+ 0.01 BTC", "提现", "- 0.05 BTC")));
        // The detail's right title text opens coin 1's withdrawal page on the H5 domain.
        coin.findViewById(R.id.view_title_bar_right_textview).performClick();
        assertEquals(AppApplication.getInstanceApplication().getH5Url() + WITHDRAWAL_PAGE, shadowOf(coin).getNextStartedActivity().getStringExtra("article_url"));

        // The assets screen's own right title text opens all changes, served from coin_id=0.
        assets.findViewById(R.id.view_title_bar_right_textview).performClick();
        AssetsDetailedActivity all = next(assets, AssetsDetailedActivity.class);
        assertTrue(shown(all, t -> t.contains("发布红包")).containsAll(Arrays.asList("明细", "充值", "+ 100 USDT", "发布红包", "- 5 USDT")));
    }

    @Test
    public void assetsPageLoadsWithTheLoginAndItsBridgeSetsTheTitleAndOpensNativeScreens() throws Exception {
        // This test builds the web screen with Robolectric directly, so it starts the backend here
        // and keeps it on the rule.
        screens.backend = TestBackend.start(app, docs);
        String url = AppApplication.getInstanceApplication().getH5Url() + WITHDRAWAL_PAGE;
        AssetsWebActivity web = Robolectric.buildActivity(AssetsWebActivity.class,
                new Intent(app, AssetsWebActivity.class).putExtra("article_url", url)).setup().get();
        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.webview));
        assertEquals(url, page.getLastLoadedUrl());
        // The page load carries the stored token as a "token" header.
        assertEquals("tok-1", page.getLastAdditionalHttpHeaders().get("token"));

        // The object registered under the JavaScript name "android"; calling its methods directly
        // plays the page's part.
        AssetsWebActivity.JsInteration bridge = (AssetsWebActivity.JsInteration) page.getJavascriptInterface("android");
        // The title sets the title bar text; the left and right flags are passed along with it.
        bridge.setHeaderData("{\"title\":\"提币\",\"left\":true,\"right\":false}");
        shown(web, t -> t.contains("提币"));
        assertEquals("提币", ((TextView) web.findViewById(R.id.tv_title_name)).getText().toString());
        // "myRedPacket" opens the red packet screen, and "close" finishes the web screen.
        bridge.jumpNativePage("myRedPacket");
        assertEquals(MyRedBagActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        bridge.jumpNativePage("close");
        assertTrue(web.isFinishing());
    }

    @Test
    public void accountOverviewShowsItsRowsAndARowOpensItsWithdrawal() throws Exception {
        BaseUtils.jumpNative(app, 3, "quarefen://app/myaccount", "");
        MyAccountActivity account = screens.start(MyAccountActivity.class, shadowOf(app).getNextStartedActivity());
        assertTrue(shown(account, t -> t.contains("QTUM")).containsAll(Arrays.asList("账户总览", "BitMEX", "USDT", "4321.2", "QTUM")));

        ((RecyclerView) account.findViewById(R.id.rv_coin)).getChildAt(1).findViewById(R.id.tv_withdrawal).performClick();
        // The second row's withdraw button opens the withdrawal screen for that row.
        WithdrawActivity withdraw = next(account, WithdrawActivity.class);
        List<String> texts = shown(withdraw, t -> true);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("USDT糖果提现", "4321.2 USDT", "≈444.23 CNY")));
        // With no address filled in, the withdraw button only shows the address toast.
        withdraw.findViewById(R.id.tv_to_withdraw).performClick();
        assertEquals("请填写提币地址", ShadowToast.getTextOfLatestToast());
    }

    /** A finger on the list pulls it up past its end; returns the query of the next request to {@code path}. */
    private String nextPage(View list, String path) throws InterruptedException {
        // Counts the requests seen before the drag; the first new one is the next page.
        int asked = screens.backend.requests(path).size();
        // The refresh layout settles after its first load before it takes a new pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] at = new int[2];
        // Uses window coordinates because the events go to the root view, which routes them to the
        // list by position.
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + list.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at the list's middle, a 50 px move to start the drag, a long move 2000 px up, then
        // up: a pull past the list's end. All events share one timestamp.
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, y - 50},
                {MotionEvent.ACTION_MOVE, y - 2000}, {MotionEvent.ACTION_UP, y - 2000}}) {
            list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, (int) step[0], x, step[1], 0));
        }
        // Waits up to 100 steps for a request beyond the ones counted.
        for (int i = 0; i < 100 && screens.backend.requests(path).size() == asked; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Null when no new request came; otherwise the query of the first request after the drag.
        return screens.backend.requests(path).size() > asked ? screens.backend.requests(path).get(asked).query : null;
    }
}
