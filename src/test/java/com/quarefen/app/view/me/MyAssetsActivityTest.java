/*
 * Checks that the assets screen, opened with a stored token and a served balances document, shows
 * the served total, the red-packet count and one coin row with its balance, CNY value, price and
 * change. It also checks that the header stands above the coin list. The test starts the backend
 * itself; tearDown destroys the activity and then stops that backend.
 */
package com.quarefen.app.view.me;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.quotes.MarketRankingTabsTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** "My assets", opened by the mine tab's "assets" route: the served total, red packets and coin balances. */
@RunWith(RobolectricTestRunner.class)
public class MyAssetsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Started inside the test; tearDown stops it after the activity is gone.
     */
    private TestBackend backend;
    /**
     * Null until the test builds the screen; tearDown destroys it only when it exists.
     */
    private ActivityController<MyAssetsActivity> controller;

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            // The activity is destroyed first, then the backend that served it is stopped.
            controller.destroy();
        }
        backend.stop();
    }

    /**
     * Runs on a 411dp by 891dp screen, which fixes the sizes that the header-above-list check
     * compares.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void showsServedTotalRedPacketsAndCoinBalances() throws Exception {
        Map<String, String> docs = new HashMap<>();
        // The key is the path plus the exact page-1, limit-20 query the screen asks for. Expected
        // texts trace back to this body: price_total 1288.50 is the total, red_packet_total 3
        // becomes "3个", and price 4800 with change 1.5 becomes "￥4800  +1.5%".
        docs.put("/cmi-api/v1/user/balances?page=1&limit=20", "{\"status_code\":0,\"message\":\"\",\"data\":{"
                + "\"price_total\":\"1288.50\",\"price_total_usd\":\"182.00\",\"red_packet_total\":3,\"list\":["
                + "{\"balance\":\"0.25\",\"price_total\":\"1200.00\",\"price_total_usd\":\"170.00\","
                + "\"coin\":{\"id\":1,\"symbol\":\"BTC\",\"icon\":\"\",\"change\":\"1.5\",\"price\":\"4800\"}}]}}");
        backend = TestBackend.start(app, docs);
        // Saved after the backend starts and before the activity is built, so the screen opens
        // already logged in.
        UserUtils.saveToken(app, "tok-1");

        controller = Robolectric.buildActivity(MyAssetsActivity.class, new Intent(app, MyAssetsActivity.class)).setup();
        // Polls until "BTC" shows, which means the balances response has been bound, and returns
        // the texts on screen at that moment.
        List<String> texts = ScreenRule.waitFor(controller.get(), "BTC");
        // The whole text list is the failure message, so a miss shows what did appear.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("我的资产", "1288.50", "CNY", "3个",
                "BTC", "0.25", "≈1200.00 CNY", "￥4800  +1.5%")));
        // The total and the red-packet row stand above the coins.
        MarketRankingTabsTest.assertHeaderAboveList(controller.get(), R.id.rv_coin, R.id.tv_redbag_count);
    }
}
