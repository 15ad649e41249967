/*
 * Checks each template of the market tab's ranking page on the main screen. openRankingTab stores
 * settings that give the main screen a single market tab whose ranking menu uses the template
 * under test, serves one document at the ranking's path, opens MainActivity and turns the market
 * pager to its ranking page. The tests then check the shown texts, the query of the first recorded
 * request and, through assertHeaderAboveList, that the column header sits on screen above its
 * list. ExchangeScreensTest also uses the two public static assertHeaderAboveList helpers.
 * tearDown closes the screen unless a test has already destroyed it, then stops the backend.
 */
package com.quarefen.app.view.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.quick.MainQuickFragmentTest;
import com.quarefen.app.view.quotes.fragment.MachineInComeFragment;
import com.quarefen.app.view.quotes.fragment.PlatformFragment;

import backend.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The ranking page (排行榜) of the market tab: each stored menu template puts its list first, which
 * asks for its ranking and shows the served rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class MarketRankingTabsTest {

    /**
     * Two coins. change_24h 0.031 is expected as "+3.10%" and -0.012 as "-1.20%"; the market cap
     * {68, 亿} is expected as "市值 68亿" and price_usd 350 as "$350".
     */
    private static final String COINS = "{\"status_code\":0,\"data\":{\"data\":["
            + "{\"slug\":\"bitcoin-cash\",\"symbol\":\"BCH\",\"name_cn\":\"比特现金\",\"change_24h\":0.031,"
            + "\"price_cny_format\":{\"data\":\"0.25\",\"unit\":\"万\"},\"price_usd_format\":{\"data\":\"350\",\"unit\":\"\"},"
            + "\"marketcap_cny_format\":{\"data\":\"68\",\"unit\":\"亿\"}},"
            + "{\"slug\":\"litecoin\",\"symbol\":\"LTC\",\"name_cn\":\"莱特币\",\"change_24h\":-0.012,"
            + "\"price_cny_format\":{\"data\":\"0.06\",\"unit\":\"万\"},\"price_usd_format\":{\"data\":\"85\",\"unit\":\"\"},"
            + "\"marketcap_cny_format\":{\"data\":\"55\",\"unit\":\"亿\"}}]}}";
    /**
     * Two pairs on different exchanges, expected as "SOL", "/USDT", "币安", "146", "+15.30%" and
     * "¥1050" for the first.
     */
    private static final String PAIRS = "{\"status_code\":0,\"data\":{\"data\":["
            + "{\"id\":21,\"slug\":\"binance_sol_usdt\",\"base_symbol\":\"SOL\",\"quote_symbol\":\"USDT\",\"exchange_name\":\"币安\",\"change_24h\":0.153,"
            + "\"price_format\":{\"data\":\"146\",\"unit\":\"\"},\"price_cny_format\":{\"data\":\"1050\",\"unit\":\"\"}},"
            + "{\"id\":22,\"slug\":\"okex_doge_usdt\",\"base_symbol\":\"DOGE\",\"quote_symbol\":\"USDT\",\"exchange_name\":\"欧易\",\"change_24h\":0.081,"
            + "\"price_format\":{\"data\":\"0.086\",\"unit\":\"\"},\"price_cny_format\":{\"data\":\"0.62\",\"unit\":\"\"}}]}}";

    private final Application app = RuntimeEnvironment.getApplication();
    private TestBackend backend;
    /**
     * Set by openRankingTab; tearDown reads it.
     */
    private ActivityController<MainActivity> screen;

    /**
     * The tests that destroy the screen themselves, those closing it while a request is out, are
     * skipped by the isDestroyed check.
     */
    @After
    public void tearDown() throws Exception {
        // Closing the screen stops its lists' polling timers.
        if (!screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
        backend.stop();
    }

    /**
     * Native graphics mode gives real text measurement, which the title-width check at the end
     * needs. Rows are numbered "01" and "02".
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void halvingTabListsTheServedCoins() throws Exception {
        List<String> texts = openRankingTab("market_halve", "/new-market/v1/tickers/ranks/halved_2020", COINS, "LTC");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("榜单", "01", "BCH", "比特现金", "市值 68亿", "+3.10%", "02", "LTC", "-1.20%", "24H涨跌幅")));
        // The first request asks for page 1 with 50 rows and no order.
        assertEquals("page=1&per_page=50", backend.requests("/new-market/v1/tickers/ranks/halved_2020").get(0).query);
        assertHeaderAboveList(screen.get(), R.id.market_value_recycle, R.id.tv_turnover_cur);
        // A tap on the sort header with its word still sorts, by the change.
        screen.get().findViewById(R.id.tv_turnover_cur).performClick();
        List<String> queries = new ArrayList<>();
        // Polls up to 300 rounds, each advancing the looper by 100 ms and sleeping 10 ms, and
        // rebuilds the list of recorded queries every round until the sort by change appears.
        for (int i = 0; i < 300 && !queries.contains("page=1&per_page=50&order=up_change"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            queries.clear();
            for (BackendStandIn.Recorded request : backend.requests("/new-market/v1/tickers/ranks/halved_2020")) {
                queries.add(request.query);
            }
        }
        assertTrue(queries.toString(), queries.contains("page=1&per_page=50&order=up_change"));
        // The ranking title is as wide as its word (it was 48 px wide: one letter a line).
        List<TextView> views = new ArrayList<>();
        MainQuickFragmentTest.collect(screen.get().findViewById(R.id.vp_market), views);
        TextView title = MainQuickFragmentTest.find(views, "榜单");
        // The view must be at least as wide as both paddings plus the measured width of the two
        // characters, so the title fits on one line.
        assertTrue(title.getWidth() >= title.getTotalPaddingLeft() + title.getPaint().measureText("榜单") + title.getTotalPaddingRight());
    }

    @Test
    public void platformCoinTabListsTheServedCoinsByChange() throws Exception {
        List<String> texts = openRankingTab("market_platform", "/new-market/v1/tickers/ranks/belong_exchange", COINS, "LTC");
        // This list is expected to show USD prices, "$350" and "$85".
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("BCH", "比特现金", "$350", "LTC", "莱特币", "$85", "24H涨跌幅")));
        // Without a tap, this list already asks by change (up_change).
        assertEquals("page=1&per_page=50&order=up_change", backend.requests("/new-market/v1/tickers/ranks/belong_exchange").get(0).query);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void etfTabListsTheServedFunds() throws Exception {
        // ETF rows use close prices and the base volume. The expected "灰度  量:  1.2万" joins the
        // exchange name and volume with two spaces; changes of 0.012 and -0.02 are expected as
        // "+1.20%" and "-2.00%".
        List<String> texts = openRankingTab("market_etf", "/new-market/v1/tickers/ranks/etf", "{\"status_code\":0,\"data\":{\"data\":["
                + "{\"id\":11,\"base_symbol\":\"GBTC\",\"quote_symbol\":\"USD\",\"exchange_name\":\"灰度\",\"change_24h\":0.012,"
                + "\"base_24h_vol_format\":{\"data\":\"1.2\",\"unit\":\"万\"},\"close_cny_format\":{\"data\":\"380\",\"unit\":\"\"},\"close_usd_format\":{\"data\":\"52\",\"unit\":\"\"}},"
                + "{\"id\":12,\"base_symbol\":\"ETHE\",\"quote_symbol\":\"USD\",\"exchange_name\":\"灰度\",\"change_24h\":-0.02,"
                + "\"base_24h_vol_format\":{\"data\":\"3\",\"unit\":\"千\"},\"close_cny_format\":{\"data\":\"150\",\"unit\":\"\"},\"close_usd_format\":{\"data\":\"21\",\"unit\":\"\"}}]}}", "ETHE");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("GBTC", "/USD", "灰度  量:  1.2万", "380", "$52", "+1.20%",
                "ETHE", "灰度  量:  3千", "150", "-2.00%", "24H涨跌幅")));
        assertHeaderAboveList(screen.get(), R.id.etf_recycle, R.id.tv_title_turnover);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void minerTabListsIncomeForTheDefaultFilters() throws Exception {
        // The first miner has real_power 0 and the second 3300 against a rated 3344. daily_income
        // 52.3 is expected as "￥52.30", with two decimals.
        List<String> texts = openRankingTab("market_machine", "/new-market/v1/third_index/poolin/miners", "{\"status_code\":0,\"data\":{\"data\":["
                + "{\"brand\":\"蚂蚁\",\"model\":\"S19 Pro\",\"coin_slug\":\"BTC\",\"computer_power\":\"110T\",\"power\":3250,\"real_power\":0,"
                + "\"daily_income\":52.3,\"daily_cost\":25.74,\"profits\":26.56},"
                + "{\"brand\":\"神马\",\"model\":\"M30S\",\"coin_slug\":\"BTC\",\"computer_power\":\"88T\",\"power\":3344,\"real_power\":3300,"
                + "\"daily_income\":41.8,\"daily_cost\":26.14,\"profits\":15.66}]}}", "神马M30S");
        // A real power of 0 falls back to the rated power.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("蚂蚁S19 Pro", "110T/", "3250W", "￥52.30/", "￥25.74", "￥26.56",
                "神马M30S", "3300W", "￥15.66", "全部", "0.33元/度", "最赚钱", "净收益")));
        screen.get().findViewById(R.id.tv_value_type).performClick(); // the filter's word opens its picker
        // The tap must leave a popup window showing.
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        // The first request carries the default filters: price 0.33, all coins, sorted by profit.
        assertEquals("price=0.33&coin_tag=all&profit=true", backend.requests("/new-market/v1/third_index/poolin/miners").get(0).query);
        assertHeaderAboveList(screen.get(), R.id.rc_fragment_range_list, R.id.tv_head_right);
    }

    /** The coin filter's word, tapped before the coin list has come (here it fails), leaves the miners shown. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void minerCoinFilterBeforeItsCoinsKeepsTheList() throws Exception {
        // Only the miners path is served, so the filter's coin list request gets no document.
        openRankingTab("market_machine", "/new-market/v1/third_index/poolin/miners", "{\"status_code\":0,\"data\":{\"data\":["
                + "{\"brand\":\"蚂蚁\",\"model\":\"S19 Pro\",\"coin_slug\":\"BTC\",\"computer_power\":\"110T\",\"power\":3250,\"real_power\":0,"
                + "\"daily_income\":52.3,\"daily_cost\":25.74,\"profits\":26.56}]}}", "蚂蚁S19 Pro");
        // Tapped as soon as the miners show, before any coin list could have been handled.
        screen.get().findViewById(R.id.tv_coin_type).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = ScreenRule.waitFor(screen.get(), "蚂蚁S19 Pro");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("蚂蚁S19 Pro", "全部", "￥26.56")));
    }

    /** The miner list's view, made again as a pager does, comes up without a crash. */
    @Test
    public void minerListViewMadeAgainComesUp() throws Exception {
        openRankingTab("market_machine", "/new-market/v1/third_index/poolin/miners", "{\"status_code\":0,\"data\":{\"data\":["
                + "{\"brand\":\"蚂蚁\",\"model\":\"S19 Pro\",\"coin_slug\":\"BTC\",\"computer_power\":\"110T\",\"power\":3250,\"real_power\":0,"
                + "\"daily_income\":52.3,\"daily_cost\":25.74,\"profits\":26.56}]}}", "蚂蚁S19 Pro");
        // Searches nested managers, because the miner list sits in child fragment managers below
        // the main screen's.
        Fragment miners = find(screen.get().getSupportFragmentManager(), MachineInComeFragment.class);
        // Detach then attach with commitNow runs at once, tearing down the fragment's view and
        // making it again.
        miners.getFragmentManager().beginTransaction().detach(miners).commitNow();
        miners.getFragmentManager().beginTransaction().attach(miners).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The remade view must exist and hold the coin filter again.
        assertTrue(miners.getView() != null && miners.getView().findViewById(R.id.tv_coin_type) != null);
    }

    /** The exchange list closed while its request is out drops the answer, not hands it to the unbound list. */
    @Test
    public void exchangeListClosedWithItsRequestOutClosesQuietly() throws Exception {
        String path = "/new-market/v1/ranks/exchanges";
        // The "plate" template is the exchange list; both rows are served by the bare path.
        openRankingTab("plate", path, "{\"status_code\":0,\"data\":{\"data\":["
                + "{\"exchange_name\":\"币安\",\"pairs_count\":\"1520\",\"rank_no\":1,\"score\":925,\"vol_24h_cny_format\":{\"data\":\"1089\",\"unit\":\"亿\"},\"vol_24h_usd_format\":{\"data\":\"150\",\"unit\":\"亿\"}},"
                + "{\"exchange_name\":\"欧易\",\"pairs_count\":\"700\",\"rank_no\":2,\"score\":880,\"vol_24h_cny_format\":{\"data\":\"500\",\"unit\":\"亿\"},\"vol_24h_usd_format\":{\"data\":\"70\",\"unit\":\"亿\"}}]}}", "欧易");
        // A tap on the turnover head asks again; the screen closes before its answer is handled.
        find(screen.get().getSupportFragmentManager(), PlatformFragment.class).getView().findViewById(R.id.tv_head_center).performClick();
        // The request leaves off the main thread, so this waits in real time, up to 100 × 20 ms,
        // for the second request.
        for (int i = 0; i < 100 && backend.requests(path).size() < 2; i++) {
            Thread.sleep(20);
        }
        // A further 300 ms lets the answer come back and be queued; the screen is then destroyed
        // before the main looper runs it, and the test passes if idle() throws nothing.
        Thread.sleep(300);
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search: each fragment is checked, then its child manager is searched, before the
     * next sibling. It returns the first fragment of the given class, or null when none is found.
     */
    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = type.isInstance(fragment) ? fragment : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void gainersTabListsTheServedPairs() throws Exception {
        // The gainers list is asked for across exchanges: the code is empty, with the top 20 by
        // change.
        List<String> texts = openRankingTab("market_rise", "/new-market/v1/ranks/exchange_pairs/by_exchange_code", PAIRS, "DOGE");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("24H涨幅", "SOL", "/USDT", "币安", "146", "+15.30%", "¥1050", "DOGE", "欧易")));
        assertEquals("code=&order=up_change&page=1&per_page=20&top_20=true",
                backend.requests("/new-market/v1/ranks/exchange_pairs/by_exchange_code").get(0).query);
        assertHeaderAboveList(screen.get(), R.id.rc_fragment_range_list, R.id.tv_head_right);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void volumeTabListsTheServedCoins() throws Exception {
        List<String> texts = openRankingTab("market_stare", "/new-market/v1/ranks/currencies/vol_24h", "{\"status_code\":0,\"data\":{\"data\":["
                + "{\"slug\":\"tether\",\"symbol\":\"USDT\",\"name_cn\":\"泰达币\",\"vol_format\":{\"data\":\"8.8\",\"unit\":\"万\"},"
                + "\"price_cny_format\":{\"data\":\"7.2\",\"unit\":\"\"},\"price_usd_format\":{\"data\":\"1\",\"unit\":\"\"},\"vol_24h_cny_format\":{\"data\":\"560\",\"unit\":\"亿\"}},"
                + "{\"slug\":\"bitcoin\",\"symbol\":\"BTC\",\"name_cn\":\"比特币\",\"vol_format\":{\"data\":\"3\",\"unit\":\"万\"},"
                + "\"price_cny_format\":{\"data\":\"305000\",\"unit\":\"\"},\"price_usd_format\":{\"data\":\"43000\",\"unit\":\"\"},\"vol_24h_cny_format\":{\"data\":\"410\",\"unit\":\"亿\"}}]}}", "比特币");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("USDT", "泰达币", "量8.8万", "560亿", "7.2", "$1", "BTC", "410亿", "$43000")));
        // The volume list asks in CNY, sorted by up_volume_usd, 20 per page.
        assertEquals("page=1&unit=cny&per_page=20&order=up_volume_usd", backend.requests("/new-market/v1/ranks/currencies/vol_24h").get(0).query);
        assertHeaderAboveList(screen.get(), R.id.rc_fragment_chance_other, R.id.tv_title_turnover);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void customTabListsTheCoinsOfItsKey() throws Exception {
        // The path ends with the menu key "defi" that openRankingTab stores.
        List<String> texts = openRankingTab("market_custom", "/new-market/v1/app/tickers/ranks/new1/defi", COINS, "LTC");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("01", "BCH", "比特现金", "02", "LTC", "莱特币", "24H涨跌幅")));
        assertEquals("page=1&per_page=50&unit=cny&order=up_change", backend.requests("/new-market/v1/app/tickers/ranks/new1/defi").get(0).query);
        assertHeaderAboveList(screen.get(), R.id.market_defi_recycle, R.id.tv_title_turnover);
    }

    /** Rules the tabs rest on: the losers tab shares the gainers' list but must ask for the falls. */
    @Test
    public void losersTabAsksForTheFalls() throws Exception {
        // Same path and documents as the gainers tab; only the order in the query must differ.
        List<String> texts = openRankingTab("capital_flow", "/new-market/v1/ranks/exchange_pairs/by_exchange_code", PAIRS, "DOGE");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("24H跌幅", "SOL", "DOGE")));
        assertEquals("code=&order=down_change&page=1&per_page=20&top_20=true",
                backend.requests("/new-market/v1/ranks/exchange_pairs/by_exchange_code").get(0).query);
    }

    /** The page's column header shows on the phone's screen above its list, not below the rows (the page: the list's pager page, else the screen). */
    public static void assertHeaderAboveList(Activity screen, int list, int header) {
        // findViewById returns the first view with that id in the hierarchy; where several pager
        // pages hold the same list id, use the View overload.
        assertHeaderAboveList(screen.findViewById(list), header);
    }

    /** As above, for the list {@code rows} itself (where pages hold lists of the same id). */
    public static void assertHeaderAboveList(View rows, int header) {
        // Climbs until the parent is a ViewPager, which leaves page as the pager's page; with no
        // pager above, it stops at the topmost View.
        View page = rows;
        while (page.getParent() instanceof View && !(page.getParent() instanceof ViewPager)) {
            page = (View) page.getParent();
        }
        // The header is looked up inside that page only, so a header with the same id on another
        // page is not picked.
        View title = page.findViewById(header);
        int[] head = new int[2];
        int[] body = new int[2];
        title.getLocationOnScreen(head);
        rows.getLocationOnScreen(body);
        String where = "header at y " + head[1] + "+" + title.getHeight() + ", list at y " + body[1];
        // Header top y 300 with height 40 and list top 340 passes. The header must not start above
        // the screen, must end no lower than the list's top, and the list's top must lie within
        // the root view's height, that is, on screen.
        assertTrue(where, head[1] >= 0 && head[1] + title.getHeight() <= body[1] && body[1] < rows.getRootView().getHeight());
    }

    /**
     * Serves {@code doc} at {@code path}, stores the market tab and a ranking menu of {@code template}
     * (key "defi"), opens the main screen, swipes the market tab to its
     * ranking page and waits for {@code until}.
     */
    private List<String> openRankingTab(String template, String path, String doc, String until) throws Exception {
        // A single-entry map, so only this one path is served and every other request gets no
        // document.
        backend = TestBackend.start(app, Collections.singletonMap(path, doc));
        // The settings are stored before the activity is built, because the main screen reads them
        // when it starts.
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        settings.putBoolean("terms_agreement", true);
        settings.putString("tab", "[{\"name\":\"行情\",\"type\":\"market\",\"isShow\":1,\"selected_icon\":\"https://oss.example/app/tab/m_on.png\","
                + "\"unselect_icon\":\"https://oss.example/app/tab/m.png\"}]");
        // One ranking menu named 榜单 with the given template and the key "defi"; the custom
        // template's request path ends in that key.
        settings.putString("market_tab", "{\"marketMenus\":[{\"name\":\"榜单\",\"template\":\"" + template + "\",\"key\":\"defi\"}]}");
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // Waits for "排行榜" before turning the pager, so the ranking page exists when setCurrentItem
        // is called.
        ScreenRule.waitFor(main, "排行榜");
        ((ViewPager) main.findViewById(R.id.vp_market)).setCurrentItem(2);
        // Returns the texts that waitFor gives once the given text is shown.
        return ScreenRule.waitFor(main, until);
    }
}
