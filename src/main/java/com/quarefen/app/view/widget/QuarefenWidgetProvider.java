/*
 * Starts and stops the background services behind the news home-screen widget and keeps its state
 * in shared static fields of Constant. Each widget update stores the widget ids, marks the news
 * widget shown and starts both the news update service and the live service. A delete broadcast
 * that leaves no instance of this provider stops the news service. The live service is stopped
 * too, unless Constant.isQuickWidgetShow is set.
 */
package com.quarefen.app.view.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.quarefen.app.common.Constant;
import com.quarefen.app.service.UpdateNewsWidgetService;
import com.quarefen.app.service.WidgetAppLiveService;
import com.orhanobut.logger.Logger;

public class QuarefenWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Ids are kept in a shared static field, overwritten on every update.
        Constant.mAppWidgetIds = appWidgetIds;
        Constant.isNewsWidgetShow = true;
        Logger.e("onUpdate");
        // Both services are started on every update. startService on a running service delivers
        // another start request and does not create a second instance.
        context.startService(new Intent(context, UpdateNewsWidgetService.class));
        context.startService(new Intent(context, WidgetAppLiveService.class));
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass sends the broadcast on to callbacks such as onUpdate and onDeleted before
        // the checks below run.
        super.onReceive(context, intent);
        String action = intent.getAction();
        Logger.e("onReceive = " + action);
        // The news update service stops once the last news widget is deleted. The live service
        // keeps running while the quick widget is still shown.
        if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)
                && AppWidgetManager.getInstance(context).getAppWidgetIds(
                        new ComponentName(context, QuarefenWidgetProvider.class)).length == 0) {
            context.stopService(new Intent(context, UpdateNewsWidgetService.class));
            // The flag guard makes the cleanup run only once, even if several delete broadcasts
            // arrive after the last instance is gone.
            if(Constant.isNewsWidgetShow) {
                Constant.isNewsWidgetShow = false;
                if(!Constant.isQuickWidgetShow) {
                    context.stopService(new Intent(context, WidgetAppLiveService.class));
                }
            }
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
    }
}
