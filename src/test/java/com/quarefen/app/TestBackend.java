package com.quarefen.app;

import android.content.Context;

import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.AppApplication;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn;

/**
 * What the job tests share: the backend stand-in serving the documents a test gives, with the
 * app's own domain settings pointed at it.
 */
public final class TestBackend {

    public final BackendStandIn server;
    /** The data folder it serves: a line added to a chat room's file reaches the room. */
    public final File data;

    private TestBackend(BackendStandIn server, File data) {
        this.server = server;
        this.data = data;
    }

    /**
     * Starts the stand-in on {@code docs} (request path, such as "/v4/account/userInfo" or
     * "/v2/news?page=1", to the JSON it answers; "/ws.txt" or "/nim/chatroom/5.txt": the lines a socket
     * sends) and stores its domains in the app's settings.
     */
    public static TestBackend start(Context context, Map<String, String> docs) throws IOException {
        File data = Files.createTempDirectory("backend").toFile();
        for (Map.Entry<String, String> doc : docs.entrySet()) {
            File file = new File(data, doc.getKey() + (doc.getKey().endsWith(".txt") ? "" : ".json"));
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), doc.getValue().getBytes(StandardCharsets.UTF_8));
        }
        return start(context, data);
    }

    /** Starts the stand-in on a data folder, such as the README's example in src/test/resources/start-data. */
    public static TestBackend start(Context context, File data) throws IOException {
        resetClickDebouncing();
        // Robolectric's main thread keeps the animation clock's last reading from the test before,
        // later than this test's clock, so scrolls started in this test's first frames would not
        // end in time; reading the clock now sets it to this test's time.
        android.view.animation.AnimationUtils.currentAnimationTimeMillis();
        BackendStandIn server = new BackendStandIn(data);
        server.start();
        SharedPreferencesUtil settings = SharedPreferencesUtil.getInstance(context);
        for (Map.Entry<String, String> setting : server.settings().entrySet()) {
            settings.putString(setting.getKey(), setting.getValue());
        }
        AppApplication app = AppApplication.getInstanceApplication();
        app.initBaseUrl();
        // A Timer a screen of the test before left running may already have built this app's
        // Retrofit on the default domains; a new component builds it on the stand-in's.
        try {
            java.lang.reflect.Field component = AppApplication.class.getDeclaredField("mAppComponent");
            component.setAccessible(true);
            component.set(app, com.quarefen.app.di.component.DaggerAppComponent.builder()
                    .appModule(new com.quarefen.app.di.module.AppModule(app)).httpModule(new com.quarefen.app.di.module.HttpModule()).build());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new TestBackend(server, data);
    }

    /**
     * ButterKnife ignores clicks until a runnable it posted after the last click has run; Robolectric
     * drops that runnable when a test ends, so each test starts with clicks enabled again.
     */
    public static void resetClickDebouncing() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The requests received for {@code path}, in order. */
    public List<BackendStandIn.Recorded> requests(String path) {
        List<BackendStandIn.Recorded> found = new ArrayList<>();
        for (BackendStandIn.Recorded r : server.requests()) {
            if (r.path.equals(path)) {
                found.add(r);
            }
        }
        return found;
    }

    public void stop() throws IOException {
        server.stop();
    }
}
