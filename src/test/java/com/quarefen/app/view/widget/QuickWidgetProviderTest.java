/*
 * Tests the flash widget with LauncherWidgetManager shadowing AppWidgetManager, and a TestBackend
 * serving a lives document from a temporary directory. The provider is expected to start
 * UpdateQuickWidgetService, but the test runs that service itself: runStartedService finds its
 * intent, builds the service and waits until the first row's text changes. Rows are read from the
 * widget's view by the five text ids, with the time prefix stripped. The first test checks the
 * listed rows, a row tap and a refresh; the second removes one of two widgets and checks that no
 * service is stopped.
 */
package com.quarefen.app.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quarefen.app.LauncherWidgetManager;
import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.service.UpdateQuickWidgetService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The flash widget placed on the home screen: its service lists the first five served flashes, and
 * its refresh button has the service fetch them again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherWidgetManager.class)
public class QuickWidgetProviderTest {

    /**
     * Text view ids of the five rows, in display order; row() indexes into this array.
     */
    private static final int[] ROWS = {R.id.item_wdiget_content_textview1, R.id.item_wdiget_content_textview2,
            R.id.item_wdiget_content_textview3, R.id.item_wdiget_content_textview4, R.id.item_wdiget_content_textview5};

    /**
     * Builds a lives answer with six flashes, ids first to first+5, each with content "快讯" plus
     * its id, one more than the widget's five rows. Example: first 1 gives ids 1 to 6, with top_id
     * 6 and bottom_id 1.
     */
    private static String flashes(int first) {
        StringBuilder list = new StringBuilder();
        for (int id = first; id < first + 6; id++) {
            // A comma goes before every entry except the first.
            list.append(list.length() == 0 ? "" : ",").append("{\"id\":").append(id)
                    .append(",\"created_at\":1797480000,\"content\":\"快讯").append(id).append("\"}");
        }
        return "{\"showHeadCount\":false,\"news\":0,\"top_id\":" + (first + 5) + ",\"bottom_id\":" + first + ",\"list\":[" + list + "]}";
    }

    @Test
    public void widgetListsFiveFlashesAndRefreshes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The backend serves files from this directory; the request check below counts this file
        // under the path /noah/v3/lives.
        File data = Files.createTempDirectory("backend").toFile();
        File doc = new File(data, "noah/v3/lives.json");
        doc.getParentFile().mkdirs();
        Files.write(doc.toPath(), flashes(1).getBytes(StandardCharsets.UTF_8));
        TestBackend backend = TestBackend.start(app, data);
        try {
            AppWidgetManager manager = AppWidgetManager.getInstance(app);
            // Registers one widget for the provider with its layout.
            int widget = shadowOf(manager).createWidget(QuickWidgetProvider.class, R.layout.qucik_widget_provider);
            runStartedService(app, manager, widget);
            for (int row = 0; row < 5; row++) {
                // Rows 0 to 4 must show flashes 1 to 5, in the served order.
                assertEquals("快讯" + (row + 1), row(manager, widget, row));
            }
            // A row's text sits in the row that opens the flash tab.
            ((View) shadowOf(manager).getViewFor(widget).findViewById(ROWS[1]).getParent()).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
            // The item extra must be 2, the tab the row is meant to open.
            assertEquals(2, opened.getIntExtra("item", 0));

            // The server has newer flashes; a tap on refresh shows them.
            Files.write(doc.toPath(), flashes(11).getBytes(StandardCharsets.UTF_8));
            shadowOf(manager).getViewFor(widget).findViewById(R.id.refresh_image).performClick();
            // Idles so the refresh click is handled and the service is started again.
            shadowOf(Looper.getMainLooper()).idle();
            runStartedService(app, manager, widget);
            assertEquals("快讯11", row(manager, widget, 0));
            // Two requests: the first list and the refresh.
            assertEquals(2, backend.requests("/noah/v3/lives").size());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void removingOneOfTwoWidgetsKeepsTheOtherRefreshing() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // Two widgets for the same provider.
        int[] widgets = shadowOf(manager).createWidgets(QuickWidgetProvider.class, R.layout.qucik_widget_provider, 2);
        ((LauncherWidgetManager) Shadow.extract(manager)).removeWidget(widgets[0]);
        // Delivers the delete broadcast straight to a new provider instance.
        new QuickWidgetProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgets[0]}));
        // While one widget remains, no service may be stopped.
        assertNull(shadowOf(app).getNextStoppedService());
    }

    /** The flash a row shows after its time and "-". */
    private static String row(AppWidgetManager manager, int widget, int row) {
        String text = ((TextView) shadowOf(manager).getViewFor(widget).findViewById(ROWS[row])).getText().toString();
        // Keeps the text after the last '-'; for example "x-快讯3" gives "快讯3". With no '-' at all,
        // lastIndexOf gives -1 and the whole text is kept.
        return text.substring(text.lastIndexOf('-') + 1);
    }

    /** Runs the service the provider started, as the phone would, until the widget changes. */
    private static void runStartedService(Application app, AppWidgetManager manager, int widget) throws InterruptedException {
        // Read before the service runs, so the wait below can tell when the row has changed.
        String before = row(manager, widget, 0);
        Intent started;
        // Skips other started services until the update service is found, or until the queue is
        // empty and null comes back.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && !UpdateQuickWidgetService.class.getName().equals(started.getComponent().getClassName()));
        // Compares class names, so an empty queue fails here as null against the expected name.
        assertEquals(UpdateQuickWidgetService.class.getName(), started == null ? null : started.getComponent().getClassName());
        // Creates the service with the found intent and delivers one start command, with flags 0
        // and start id 1.
        Robolectric.buildService(UpdateQuickWidgetService.class, started).create().startCommand(0, 1);
        // Up to 300 rounds of 100 ms of looper time plus a 10 ms sleep, until the fetched list
        // reaches row 0.
        for (int i = 0; i < 300 && before.equals(row(manager, widget, 0)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
