/*
 * Exercises the app's work outside its screens against the test backend. It covers the news and
 * quick-flash home-screen widgets, whose update services fetch from the backend, fill the widget
 * views and fetch again after a failure. It covers the keep-alive service and what stops it, push
 * payloads and the screen each one opens, client-id registration, and the splash screen's home-tab
 * version check. Each test starts its own backend from the shared docs map and tearDown stops it.
 * Waits mix main-looper idling with short real sleeps, because answers come from the backend's
 * threads.
 */
package com.quarefen.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.igexin.sdk.message.GTTransmitMessage;
import com.quarefen.app.R;
import com.quarefen.app.LauncherWidgetManager;
import com.quarefen.app.TestBackend;
import com.quarefen.app.common.Constant;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.article.PostDetailActivity;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.me.MyRedBagActivityTest;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.splash.SplashActivity;
import com.quarefen.app.view.widget.QuarefenWidgetProvider;
import com.quarefen.app.view.widget.QuickWidgetProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.quarefen.app.view.main.MainScreensTest.waitFor;

/** What runs outside the screens: the news widget and its keep-alive service, a push, the tab icon download. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsAndPushTest {

    /**
     * The application the tests drive; widget, service, alarm and notification state is read back
     * through its Robolectric shadows.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The documents handed to TestBackend.start. setUp adds two defaults, and a test may add,
     * replace or remove entries before starting, because the files are written only at start.
     */
    private final Map<String, String> docs = new HashMap<>();
    /**
     * Each test starts this itself rather than setUp, so each test can serve different docs.
     */
    private TestBackend backend;

    @Before
    public void setUp() {
        // These statics outlive a single test, so both are cleared and each test starts with
        // neither widget marked as shown.
        Constant.isNewsWidgetShow = false;
        Constant.isQuickWidgetShow = false;
        // A type-2 entry sits between two type-1 articles. The news widget test expects the first
        // and third entries as titles one and two, so the middle entry gets no row.
        docs.put("/noah/v3/timelines", "{\"status_code\":0,\"data\":{\"list\":["
                + "{\"object_type\":1,\"object_1\":{\"id\":31,\"title\":\"央行发布数字货币白皮书\",\"jump_url\":\"https://h5.example/31\"}},"
                + "{\"object_type\":2,\"object_2\":{\"id\":7}},"
                + "{\"object_type\":1,\"object_1\":{\"id\":32,\"title\":\"以太坊完成上海升级\",\"jump_url\":\"https://h5.example/32\"}}]}}");
        // created_at is the current time in seconds (milliseconds / 1000); the flash push test
        // opens live item 12 and waits for this content.
        docs.put("/noah/v2/live/12", "{\"id\":12,\"created_at\":" + System.currentTimeMillis() / 1000 + ",\"content\":\"【比特币突破新高】行情快速上涨\"}");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    @Config(shadows = LauncherWidgetManager.class)
    public void newsWidgetListsTheNewestArticlesAndARowOpensItsArticle() throws Exception {
        backend = TestBackend.start(app, docs);
        // Creating the widget starts UpdateNewsWidgetService. Robolectric only records that start,
        // so the test builds the service from the recorded intent and runs it.
        int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(QuarefenWidgetProvider.class, R.layout.news_widget_provider);
        Intent update = shadowOf(app).getNextStartedService();
        assertEquals(UpdateNewsWidgetService.class.getName(), update.getComponent().getClassName());
        // startCommand(0, 1) passes flags 0 and start id 1.
        Robolectric.buildService(UpdateNewsWidgetService.class, update).create().startCommand(0, 1);
        View shown = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget);
        // Re-reads the widget view each round so that it sees the views from the latest update,
        // and stops once the second title has text.
        for (int i = 0; i < 100 && ((TextView) shown.findViewById(R.id.tv_news_title2)).getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            shown = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget);
        }
        assertEquals("央行发布数字货币白皮书", ((TextView) shown.findViewById(R.id.tv_news_title1)).getText().toString());
        assertEquals("以太坊完成上海升级", ((TextView) shown.findViewById(R.id.tv_news_title2)).getText().toString());
        // The first fetch asks for 20 items from information_id 0 with flag up; changing the
        // widget's request parameters breaks this exact match.
        assertEquals("catelogue_key=latest&information_id=0&limit=20&flag=up", backend.requests("/noah/v3/timelines").get(0).query);

        // The second row opens article 32, the third timeline entry, which confirms that the
        // type-2 entry took no row.
        shown.findViewById(R.id.rl_news_item2).performClick();
        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), article.getComponent().getClassName());
        // The extra named "title" carries an ArticleExtraBean whose topic_id is the tapped
        // article's id.
        assertEquals(32, ((ArticleExtraBean) article.getSerializableExtra("title")).getTopic_id());
    }

    @Test
    @Config(shadows = LauncherWidgetManager.class)
    public void quickWidgetShowsAFirstPageOfFewerThanFiveFlashes() throws Exception {
        // Times are in seconds. The flashes are now, 10 and 20 minutes ago, listed newest first to
        // match top_id 103 and bottom_id 101.
        long now = System.currentTimeMillis() / 1000;
        docs.put("/noah/v3/lives", "{\"news\":1,\"top_id\":103,\"bottom_id\":101,\"list\":["
                + "{\"id\":103,\"created_at\":" + now + ",\"content\":\"【比特币突破新高】行情快速上涨\"},"
                + "{\"id\":102,\"created_at\":" + (now - 600) + ",\"content\":\"【以太坊完成上海升级】\"},"
                + "{\"id\":101,\"created_at\":" + (now - 1200) + ",\"content\":\"【央行发布数字货币白皮书】\"}]}");
        backend = TestBackend.start(app, docs);
        int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(QuickWidgetProvider.class, R.layout.qucik_widget_provider);
        Intent update = shadowOf(app).getNextStartedService();
        assertEquals(UpdateQuickWidgetService.class.getName(), update.getComponent().getClassName());
        Robolectric.buildService(UpdateQuickWidgetService.class, update).create().startCommand(0, 1);
        View shown = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget);
        // Waits on the third row because three flashes fill rows one to three. Row four must stay
        // empty, since the page holds fewer than five.
        for (int i = 0; i < 100 && ((TextView) shown.findViewById(R.id.item_wdiget_content_textview3)).getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            shown = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget);
        }
        String first = ((TextView) shown.findViewById(R.id.item_wdiget_content_textview1)).getText().toString();
        // Only the text after the dash is checked; the part before it is not.
        assertTrue(first, first.endsWith("-【比特币突破新高】行情快速上涨"));
        String third = ((TextView) shown.findViewById(R.id.item_wdiget_content_textview3)).getText().toString();
        assertTrue(third, third.endsWith("-【央行发布数字货币白皮书】"));
        assertEquals("", ((TextView) shown.findViewById(R.id.item_wdiget_content_textview4)).getText().toString());
    }

    @Test
    @Config(shadows = LauncherWidgetManager.class)
    public void quickWidgetFetchesAgainTenMinutesAfterAFailedFetch() throws Exception {
        // The default docs have no /noah/v3/lives, so the first fetch gets a 404.
        backend = TestBackend.start(app, docs);
        int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(QuickWidgetProvider.class, R.layout.qucik_widget_provider);
        Robolectric.buildService(UpdateQuickWidgetService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        awaitRequests("/noah/v3/lives", 1); // no flashes served yet: 404
        // Writes straight into the served folder, so the next fetch finds the file without
        // restarting the backend. The folder exists because the first fetch only happened after
        // the backend had started.
        Files.write(new File(backend.data, "noah/v3/lives.json").toPath(), ("{\"list\":[{\"id\":103,\"created_at\":"
                + System.currentTimeMillis() / 1000 + ",\"content\":\"【比特币突破新高】\"}]}").getBytes(StandardCharsets.UTF_8));
        // The second request arrives only after awaitRequests has advanced the main looper far
        // enough for the retry to be due.
        awaitRequests("/noah/v3/lives", 2);
        for (int i = 0; i < 100 && text(widget, R.id.item_wdiget_content_textview1).isEmpty(); i++) {
            MyRedBagActivityTest.loop();
        }
        assertTrue(text(widget, R.id.item_wdiget_content_textview1).endsWith("-【比特币突破新高】"));
    }

    @Test
    @Config(shadows = LauncherWidgetManager.class)
    public void newsWidgetFetchesAgainTenMinutesAfterAFailedFetchOrAnErrorAnswer() throws Exception {
        // Removed before start so the first fetch finds no document; the body is kept and written
        // as the third answer.
        String articles = docs.remove("/noah/v3/timelines");
        backend = TestBackend.start(app, docs);
        File doc = new File(backend.data, "noah/v3/timelines.json");
        // Needed because no doc under noah/v3 remains, so the folder was not created, and
        // Files.write needs it.
        doc.getParentFile().mkdirs();
        int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(QuarefenWidgetProvider.class, R.layout.news_widget_provider);
        Robolectric.buildService(UpdateNewsWidgetService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        awaitRequests("/noah/v3/timelines", 1); // no articles served yet: 404
        // An answer with status_code 1 is an error answer, so the widget must fetch a third time
        // before it shows titles.
        Files.write(doc.toPath(), "{\"status_code\":1,\"message\":\"稍后再试\"}".getBytes(StandardCharsets.UTF_8));
        awaitRequests("/noah/v3/timelines", 2);
        Files.write(doc.toPath(), articles.getBytes(StandardCharsets.UTF_8));
        awaitRequests("/noah/v3/timelines", 3);
        for (int i = 0; i < 100 && text(widget, R.id.tv_news_title1).isEmpty(); i++) {
            MyRedBagActivityTest.loop();
        }
        assertEquals("央行发布数字货币白皮书", text(widget, R.id.tv_news_title1));
    }

    /** Lets the main looper run in 5-second steps while real time passes, until {@code path} had {@code count} requests. */
    private void awaitRequests(String path, int count) throws InterruptedException {
        // Runs up to 300 rounds of 5 simulated seconds, which is 25 minutes of looper time. Each
        // round also sleeps 10 ms of real time, so the backend thread can record the request.
        for (int i = 0; i < 300 && backend.requests(path).size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Thread.sleep(10);
        }
        // Checks for exactly count, so an extra early retry fails here as well as a missing one.
        assertEquals(count, backend.requests(path).size());
        Thread.sleep(100); // the stand-in answers the request it recorded
    }

    /**
     * Looks the widget view up again on each call, so it reflects the latest update.
     */
    private String text(int widget, int id) {
        return ((TextView) shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget).findViewById(id)).getText().toString();
    }

    @Test
    @Config(shadows = LauncherWidgetManager.class)
    public void widgetKeepAliveServiceWatchesTheScreenUntilTheWidgetGoes() throws Exception {
        backend = TestBackend.start(app, docs);
        int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(QuarefenWidgetProvider.class, R.layout.news_widget_provider);
        // The first service started on widget creation is the update service; it is skipped so the
        // next one can be checked.
        shadowOf(app).getNextStartedService();
        Intent keepAlive = shadowOf(app).getNextStartedService();
        assertEquals(WidgetAppLiveService.class.getName(), keepAlive.getComponent().getClassName());
        ServiceController<WidgetAppLiveService> service = Robolectric.buildService(WidgetAppLiveService.class, keepAlive).create().startCommand(0, 1);
        // Starting the keep-alive service registers a screen-on receiver and schedules an alarm
        // whose saved intent targets the same service.
        assertFalse(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_ON)).isEmpty());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(WidgetAppLiveService.class.getName(),
                shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());

        ((LauncherWidgetManager) Shadow.extract(AppWidgetManager.getInstance(app))).removeWidget(widget);
        // The widget is removed from the shadow manager before ACTION_APPWIDGET_DELETED reaches a
        // new provider. The provider then stops the update service first and the keep-alive
        // service second, in the order asserted.
        new QuarefenWidgetProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widget}));
        assertEquals(UpdateNewsWidgetService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(WidgetAppLiveService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Only destroying the service unregisters the screen-on receiver; a recorded stop does not
        // run onDestroy.
        service.destroy();
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_ON)).isEmpty());
    }

    @Test
    public void flashPushNotifiesAndItsTapOpensTheFlash() throws Exception {
        backend = TestBackend.start(app, docs);
        QuareFenIntentService push = Robolectric.setupService(QuareFenIntentService.class);
        GTTransmitMessage msg = new GTTransmitMessage();
        // open_live with id 12 matches the /noah/v2/live/12 doc from setUp, so the flash screen
        // opened below can load that content.
        msg.setPayload("{\"action\":\"open_live\",\"id\":12,\"title\":\"比特币突破新高\",\"summary\":\"行情快速上涨\"}".getBytes(StandardCharsets.UTF_8));
        push.onReceiveMessageData(app, msg);
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("比特币突破新高", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("行情快速上涨", shown.get(0).extras.getString(Notification.EXTRA_TEXT));

        // The notification's content intent is turned back into its saved intent, and that intent
        // builds the activity by hand.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(QuickDetailActivity.class.getName(), open.getComponent().getClassName());
        // Waits until the flash screen shows the content text served for item 12.
        waitFor(Robolectric.buildActivity(QuickDetailActivity.class, open).setup().get(), "行情快速上涨");
    }

    @Test
    public void eachPushActionOpensItsScreenAndAnUnreadablePayloadShowsNothing() throws Exception {
        backend = TestBackend.start(app, docs);
        QuareFenIntentService push = Robolectric.setupService(QuareFenIntentService.class);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each case pairs a payload with the activity its notification must open. open_topic goes
        // to the browser for content_type 1 and to the article screen for 3. An open_jump forum
        // URL opens the post screen like open_forum, and mycollect and open_mine open
        // MainActivity.
        String[][] cases = {
                {"{\"action\":\"open_topic\",\"id\":31,\"content_type\":1,\"url\":\"https://h5.example/31\"}", BrowserActivity.class.getName()},
                {"{\"action\":\"open_topic\",\"id\":33,\"content_type\":3,\"url\":\"https://h5.example/33\"}", ArticleDetitalActivity.class.getName()},
                {"{\"action\":\"open_forum\",\"id\":3}", PostDetailActivity.class.getName()},
                {"{\"action\":\"open_jump\",\"url\":\"https://m.example/forum?id=3\"}", PostDetailActivity.class.getName()},
                {"{\"action\":\"open_jump\",\"url\":\"https://m.example/mycollect\"}", MainActivity.class.getName()},
                {"{\"action\":\"open_mine\"}", MainActivity.class.getName()}};
        for (String[] c : cases) {
            GTTransmitMessage msg = new GTTransmitMessage();
            msg.setPayload(c[0].getBytes(StandardCharsets.UTF_8));
            push.onReceiveMessageData(app, msg);
            List<Notification> shown = shadowOf(manager).getAllNotifications();
            // The payload is the assertion message, so a failure names the case.
            assertEquals(c[0], 1, shown.size());
            assertEquals(c[0], c[1], shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
            // Cleared so that the next case's notification is the only one counted.
            manager.cancelAll();
        }
        // This flash has no summary. Its notification is expected to have a fixed title, with the
        // push title moved into the text.
        GTTransmitMessage flash = new GTTransmitMessage();
        flash.setPayload("{\"action\":\"open_live\",\"id\":12,\"title\":\"比特币突破新高\"}".getBytes(StandardCharsets.UTF_8));
        push.onReceiveMessageData(app, flash);
        Notification untitled = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("新闻应用 - 快讯", untitled.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("比特币突破新高", untitled.extras.getString(Notification.EXTRA_TEXT));
        manager.cancelAll();
        // A payload that is not JSON must post no notification at all.
        flash.setPayload("不是 JSON".getBytes(StandardCharsets.UTF_8));
        push.onReceiveMessageData(app, flash);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void pushClientIdIsRegisteredOnceAndKeptCurrent() throws Exception {
        docs.put("/v6/user/get_push_setting", "{\"status_code\":0}");
        backend = TestBackend.start(app, docs);
        QuareFenIntentService push = Robolectric.setupService(QuareFenIntentService.class);
        // Sends two client ids in a row. Only the first reaches the backend, with clientId as its
        // query, while the stored getui_clientid follows the latest one.
        push.onReceiveClientId(app, "cid-1");
        push.onReceiveClientId(app, "cid-2");
        // The main looper is not idled here, so the request can go out without it. The extra 100
        // ms lets any second request be recorded before the count is checked.
        for (int i = 0; i < 100 && backend.requests("/v6/user/get_push_setting").isEmpty(); i++) {
            Thread.sleep(10);
        }
        Thread.sleep(100);
        assertEquals(1, backend.requests("/v6/user/get_push_setting").size());
        assertEquals("clientId=cid-1", backend.requests("/v6/user/get_push_setting").get(0).query);
        assertEquals("cid-2", SharedPreferencesUtil.getInstance(app).getString("getui_clientid", ""));
    }

    @Test
    public void aRefusedPushClientIdIsSentAgainWithTheNextOne() throws Exception {
        // A status_code 1 answer refuses the registration, so the next client id must be sent
        // again.
        docs.put("/v6/user/get_push_setting", "{\"status_code\":1,\"message\":\"稍后再试\"}");
        backend = TestBackend.start(app, docs);
        QuareFenIntentService push = Robolectric.setupService(QuareFenIntentService.class);
        push.onReceiveClientId(app, "cid-1");
        // Runs the main looper until getui_push is true, which the test takes as the sign that the
        // refused answer was handled.
        for (int i = 0; i < 100 && !SharedPreferencesUtil.getInstance(app).getBoolean("getui_push", false); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        push.onReceiveClientId(app, "cid-2");
        for (int i = 0; i < 100 && backend.requests("/v6/user/get_push_setting").size() < 2; i++) {
            Thread.sleep(10);
        }
        // The second request carries the new id, not the refused one.
        assertEquals("clientId=cid-2", backend.requests("/v6/user/get_push_setting").get(1).query);
    }

    @Test
    public void newTabVersionDownloadsTheTabIconsAndStoresTheVersion() throws Exception {
        // Serves an empty folder and fills it after start, because the icon URLs in the config
        // need the server's URL, which exists only once it is running.
        File data = Files.createTempDirectory("icons").toFile();
        backend = TestBackend.start(app, data);
        String oss = backend.server.url() + "oss/";
        Files.createDirectories(new File(data, "noah/v3").toPath());
        Files.createDirectories(new File(data, "oss").toPath());
        // The served config has homeTab version v2 with one tab, whose selected and unselected
        // icons point into the backend's oss folder.
        Files.write(new File(data, "noah/v3/configs.json").toPath(), ("{\"status_code\":0,\"data\":{\"general\":{},\"market_setting\":{},"
                + "\"android\":{\"article\":{},\"flash\":{},\"homeTab\":{\"version\":\"v2\",\"tabs\":[{\"name\":\"首页\",\"type\":\"index\","
                + "\"isShow\":1,\"selected_icon\":\"" + oss + "index_on.png\",\"unselect_icon\":\"" + oss + "index.png\"}]}}}}").getBytes(StandardCharsets.UTF_8));
        // Named with .json, as TestBackend.start names a doc for a path; the bytes are what the
        // download must save.
        Files.write(new File(data, "oss/index_on.png.json").toPath(), "icon-on".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(data, "oss/index.png.json").toPath(), "icon-off".getBytes(StandardCharsets.UTF_8));
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        // An older stored version makes the served v2 count as new, which should start the icon
        // download.
        settings.putString("homeTabVersion", "v1");

        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent download = null;
        // Polls because the config answer arrives from the backend thread; the first started
        // service seen must be the download.
        for (int i = 0; i < 100 && download == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            download = shadowOf(app).getNextStartedService();
        }
        assertEquals(DownLoadIconService.class.getName(), download.getComponent().getClassName());
        // handleIntent runs the intent service's work on this thread, so the files exist when the
        // assertions read them.
        Robolectric.buildIntentService(DownLoadIconService.class, download).create().handleIntent();
        // Each icon is saved under BaseUtils.getSavePath with the last segment of its URL as the
        // file name.
        assertEquals("icon-on", new String(Files.readAllBytes(new File(BaseUtils.getSavePath(app), "index_on.png").toPath()), StandardCharsets.UTF_8));
        assertEquals("icon-off", new String(Files.readAllBytes(new File(BaseUtils.getSavePath(app), "index.png").toPath()), StandardCharsets.UTF_8));
        assertEquals("v2", settings.getString("homeTabVersion", ""));
    }

    @Test
    public void firstStartStoresTheTabVersionWithoutDownloadingIcons() throws Exception {
        docs.put("/noah/v3/configs", "{\"status_code\":0,\"data\":{\"general\":{},\"market_setting\":{},\"android\":{\"article\":{},"
                + "\"flash\":{},\"homeTab\":{\"version\":\"v2\",\"tabs\":[]}}}}");
        backend = TestBackend.start(app, docs);
        // No homeTabVersion is stored before the splash screen runs, so this counts as a first
        // start.
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        Robolectric.buildActivity(SplashActivity.class).setup();
        for (int i = 0; i < 100 && settings.getString("homeTabVersion", "").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // On a first start the stored version is v1 rather than the served v2, and no download
        // service is started.
        assertEquals("v1", settings.getString("homeTabVersion", ""));
        assertEquals(null, shadowOf(app).getNextStartedService());
    }
}
