/*
 * Hosts the coin's quote list fragment in a bare FragmentActivity, with the slug and position
 * arguments, while a test backend serves the bitcoin pairs, and polls the window until the served
 * rows are drawn. The first test checks the drawn texts, the query sent and that the header sits
 * above the list. The second stores a new price type, hands a price-change event straight to the
 * fragment and expects a second fetch that asks for USD. Both stop the backend in finally blocks,
 * and collect gathers the text of every TextView in the window.
 */
package com.quarefen.app.view.kline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.quotes.MarketRankingTabsTest;
import com.quarefen.app.view.quotes.fragment.CoinMarketListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendStandIn;

/**
 * The 报价 tab of the K-line screen (ChartCoinActivity): the pairs of the coin with their served
 * prices and volumes. Hosted here with the arguments the screen gives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CoinMarketListFragmentTest {

    @Test
    public void quoteTabListsServedPairs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Two pairs, each with a close, a CNY close and a CNY volume given as a number and a unit.
        TestBackend backend = TestBackend.start(app, Collections.singletonMap("/new-market/v1/currencies/bitcoin/pairs",
                "{\"status_code\":0,\"message\":\"\",\"data\":{\"data\":["
                        + "{\"exchange_name\":\"币安\",\"show_pair_symbol\":\"BTC/USDT\",\"close_format\":{\"data\":\"43120.5\",\"unit\":\"\"},"
                        + "\"close_cny_format\":{\"data\":\"31.2\",\"unit\":\"万\"},\"vol_24h_cny_format\":{\"data\":\"86.4\",\"unit\":\"亿\"}},"
                        + "{\"exchange_name\":\"欧易\",\"show_pair_symbol\":\"BTC/USDC\",\"close_format\":{\"data\":\"43098.1\",\"unit\":\"\"},"
                        + "\"close_cny_format\":{\"data\":\"31.1\",\"unit\":\"万\"},\"vol_24h_cny_format\":{\"data\":\"35.7\",\"unit\":\"亿\"}}]}}"));
        try {
            // A plain host is enough, since the fragment needs only an activity and a container.
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            Bundle bundle = new Bundle();
            bundle.putString("slugs", "bitcoin");
            bundle.putString("position", "coin_pair_detail");
            CoinMarketListFragment fragment = new CoinMarketListFragment();
            fragment.setArguments(bundle);
            // commitNow attaches the fragment at once, so its views exist before polling starts.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            List<String> texts = new ArrayList<>();
            // Up to 300 rounds of 100 ms of main looper time; the loop stops as soon as the second
            // pair's exchange name is seen.
            for (int i = 0; i < 300 && !texts.contains("欧易"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // The real sleep lets the backend's and the client's network threads progress
                // between looper rounds.
                Thread.sleep(10);
                texts.clear();
                // Rebuilt each round so that the list holds only what is drawn now.
                collect(host.getWindow().getDecorView(), texts);
            }
            // The symbol is drawn in two pieces, BTC and /USDT; the CNY close gets a ￥ before its
            // data and unit, so 31.2 and 万 give ￥31.2万; the volume is data then unit, 86.4亿.
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("BTC", "/USDT", "币安", "43120.5", "86.4亿", "￥31.2万",
                    "/USDC", "欧易", "43098.1", "35.7亿", "￥31.1万")));
            // The first page was asked for in CNY.
            assertEquals("page=1&unit=cny", backend.requests("/new-market/v1/currencies/bitcoin/pairs").get(0).query);
            // The column head (名称, 价格, 24H成交额) stands above the rows, not at the foot.
            MarketRankingTabsTest.assertHeaderAboveList(host, R.id.refreshLayout_m, R.id.tv_head_right);
        } finally {
            // Stopped in finally so that a failed assertion does not leave the server running into
            // later tests.
            backend.stop();
        }
    }

    /** Rules: switching the price unit to USD fetches the pairs again in USD, not just the head. */
    @Test
    public void priceUnitChangeFetchesThePairsInTheNewUnit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This pair also carries a USD close and a USD volume format.
        TestBackend backend = TestBackend.start(app, Collections.singletonMap("/new-market/v1/currencies/bitcoin/pairs",
                "{\"status_code\":0,\"message\":\"\",\"data\":{\"data\":["
                        + "{\"exchange_name\":\"币安\",\"show_pair_symbol\":\"BTC/USDT\",\"close_format\":{\"data\":\"43120.5\",\"unit\":\"\"},"
                        + "\"close_cny_format\":{\"data\":\"31.2\",\"unit\":\"万\"},\"vol_24h_cny_format\":{\"data\":\"86.4\",\"unit\":\"亿\"},"
                        + "\"close_usd_format\":{\"data\":\"4.31\",\"unit\":\"万\"},\"vol_24h_usd_format\":{\"data\":\"12\",\"unit\":\"亿\"}}]}}"));
        // Kept as a controller so that the finally block can take the host through the end of its
        // lifecycle.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class);
        try {
            FragmentActivity host = screen.setup().get();
            Bundle bundle = new Bundle();
            bundle.putString("slugs", "bitcoin");
            bundle.putString("position", "coin_pair_detail");
            CoinMarketListFragment fragment = new CoinMarketListFragment();
            fragment.setArguments(bundle);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            // Waits for the first fetch before changing the unit, so the refetch cannot be
            // confused with the first load.
            for (int i = 0; i < 300 && backend.requests("/new-market/v1/currencies/bitcoin/pairs").isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            // Price type 1 is the stored value that the second fetch is expected to turn into
            // unit=usd.
            SharedPreferencesUtil.getInstance(app).putInt("market_price_type", 1);
            // As the bus delivers it; a post would also reach other tests' screens left on the bus.
            fragment.getChange(new ChangePriceBean());
            // Polls until a second request for the pairs arrives, again giving up after 300
            // rounds.
            for (int i = 0; i < 300 && backend.requests("/new-market/v1/currencies/bitcoin/pairs").size() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            List<BackendStandIn.Recorded> asked = backend.requests("/new-market/v1/currencies/bitcoin/pairs");
            // Exactly two fetches: the first load and the one that follows the change.
            assertEquals(2, asked.size());
            // The refetch asks for page 1 again, now in USD.
            assertEquals("page=1&unit=usd", asked.get(1).query);
        } finally {
            // The host is paused, stopped and destroyed, ending the fragment's lifecycle before
            // the backend stops.
            screen.pause().stop().destroy();
            backend.stop();
        }
    }

    /**
     * Walks the view tree depth first, each parent before its children, and adds the text of every
     * TextView in tree order.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // Because the instanceof check sits in the loop condition, the loop runs zero times for a
        // plain view, which ends the recursion at leaves.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
