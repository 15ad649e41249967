/*
 * Robolectric tests that drive the market tab's watchlist and quotes pages, the coin page opened
 * with a "slugs" extra, and the concept-plates screen against a local HTTP backend. Each test
 * fills `docs` with JSON bodies keyed by request path, starts `TestBackend` on that map, and
 * stores settings through `SharedPreferencesUtil` before building an activity. It then waits for
 * texts with `ScreenRule.waitFor` or polls the backend's recorded requests with `await`. Every
 * test sets the `backend` and `screen` fields, and `tearDown` closes both. `holdReplies` swaps the
 * backend's `MockWebServer` dispatcher so that its answers wait until a latch is released.
 */
package com.quarefen.app.view.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.me.MyRedBagActivityTest;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.quotes.activity.NotionModuleActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import backend.BackendStandIn;

/**
 * The watchlist's suggestions when nothing is followed, and a coin's page as the coin links open it
 * ("slugs"): its 报价 and 简况 tabs, and the concept plates (概念板块), each on served documents. The screen is tall: the watchlist
 * stacks its panels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class MarketScreensTest {

    /**
     * One plate object for the plate list, with the name as its single `%s`; `String.format(PLATE,
     * "DeFi")` gives a plate named DeFi with every other field fixed.
     */
    private static final String PLATE = "{\"key\":\"k\",\"name\":\"%s\",\"change\":\"0.03\",\"capital_flow\":\"1亿\",\"flow_type\":1}";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Request path to response body, handed to `TestBackend.start`; JUnit 4 makes a new instance
     * for each test, so entries never carry over from one test to the next.
     */
    private final Map<String, String> docs = new HashMap<>();
    private TestBackend backend;
    /**
     * Holds whichever activity the test built last; `tearDown` closes only that one.
     */
    private ActivityController<? extends Activity> screen;

    @After
    public void tearDown() throws Exception {
        // Closing the screen stops its lists' polling timers.
        screen.pause().stop().destroy();
        // The backend stops only after the screen has been destroyed.
        backend.stop();
    }

    /**
     * The follows document is an empty list, so the watchlist shows suggestions; six random pairs
     * C1 to C6 carry ids 1 to 6.
     */
    @Test
    public void emptyWatchlistSuggestsPairsAndFollowsTheChosenOnes() throws Exception {
        docs.put("/cmi-api/v1/user/exchange-pair/follows", "{\"status_code\":0,\"data\":[]}");
        StringBuilder random = new StringBuilder("{\"status_code\":0,\"data\":[");
        // Puts a comma before every entry but the first; for id 2 it appends
        // `,{"id":2,"base_symbol":"C2","quote_symbol":"USDT","exchange_name":"币安"}`.
        for (int id = 1; id <= 6; id++) {
            random.append(id > 1 ? "," : "").append("{\"id\":").append(id).append(",\"base_symbol\":\"C").append(id)
                    .append("\",\"quote_symbol\":\"USDT\",\"exchange_name\":\"币安\"}");
        }
        docs.put("/new-market/v1/exchange_pairs/random", random.append("]}").toString());
        docs.put("/cmi-api/v1/user/exchange-pair/batchFollow", "{\"status_code\":0,\"data\":null}");
        // Started before the settings are written and the activity is built, so the screen's first
        // requests already reach it.
        backend = TestBackend.start(app, docs);
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        // A stored token makes the user count as logged in, which the follow requests need.
        settings.putString("token", "t0k3n");
        settings.putBoolean("terms_agreement", true);
        // The stored tab list holds only the market tab.
        settings.putString("tab", "[{\"name\":\"行情\",\"type\":\"market\",\"isShow\":1,\"selected_icon\":\"https://oss.example/app/tab/m_on.png\","
                + "\"unselect_icon\":\"https://oss.example/app/tab/m.png\"}]");
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = (MainActivity) screen.get();
        // 排行榜 is shown on the market tab, so seeing it means that tab has been built.
        ScreenRule.waitFor(main, "排行榜");
        ((ViewPager) main.findViewById(R.id.vp_market)).setCurrentItem(0);
        // The user picks the first and the third suggestion.
        List<String> texts = ScreenRule.waitFor(main, "C1", "/USDT", "币安", "C3");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("C1", "/USDT", "币安", "C3")));
        RecyclerView suggestions = main.findViewById(R.id.rv_random);
        // Children 0 and 2 are the first and third suggestions, with pair ids 1 and 3.
        suggestions.getChildAt(0).performClick();
        suggestions.getChildAt(2).performClick();
        main.findViewById(R.id.text_rec_add_market).performClick();
        // The body is form-encoded, with `pair_ids[]` escaped to `pair_ids%5B%5D`, and lists ids 1
        // then 3 as they were picked.
        assertEquals("pair_ids%5B%5D=1&pair_ids%5B%5D=3", await("/cmi-api/v1/user/exchange-pair/batchFollow", 1).get(0).body);
        // On success the watchlist is asked for again.
        assertEquals(2, await("/cmi-api/v1/user/exchange-pair/follows", 2).size());
    }

    /** Fewer than five suggestions all show; a sixth comes with 换一批 (it fell between two pages). */
    @Test
    public void watchlistSuggestionsShowEveryServedPair() throws Exception {
        // Three pairs fall below the page size, so all three must show at once.
        MainActivity main = openWatchlist(3);
        List<String> texts = ScreenRule.waitFor(main, "C1", "C2", "C3");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("C1", "C2", "C3")));
        // `openWatchlist` replaces both fields, and `tearDown` closes only the second set, so the
        // first screen and backend are closed here.
        screen.pause().stop().destroy();
        backend.stop();

        main = openWatchlist(6);
        ScreenRule.waitFor(main, "C5");
        // `text_change` is the 换一批 control; C6 shows only after this click.
        main.findViewById(R.id.text_change).performClick();
        texts = ScreenRule.waitFor(main, "C6");
        assertTrue(texts.toString(), texts.contains("C6"));
    }

    /** On a first run no plate layout is stored yet; the quotes page's answer then builds no rows. */
    @Test
    public void quotesPageWithoutStoredPlatesTakesTheHomeData() throws Exception {
        docs.put("/new-market/v1/app/dashboard/currencies/price_by_slugs", "{\"status_code\":0,\"data\":{\"data\":[]}}");
        // An empty data object, and no "plates" setting is stored, so there is nothing to build
        // rows from.
        docs.put("/new-market/v1/app/dashboard/new1_group", "{\"status_code\":0,\"data\":{}}");
        backend = TestBackend.start(app, docs);
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        settings.putBoolean("terms_agreement", true);
        settings.putString("tab", "[{\"name\":\"行情\",\"type\":\"market\",\"isShow\":1,\"selected_icon\":\"https://oss.example/app/tab/m_on.png\","
                + "\"unselect_icon\":\"https://oss.example/app/tab/m.png\"}]");
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = (MainActivity) screen.get();
        ScreenRule.waitFor(main, "排行榜");
        ((ViewPager) main.findViewById(R.id.vp_market)).setCurrentItem(1);
        assertEquals(1, await("/new-market/v1/app/dashboard/new1_group", 1).size());
        // 50 rounds of 100 ms on the main looper, with a short real sleep each, give the reply on
        // the network thread time to be posted and handled.
        for (int i = 0; i < 50; i++) { // the answer comes on the network's thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Passes only if the pager is still shown after the empty answer has been handled.
        assertTrue(main.findViewById(R.id.vp_market).isShown());
    }

    /** The fear-and-greed row shows the served day, week and month values under yesterday, week and month. */
    @Test
    public void quotesPageFearAndGreedRowShowsItsPastValues() throws Exception {
        docs.put("/new-market/v1/app/dashboard/currencies/price_by_slugs", "{\"status_code\":0,\"data\":{\"data\":[]}}");
        docs.put("/new-market/v1/app/dashboard/new1_group", "{\"status_code\":0,\"data\":{\"fgi\":["
                + "{\"slug\":\"fgi\",\"value\":72,\"recommend\":\"贪婪\",\"day_value\":\"65\",\"week_value\":\"58\",\"month_value\":\"40\"}]}}");
        backend = TestBackend.start(app, docs);
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        settings.putBoolean("terms_agreement", true);
        settings.putString("tab", "[{\"name\":\"行情\",\"type\":\"market\",\"isShow\":1,\"selected_icon\":\"https://oss.example/app/tab/m_on.png\","
                + "\"unselect_icon\":\"https://oss.example/app/tab/m.png\"}]");
        // Stores a layout with a single fgi plate keyed "fgi", so the quotes page builds one row
        // for the served fgi entry.
        settings.putString("plates", "[{\"en_name\":\"fgi\",\"cn_name\":\"恐慌贪婪指数\",\"setting\":{\"data\":[{\"name\":\"恐慌贪婪\",\"key\":\"fgi\"}]}}]");
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = (MainActivity) screen.get();
        // Waits for the plate's cn_name and the served recommend text before the three past values
        // are read.
        ScreenRule.waitFor(main, "恐慌贪婪指数", "贪婪");
        assertEquals("65", ((TextView) main.findViewById(R.id.tv_yesterday_data)).getText().toString());
        assertEquals("58", ((TextView) main.findViewById(R.id.tv_week_data)).getText().toString());
        assertEquals("40", ((TextView) main.findViewById(R.id.tv_month_data)).getText().toString());
    }

    @Test
    public void coinQuoteTabListsTheExchangesPrices() throws Exception {
        docs.put("/new-market/v1/app/search/pairs_ad", "{\"status_code\":0,\"data\":["
                + "{\"exchange_name\":\"Binance\",\"close_cny_format\":{\"data\":\"30.6\",\"unit\":\"万\"},\"ad_url\":\"https://www.example.com/b\"},"
                + "{\"exchange_name\":\"OKX\",\"close_cny_format\":{\"data\":\"30.4\",\"unit\":\"万\"},\"ad_url\":\"https://www.example.com/o\"}]}");
        backend = TestBackend.start(app, docs);
        // The "slugs" extra names the coin, and its value reaches the price request as its query.
        screen = Robolectric.buildActivity(CoinDetailsActivity.class, new Intent(app, CoinDetailsActivity.class).putExtra("slugs", "bitcoin")).setup();
        Activity coin = screen.get();
        // Each price shows as ￥ plus data plus unit; for example 30.6 and 万 give ￥30.6万.
        List<String> texts = ScreenRule.waitFor(coin, "报价", "Binance", "￥30.6万", "OKX", "￥30.4万");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("报价", "Binance", "￥30.6万", "OKX", "￥30.4万")));
        assertEquals("slug=bitcoin", backend.requests("/new-market/v1/app/search/pairs_ad").get(0).query);
    }

    @Test
    public void coinProfileTabShowsTheServedCoin() throws Exception {
        docs.put("/new-market/v1/info/currencies/by_slug/bitcoin", "{\"status_code\":0,\"data\":{\"count\":1,\"data\":{\"slug\":\"bitcoin\","
                + "\"symbol\":\"BTC\",\"name_cn\":\"比特币\",\"name_en\":\"Bitcoin\",\"price_cny_format\":{\"data\":\"30.5\",\"unit\":\"万\"},"
                + "\"price_usd_format\":{\"data\":\"43,000\",\"unit\":\"\"},\"market_cap_cny_format\":{\"data\":\"5.9\",\"unit\":\"万亿\"},"
                + "\"vol_24h_cny_format\":{\"data\":\"1.2\",\"unit\":\"千亿\"},\"supply_format\":{\"data\":\"1950\",\"unit\":\"万\"},"
                + "\"max_supply_format\":{\"data\":\"0\",\"unit\":\"\"},\"description\":\"<p>第一种去中心化的数字货币</p>\","
                + "\"website_url\":[\"https://bitcoin.org\"],\"website_url_name\":[\"官网\"],\"browser_url\":[],\"white_paper_url\":[]}}}");
        backend = TestBackend.start(app, docs);
        // On a phone the pages are laid out before the coin arrives (the profile page takes it from the
        // bus then); here the stand-in answers within the start-up, so its replies wait until then.
        CountDownLatch shown = holdReplies(backend);
        screen = Robolectric.buildActivity(CoinDetailsActivity.class, new Intent(app, CoinDetailsActivity.class).putExtra("slugs", "bitcoin")).setup();
        Activity coin = screen.get();
        // Lays the pages out while every reply is still held; `countDown` then lets the held reply
        // and all later ones through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        shown.countDown();
        ((ViewPager) coin.findViewById(R.id.main_vp_container)).setCurrentItem(2);
        // A max supply of "0" shows as a dash on this page.
        List<String> texts = ScreenRule.waitFor(coin, "——", "简况", "Bitcoin", "BTC", "比特币", "1950万");
        // "1950万" is the supply's data plus its unit.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("——", "简况", "Bitcoin", "BTC", "比特币", "1950万")));
        // Checked as a substring of all joined texts, so text shown around the description does
        // not matter.
        assertTrue(texts.toString(), texts.toString().contains("第一种去中心化的数字货币"));
    }

    /** 概念板块, opened on its own (no pager tells its list it is shown), lists the served plates. */
    @Test
    public void conceptPlatesScreenListsTheServedPlates() throws Exception {
        // The key includes the query of the first page; the page-2 query has no entry.
        docs.put("/v6/plate/list?limit=50&page=1&cover=0&currency=CNY", "[" + String.format(PLATE, "DeFi") + "," + String.format(PLATE, "Layer2") + "]");
        backend = TestBackend.start(app, docs);
        screen = Robolectric.buildActivity(NotionModuleActivity.class).setup();
        List<String> texts = ScreenRule.waitFor(screen.get(), "DeFi", "Layer2");
        // 概念板块 is the screen's title; it is checked along with the two served names.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("概念板块", "DeFi", "Layer2")));
    }

    /** A load-more of the plates that fails is asked for again by the next pull, not skipped. */
    @Test
    public void conceptPlatesAskAgainForAPageThatFailed() throws Exception {
        docs.put("/v6/plate/list?limit=50&page=1&cover=0&currency=CNY", "[" + String.format(PLATE, "DeFi") + "," + String.format(PLATE, "Layer2") + "]");
        backend = TestBackend.start(app, docs);
        screen = Robolectric.buildActivity(NotionModuleActivity.class).setup();
        ScreenRule.waitFor(screen.get(), "DeFi", "Layer2");
        // The plate list lives in the fragment placed in `fl_notion_module`, and its
        // `refreshLayout` is found inside that fragment's view.
        View plates = ((FragmentActivity) screen.get()).getSupportFragmentManager().findFragmentById(R.id.fl_notion_module).getView();
        // Page 2 is not served, so the first pull fails.
        MyRedBagActivityTest.pullUp(plates.findViewById(R.id.refreshLayout));
        // Waits for the failed page-2 request before pulling again.
        await("/v6/plate/list", 2);
        // Lets the screen handle the failure before the second pull starts.
        MyRedBagActivityTest.loop();
        MyRedBagActivityTest.pullUp(plates.findViewById(R.id.refreshLayout));
        List<BackendStandIn.Recorded> asked = await("/v6/plate/list", 3);
        // The third request still asks for page 2, not page 3, so the failed page was not counted
        // as loaded.
        assertEquals("limit=50&page=2&cover=0&currency=CNY", asked.get(2).query);
    }

    /** Opens the market tab's watchlist, logged in and following nothing, with {@code count} suggestions C1, C2, ... */
    private MainActivity openWatchlist(int count) throws Exception {
        // The setup matches the first test but leaves out the batchFollow document.
        docs.put("/cmi-api/v1/user/exchange-pair/follows", "{\"status_code\":0,\"data\":[]}");
        StringBuilder random = new StringBuilder("{\"status_code\":0,\"data\":[");
        for (int id = 1; id <= count; id++) {
            random.append(id > 1 ? "," : "").append("{\"id\":").append(id).append(",\"base_symbol\":\"C").append(id)
                    .append("\",\"quote_symbol\":\"USDT\",\"exchange_name\":\"币安\"}");
        }
        docs.put("/new-market/v1/exchange_pairs/random", random.append("]}").toString());
        backend = TestBackend.start(app, docs);
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        settings.putString("token", "t0k3n");
        settings.putBoolean("terms_agreement", true);
        settings.putString("tab", "[{\"name\":\"行情\",\"type\":\"market\",\"isShow\":1,\"selected_icon\":\"https://oss.example/app/tab/m_on.png\","
                + "\"unselect_icon\":\"https://oss.example/app/tab/m.png\"}]");
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = (MainActivity) screen.get();
        ScreenRule.waitFor(main, "排行榜");
        ((ViewPager) main.findViewById(R.id.vp_market)).setCurrentItem(0);
        return main;
    }

    /** Lets the screen run until the stand-in has received {@code count} requests for {@code path}. */
    private List<BackendStandIn.Recorded> await(String path, int count) throws InterruptedException {
        // Up to 100 rounds, each running 100 ms of main-looper time and sleeping 10 ms for real;
        // it stops early once `count` requests are recorded.
        for (int i = 0; i < 100 && backend.requests(path).size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Returns the recorded list even when the rounds ran out short of `count`, leaving the
        // check to the caller.
        return backend.requests(path);
    }

    /** Holds the stand-in's answers until the latch is counted down. */
    private static CountDownLatch holdReplies(TestBackend backend) throws ReflectiveOperationException {
        // Reads the `MockWebServer` out of the `BackendStandIn` held in `backend.server` through
        // its private `server` field.
        Field field = BackendStandIn.class.getDeclaredField("server");
        field.setAccessible(true);
        MockWebServer server = (MockWebServer) field.get(backend.server);
        // Keeps the current dispatcher, so the wrapper still gives the same answers once it is
        // released.
        final Dispatcher answer = server.getDispatcher();
        final CountDownLatch latch = new CountDownLatch(1);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Blocks each request on the server's own thread; one `countDown` on this count-1
                // latch releases the waiting requests and every later one.
                latch.await();
                return answer.dispatch(request);
            }
        });
        return latch;
    }
}
