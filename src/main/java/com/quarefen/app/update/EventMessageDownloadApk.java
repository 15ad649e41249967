/*
 * Immutable value for one download update: success flag, percent progress and APK path.
 * NotificationHelper.updateProgress creates a new one on each call.
 */
package com.quarefen.app.update;

/**
 * 安装包下载进度，经 RxBus 发给主页：ok 为 false 表示下载失败
 */
public class EventMessageDownloadApk {

    private final boolean ok;
    private final int progress;
    private final String apkPath;

    public EventMessageDownloadApk(boolean ok, int progress, String apkPath) {
        this.ok = ok;
        this.progress = progress;
        this.apkPath = apkPath;
    }

    public boolean isOk() {
        return ok;
    }

    public int getProgress() {
        return progress;
    }

    public String getApkPath() {
        return apkPath;
    }
}
