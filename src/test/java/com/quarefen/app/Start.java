package com.quarefen.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.app.service.KWebSocketClientService;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.AppApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;

import backend.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: Robolectric plays the phone. Starts the backend stand-in on the data
 * folder {@code -Dstart.data}, stores its {@code settings.json} (if any) and the stand-in's domains
 * in the app's settings, starts the launcher activity (or {@code -Dstart.activity} with the extras
 * {@code -Dstart.extras=key=value,...} and the data URI {@code -Dstart.uri}, as a push or a link would), follows the activities it
 * starts, prints the visible texts of the screen (and of a dialog it shows) and saves it as
 * {@code -Dstart.png}. {@code -Dstart.port} fixes the stand-in's port, for documents that name its URLs.
 * With {@code -Dstart.widget=PROVIDER} it places that home-screen widget instead and shows the widget.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = LauncherWidgetManager.class, qualifiers = "w411dp-h891dp")
public class Start {

    @Test
    public void start() throws Exception {
        File data = new File(System.getProperty("start.data", "src/test/resources/start-data"));
        AppApplication app = AppApplication.getInstanceApplication();
        BackendStandIn server = new BackendStandIn(data);
        server.start(Integer.getInteger("start.port", 0));
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(app);
        File settingsFile = new File(data, "settings.json");
        if (settingsFile.isFile()) {
            JSONObject stored = new JSONObject(new String(Files.readAllBytes(settingsFile.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> keys = stored.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = stored.get(key);
                if (value instanceof Boolean) {
                    settings.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    settings.putInt(key, (Integer) value);
                } else {
                    settings.putString(key, String.valueOf(value));
                }
            }
        }
        for (java.util.Map.Entry<String, String> domain : server.settings().entrySet()) {
            settings.putString(domain.getKey(), domain.getValue());
        }
        settings.putString("ws_api", server.url().replace("http", "ws") + "ws");
        app.initBaseUrl();
        // As a phone would, binding the market socket hands over the running service's binder.
        KWebSocketClientService socket = Robolectric.setupService(KWebSocketClientService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, KWebSocketClientService.class), socket.onBind(null));
        if (settings.getBoolean("terms_agreement", false)) {
            // The user has agreed to the terms on this phone before: what needs that consent starts.
            app.init();
        }

        View screen;
        String widget = System.getProperty("start.widget", "");
        if (widget.isEmpty()) {
            Intent intent = launchIntent();
            Activity activity = run(Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent));
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() == null) {
                    break;
                }
                activity = run(Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
            }
            screen = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getClass().getName());
        } else {
            screen = placeWidget(Class.forName(widget).asSubclass(AppWidgetProvider.class));
            System.out.println("== widget " + widget);
        }
        printTexts(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            printTexts(dialog.getWindow().getDecorView());
        }
        File png = new File(System.getProperty("start.png", "target/start.png"));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen saved as " + png.getAbsolutePath());
        for (BackendStandIn.Recorded request : server.requests()) {
            System.out.println("-- " + request);
        }
        server.stop();
    }

    private static Intent launchIntent() {
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        if (!System.getProperty("start.uri", "").isEmpty()) {
            intent.setData(android.net.Uri.parse(System.getProperty("start.uri")));
        }
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                String key = extra.substring(0, eq);
                String value = extra.substring(eq + 1);
                if (key.endsWith(":s")) {
                    // name:s=digits keeps a number as a string, as a screen that reads a string extra wants it
                    intent.putExtra(key.substring(0, key.length() - 2), value);
                } else if (value.matches("-?\\d{1,9}")) {
                    intent.putExtra(key, Integer.parseInt(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        return intent;
    }

    /** Starts the activity and lets its looper and its network calls run for a while, as a phone would. */
    private static Activity run(ActivityController<? extends Activity> controller) throws InterruptedException {
        controller.setup();
        idle();
        return controller.get();
    }

    /**
     * As a launcher does: places the home-screen widget of {@code provider} (its layout from the
     * provider's widget info), runs the services the provider starts, and returns the widget's view.
     */
    private static View placeWidget(Class<? extends AppWidgetProvider> provider) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo receiver = app.getPackageManager().getReceiverInfo(new ComponentName(app, provider), PackageManager.GET_META_DATA);
        XmlResourceParser info = app.getResources().getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        while (info.next() != XmlResourceParser.START_TAG) {
            // to the <appwidget-provider> element
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(provider,
                info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0));
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started)
                    .create().startCommand(0, 1);
        }
        idle();
        View view = shadowOf(manager).getViewFor(id);
        view.measure(View.MeasureSpec.makeMeasureSpec(app.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /** Lets the main looper and the network run for a while, as a phone would. */
    private static void idle() throws InterruptedException {
        long seconds = Long.getLong("start.seconds", 8);
        for (long end = System.currentTimeMillis() + seconds * 1000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
