package com.quarefen.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.model.event.MeRedPointEvent;
import com.quarefen.app.model.home.ReadAllHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;

/**
 * While it runs (started by MainActivity, stopped at logout), asks every minute whether the
 * logged-in user has unread messages and tells the main screen to show (type 1) or hide (type 2)
 * the red point on its "mine" tab.
 */
public class RedPointService extends Service {

    private static final long CHECK_INTERVAL = 60 * 1000;
    private final Handler mHandler = new Handler();
    private final Runnable mCheck = new Runnable() {
        @Override
        public void run() {
            checkUnRead();
            mHandler.postDelayed(this, CHECK_INTERVAL);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mHandler.post(mCheck);
    }

    private void checkUnRead() {
        if (UserUtils.isNotLogin(this)) {
            return;
        }
        AppApplication.getAppApplication().getApi().getUnRead().enqueue(new ParsedObjectResponseCallBack<ReadAllHomeBean>() {
            @Override
            protected void onParsed(ReadAllHomeBean result) {
                if (result.getStatus_code() == 0) {
                    RxBus.get().post(new MeRedPointEvent(result.getData() == 1 ? 1 : 2));
                }
            }

            // A failed check keeps the red point as it is.
            @Override
            protected void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mCheck);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
