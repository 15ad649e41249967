/*
 * Downloads the selected and unselected icon images of a list of tabs into the app's save
 * directory, one by one on the IntentService worker. onHandleIntent builds the list of URLs and
 * picks each file name. downloadFile writes each file to a temporary file and renames it once the
 * body is complete, clearing it and setting downloadFailed when anything goes wrong. The tab
 * version is saved only if that flag is still false after the loop, so failed icons are fetched
 * again on a later run.
 */
package com.quarefen.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.quarefen.app.model.TabBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DownLoadIconService extends IntentService {
    //定义文件总长度
    private int fileLength;
    //定义下载的长度
    private int downloadLength;
    //本次是否有图标下载失败
    private boolean downloadFailed;
    private final String TAG = "LOGCAT";
    private Handler handler = new Handler();
    private int _notificationID = 1024;

    public DownLoadIconService() {
        super("DownLoadService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // Expects a serializable list of tabs under "list" and a "version" string; if they are
            // missing, the resulting exception is caught below and nothing is downloaded or
            // stored.
            ArrayList<TabBean> list = (ArrayList<TabBean>) bundle.getSerializable("list");
            String version = bundle.getString("version");
            //获取默认下载目录
            File saveDir = new File(BaseUtils.getSavePath(this));
            if (!saveDir.exists()) {
                //如果目录不存在就创建
                saveDir.mkdir();
            }
            // Two URLs per tab, the selected icon then the unselected one, so 3 tabs give 6
            // downloads.
            List<String> downList = new ArrayList<>();
            for (TabBean tabBean : list) {
                downList.add(tabBean.getSelected_icon());
                downList.add(tabBean.getUnselect_icon());
            }
            //逐个下载图标，文件名取自地址
            downloadFailed = false;
            // Reset at the start of each run, so one intent's result never carries over to the
            // next.
            for (String downloadUrl : downList) {
                File localFile = new File(saveDir, downloadUrl.split("/")[4]);
                // Skips any name that would resolve outside the save directory, such as one
                // containing "..".
                if (!isInsideDir(saveDir, localFile)) {
                    Log.e(TAG, "文件名无效：" + localFile.getPath());
                    continue;
                }
                Log.d(TAG, "下载启动：" + downloadUrl + " --to-- " + localFile.getPath());
                downloadFile(downloadUrl, localFile);
            }
            // Stored only when every download succeeded, so a later run retries failed icons.
            if (!downloadFailed) {
                SharedPreferencesUtil.getInstance(this).putString("homeTabVersion", version);
            }
            Log.d(TAG, "下载结束");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private boolean isInsideDir(File dir, File file) throws IOException {
        // Appending the separator stops a sibling such as "/data/icons2/x" from matching the
        // directory "/data/icons".
        String dirPath = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(dirPath);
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
        boolean done = false;
        // Data goes to "<name>.tmp" first, so the final file appears only once a full body has
        // been written.
        File tmpFile = new File(localFile.getPath() + ".tmp");
        try {
            fos = new FileOutputStream(tmpFile);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "找不到目录！");
            e.printStackTrace();
            // No stream is open yet, so the method just records the failure and returns.
            downloadFailed = true;
            return;
        }
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(downloadUrl).openConnection();
            //设置http get方式请求
            con.setRequestMethod("GET");
            is = con.getInputStream();
            // HttpURLConnection throws from getInputStream for error statuses, which lands in the
            // catch; only other non-200 codes reach the else branch.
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
                // Set only after the whole body is copied; any exception on the way leaves it
                // false.
                done = true;
            } else {
                Log.d(TAG, "respondCode:" + respondCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // fos cannot be null here, because a failed open returned earlier.
                fos.close();
                if (null != is) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A failed copy or a failed rename removes the partial file and marks this run as
            // failed.
            if (!done || !tmpFile.renameTo(localFile)) {
                tmpFile.delete();
                downloadFailed = true;
            }
        }

    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
    }

}
