/*
 * Home-screen widget provider that keeps UpdateQuickWidgetService and WidgetAppLiveService running
 * while its widgets exist. An update sets Constant.isQuickWidgetShow and starts both services, and
 * the custom refresh broadcast restarts the update service. Deleting the last widget stops the
 * update service, and also stops the keep-alive service unless Constant.isNewsWidgetShow is set.
 */
package com.quarefen.app.view.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.quarefen.app.common.Constant;
import com.quarefen.app.service.UpdateQuickWidgetService;
import com.quarefen.app.service.WidgetAppLiveService;
import com.orhanobut.logger.Logger;

public class QuickWidgetProvider extends AppWidgetProvider {
    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onDisabled(Context context) {
    }

    private static String REFRESH_ACTION = "action.widget.REFRESH";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Logger.e("onUpdate");
        Constant.isQuickWidgetShow = true;
        Intent quickWidgetService = new Intent(context, UpdateQuickWidgetService.class);
        context.startService(quickWidgetService);
        context.startService(new Intent(context, WidgetAppLiveService.class));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call hands the standard widget broadcasts to onUpdate and the other
        // callbacks before the checks below.
        super.onReceive(context, intent);
        String action = intent.getAction();
        Logger.e("onReceive = " + action);
        if (REFRESH_ACTION.equals(action)) {
            Intent intent1 = new Intent(context, UpdateQuickWidgetService.class);
            // Stopping and then starting restarts the update service for a refresh.
            context.stopService(intent1);
            context.startService(intent1);
        }else if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)
                && AppWidgetManager.getInstance(context).getAppWidgetIds(
                        new ComponentName(context, QuickWidgetProvider.class)).length == 0) {
            context.stopService(new Intent(context, UpdateQuickWidgetService.class));
            // The cleanup runs only while the flag is still set. The keep-alive service keeps
            // running if the news widget flag says that widget is still shown.
            if (Constant.isQuickWidgetShow) {
                Constant.isQuickWidgetShow = false;
                if (!Constant.isNewsWidgetShow) {
                    context.stopService(new Intent(context, WidgetAppLiveService.class));
                }
            }
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {

    }
}
