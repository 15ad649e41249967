/*
 * Downloads one file named by the intent's url extra into an app-specific cache folder and reports
 * progress through NotificationHelper. IntentService calls onHandleIntent on its worker thread,
 * one intent at a time. Progress goes out as whole percentages, each once, then a final 100
 * followed by cancel; any exception sends a failure update instead.
 */
package com.quarefen.app.update;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;

import com.quarefen.app.view.AppApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends IntentService {
    private static final String TAG = "DownloadService";
    private static final int BUFFER_SIZE = 10 * 1024;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        NotificationHelper notificationHelper = new NotificationHelper(this);
        String urlStr = intent.getStringExtra("url");
        InputStream in = null;
        FileOutputStream out = null;
        try {
            URL url = new URL(urlStr);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoOutput(false);
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            // Asks for an unencoded body so the Content-Length read below counts the same bytes
            // the loop reads.
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.connect();
            long bytetotal = connection.getContentLength();
            long bytesum = 0;
            int byteread = 0;
            int current = 0;
            int oldCurrent = 0;
            in = connection.getInputStream(); // 服务器返回的流

            // Android 6.0 and later use the external cache directory, older versions the external
            // files directory; both get an XJCache subfolder.
            String dir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? AppApplication.getAppApplication().getExternalCacheDir() + "/XJCache/" :
                    AppApplication.getAppApplication().getExternalFilesDir(null).getAbsolutePath() + "/XJCache/";
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }

            // 获取APK文件名，便于之后的过程中写入文件
            String fileName = urlStr.substring(urlStr.lastIndexOf("/") + 1, urlStr.length());
            file = new File(file, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            out = new FileOutputStream(file);

            byte[] bytes = new byte[BUFFER_SIZE];
            while ((byteread = in.read(bytes)) != -1) {
                bytesum += byteread;
                out.write(bytes, 0, byteread); // 文件写入
                // Percent is computed from the bytes read so far: with bytetotal 2,000,000, after
                // 30,720 bytes current is 1. The long math keeps bytesum * 100 from overflowing on
                // large files.
                current = (int) (bytesum * 100 / bytetotal);
                if (current != oldCurrent) {
                    // Posts only when the percent changes and skips 100, which is sent once after
                    // the loop.
                    if (current != 100) {
                        notificationHelper.updateProgress(true, current, file.getAbsolutePath());
                    }
                }
                oldCurrent = current;
            }
            notificationHelper.updateProgress(true, 100, file.getAbsolutePath());
            notificationHelper.cancel();
        } catch (Exception e) {
            // Any failure, such as a malformed url or an I/O error, reports false with progress 0
            // and an empty path.
            notificationHelper.updateProgress(false, 0, "");
        } finally {
            // The streams are closed separately, so a failure closing one still lets the other
            // close; close errors are ignored.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }


}
