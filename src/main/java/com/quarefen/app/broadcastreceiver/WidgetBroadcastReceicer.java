/*
 * Registers itself at run time for three screen actions and reposts each received action string on
 * RxBus. The registered flag makes repeated register calls register only once, and makes
 * unregister calls do nothing unless a registration is active.
 */
package com.quarefen.app.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.model.event.ScreenActionEvent;

/**
 * 亮屏、灭屏、解锁广播，转成 RxBus 的 ScreenActionEvent
 */
public class WidgetBroadcastReceicer extends BroadcastReceiver {

    /**
     * True between a registration and its matching unregistration.
     */
    private boolean registered;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Drops a null intent or action, so every posted event carries an action string.
        if (intent != null && intent.getAction() != null) {
            RxBus.get().post(new ScreenActionEvent(intent.getAction()));
        }
    }

    public void registerScreenActionReceiver(Context context) {
        if (!registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            context.registerReceiver(this, filter);
            registered = true;
        }
    }

    public void unRegisterScreenActionReceiver(Context context) {
        if (registered) {
            // Passing the same context that was used to register lets the system find this
            // receiver.
            context.unregisterReceiver(this);
            registered = false;
        }
    }
}
