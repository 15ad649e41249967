/*
 * Robolectric tests of the market tab of the main screen, run with a screen height qualifier of
 * 1200dp. Each test stores the tabs the splash would save (storeTabs), starts a TestBackend that
 * serves JSON replies keyed by request path, and builds MainActivity. It then steps the main
 * looper until an expected text is shown, and checks both the visible texts and the body or query
 * of the recorded request. The watchlist and ranking tests find their page title in the view tree
 * with findText, tap it once, and keep polling until that page's rows appear. The backend is
 * stopped in a finally block, so a failed assertion does not leave it running.
 */
package com.quarefen.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.quick.MainQuickFragmentTest;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The market tab of the main screen: it opens on its quotes page, which asks for the prices of the
 * stored popular coins, then for the home sections, and lists the sections the stored plates name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HomeMarketFragmentTest {

    @Test
    public void marketTabShowsQuotesSectionsFromStoredPlates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        // Price reply: a change_24h of 0.0123 must show as "+1.23%" and -0.02 as "-2.00%", which
        // is a fraction times 100 with two decimals and a sign.
        docs.put("/new-market/v1/app/dashboard/currencies/price_by_slugs", "{\"status_code\":0,\"message\":\"\",\"data\":{\"data\":["
                + "{\"slug\":\"bitcoin\",\"symbol\":\"BTC\",\"change_24h\":0.0123},{\"slug\":\"ethereum\",\"symbol\":\"ETH\",\"change_24h\":-0.02}]}}");
        // The group reply has only an "fgi" entry; its value 72 and its label must be shown, and
        // nothing comes back for market_review.
        docs.put("/new-market/v1/app/dashboard/new1_group", "{\"status_code\":0,\"message\":\"\",\"data\":{"
                + "\"fgi\":[{\"slug\":\"fgi\",\"value\":72,\"recommend\":\"贪婪\",\"day_value\":70,\"week_value\":60,\"month_value\":50}]}}");
        TestBackend backend = TestBackend.start(app, docs);
        storeTabs(app);
        // And the market plates and parameters.
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        // Three plates: market_review with empty data, popular_currency with ethereum listed
        // before bitcoin, and fgi.
        settings.putString("plates", "[{\"en_name\":\"market_review\",\"cn_name\":\"市场概况\",\"setting\":{\"data\":[]}},"
                + "{\"en_name\":\"popular_currency\",\"cn_name\":\"热门币种\",\"setting\":{\"data\":[{\"name\":\"主流币\",\"key\":\"main\","
                + "\"currencys\":[{\"slug\":\"ethereum\"},{\"slug\":\"bitcoin\"}]}]}},"
                + "{\"en_name\":\"fgi\",\"cn_name\":\"恐慌贪婪指数\",\"setting\":{\"data\":[{\"name\":\"FGI\",\"key\":\"fgi\"}]}}]");
        settings.putString("marketset_params", "{\"fgi\":\"fgi\"}");
        // The request body follows this order (bitcoin, ethereum), while the rows on screen follow
        // the plate's order (ETH, then BTC).
        settings.putString("popular_currency_params", "[\"bitcoin\",\"ethereum\"]");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // ScreenRule.waitFor is called with "ETH" as the text to wait for, and its result is
            // the list of texts checked below.
            List<String> texts = ScreenRule.waitFor(main, "ETH");
            // The three pages, the fgi section, and the popular coins in the plate's order; the
            // review section, which the server sent nothing for, is left out.
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList(" 自选", "行情", "排行榜", "恐慌贪婪指数", "贪婪", "72",
                    "热门币种", "主流币", "ETH", "-2.00%", "BTC", "+1.23%")));
            // The review plate's title must be absent because the group reply carried no data for
            // it.
            assertTrue(texts.toString(), !texts.contains("市场概况"));
            // The stored slugs and parameters are what the two requests carry.
            assertEquals("{\"slugs\":[\"bitcoin\",\"ethereum\"]}",
                    backend.requests("/new-market/v1/app/dashboard/currencies/price_by_slugs").get(0).body);
            // The stored marketset_params JSON is sent unchanged as the body of the group request.
            assertEquals("{\"fgi\":\"fgi\"}", backend.requests("/new-market/v1/app/dashboard/new1_group").get(0).body);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void loggedInWatchlistPageListsFollowedPairs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        // Followed-pairs reply: the CNY price of data "30.5" and unit "万" must show as "¥30.5万",
        // which is the currency sign, then the data, then the unit.
        docs.put("/cmi-api/v1/user/exchange-pair/follows", "{\"status_code\":0,\"message\":\"\",\"data\":[{\"id\":7,"
                + "\"base_symbol\":\"BTC\",\"quote_symbol\":\"USDT\",\"exchange_name\":\"币安\",\"change_24h\":0.01,"
                + "\"price_format\":{\"data\":\"43000\",\"unit\":\"\"},\"price_cny_format\":{\"data\":\"30.5\",\"unit\":\"万\"},"
                + "\"price_usd_format\":{\"data\":\"43000\",\"unit\":\"\"}}]}");
        TestBackend backend = TestBackend.start(app, docs);
        // A stored token marks the user as logged in, which is what lets the watchlist page ask
        // for followed pairs.
        SharedPreferencesUtil.getInstance(app).putString("token", "t0k3n");
        storeTabs(app);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            List<String> texts = new ArrayList<>();
            TextView watchlistTitle = null;
            // Up to 300 rounds, ending once the exchange name from the reply is on screen.
            for (int i = 0; i < 300 && !texts.contains("币安"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                // The assignment inside the condition keeps watchlistTitle set once it is found,
                // so the title is clicked only once and not again on later rounds.
                if (watchlistTitle == null && (watchlistTitle = findText(main.getWindow().getDecorView(), " 自选")) != null) {
                    watchlistTitle.performClick();
                }
                // The list is cleared before each collect, so it holds only what is on screen now
                // and not texts from earlier rounds.
                texts.clear();
                ScreenRule.collect(main.getWindow().getDecorView(), texts);
            }
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("BTC", "/USDT", "币安", "43000", "\u00A530.5万")));
            // The first watchlist request asks for page 1 with 50 items.
            assertEquals("page=1&limit=50", backend.requests("/cmi-api/v1/user/exchange-pair/follows").get(0).query);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void rankingPageListsMarketCapRanksAndOpensCoinDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        // A single-row rank reply: the CNY market cap "2.5" with unit "万亿" must show as "市值
        // 2.5万亿", and the USD price as "$2900".
        docs.put("/new-market/v1/tickers/ranks/marketcap", "{\"status_code\":0,\"message\":\"\",\"data\":{\"data\":[{"
                + "\"slug\":\"ethereum\",\"symbol\":\"ETH\",\"name_cn\":\"以太坊\",\"change_24h\":0.02,"
                + "\"price_cny_format\":{\"data\":\"2.1\",\"unit\":\"万\"},\"price_usd_format\":{\"data\":\"2900\",\"unit\":\"\"},"
                + "\"marketcap_cny_format\":{\"data\":\"2.5\",\"unit\":\"万亿\"},\"marketcap_usd_format\":{\"data\":\"3500\",\"unit\":\"亿\"}}]}}");
        TestBackend backend = TestBackend.start(app, docs);
        storeTabs(app);
        // The ranking page's own tabs, from the stored market settings.
        SharedPreferencesUtil.getInstance(app).putString("market_tab", "{\"marketMenus\":[{\"name\":\"市值榜\",\"template\":\"market_value\",\"key\":\"mv\"},"
                + "{\"name\":\"减半\",\"template\":\"market_halve\",\"key\":\"hv\"}]}");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            List<String> texts = new ArrayList<>();
            TextView rankingTitle = null;
            for (int i = 0; i < 300 && !texts.contains("以太坊"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                if (rankingTitle == null && (rankingTitle = findText(main.getWindow().getDecorView(), "排行榜")) != null) {
                    rankingTitle.performClick();
                }
                texts.clear();
                ScreenRule.collect(main.getWindow().getDecorView(), texts);
            }
            // "01" is the rank of the only row, written with two digits.
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("市值榜", "01", "ETH", "以太坊", "2.1", "万", "市值 2.5万亿", "$2900")));
            // The rank request asks for page 1, 50 per page, in CNY.
            assertEquals("page=1&per_page=50&unit=cny", backend.requests("/new-market/v1/tickers/ranks/marketcap").get(0).query);

            // A row opens the coin's detail screen.
            View row = findText(main.getWindow().getDecorView(), "以太坊");
            // The search climbs from the name's text view until its parent is the RecyclerView, so
            // that the click goes to the list item view rather than to the inner text.
            while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(CoinDetailsActivity.class.getName(), next.getComponent().getClassName());
            // The row's slug is passed to the detail screen in the "slugs" extra.
            assertEquals("ethereum", next.getStringExtra("slugs"));

            // A tap on another ranking's tab selects it.
            TextView halved = MainQuickFragmentTest.find(MainQuickFragmentTest.waitFor(main, "减半"), "减半");
            MainQuickFragmentTest.tap(halved);
            // The selected tab is recognised by its bold typeface.
            assertEquals(Typeface.DEFAULT_BOLD, halved.getTypeface());
        } finally {
            backend.stop();
        }
    }

    /** What the splash stores from the settings: the tabs, the market one first. */
    private static void storeTabs(Application app) {
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        // The terms are stored as agreed, as they would be after the splash.
        settings.putBoolean("terms_agreement", true);
        // Two tabs, both with isShow 1: market first, so the main screen opens on it, and mine
        // second.
        settings.putString("tab", "[{\"name\":\"行情\",\"type\":\"market\",\"isShow\":1,\"selected_icon\":\"https://oss.example/app/tab/m_on.png\","
                + "\"unselect_icon\":\"https://oss.example/app/tab/m.png\"},{\"name\":\"我的\",\"type\":\"mine\",\"isShow\":1,"
                + "\"selected_icon\":\"https://oss.example/app/tab/y_on.png\",\"unselect_icon\":\"https://oss.example/app/tab/y.png\"}]");
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals text, or null if
     * none does; unlike findViewsWithText it needs an exact match and ignores whether the view is
     * shown.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
