/*
 * Keeps a WidgetBroadcastReceicer registered while the service runs: onCreate registers it on the
 * application context and onDestroy unregisters it there. Each onStartCommand arms a wakeup alarm
 * that starts the service again five minutes later, so the restarts repeat as a chain.
 */
package com.quarefen.app.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.quarefen.app.broadcastreceiver.WidgetBroadcastReceicer;

public class WidgetAppLiveService extends Service {

    /**
     * 300000 ms between restarts.
     */
    private static final int ALARM_DURATION = 5 * 60 * 1000;
    private WidgetBroadcastReceicer broadcastReceicer;

    @Override
    public void onCreate() {
        super.onCreate();
        broadcastReceicer = new WidgetBroadcastReceicer();
        broadcastReceicer.registerScreenActionReceiver(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent i = new Intent(getBaseContext(), WidgetAppLiveService.class);
        PendingIntent pi = PendingIntent.getService(getBaseContext(), 0, i,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // ELAPSED_REALTIME_WAKEUP wakes the device when due. Request code 0 with the same intent
        // means each call replaces the alarm set before.
        am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + ALARM_DURATION, pi);

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same application context as registration in onCreate.
        broadcastReceicer.unRegisterScreenActionReceiver(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
