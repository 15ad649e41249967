/*
 * Drives the coin detail screen on Robolectric against a TestBackend seeded with one hand-built
 * JSON document per request path. Each test builds the document, starts the backend, opens
 * CoinDetailsActivity with the coin's slug in the "slugs" extra, waits until given texts are on
 * screen and checks the list of texts that ScreenRule.waitFor returns. The first test also checks
 * the vertical order of header, tab strip and pages, and that exactly one trend request follows
 * the info request. Each test stops the backend in a finally block, so a failing assertion does
 * not leave it running.
 */
package com.quarefen.app.view.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The coin detail screen, opened with the "slugs" extra its callers (the web bridges, the chance lists) put. */
@RunWith(RobolectricTestRunner.class)
public class CoinDetailsActivityTest {

    /**
     * Builds the {data, unit} object that every formatted figure field carries; money("30.5", "万")
     * gives {"data":"30.5","unit":"万"}, which the screen is expected to show joined as "30.5万",
     * with a currency sign in front for prices ("￥ 30.5万", "≈$43,000").
     */
    private static String money(String data, String unit) {
        return "{\"data\":\"" + data + "\",\"unit\":\"" + unit + "\"}";
    }

    /**
     * The phone-sized qualifier matters for the layout check below. The served change_24h of
     * 0.0123 is expected as "+1.23%" (times 100, two decimals, a leading plus), and the test waits
     * on that text because it only appears once the served document has been handled.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void showsServedCoinInfoThenRequestsItsTrend() throws Exception {
        Map<String, String> docs = new HashMap<>();
        docs.put("/new-market/v1/info/currencies/by_slug/bitcoin", "{\"status_code\":0,\"message\":\"\",\"data\":{\"count\":1,\"data\":{"
                + "\"slug\":\"bitcoin\",\"symbol\":\"BTC\",\"name_cn\":\"比特币\",\"name_en\":\"Bitcoin\",\"change_24h\":0.0123,\"marketcap_no\":1,"
                + "\"price_cny_format\":" + money("30.5", "万") + ",\"price_usd_format\":" + money("43,000", "")
                + ",\"market_cap_cny_format\":" + money("5.9", "万亿") + ",\"market_cap_usd_format\":" + money("0.8", "万亿")
                + ",\"vol_24h_cny_format\":" + money("1.2", "千亿") + ",\"vol_24h_usd_format\":" + money("170", "亿")
                + ",\"supply_format\":" + money("1950", "万") + ",\"max_supply_format\":" + money("2100", "万") + "}}}");
        // The backend has to be running before the activity is built, because setup() takes the
        // activity through create and resume and the info request may go out during that call.
        TestBackend backend = TestBackend.start(RuntimeEnvironment.getApplication(), docs);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinDetailsActivity.class);
            intent.putExtra("slugs", "bitcoin");
            CoinDetailsActivity activity = Robolectric.buildActivity(CoinDetailsActivity.class, intent).setup().get();
            List<String> texts = ScreenRule.waitFor(activity, "+1.23%");
            // Names, price in the default currency (CNY) with the other after "≈", rank, the figures and the tabs.
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("BTC", "比特币", "Bitcoin", "￥ 30.5万", "≈$43,000",
                    "NO.1", "市值(CNY)", "5.9万亿", "1.2千亿", "1950万", "2100万", "+1.23%", "报价", "资讯", "简况")));
            // On a phone the coin header, then the 报价/资讯/简况 strip, then the pages lie on the screen.
            Rect change = new Rect(), strip = new Rect(), pages = new Rect();
            // getGlobalVisibleRect returns false for a view that has no visible part on screen, so
            // this chain fails if any of the three is hidden; each rect is filled in only when its
            // view is visible.
            assertTrue(activity.findViewById(R.id.tv_coin_change).getGlobalVisibleRect(change)
                    && activity.findViewById(R.id.magic_indicator_coin).getGlobalVisibleRect(strip)
                    && activity.findViewById(R.id.main_vp_container).getGlobalVisibleRect(pages));
            // The last term requires the pages to get more height than the strip, so a pager
            // squeezed to nothing fails even when the order is right.
            assertTrue(change + " " + strip + " " + pages, change.bottom <= strip.top && strip.bottom <= pages.top && pages.height() > strip.height());
            // The trend request can go out after the info has loaded, from a posted or delayed
            // task. Each of up to 100 rounds advances the main looper's clock by 100 ms and sleeps
            // 10 ms of real time, about 10 s of looper time in all, and the loop stops as soon as
            // the backend has recorded the request.
            for (int i = 0; i < 100 && backend.requests("/new-market/v1/currencies/price_history/by_slug/bitcoin").isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            // Exactly one request: a second request for the same history would also fail here.
            assertEquals(1, backend.requests("/new-market/v1/currencies/price_history/by_slug/bitcoin").size());
        } finally {
            backend.stop();
        }
    }

    /** A coin served with only its Chinese name shows that name. */
    @Test
    public void coinWithOnlyAChineseNameShowsIt() throws Exception {
        // name_en is served as an empty string; the test only requires that the Chinese name is
        // among the shown texts.
        Map<String, String> docs = new HashMap<>();
        docs.put("/new-market/v1/info/currencies/by_slug/qtum", "{\"status_code\":0,\"message\":\"\",\"data\":{\"count\":1,\"data\":{"
                + "\"slug\":\"qtum\",\"symbol\":\"QTUM\",\"name_cn\":\"量子链\",\"name_en\":\"\",\"change_24h\":0.0123,\"marketcap_no\":40,"
                + "\"price_cny_format\":" + money("20.1", "") + ",\"price_usd_format\":" + money("2.8", "")
                + ",\"market_cap_cny_format\":" + money("21", "亿") + ",\"market_cap_usd_format\":" + money("3", "亿")
                + ",\"vol_24h_cny_format\":" + money("1.5", "亿") + ",\"vol_24h_usd_format\":" + money("0.2", "亿")
                + ",\"supply_format\":" + money("1", "亿") + ",\"max_supply_format\":" + money("1.07", "亿") + "}}}");
        TestBackend backend = TestBackend.start(RuntimeEnvironment.getApplication(), docs);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinDetailsActivity.class);
            intent.putExtra("slugs", "qtum");
            CoinDetailsActivity activity = Robolectric.buildActivity(CoinDetailsActivity.class, intent).setup().get();
            // Waits for both the change and the name, so the assertion below does not run before
            // the name has been set.
            List<String> texts = ScreenRule.waitFor(activity, "+1.23%", "量子链");
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("QTUM", "量子链", "+1.23%")));
        } finally {
            backend.stop();
        }
    }
}
