/*
 * Opens the chart screen for pair 5 of bitcoin against a local test backend that serves its
 * ticker, three candles and the coin's two pairs, then checks what the screen shows and what its
 * controls do. setUp serves the documents, points the market socket setting at the backend, binds
 * the socket service and builds the activity, so every test starts with a loaded chart. tearDown
 * stops the backend. The tests read the activity's views and shared preferences, and one follows
 * the full-screen button into the landscape activity through the intent it started.
 */
package com.quarefen.app.view.kline;

import static com.quarefen.app.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.zaldavex.kchartlib.chart.KChartView;
import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.service.KWebSocketClientService;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.chart.SubMarketMessageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

/** A trading pair's chart screen, opened as a market row opens it, and its landscape K-line. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartCoinActivityTest {

    /**
     * Robolectric's application, shared by the preferences, the backend and every intent built
     * here.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Started anew in setUp and stopped in tearDown, so each test gets its own server.
     */
    private TestBackend backend;
    /**
     * Chart for pair 5, built in setUp; the empty-pair test builds its own.
     */
    private ChartCoinActivity chart;

    @Before
    public void setUp() throws Exception {
        // Paths served by the backend, mapped to their JSON replies.
        Map<String, String> docs = new HashMap<>();
        // Ticker with a close of 43000.5, which the first and fourth tests expect to find drawn as
        // 43000.50.
        docs.put("/new-market/v1/info/pair/by_id/5", "{\"status_code\":0,\"data\":{\"data\":{\"c\":43000.5,\"cny\":305000.1,\"change\":0.0123}}}");
        // Three candles 900 seconds apart, which is why the tests expect a K-line item count of 3.
        docs.put("/new-market/api/kline/pair/5", "{\"status_code\":0,\"data\":{\"data\":[{\"ts\":1700000000,\"o\":42000,\"c\":43000},"
                + "{\"ts\":1700000900,\"o\":43000,\"c\":43500},{\"ts\":1700001800,\"o\":43500,\"c\":43200}]}}");
        // Empty format objects spliced into each pair; these tests look only at the pairs' names.
        String format = "\"close_format\":{},\"close_cny_format\":{},\"vol_24h_cny_format\":{}";
        docs.put("/new-market/v1/currencies/bitcoin/pairs", "{\"status_code\":0,\"data\":{\"data\":["
                + "{\"id\":5,\"exchange_name\":\"Binance\",\"show_pair_symbol\":\"BTC/USDT\"," + format + "},"
                + "{\"id\":6,\"exchange_name\":\"OKX\",\"show_pair_symbol\":\"BTC/USDT\"," + format + "}]}}");
        backend = TestBackend.start(app, docs);
        // As on a phone, binding the market socket hands over the running service, here on the stand-in.
        SharedPreferencesUtil.getInstance(app).putString("ws_api", backend.server.url().replace("http", "ws") + "ws");
        // Any bindService for KWebSocketClientService receives the binder of a service that
        // Robolectric set up.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, KWebSocketClientService.class),
                Robolectric.setupService(KWebSocketClientService.class).onBind(null));
        // As a row of the custom market list opens it.
        Intent intent = new Intent(app, ChartCoinActivity.class).putExtra("id", 5).putExtra("slugs", "bitcoin")
                .putExtra("pair", "BTC/USDT").putExtra("name", "Binance");
        // setup() runs create, start and resume, so the first requests go out before any test body
        // runs.
        chart = Robolectric.buildActivity(ChartCoinActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, failed ones included.
        backend.stop();
    }

    @Test
    public void showsTickerCandlesAndThePairsMarkets() throws Exception {
        // Root of the activity's window, which Screen.shown searches for text.
        View screen = chart.getWindow().getDecorView();
        // The ticker's close being drawn shows that the by_id document arrived.
        assertNotNull(shown(screen, "43000.50"));
        ((RecyclerView) screen.findViewById(R.id.rv_left_name_m)).scrollToPosition(2);
        // Looked for only after the scroll, so the row of the second pair's exchange has been laid
        // out.
        assertNotNull(shown(screen, "OKX"));
        // One K-line item for each served candle.
        assertEquals(3, ((KChartView) screen.findViewById(R.id.kchart_view)).getItemCount());
    }

    @Test
    public void currencyToggleBeforeAnyCandleOrTickerLeavesTheScreenOpen() throws Exception {
        // Pair 7 has no documents, so neither its candles nor its ticker arrive.
        Intent intent = new Intent(app, ChartCoinActivity.class).putExtra("id", 7).putExtra("slugs", "bitcoin");
        // No pair name or exchange extras, and no document ever arrives for pair 7.
        ChartCoinActivity empty = Robolectric.buildActivity(ChartCoinActivity.class, intent).setup().get();
        // Tapping the currency toggle with no ticker and no candles must not fail.
        empty.findViewById(R.id.iv_price_change).performClick();
        // The tap moved the stored price type from its default of 0 to 1.
        assertEquals(1, SharedPreferencesUtil.getInstance(app).getInt("market_price_type", 0));
    }

    @Test
    public void periodPopupReportsTheFourHourOption() throws Exception {
        // Opens the period chooser.
        chart.findViewById(R.id.rl_period).performClick();
        // The popup shown most recently, which is the period chooser.
        PopupWindow periods = shadowOf(app).getLatestPopupWindow();
        periods.getContentView().findViewById(R.id.rb_4h).performClick();
        // The label shows the chosen period.
        assertEquals("4小时", ((TextView) chart.findViewById(R.id.text_period)).getText().toString());
        // The choice is also saved as 4h, which is where SubMarketMessageUtils reads it back.
        assertEquals("4h", SubMarketMessageUtils.getSave(app));
        // Choosing a period closes the popup.
        assertFalse(periods.isShowing());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void fullScreenButtonOpensTheLandscapeKLineWithTheCandles() throws Exception {
        // Checked first so that the chart has its data before the landscape screen opens.
        assertNotNull(shown(chart.getWindow().getDecorView(), "43000.50"));
        // Starts another activity; Robolectric records the intent rather than launching it.
        chart.findViewById(R.id.btn_across).performClick();
        Intent next = shadowOf(chart).getNextStartedActivity();
        // Built by hand from the recorded intent.
        View landscape = Robolectric.buildActivity(KChartCoinsActivity.class, next).setup().get().getWindow().getDecorView();
        assertNotNull(shown(landscape, "BTC/USDT"));
        // The same three candles reach the landscape chart.
        assertEquals(3, ((KChartView) landscape.findViewById(R.id.kchart_view)).getItemCount());
        // On a phone the pair's head with btn_across, then the sized chart, then the period tabs lie on the screen.
        Rect across = new Rect(), candles = new Rect(), tabs = new Rect();
        // getGlobalVisibleRect returns false for a view with nothing visible, so all three views
        // must be on screen.
        assertTrue(landscape.findViewById(R.id.btn_across).getGlobalVisibleRect(across)
                && landscape.findViewById(R.id.kchart_view).getGlobalVisibleRect(candles)
                && landscape.findViewById(R.id.rl_indicator).getGlobalVisibleRect(tabs));
        // The rects in the message show the layout if this order check fails.
        assertTrue(across + " " + candles + " " + tabs, across.bottom <= candles.top && candles.height() > 0 && candles.bottom <= tabs.top);
    }
}
