/*
 * A Robolectric test of the update offer on the main screen. A TestBackend answers from a
 * temporary directory that holds a copy of the stored start configs, with an update_info block
 * written into the android section, and a small package file. The test builds MainActivity and
 * steps the looper until a dialog appears, then checks its text and clicks confirm. It picks the
 * DownloadService intent out of the services the application started, runs that service directly,
 * and checks that the package was requested once and saved with the served bytes.
 */
package com.quarefen.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.update.DownloadService;
import com.quarefen.app.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** The update check of the main screen: a newer version served in the settings is offered and downloaded. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityUpdateTest {

    @Test
    public void newerServedVersionShowsTheUpdateDialogAndDownloadsThePackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File data = Files.createTempDirectory("update").toFile();
        TestBackend backend = TestBackend.start(app, data);
        // String.replace puts update_info in as the first key of the android object; its
        // download_url points at the backend's own oss/app.apk path.
        String configs = new String(Files.readAllBytes(new File("src/test/resources/start-data/noah/v3/configs.json").toPath()),
                StandardCharsets.UTF_8).replace("\"android\": {", "\"android\": {\"update_info\": {\"version\": \"1.2.0\","
                + "\"version_type\": \"1\", \"version_desc\": \"修复若干问题\", \"download_url\": \"" + backend.server.url() + "oss/app.apk\"},");
        new File(data, "noah/v3").mkdirs();
        new File(data, "oss").mkdirs();
        Files.write(new File(data, "noah/v3/configs.json").toPath(), configs.getBytes(StandardCharsets.UTF_8));
        // "package-bytes" is the content the downloaded file must hold at the end.
        Files.write(new File(data, "oss/app.apk.json").toPath(), "package-bytes".getBytes(StandardCharsets.UTF_8));
        SharedPreferencesUtil.getInstance(app).putBoolean("terms_agreement", true);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            Dialog dialog = null;
            // Up to 100 rounds of 100 ms of looper time, ending once any dialog has been shown.
            for (int i = 0; i < 100 && dialog == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                dialog = ShadowDialog.getLatestDialog();
            }
            // The dialog shows the version description followed by a newline.
            assertEquals("修复若干问题\n", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
            dialog.findViewById(R.id.btn_confirm).performClick();

            Intent download = shadowOf(app).getNextStartedService();
            // Other services may have been started first, so started services are read in turn
            // until the DownloadService one is found.
            while (!DownloadService.class.getName().equals(download.getComponent().getClassName())) {
                download = shadowOf(app).getNextStartedService();
            }
            // handleIntent runs the service's work on this thread, so the download has finished
            // when it returns.
            Robolectric.buildIntentService(DownloadService.class, download).handleIntent();
            assertEquals(1, backend.requests("/oss/app.apk").size());
            File apk = new File(app.getExternalCacheDir(), "XJCache/app.apk");
            assertTrue(apk.isFile());
            assertEquals("package-bytes", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        } finally {
            backend.stop();
        }
    }
}
