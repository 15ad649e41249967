/*
 * Downloads one file to "article.html" in the app's save directory and shows a notification while
 * it runs. onHandleIntent must call initNotification first, since the builder and manager it
 * creates are used by every later step. downloadFile writes to a temporary file, renames it on
 * success and throws on any failure. In that case the outer catch skips saving the version, the
 * final notification update and the "downloadComplete" broadcast. The run task can repost itself
 * every second to update a progress percentage; onDestroy removes it from the handler.
 */
package com.quarefen.app.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.quarefen.app.R;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadService extends IntentService {
    //定义文件总长度
    private int fileLength;
    //定义下载的长度
    private int downloadLength;
    private final String TAG = "LOGCAT";
    private Handler handler = new Handler();
    private int _notificationID = 1024;
    /**
     * Created by initNotification and reused by each notify call and by the run task.
     */
    private NotificationCompat.Builder builder;
    private NotificationManager manager;

    public DownLoadService() {
        super("DownLoadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // Must come first: the notify calls below and the run task use builder and manager.
            initNotification();
            Bundle bundle = intent.getExtras();
            // The "download_url" extra is the source; the "file_name" extra is used only as the
            // version stored after success.
            String downloadUrl = bundle.getString("download_url");
            String fileName = bundle.getString("file_name");
            //获取默认下载目录
            File saveDir = new File(BaseUtils.getSavePath(this));
            if (!saveDir.exists()) {
                //如果目录不存在就创建
                saveDir.mkdir();
            }
            //要保存到的本地文件
            File localFile = new File(saveDir, "article.html");
            Log.d(TAG, "下载启动：" + downloadUrl + " --to-- " + localFile.getPath());
            // The first notification shows the text set in initNotification; later notify calls
            // reuse the same ID and replace it.
            manager.notify(_notificationID, builder.build());
            // Throws on any failure, so the lines below run only after the file has been renamed
            // into place.
            downloadFile(downloadUrl, localFile);
            //移除进度条
            builder.setProgress(0, 0, false);
            //设置文本为下载结束
            builder.setContentText("下载结束");
            // The file is always saved as "article.html". The "file_name" extra only becomes the
            // stored version, written only when downloadFile returns without throwing.
            SharedPreferencesUtil.getInstance(this).putString("fileversion", fileName);
            manager.notify(_notificationID, builder.build());
            // Tells listeners the download finished, with the saved path under the "downloadFile"
            // extra.
            Intent intent1 = new Intent("downloadComplete");
            intent1.putExtra("downloadFile", localFile.getPath());
            sendBroadcast(intent1);
            Log.d(TAG, "下载结束");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 下载文件
     *
     * @param downloadUrl
     * @param localFile
     */
    private void downloadFile(String downloadUrl, File localFile) {
        FileOutputStream fos = null;
        InputStream is = null;
        // Written next to the target as "<name>.tmp" and renamed only after a complete 200
        // response.
        File tmpFile = new File(localFile.getPath() + ".tmp");
        try {
            fos = new FileOutputStream(tmpFile);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "找不到目录！");
            e.printStackTrace();
            // Rethrown so onHandleIntent skips every step after the download.
            throw new RuntimeException(e);
        }
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(downloadUrl).openConnection();
            //设置http get方式请求
            con.setRequestMethod("GET");
            is = con.getInputStream();
            int respondCode = con.getResponseCode();
            if (respondCode == 200) {
                byte[] buffer = new byte[1024 * 8];
                int len = -1;
                //循环读取
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    //当前的下载长度
                    downloadLength += len;
                }
                // Closed before the rename so the complete file is released; the second close in
                // finally has no further effect on a closed FileOutputStream.
                fos.close();
                if (!tmpFile.renameTo(localFile)) {
                    throw new IOException("rename failed: " + tmpFile.getPath());
                }
            } else {
                Log.d(TAG, "respondCode:" + respondCode);
                // A non-200 status counts as a failure, so nothing after the download runs.
                throw new IOException("respondCode:" + respondCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Also catches the IOExceptions thrown above, so the caller always sees a
            // RuntimeException.
            throw new RuntimeException(e);
        } finally {
            try {
                fos.close();
                if (null != is) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        // Removes any pending run task so it does not fire after the service is destroyed.
        handler.removeCallbacks(run);
        super.onDestroy();
    }

    // 初始化通知
    public void initNotification() {
        // 初始化对象
        builder = new NotificationCompat.Builder(this);
        // 图标
        builder.setSmallIcon(R.mipmap.ic_launcher)
                // 标题
                .setContentTitle("下载文件")
                // 文本
                .setContentText("下载中……");
        // 得到服务
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    // 定义任务
    private Runnable run = new Runnable() {
        int progress = 0;

        @Override
        public void run() {
            //下载的进度
            progress = (downloadLength * 100) / fileLength;
            // 文本
            builder.setContentText("下载中……" + progress + "%");
            builder.setProgress(100, progress, false);
            // 重新通知
            manager.notify(_notificationID, builder.build());
            // 延迟运行
            handler.postDelayed(run, 1000);
        }
    };
}
