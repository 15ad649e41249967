/*
 * Robolectric tests of the 排行榜 page inside `MainActivity`'s market tab, each run against a local
 * backend serving JSON documents. `openRankings` starts `TestBackend`, stores the terms agreement,
 * the tab list and a `market_tab` menu list that decides which ranking pages exist, then builds
 * the activity, taps 排行榜 and waits for one text. It sets the `backend` and `main` fields that the
 * tests then read. Each test stops the backend in its own `finally`. `pullUp` and the private
 * `find` drive the list and locate views by text.
 */
package com.quarefen.app.view.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.me.MyRedBagActivityTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The 排行榜 page of the market tab: its exchange, contract and hot-search pages show the served values. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RankingPagesTest {

    /**
     * Two tabs, 行情 and 我的; the ranking page belongs to the 行情 (market) tab.
     */
    private static final String TABS = "[{\"name\":\"行情\",\"type\":\"market\",\"isShow\":1,\"selected_icon\":\"https://oss.example/app/tab/m_on.png\","
            + "\"unselect_icon\":\"https://oss.example/app/tab/m.png\"},{\"name\":\"我的\",\"type\":\"mine\",\"isShow\":1,"
            + "\"selected_icon\":\"https://oss.example/app/tab/y_on.png\",\"unselect_icon\":\"https://oss.example/app/tab/y.png\"}]";

    private TestBackend backend;
    private MainActivity main;

    @Test
    public void exchangeAndContractRankingsShowServedAmounts() throws Exception {
        Map<String, String> docs = new HashMap<>();
        docs.put("/new-market/v1/ranks/exchanges", "{\"status_code\":0,\"message\":\"\",\"data\":{\"data\":["
                + "{\"exchange_name\":\"币安\",\"pairs_count\":\"1520\",\"score\":985,\"vol_24h_usd_format\":{\"data\":\"152.3\",\"unit\":\"亿\"},"
                + "\"vol_24h_cny_format\":{\"data\":\"1098.6\",\"unit\":\"亿\"}},"
                + "{\"exchange_name\":\"欧易\",\"pairs_count\":\"760\",\"score\":912,\"vol_24h_usd_format\":{\"data\":\"48.7\",\"unit\":\"亿\"},"
                + "\"vol_24h_cny_format\":{\"data\":\"351.2\",\"unit\":\"亿\"}}]}}");
        docs.put("/new-market/v1/app/contracts/list", "{\"status_code\":0,\"message\":\"\",\"data\":{\"data\":["
                + "{\"name\":\"Binance Futures\",\"contracts_score\":970,\"openInterest_format\":{\"data\":\"98.1\",\"unit\":\"亿\"},"
                + "\"openInterest_usd_format\":{\"data\":\"98.1\",\"unit\":\"亿\"},\"openInterest_cny_format\":{\"data\":\"707.5\",\"unit\":\"亿\"}},"
                + "{\"name\":\"Bybit\",\"contracts_score\":880,\"openInterest_format\":{\"data\":\"41.6\",\"unit\":\"亿\"},"
                + "\"openInterest_usd_format\":{\"data\":\"41.6\",\"unit\":\"亿\"},\"openInterest_cny_format\":{\"data\":\"300.0\",\"unit\":\"亿\"}}]}}");
        // The menu list gives 交易所 (plate template) as page 0 and 合约 (contract template) as page 1
        // of the ranking pager; the wait ends at 欧易, the last exchange row.
        List<String> texts = openRankings(docs, "[{\"name\":\"交易所\",\"template\":\"plate\",\"key\":\"ex\"},"
                + "{\"name\":\"合约\",\"template\":\"contract\",\"key\":\"ct\"}]", "欧易");
        try {
            // Yuan volumes show bare, such as 1098.6亿, and dollar volumes carry a "$" prefix, such
            // as $152.3亿.
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("币安", "1098.6亿", "$152.3亿", "欧易", "351.2亿", "$48.7亿")));
            MarketRankingTabsTest.assertHeaderAboveList(main, R.id.rc_fragment_platform, R.id.tv_head_center);

            // A swipe to the contract page (the ranking page's pager sits in the market tab's one).
            ViewGroup marketPager = main.findViewById(R.id.vp_market);
            // `findViewById` on the outer pager returns that pager itself, so the ranking page's
            // own pager, which has the same id, is found only by searching each child.
            for (int i = 0; i < marketPager.getChildCount(); i++) {
                ViewPager rankingPager = marketPager.getChildAt(i).findViewById(R.id.vp_market);
                if (rankingPager != null) {
                    rankingPager.setCurrentItem(1);
                }
            }
            texts = ScreenRule.waitFor(main, "Bybit");
            // Each contract row shows `openInterest_format`, the yuan figure and the dollar figure
            // with "$"; for Bybit these are 41.6亿, 300.0亿 and $41.6亿.
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Binance Futures", "98.1亿", "707.5亿", "$98.1亿",
                    "Bybit", "41.6亿", "300.0亿", "$41.6亿")));
        } finally {
            backend.stop();
        }
    }

    /** A further page of the exchange ranking that failed is asked for again at the next pull-up, not skipped. */
    @Test
    public void exchangeRankingAsksAgainForAFailedPage() throws Exception {
        Map<String, String> docs = new HashMap<>();
        // Only the first page has a document: the second is answered 404.
        docs.put("/new-market/v1/ranks/exchanges?page=1&unit=cny&order=", "{\"status_code\":0,\"message\":\"\",\"data\":{\"data\":["
                + "{\"exchange_name\":\"币安\",\"pairs_count\":\"1520\",\"score\":985,\"vol_24h_usd_format\":{\"data\":\"152.3\",\"unit\":\"亿\"},"
                + "\"vol_24h_cny_format\":{\"data\":\"1098.6\",\"unit\":\"亿\"}}]}}");
        openRankings(docs, "[{\"name\":\"交易所\",\"template\":\"plate\",\"key\":\"ex\"}]", "币安");
        try {
            // Climbs from the list through its parents to the `SmartRefreshLayout` that wraps it,
            // which is what accepts the pull.
            View list = main.findViewById(R.id.rc_fragment_platform);
            while (!(list instanceof SmartRefreshLayout)) {
                list = (View) list.getParent();
            }
            // The first pull brings request 2, the page that fails.
            pullUp((SmartRefreshLayout) list, "/new-market/v1/ranks/exchanges", 2);
            List<String> queries = pullUp((SmartRefreshLayout) list, "/new-market/v1/ranks/exchanges", 3);
            // Requests 2 and 3 carry the same query, so the page that failed was asked for again.
            assertEquals(queries.toString(), queries.get(1), queries.get(2));
        } finally {
            backend.stop();
        }
    }

    /** Pulls the list up past its end; returns the queries once {@code path} has {@code count} requests. */
    private List<String> pullUp(SmartRefreshLayout layout, String path, int count) throws InterruptedException {
        MyRedBagActivityTest.pullUp(layout);
        List<String> queries = new ArrayList<>();
        // Re-reads the whole recorded list on each round, clearing it first so entries are not
        // added twice; after 100 rounds it returns whatever it has, even if fewer than `count`.
        for (int i = 0; i < 100 && queries.size() < count; i++) {
            MyRedBagActivityTest.loop();
            queries.clear();
            for (BackendStandIn.Recorded request : backend.requests(path)) {
                queries.add(request.query);
            }
        }
        return queries;
    }

    @Test
    public void hotSearchShowsServedChangeAsPercent() throws Exception {
        Map<String, String> docs = new HashMap<>();
        // Change is served as a fraction and shown as a signed percent with two decimals: 0.12
        // gives +12.00 and -0.034 gives -3.40.
        docs.put("/cmi-api/v1/ranks/currencies/hot-search", "{\"status_code\":0,\"message\":\"\",\"data\":["
                + "{\"slug\":\"bitcoin\",\"symbol\":\"BTC\",\"name_cn\":\"比特币\",\"status\":1,\"change\":\"0.12\","
                + "\"price_cny_format\":{\"data\":\"31.2\",\"unit\":\"万\"},\"price_usd_format\":{\"data\":\"43120.5\",\"unit\":\"\"}},"
                + "{\"slug\":\"ethereum\",\"symbol\":\"ETH\",\"name_cn\":\"以太坊\",\"status\":2,\"change\":\"-0.034\","
                + "\"price_cny_format\":{\"data\":\"2.1\",\"unit\":\"万\"},\"price_usd_format\":{\"data\":\"2900\",\"unit\":\"\"}}]}");
        List<String> texts = openRankings(docs, "[{\"name\":\"热搜\",\"template\":\"hot_search\",\"key\":\"hs\"}]", "以太坊");
        try {
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("BTC", "31.2万", "+12.00", "ETH", "2.1万", "-3.40")));
            // On this page the header reference is `tv_head_right`, not the center one.
            MarketRankingTabsTest.assertHeaderAboveList(main, R.id.rc_fragment_hot_search, R.id.tv_head_right);
        } finally {
            backend.stop();
        }
    }

    /** Opens the market tab as a user would, taps 排行榜, and waits for {@code last} to show; returns the shown texts. */
    private List<String> openRankings(Map<String, String> docs, String menus, String last) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend = TestBackend.start(app, docs);
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        settings.putBoolean("terms_agreement", true);
        settings.putString("tab", TABS);
        // Wraps the menus as `{"marketMenus": ...}`, the form read for the ranking pages.
        settings.putString("market_tab", "{\"marketMenus\":" + menus + "}");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenRule.waitFor(main, "排行榜");
        // Searches the whole window for the 排行榜 label and clicks it; if no view has that text,
        // `find` returns null and the click throws.
        find(main.getWindow().getDecorView(), "排行榜").performClick();
        return ScreenRule.waitFor(main, last);
    }

    /**
     * Depth-first search that checks a view before its children and returns the first `TextView`
     * whose text equals `text` exactly, or null if there is none.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
