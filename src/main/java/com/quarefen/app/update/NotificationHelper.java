/*
 * Drives one download notification and mirrors each update to the main page as an
 * EventMessageDownloadApk on RxBus. showNotification starts DownloadService with the url extra and
 * posts 0%. After that, progress or failure arrives through updateProgress, which rebuilds the
 * notification under the same id, so each call replaces the previous one. The channel is created
 * in the constructor on Android 8 and later, before any notify can use it, and cancel removes the
 * notification by that shared id.
 */
package com.quarefen.app.update;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;

/**
 * 安装包下载的通知栏进度，并把进度经 RxBus（EventMessageDownloadApk）告诉主页
 */
public class NotificationHelper {

    private static final String CHANNEL_ID = "quarefen_update";
    private static final int NOTIFY_ID = 1001;
    private final Context context;
    private final NotificationManager manager;

    public NotificationHelper(Context context) {
        // The application context is stored for building notifications, not the caller's context.
        this.context = context.getApplicationContext();
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            // Re-creating a channel with the same id is allowed, so several helpers can be
            // constructed. IMPORTANCE_LOW shows the notification without sound.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** 开始下载：启动 DownloadService 下载 url（type 目前只有 1：安装包） */
    public void showNotification(Context context, String url, int type) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("url", url);
        context.startService(intent);
        // Posts 0% with an empty apkPath right after the service is asked to start.
        updateProgress(true, 0, "");
    }

    /** 更新通知栏进度并通知主页；ok 为 false 时显示下载失败 */
    public void updateProgress(boolean ok, int progress, String apkPath) {
        if (manager != null) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.icon_launcher)
                    .setOnlyAlertOnce(true);
            if (ok) {
                builder.setContentTitle("正在下载新版本").setContentText(progress + "%").setProgress(100, progress, false).setOngoing(true);
            } else {
                builder.setContentTitle("下载失败").setContentText("请稍后重试").setAutoCancel(true);
            }
            manager.notify(NOTIFY_ID, builder.build());
        }
        // The event is posted even when no NotificationManager was obtained, so the main page
        // still receives every update.
        RxBus.get().post(new EventMessageDownloadApk(ok, progress, apkPath));
    }

    public void cancel() {
        if (manager != null) {
            manager.cancel(NOTIFY_ID);
        }
    }
}
