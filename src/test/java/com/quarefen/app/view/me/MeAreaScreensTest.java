/*
 * Starts each screen of the mine area with documents served by the shared ScreenRule and checks
 * the texts the screen draws from them. ScreenRule.waitFor waits until the named texts appear and
 * returns every text collected from the screen, and the assertions check the returned list. Some
 * tests then act on a drawn row and check the next started activity: opening a good, opening the
 * user's live room, and confirming an order with two real taps that must produce exactly one deal
 * request.
 */
package com.quarefen.app.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.live.activity.CreateLivesActivity;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.quick.MainQuickFragmentTest;
import com.quarefen.app.view.redbag.SelectCoverActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The mine tab's grid and ads, the level center, the points shop with its records, and the red-packet cover picker: each list draws the served rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MeAreaScreensTest {

    @Rule
    public final ScreenRule screens = new ScreenRule();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Same map object as the rule's, so documents put here are served to the screens the rule
     * starts; it is initialised after screens because fields initialise in order.
     */
    private final Map<String, String> docs = screens.docs;

    @Test
    public void mineTabShowsGoldenEntriesAndPointsAds() throws Exception {
        docs.put("/noah/v3/golden/positions?catalogue_id=83", "{\"status_code\":0,\"data\":{\"list\":[{\"id\":1,\"title\":\"我的收藏\",\"point\":0},"
                + "{\"id\":2,\"title\":\"我的关注\",\"point\":1}]}}");
        docs.put("/noah/v3/carousels?position=app_me_integral", "{\"status_code\":0,\"data\":[{\"id\":11,\"name\":\"积分签到\"}]}");
        docs.put("/noah/v3/carousels?position=app_me_integral_new", "{\"status_code\":0,\"data\":[{\"id\":12,\"name\":\"积分商城\"},{\"id\":13,\"name\":\"邀请好友\"}]}");
        // Set before start so the main screen opens with the terms already agreed.
        SharedPreferencesUtil.getInstance(app).putBoolean("terms_agreement", true);
        // Item 4 opens the main screen on the mine tab.
        List<String> texts = ScreenRule.waitFor(screens.start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("item", 4)), "我的收藏", "我的关注", "积分商城", "邀请好友");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("我的收藏", "我的关注", "积分商城", "邀请好友")));
    }

    @Test
    public void levelCenterShowsThePermissionGrid() throws Exception {
        docs.put("/cmi-api/v1/user/level_permission/info", "{\"status_code\":0,\"data\":{\"level\":3,\"permission\":["
                + "{\"title\":\"专属勋章\",\"is_provided\":true},{\"title\":\"发布直播\",\"is_provided\":false}],\"upgrade_desc\":[]}}");
        // The served level 3 is shown as "LV3权益".
        List<String> texts = ScreenRule.waitFor(screens.start(MyLevelCenterActivity.class, new Intent(app, MyLevelCenterActivity.class)), "LV3权益", "专属勋章", "发布直播");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("LV3权益", "专属勋章", "发布直播")));
    }

    @Test
    public void exchangeCenterShowsGiftsAndBottomAds() throws Exception {
        docs.put("/cmi-api/v1/goods/list_sort", "{\"status_code\":0,\"data\":{\"list\":[{\"id\":21,\"name\":\"金色定制T恤\",\"price\":300},"
                + "{\"id\":22,\"name\":\"硬件钱包\",\"price\":5000}]}}");
        docs.put("/noah/v3/carousels?position=app_me_exchange_index", "{\"status_code\":0,\"data\":[{\"id\":31,\"name\":\"幸运抽奖\",\"button_text\":\"去抽奖\"},"
                + "{\"id\":32,\"name\":\"邀请有礼\",\"button_text\":\"去邀请\"}]}");
        UserUtils.saveToken(app, "tok-1");
        // A total of 800 makes the 300-point gift affordable and the 5000-point gift not, which
        // gives the two price backgrounds checked below.
        Intent intent = new Intent(app, ExchangeCenterActivity.class).putExtra("total", 800);
        ExchangeCenterActivity center = screens.start(ExchangeCenterActivity.class, intent);
        // Prices are drawn as the price followed by 积分, and each ad's button_text is followed by "
        // >".
        List<String> texts = ScreenRule.waitFor(center, "硬件钱包", "金色定制T恤", "300积分", "硬件钱包", "5000积分", "去抽奖 >", "去邀请 >");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("金色定制T恤", "300积分", "硬件钱包", "5000积分", "去抽奖 >", "去邀请 >")));
        // The price tags read on both backgrounds: affordable (the theme tone) and not.
        ScreenRule.assertReadable(center, "300积分");
        ScreenRule.assertReadable(center, "5000积分");
    }

    @Test
    public void exchangeCenterLiveTaskOpensTheUsersOpenedRoom() throws Exception {
        // Type 22 is the live task whose button looks up the user's room.
        docs.put("/noah/v1/task/list", "{\"status_code\":0,\"data\":{\"total_coin\":50,\"list\":[{\"name\":\"开启直播\",\"once_gcoin\":50,"
                + "\"img\":\"\",\"complelted_times\":0,\"daily_max\":1,\"complelted\":false,\"type\":22}]}}");
        docs.put("/cmi-api/v1/live/room", "{\"status_code\":0,\"data\":{\"id\":77,\"state\":2}}");
        UserUtils.saveToken(app, "tok-1");
        ExchangeCenterActivity center = screens.start(ExchangeCenterActivity.class, new Intent(app, ExchangeCenterActivity.class));
        ScreenRule.waitFor(center, "开启直播");
        Intent room = null;
        // Each round runs the shared loop helper, taps the first row's button and checks for a
        // started activity, giving the room request up to 300 attempts to complete.
        for (int i = 0; i < 300 && room == null; i++) { // tapped until the room's answer has arrived
            MyRedBagActivityTest.loop();
            ((RecyclerView) center.findViewById(R.id.rv_data)).getChildAt(0).findViewById(R.id.my_risk_article_btn).performClick();
            room = shadowOf(center).getNextStartedActivity();
        }
        assertEquals(CreateLivesActivity.class.getName(), room.getComponent().getClassName());
        // The room id 77 from the served document is passed on as livesId.
        assertEquals(77, room.getIntExtra("livesId", 0));
    }

    @Test
    public void shopShowsTheCategoryGoods() throws Exception {
        docs.put("/cmi-api/v2/goods/category_list", "{\"status_code\":0,\"data\":{\"list\":[{\"id\":1,\"name\":\"实物\"},{\"id\":2,\"name\":\"服务\"}]}}");
        // The goods request asks for page 1, 20 rows and the first served category (id 1). Only
        // the first good carries a count: is_limit_num 1 with num 8 is drawn as "剩8个".
        docs.put("/cmi-api/v2/goods/list?page=1&limit=20&category=1", "{\"status_code\":0,\"data\":{\"list\":["
                + "{\"id\":21,\"name\":\"金色定制T恤\",\"price\":300,\"is_limit_num\":1,\"num\":8},{\"id\":22,\"name\":\"硬件钱包\",\"price\":5000,\"is_limit_num\":2}]}}");
        docs.put("/noah/v3/carousels?position=app_me_moneychanger", "{\"status_code\":0,\"data\":[{\"id\":41,\"name\":\"新品上架\"}]}");
        ShoppingHomeActivity shop = screens.start(ShoppingHomeActivity.class, new Intent(app, ShoppingHomeActivity.class));
        List<String> texts = ScreenRule.waitFor(shop, "实物", "服务", "金色定制T恤", "剩8个", "300积分", "硬件钱包", "5000积分");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("实物", "服务", "金色定制T恤", "剩8个", "300积分", "硬件钱包", "5000积分")));
        // A tap on a good's name opens the good.
        ArrayList<View> name = new ArrayList<>();
        // Collects every view whose text matches the name; the first match is the list row's name
        // view.
        shop.getWindow().getDecorView().findViewsWithText(name, "硬件钱包", View.FIND_VIEWS_WITH_TEXT);
        MainQuickFragmentTest.tap(name.get(0));
        // The opened good's id is passed as the id extra.
        assertEquals(22, shadowOf(shop).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void aDoubleTapOnConfirmPlacesTheOrderOnce() throws Exception {
        // Create answers with an order code and deal answers with 71, the id the result screen
        // receives.
        docs.put("/cmi-api/v1/good/22", "{\"status_code\":0,\"data\":{\"id\":22,\"name\":\"硬件钱包\",\"price\":5000,\"is_limit_num\":2}}");
        docs.put("/cmi-api/v1/good/order/create", "{\"status_code\":0,\"data\":{\"code\":\"EX22\",\"consumed\":5000}}");
        docs.put("/cmi-api/v1/good/order/deal", "{\"status_code\":0,\"data\":71}");
        UserUtils.saveToken(app, "tok-1");
        Activity good = screens.start(ExchangeGoodsDetailActivity.class, new Intent(app, ExchangeGoodsDetailActivity.class).putExtra("id", 22));
        ScreenRule.waitFor(good, "硬件钱包");
        good.findViewById(R.id.iv_exchange_btn).performClick();
        Dialog confirm = null;
        // Polls until the exchange button's confirm dialog exists.
        for (int i = 0; i < 300 && confirm == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            confirm = ShadowDialog.getLatestDialog();
        }
        // Two quick taps on confirm, as a user does while the order is on its way.
        View submit = confirm.findViewById(R.id.tv_submit);
        // Real touch events are used rather than performClick, so the view's own touch handling
        // sees both taps.
        for (int tap = 0; tap < 2; tap++) {
            long time = SystemClock.uptimeMillis();
            submit.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, 1, 0));
            // Down and up 50 ms apart at one point count as a tap.
            submit.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1, 1, 0));
            // Runs what the first tap posted before the second tap arrives, as happens while the
            // order is in flight.
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent done = null;
        for (int i = 0; i < 300 && done == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            done = shadowOf(good).getNextStartedActivity();
        }
        assertEquals(71, done.getIntExtra("id", 0));
        // Two taps must still produce only one deal request.
        assertEquals(1, screens.backend.requests("/cmi-api/v1/good/order/deal").size());
    }

    @Test
    public void recordsShowExchangesThenPrizes() throws Exception {
        // A type-1 record with consumed 300 is drawn as "-300"; a type-2 record is drawn as 赠予.
        docs.put("/cmi-api/v1/good/order/list", "{\"status_code\":0,\"data\":{\"list\":[{\"id\":51,\"type\":1,\"consumed\":300,\"good\":{\"name\":\"金色定制T恤\"}},"
                + "{\"id\":52,\"type\":2,\"good\":{\"name\":\"会员月卡\"}}]}}");
        // Prize type 2 is labelled 商品 and type 3 is labelled 积分.
        docs.put("/cmi-api/v1/draw_prize/my_result_list", "{\"status_code\":0,\"data\":{\"list\":[{\"id\":61,\"prize_name\":\"幸运奖品\",\"prize_type\":2},"
                + "{\"id\":62,\"prize_name\":\"积分红包\",\"prize_type\":3}]}}");
        UserUtils.saveToken(app, "tok-1");
        Activity records = screens.start(RecordListActivity.class, new Intent(app, RecordListActivity.class).putExtra("type", 1));
        List<String> texts = ScreenRule.waitFor(records, "金色定制T恤", "-300", "会员月卡", "赠予");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("金色定制T恤", "-300", "会员月卡", "赠予")));
        ((ViewPager) records.findViewById(R.id.vp_pager)).setCurrentItem(1);
        texts = ScreenRule.waitFor(records, "幸运奖品", "商品", "积分红包", "积分");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("幸运奖品", "商品", "积分红包", "积分")));
    }

    @Test
    public void recordDetailShowsTheOrder() throws Exception {
        // num 2 is drawn as "X2", and the code follows the 订单编号： label.
        docs.put("/cmi-api/v1/good/order/detail?id=51", "{\"status_code\":0,\"data\":{\"id\":51,\"num\":2,\"code\":\"EX20251206001\","
                + "\"conversion_at\":1765000000,\"good\":{\"name\":\"金色定制T恤\"}}}");
        Intent intent = new Intent(app, ExchangeRecordDetailActivity.class).putExtra("id", 51);
        List<String> texts = ScreenRule.waitFor(screens.start(ExchangeRecordDetailActivity.class, intent), "金色定制T恤", "X2", "订单编号：EX20251206001");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("金色定制T恤", "X2", "订单编号：EX20251206001")));
    }

    @Test
    public void coverPickerShowsTheServedCovers() throws Exception {
        docs.put("/cmi-api/v1/red_packet_covers", "{\"status_code\":0,\"data\":[{\"id\":1,\"name\":\"新春红包\"},{\"id\":2,\"name\":\"金色经典\"}]}");
        // The data extra is a JSON string holding the packet's content and an id.
        Intent intent = new Intent(app, SelectCoverActivity.class).putExtra("data", "{\"content\":\"恭喜发财\",\"id\":2}");
        List<String> texts = ScreenRule.waitFor(screens.start(SelectCoverActivity.class, intent), "新春红包", "金色经典");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("新春红包", "金色经典")));
    }
}
