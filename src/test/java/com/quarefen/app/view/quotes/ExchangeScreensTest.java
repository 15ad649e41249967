/*
 * Exercises the exchange page (NewExchangeDetailActivity) with its 主页, 现货, 资讯 and 公告 pager pages,
 * the exchange pair ranking list (ExchangeTypeListActivity), ExchageDetailsActivity and the coin
 * page's news tab, each against a TestBackend started from the docs map. A test fills docs, starts
 * the backend, opens a screen and keeps its controller in screen, turns the pager with
 * setCurrentItem, waits for texts, and then checks the texts, the recorded request queries and the
 * positions of views. tearDown reads both screen and backend, so every test has to assign them.
 * The paging tests step the main looper through MyRedBagActivityTest's loop and pull-up helpers.
 */
package com.quarefen.app.view.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.view.me.MyRedBagActivityTest;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.quotes.activity.ExchageDetailsActivity;
import com.quarefen.app.view.quotes.activity.ExchangeTypeListActivity;
import com.quarefen.app.view.quotes.activity.NewExchangeDetailActivity;
import com.quarefen.app.view.quotes.fragment.ExchangeNewsFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An exchange's page as the router and the ranking rows open it (its 主页, 现货, 资讯 and 公告 pages)
 * and the ranked pair list its main page opens, each on served documents; and the news page
 * on a coin's page. The screen is tall: the
 * main page stacks its lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class ExchangeScreensTest {

    /**
     * Seconds since the epoch, taken when the class loads. ARTICLES dates its first item NOW -
     * 3600, one hour earlier, which the news list is expected to show as "1小时前".
     */
    private static final long NOW = System.currentTimeMillis() / 1000;
    /**
     * Two pairs. change_24h 0.153 is expected as "+15.30%" and -0.021 as "-2.10%". The CNY 24h
     * volume {68, 亿} is expected as "68亿".
     */
    private static final String PAIRS = "{\"status_code\":0,\"data\":{\"data\":["
            + "{\"id\":3,\"slug\":\"binance_sol_usdt\",\"base_symbol\":\"SOL\",\"quote_symbol\":\"USDT\",\"exchange_name\":\"币安\",\"change_24h\":0.153,"
            + "\"price_format\":{\"data\":\"146\",\"unit\":\"\"},\"price_cny_format\":{\"data\":\"1050\",\"unit\":\"\"},\"price_usd_format\":{\"data\":\"146\",\"unit\":\"\"},"
            + "\"base_24h_vol_format\":{\"data\":\"3.2\",\"unit\":\"万\"},\"vol_24h_cny_format\":{\"data\":\"68\",\"unit\":\"亿\"}},"
            + "{\"id\":4,\"slug\":\"binance_bnb_usdt\",\"base_symbol\":\"BNB\",\"quote_symbol\":\"USDT\",\"exchange_name\":\"币安\",\"change_24h\":-0.021,"
            + "\"price_format\":{\"data\":\"305\",\"unit\":\"\"},\"price_cny_format\":{\"data\":\"2200\",\"unit\":\"\"},\"price_usd_format\":{\"data\":\"305\",\"unit\":\"\"},"
            + "\"base_24h_vol_format\":{\"data\":\"1.1\",\"unit\":\"万\"},\"vol_24h_cny_format\":{\"data\":\"21\",\"unit\":\"亿\"}}]}}";
    /**
     * A String.format template with the id as %d and the base symbol as %s, all other figures
     * fixed, used to build many distinct rows; String.format(PAIR, 26, "C26") yields a pair with
     * id 26 and base symbol C26.
     */
    private static final String PAIR = "{\"id\":%d,\"slug\":\"binance_pair\",\"base_symbol\":\"%s\",\"quote_symbol\":\"USDT\",\"exchange_name\":\"币安\",\"change_24h\":0.01,"
            + "\"price_format\":{\"data\":\"1\",\"unit\":\"\"},\"price_cny_format\":{\"data\":\"7\",\"unit\":\"\"},\"price_usd_format\":{\"data\":\"1\",\"unit\":\"\"},"
            + "\"base_24h_vol_format\":{\"data\":\"1\",\"unit\":\"万\"},\"vol_24h_cny_format\":{\"data\":\"1\",\"unit\":\"亿\"}}";
    /**
     * next_id 0 in this document is the cursor that the paging test treats as "no further page".
     */
    private static final String ARTICLES = "{\"status_code\":0,\"data\":{\"next_id\":0,\"list\":["
            + "{\"type\":1,\"extra\":{\"topic_type\":1,\"short_title\":\"币安第三季度储备证明公布\",\"published_at\":" + (NOW - 3600) + ",\"author\":{\"nickname\":\"链闻编辑\"}}},"
            + "{\"type\":1,\"extra\":{\"topic_type\":1,\"short_title\":\"币安推出新理财产品\",\"published_at\":" + (NOW - 7200) + ",\"author\":{\"nickname\":\"币圈日报\"}}}]}}";

    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, String> docs = new HashMap<>();
    private TestBackend backend;
    /**
     * Controller of the activity the current test opened; tearDown closes it through this field.
     */
    private ActivityController<? extends Activity> screen;

    /**
     * The isDestroyed check lets the tests that destroy the screen themselves, those closing it
     * while a request is out, skip a second destroy here.
     */
    @After
    public void tearDown() throws Exception {
        // Closing the screen stops its lists' polling timers.
        if (!screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
        backend.stop();
    }

    @Test
    public void exchangeMainPageShowsTheExchangeItsTopPairsAndNotices() throws Exception {
        // rank_no 1 is expected as "第1名" and the 24h volume {1089, 亿} as "¥1089亿".
        docs.put("/new-market/v1/info/exchanges/by_code/binance", "{\"status_code\":0,\"data\":{\"count\":1,\"data\":{\"exchange_name\":\"币安\","
                + "\"pairs_count\":1520,\"rank_no\":1,\"score\":925,\"vol_24h_cny_format\":{\"data\":\"1089\",\"unit\":\"亿\"}}}}");
        docs.put("/new-market/v1/exchange_pairs/headers", "{\"status_code\":0,\"data\":{\"data\":[{\"id\":1,\"slug\":\"binance_btc_usdt\","
                + "\"show_pair_symbol\":\"BTC/USDT\",\"change_24h\":0.012,\"price_format\":{\"data\":\"43000\",\"unit\":\"\"}}]}}");
        docs.put("/new-market/v1/exchange_pairs/by_exchange_code", PAIRS);
        // Keyed by the bare path, so the main page's notice request is answered whatever its
        // query. The notice tab test instead keys the exact query.
        docs.put("/cmi-api/v1/market/exchanges/announcements", "{\"status_code\":0,\"data\":["
                + "{\"title\":\"币安将上线ARB\",\"publish_time\":\"1709258400\"},{\"title\":\"币安钱包维护通知\",\"publish_time\":\"1709082000\"}]}");
        backend = TestBackend.start(app, docs);
        Activity exchange = openExchange(true);
        List<String> texts = ScreenRule.waitFor(exchange, "68亿", "币安", "1520", "第1名", "ER92", "¥1089亿", "主页", "现货", "资讯", "公告",
                "BTC/USDT", "43000", "+1.20%", "币安将上线ARB", "SOL", "/USDT", "146", "+15.30%");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("68亿", "币安", "1520", "第1名", "ER92", "¥1089亿", "主页", "现货", "资讯", "公告",
                "BTC/USDT", "43000", "+1.20%", "币安将上线ARB", "SOL", "/USDT", "146", "+15.30%")));
        // The exchange's header, then the 主页/现货/资讯/公告 strip stand above the pages, within a 891dp phone screen.
        Rect header = new Rect(), strip = new Rect(), pages = new Rect();
        // All three views must be visible on screen for their rects to be filled; a hidden one
        // ends the chain with false.
        assertTrue(exchange.findViewById(R.id.tv_exchange_num).getGlobalVisibleRect(header)
                && exchange.findViewById(R.id.magic_indicator_exchange_detail).getGlobalVisibleRect(strip)
                && exchange.findViewById(R.id.main_vp_container).getGlobalVisibleRect(pages));
        // 891 times the display density converts 891 dp to pixels. The class runs on a 4000dp-tall
        // screen, so this bound is what keeps the strip within a phone-height first screen.
        assertTrue(header + " " + strip + " " + pages, header.bottom <= strip.top && strip.bottom <= pages.top
                && strip.bottom <= 891 * exchange.getResources().getDisplayMetrics().density);
        // The title bar's share shows (the menu stacked its icons, so the bar clipped it, and it had no art).
        ImageView share = exchange.findViewById(R.id.iv_title_share);
        // A share icon with no drawable, or with no visible part, fails here.
        assertTrue(share.getDrawable() != null && share.getGlobalVisibleRect(new Rect()));
        // Its three top lists: by turnover, gainers and losers.
        String asked = backend.requests("/new-market/v1/exchange_pairs/by_exchange_code").toString();
        // Each of the three lists asks for its own order, page 1 with 5 rows; a missing list or a
        // different page size fails the contains check.
        for (String order : new String[] {"up_amount", "up_change", "down_change"}) {
            assertTrue(asked, asked.contains("code=binance&order=" + order + "&page=1&per_page=5"));
        }
    }

    @Test
    public void exchangeSpotTabListsThePairsOfEachQuote() throws Exception {
        // Two served quotes; the page is expected to put its own "全部" in front of them.
        docs.put("/new-market/v1/exchanges/quote_currency/by_exchange", "{\"status_code\":0,\"data\":{\"data\":["
                + "{\"exchange_code\":\"binance\",\"quote_id\":3,\"symbol\":\"USDT\"},{\"exchange_code\":\"binance\",\"quote_id\":1,\"symbol\":\"BTC\"}]}}");
        docs.put("/new-market/v1/exchange_pairs/by_exchange_code", PAIRS);
        backend = TestBackend.start(app, docs);
        Activity exchange = openExchange(true);
        ((ViewPager) exchange.findViewById(R.id.main_vp_container)).setCurrentItem(1);
        List<String> texts = ScreenRule.waitFor(exchange, "全部", "3.2万", "¥1050", "-2.10%");
        // "全部" leads the served quotes and lists every pair (quote_id 0).
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("全部", "USDT", "BTC", "SOL", "3.2万", "¥1050", "+15.30%", "BNB", "-2.10%")));
        // Looks through every recorded request, not just one path: "全部" must ask for quote_id=0,
        // the first page of 25.
        assertTrue(backend.server.requests().toString(), backend.server.requests().toString().contains("code=binance&quote_id=0&page=1&per_page=25"));
        // The column header stands above the pairs, not below them.
        MarketRankingTabsTest.assertHeaderAboveList(exchange, R.id.recycle_circle_data, R.id.tv_title_turnover);
    }

    @Test
    public void exchangeNewsTabListsTheServedArticles() throws Exception {
        docs.put("/cmi-api/v2/articles/exchange", ARTICLES);
        backend = TestBackend.start(app, docs);
        Activity exchange = openExchange(true);
        ((ViewPager) exchange.findViewById(R.id.main_vp_container)).setCurrentItem(2);
        List<String> texts = ScreenRule.waitFor(exchange, "币安第三季度储备证明公布", "链闻编辑  ", "1小时前", "币安推出新理财产品", "币圈日报  ");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("币安第三季度储备证明公布", "链闻编辑  ", "1小时前", "币安推出新理财产品", "币圈日报  ")));
        // The first request carries the exchange code, a limit of 20 and cursor 0 for the first
        // page.
        assertEquals("code=binance&limit=20&next_id=0", backend.requests("/cmi-api/v2/articles/exchange").get(0).query);
    }

    /** A pull starts the news list again (the first page says where the next begins); the last page (cursor 0 back) adds to it. */
    @Test
    public void exchangeNewsTabRefreshesAndPagesByTheCursorItSent() throws Exception {
        // Documents are keyed by path plus full query, so each cursor gets its own answer. Cursor
        // 0 answers with next_id 9 and the two ARTICLES items; cursor 9 answers with next_id 0 and
        // one more item.
        String query = "/cmi-api/v2/articles/exchange?code=binance&limit=20&next_id=";
        docs.put(query + "0", ARTICLES.replace("\"next_id\":0", "\"next_id\":9"));
        docs.put(query + "9", "{\"status_code\":0,\"data\":{\"next_id\":0,\"list\":["
                + "{\"type\":1,\"extra\":{\"topic_type\":1,\"short_title\":\"币安上线新币\",\"published_at\":" + (NOW - 9000) + ",\"author\":{\"nickname\":\"链闻编辑\"}}}]}}");
        backend = TestBackend.start(app, docs);
        Activity exchange = openExchange(true);
        ((ViewPager) exchange.findViewById(R.id.main_vp_container)).setCurrentItem(2);
        ScreenRule.waitFor(exchange, "币安推出新理财产品");
        // Keeps the view of the last ExchangeNewsFragment in the support manager. It stays null if
        // there is none, and the findViewById call below then fails.
        View page = null;
        for (Fragment fragment : ((FragmentActivity) exchange).getSupportFragmentManager().getFragments()) {
            page = fragment instanceof ExchangeNewsFragment ? fragment.getView() : page;
        }
        RecyclerView list = page.findViewById(R.id.recycle_circle_data);
        SmartRefreshLayout refresh = page.findViewById(R.id.refresh_circle);
        // Lets the first load's refresh finish, so the autoRefresh below starts its own request.
        for (int i = 0; i < 100 && refresh.isRefreshing(); i++) {
            MyRedBagActivityTest.loop();
        }
        refresh.autoRefresh();
        // Waits until the refresh has been recorded as the second request and has finished, for up
        // to 100 loop rounds.
        for (int i = 0; i < 100 && (backend.requests("/cmi-api/v2/articles/exchange").size() < 2 || refresh.isRefreshing()); i++) {
            MyRedBagActivityTest.loop();
        }
        // Still 2 items: the refreshed first page replaces the list. Appending it to the first
        // load's 2 items would give 4.
        assertEquals(2, list.getAdapter().getItemCount());
        MyRedBagActivityTest.pullUp(refresh);
        // Waits until the load-more answer changes the item count from 2.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 2; i++) {
            MyRedBagActivityTest.loop();
        }
        // Request 0 is the first load, 1 the refresh with cursor 0, and 2 the load-more, which
        // must send the cursor 9 that the refreshed page returned.
        assertEquals("code=binance&limit=20&next_id=9", backend.requests("/cmi-api/v2/articles/exchange").get(2).query);
        // 2 items from the first page plus 1 from the cursor-9 page.
        assertEquals(3, list.getAdapter().getItemCount());
        // Past the last page a pull asks for nothing (a cursor of 0 would start the list again).
        MyRedBagActivityTest.pullUp(refresh);
        MyRedBagActivityTest.loop();
        // The third pull, after a page that returned cursor 0, must add no request, so the count
        // stays at 3.
        assertEquals(3, backend.requests("/cmi-api/v2/articles/exchange").size());
    }

    /** The page closed while a news request is out drops its answer, not hands it to the unbound list. */
    @Test
    public void exchangeNewsTabClosedWithItsRequestOutClosesQuietly() throws Exception {
        // Served by the bare path, so the refresh below gets the same answer as the first load.
        docs.put("/cmi-api/v2/articles/exchange", ARTICLES);
        backend = TestBackend.start(app, docs);
        Activity exchange = openExchange(true);
        ((ViewPager) exchange.findViewById(R.id.main_vp_container)).setCurrentItem(2);
        ScreenRule.waitFor(exchange, "币安推出新理财产品");
        SmartRefreshLayout refresh = null;
        for (Fragment fragment : ((FragmentActivity) exchange).getSupportFragmentManager().getFragments()) {
            refresh = fragment instanceof ExchangeNewsFragment ? (SmartRefreshLayout) fragment.getView().findViewById(R.id.refresh_circle) : refresh;
        }
        // Lets the first load's refresh finish, so autoRefresh below sends a new request.
        for (int i = 0; i < 100 && refresh.isRefreshing(); i++) {
            MyRedBagActivityTest.loop();
        }
        // A pull asks again; the page closes before its answer is handled.
        refresh.autoRefresh();
        // One loop round lets the refresh start and send its request.
        MyRedBagActivityTest.loop();
        // The request leaves off the main thread, so this waits in real time, up to 100 × 20 ms,
        // until the backend has recorded the second request.
        for (int i = 0; i < 100 && backend.requests("/cmi-api/v2/articles/exchange").size() < 2; i++) {
            Thread.sleep(20);
        }
        // A further 300 ms gives the answer time to come back and be queued before the screen
        // closes.
        Thread.sleep(300);
        // Destroys the screen before idling the main looper, so the queued answer is handled only
        // after the page is gone. The test passes if the idle() below throws nothing.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exchangeNoticeTabListsTheAnnouncements() throws Exception {
        // The main page asks for five notices, the notice page for a page of 25: only that page is served.
        docs.put("/cmi-api/v1/market/exchanges/announcements?code=binance&page=1&limit=25", "{\"status_code\":0,\"data\":["
                + "{\"title\":\"币安将上线ARB\",\"publish_time\":\"1709258400\"},{\"title\":\"币安钱包维护通知\",\"publish_time\":\"1709082000\"}]}");
        backend = TestBackend.start(app, docs);
        Activity exchange = openExchange(true);
        ((ViewPager) exchange.findViewById(R.id.main_vp_container)).setCurrentItem(3);
        List<String> texts = ScreenRule.waitFor(exchange, "币安钱包维护通知");
        // The publish_time seconds must be shown as a yyyy-MM-dd HH:mm:ss time whose minutes and
        // seconds are 00; the pattern leaves the day and hour open.
        assertTrue(texts.toString(), texts.contains("币安将上线ARB") && texts.stream().anyMatch(t -> t.matches("2024-0[23]-\\d\\d \\d\\d:00:00")));
    }

    @Test
    public void exchangePairRankingListsThePairsInTheAskedOrder() throws Exception {
        docs.put("/new-market/v1/exchange_pairs/by_exchange_code", PAIRS);
        backend = TestBackend.start(app, docs);
        // The extras give the list its exchange code and order; the request is expected to repeat
        // both, with page 1 and 25 rows per page.
        Intent intent = new Intent(app, ExchangeTypeListActivity.class).putExtra("type", 1).putExtra("code", "binance").putExtra("order", "up_amount");
        screen = Robolectric.buildActivity(ExchangeTypeListActivity.class, intent).setup();
        Activity list = screen.get();
        List<String> texts = ScreenRule.waitFor(list, "24H成交量", "SOL", "/USDT", "146", "68亿", "BNB", "305", "21亿");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("24H成交量", "SOL", "/USDT", "146", "68亿", "BNB", "305", "21亿")));
        assertEquals("code=binance&order=up_amount&page=1&per_page=25", backend.requests("/new-market/v1/exchange_pairs/by_exchange_code").get(0).query);
        // The sort head (最新价, 24H成交额) stands above the rows, not at the foot.
        MarketRankingTabsTest.assertHeaderAboveList(list, R.id.refreshLayout, R.id.tv_turnover_cur);
    }

    /** A load-more that fails is asked for again by the next pull, not skipped. */
    @Test
    public void exchangePairRankingAsksAgainForAPageThatFailed() throws Exception {
        // Full path and query of one page of the list, with the page number as %d.
        String query = "/new-market/v1/exchange_pairs/by_exchange_code?code=binance&order=up_amount&page=%d&per_page=25";
        StringBuilder rows = new StringBuilder();
        // Builds rows C1 to C25 with ids 1 to 25, a comma before each row but the first; 25 rows
        // fill page 1 exactly.
        for (int i = 1; i <= 25; i++) {
            rows.append(i == 1 ? "" : ",").append(String.format(PAIR, i, "C" + i));
        }
        // Only page 1 is served at first, so the request for page 2 gets no document and fails.
        docs.put(String.format(query, 1), "{\"status_code\":0,\"data\":{\"data\":[" + rows + "]}}");
        backend = TestBackend.start(app, docs);
        Intent intent = new Intent(app, ExchangeTypeListActivity.class).putExtra("type", 1).putExtra("code", "binance").putExtra("order", "up_amount");
        screen = Robolectric.buildActivity(ExchangeTypeListActivity.class, intent).setup();
        RecyclerView list = screen.get().findViewById(R.id.recycle_data);
        ScreenRule.waitFor(screen.get(), "C25");
        assertEquals(25, list.getAdapter().getItemCount());
        // The finger scrolls to the rows' end; page 2 is not served yet, so the pull fails.
        for (int i = 0; i < 50 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, list.getHeight());
            MyRedBagActivityTest.loop();
        }
        MyRedBagActivityTest.pullUp(screen.get().findViewById(R.id.refreshLayout));
        // Waits until the failed page-2 request has been recorded.
        for (int i = 0; i < 100 && backend.requests("/new-market/v1/exchange_pairs/by_exchange_code").stream().noneMatch(r -> r.query.contains("&page=2&")); i++) {
            MyRedBagActivityTest.loop();
        }
        // One more round lets the failure be handled before page 2 is served.
        MyRedBagActivityTest.loop();
        // Writes page 2's document into the backend's data directory, named by the path and query
        // plus ".json", so that later requests for that page find it.
        Files.write(new File(backend.data, String.format(query, 2) + ".json").toPath(),
                ("{\"status_code\":0,\"data\":{\"data\":[" + String.format(PAIR, 26, "C26") + "]}}").getBytes(StandardCharsets.UTF_8));
        // The second pull must ask for page 2 again.
        MyRedBagActivityTest.pullUp(screen.get().findViewById(R.id.refreshLayout));
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 26; i++) {
            MyRedBagActivityTest.loop();
        }
        assertEquals(26, list.getAdapter().getItemCount());
        // No page 3 was asked for. If the failed attempt had advanced the page number, this pull
        // would have asked for page 3 and the list would have stayed at 25.
        assertTrue(backend.requests("/new-market/v1/exchange_pairs/by_exchange_code").stream().noneMatch(r -> r.query.contains("&page=3&")));
    }

    /** Rules: an exchange without spot pairs (show_pairs false) has no 现货 page, so 资讯 is the second. */
    @Test
    public void exchangeWithoutPairsDropsTheSpotPage() throws Exception {
        docs.put("/cmi-api/v2/articles/exchange", ARTICLES);
        backend = TestBackend.start(app, docs);
        // With show_pairs false the page list is 主页, 资讯, 公告.
        Activity exchange = openExchange(false);
        ((ViewPager) exchange.findViewById(R.id.main_vp_container)).setCurrentItem(1);
        List<String> texts = ScreenRule.waitFor(exchange, "主页", "资讯", "公告", "币安推出新理财产品");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("主页", "资讯", "公告", "币安推出新理财产品")));
        assertFalse(texts.toString(), texts.contains("现货"));
        // No quote currencies are asked for when there is no 现货 page.
        assertTrue(backend.requests("/new-market/v1/exchanges/quote_currency/by_exchange").isEmpty());
    }

    /** Rules: the same news list on a coin's page asks for the coin's articles, not an exchange's. */
    @Test
    public void coinNewsTabAsksForTheCoinsArticles() throws Exception {
        docs.put("/cmi-api/v2/articles/currency", ARTICLES);
        backend = TestBackend.start(app, docs);
        // Opened with only the slug; the coin's articles document is the one thing served.
        screen = Robolectric.buildActivity(CoinDetailsActivity.class, new Intent(app, CoinDetailsActivity.class).putExtra("slugs", "bitcoin")).setup();
        Activity coin = screen.get();
        ((ViewPager) coin.findViewById(R.id.main_vp_container)).setCurrentItem(1);
        List<String> texts = ScreenRule.waitFor(coin, "资讯", "币安第三季度储备证明公布", "币安推出新理财产品");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("资讯", "币安第三季度储备证明公布", "币安推出新理财产品")));
        // The coin's news asks by slug, with the same limit and first cursor that the exchange's
        // news uses.
        assertEquals("slug=bitcoin&limit=20&next_id=0", backend.requests("/cmi-api/v2/articles/currency").get(0).query);
        assertTrue(backend.requests("/cmi-api/v2/articles/exchange").isEmpty());
    }

    @Test
    public void exchangeShareRingTakesElevenMarkets() throws Exception {
        // Builds 11 market entries named 市场1 to 市场11; the first has change 50 and the others 5
        // each, with totals of 1亿 to 11亿.
        StringBuilder markets = new StringBuilder();
        for (int i = 1; i <= 11; i++) {
            markets.append(i == 1 ? "" : ",").append("{\"from\":\"市场").append(i).append("\",\"change\":").append(i == 1 ? 50 : 5)
                    .append(",\"price_total_custom\":\"").append(i).append("亿\"}");
        }
        docs.put("/v5/coin/getCoinRatioByExchange", "{\"name\":\"币安\",\"price_total_custom\":\"55亿\",\"price_total_btc\":\"12000\","
                + "\"exchange_market\":[" + markets + "]}");
        backend = TestBackend.start(app, docs);
        Intent intent = new Intent(app, ExchageDetailsActivity.class).putExtra("slugs", "binance");
        screen = Robolectric.buildActivity(ExchageDetailsActivity.class, intent).setup();
        // Only the name is checked: the screen must come up and show it with all 11 entries
        // served.
        List<String> texts = ScreenRule.waitFor(screen.get(), "币安");
        assertTrue(texts.toString(), texts.contains("币安"));
    }

    /** Opens binance's page as the router does for an "exchange" link (or a ranking row, with show_pairs). */
    private Activity openExchange(boolean showPairs) {
        // Keeps the controller in screen so that tearDown closes this activity.
        Intent intent = new Intent(app, NewExchangeDetailActivity.class).putExtra("slugs", "binance").putExtra("show_pairs", showPairs);
        screen = Robolectric.buildActivity(NewExchangeDetailActivity.class, intent).setup();
        return screen.get();
    }
}
