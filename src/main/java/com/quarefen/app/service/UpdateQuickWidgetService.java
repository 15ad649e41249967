/*
 * Drives a home-screen widget from a self-rescheduling loop on a main-thread Handler: onCreate
 * posts the first UPDATE_MESSAGE, handleMessage starts an asynchronous fetch, and the callback
 * either stores the first entries in mList and renders them, or only queues the next message.
 * mList is the state handed from the network callback to the renderer, and each successful fetch
 * replaces it. Separately, each onStartCommand arms a one-shot alarm that starts the service again
 * five minutes later. START_STICKY asks the system to recreate the service if it is killed.
 * onDestroy drops queued messages so the loop does not carry on from the queue.
 */
package com.quarefen.app.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.quarefen.app.R;
import com.quarefen.app.data.NewQuickModel;
import com.quarefen.app.model.quick.MainQuickBean;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.DeviceUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.widget.QuickWidgetProvider;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Keeps a home-screen widget filled with the five newest quick items (or as many as there are),
 * refetched every 10 minutes while this service lives.
 */
public class UpdateQuickWidgetService extends Service {

    private static final int UPDATE_MESSAGE = 1000;
    /**
     * Delay before the alarm restarts the service: 5 × 60 × 1000 = 300000 ms.
     */
    private static final int ALARM_DURATION = 5 * 60 * 1000;
    /**
     * Gap between a finished fetch and the next one: 600000 ms.
     */
    private static final int UPDATE_DURATION = 10 * 60 * 1000;
    private UpdateHandler updateHandler;
    /**
     * Written only in onParsed and read by updateWidget; it never holds more than five entries.
     */
    private ArrayList<QuickListBean> mList = new ArrayList<>();
    /**
     * Action of the broadcast sent when the refresh image is tapped.
     */
    private static String REFRESH_ACTION = "action.widget.REFRESH";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent i = new Intent(getBaseContext(), UpdateQuickWidgetService.class);
        // Request code 0 and the same target intent make every call build a matching
        // PendingIntent, so AlarmManager.set replaces the alarm armed earlier rather than adding
        // another. Since each restart re-arms it, the restarts form a chain, one every five
        // minutes.
        PendingIntent pi = PendingIntent.getService(getBaseContext(), 0, i,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // ELAPSED_REALTIME does not wake the device; the alarm fires once the device is awake past
        // the deadline.
        am.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + ALARM_DURATION, pi);

        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here so the handler runs on the main looper. The first fetch runs at once; each
        // fetch, rendered or failed, queues the next.
        updateHandler = new UpdateHandler();
        Message msg = updateHandler.obtainMessage();
        msg.what = UPDATE_MESSAGE;
        updateHandler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued fetch so the loop does not continue from the queue after the service is
        // destroyed.
        updateHandler.removeMessages(UPDATE_MESSAGE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding returns no binder.
        return null;
    }

    /**
     * Created without a Looper argument, so it binds to the looper of the thread that constructs
     * it, which is the main thread in onCreate.
     */
    protected final class UpdateHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_MESSAGE:
                    initListData();
                    break;
                // Other message codes are ignored.
                default:
                    break;
            }
        }

        private void initListData() {
            Logger.e("initListData");
            NewQuickModel model = new NewQuickModel(AppApplication.getAppApplication().getApi());
            // The request is enqueued, so this method returns at once and the outcome arrives
            // later in onParsed or onError. Both paths schedule the next fetch, through
            // updateWidget or directly.
            model.getNewAQuickData(0, 0, "up", null, null, false, DeviceUtils.getUniqueId(getApplicationContext()))
                    .enqueue(new ParsedObjectResponseCallBack<MainQuickBean>() {
                @Override
                protected void onParsed(MainQuickBean bean) {
                    // The flashes come as one flat list, as the flash screen reads them.
                    List<QuickListBean> arrayList = bean.getList();
                    // Keeps the first five entries (fewer if the page has fewer), one per widget row.
                    mList = new ArrayList<>(arrayList.subList(0, Math.min(5, arrayList.size())));
                    // For a page of 3 entries mList gets indices 0–2 and rows 4 and 5 are skipped;
                    // for 12 entries it keeps 0–4. The copy detaches mList from the subList view
                    // of the bean's list.
                    updateWidget();
                }


                // A failed fetch leaves the widget unchanged and queues the next refetch, 10 minutes from now.
                @Override
                protected void onError(Throwable error, String errorMessage) {
                    updateHandler.sendEmptyMessageDelayed(UPDATE_MESSAGE, UPDATE_DURATION);
                }
            });
        }

        private void updateWidget() {
            Logger.e("updateWidget");
            // Addresses the provider class, so updateAppWidget at the end pushes the same views to
            // every placed instance of this widget.
            ComponentName componentName = new ComponentName(UpdateQuickWidgetService.this, QuickWidgetProvider.class);
            // Fresh views on each render; anything not set below falls back to the layout's
            // defaults when the update is applied.
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.qucik_widget_provider);
            if (mList.size() > 0) {
                // Each block fills one row that has an entry (the others stay empty): the time
                // interval, "-", then the content. Any non-empty highlight color switches the row
                // to color_theme; the color value itself is not used.
                QuickListBean listBean = mList.get(0);
                // created_at is converted by DateUtil, and DateSyncUtil.getInterval turns the
                // result into the interval text placed before the dash.
                String time = DateUtil.getTimeLongDate(listBean.getCreated_at());
                String dateTime = DateSyncUtil.getInterval(time);
                String content = listBean.getContent();
                if (!TextUtils.isEmpty(listBean.getHighlight_color())) {
                    remoteViews.setTextColor(R.id.item_wdiget_content_textview1, getResources().getColor(R.color.color_theme));
                }
                remoteViews.setTextViewText(R.id.item_wdiget_content_textview1, dateTime + "-" + content);
                Intent detailIntent1 = new Intent(getApplicationContext(), MainActivity.class);
                // Every row, and the more button, sends the same extra item=2 to MainActivity;
                // nothing from the entry itself is passed, so all taps open the same screen.
                detailIntent1.putExtra("item", 2);
                // A random request code makes each PendingIntent distinct, so rows do not share or
                // overwrite each other's click target. FLAG_CANCEL_CURRENT cancels any existing
                // match before creating it.
                PendingIntent detailPendingIntent1 = PendingIntent.getActivity(getApplicationContext(), UUID.randomUUID().hashCode(), detailIntent1, PendingIntent.FLAG_CANCEL_CURRENT);
                remoteViews.setOnClickPendingIntent(R.id.rl_list_item1, detailPendingIntent1);
            }
            // Rows 2 to 5 repeat the row 1 steps with the next index and that row's view ids; each
            // needs the list to be longer than its zero-based index.
            if (mList.size() > 1) {
                QuickListBean listBean = mList.get(1);
                String time = DateUtil.getTimeLongDate(listBean.getCreated_at());
                String dateTime = DateSyncUtil.getInterval(time);
                String content = listBean.getContent();
                if (!TextUtils.isEmpty(listBean.getHighlight_color())) {
                    remoteViews.setTextColor(R.id.item_wdiget_content_textview2, getResources().getColor(R.color.color_theme));
                }
                remoteViews.setTextViewText(R.id.item_wdiget_content_textview2, dateTime + "-" + content);
                Intent detailIntent2 = new Intent(getApplicationContext(), MainActivity.class);
                detailIntent2.putExtra("item", 2);
                PendingIntent detailPendingIntent2 = PendingIntent.getActivity(getApplicationContext(), UUID.randomUUID().hashCode(), detailIntent2, PendingIntent.FLAG_CANCEL_CURRENT);
                remoteViews.setOnClickPendingIntent(R.id.rl_list_item2, detailPendingIntent2);
            }
            if (mList.size() > 2) {
                QuickListBean listBean = mList.get(2);
                String time = DateUtil.getTimeLongDate(listBean.getCreated_at());
                String dateTime = DateSyncUtil.getInterval(time);
                String content = listBean.getContent();
                if (!TextUtils.isEmpty(listBean.getHighlight_color())) {
                    remoteViews.setTextColor(R.id.item_wdiget_content_textview3, getResources().getColor(R.color.color_theme));
                }
                remoteViews.setTextViewText(R.id.item_wdiget_content_textview3, dateTime + "-" + content);
                Intent detailIntent3 = new Intent(getApplicationContext(), MainActivity.class);
                detailIntent3.putExtra("item", 2);
                PendingIntent detailPendingIntent3 = PendingIntent.getActivity(getApplicationContext(), UUID.randomUUID().hashCode(), detailIntent3, PendingIntent.FLAG_CANCEL_CURRENT);
                remoteViews.setOnClickPendingIntent(R.id.rl_list_item3, detailPendingIntent3);
            }
            if (mList.size() > 3) {
                QuickListBean listBean = mList.get(3);
                String time = DateUtil.getTimeLongDate(listBean.getCreated_at());
                String dateTime = DateSyncUtil.getInterval(time);
                String content = listBean.getContent();
                if (!TextUtils.isEmpty(listBean.getHighlight_color())) {
                    remoteViews.setTextColor(R.id.item_wdiget_content_textview4, getResources().getColor(R.color.color_theme));
                }
                remoteViews.setTextViewText(R.id.item_wdiget_content_textview4, dateTime + "-" + content);
                Intent detailIntent4 = new Intent(getApplicationContext(), MainActivity.class);
                detailIntent4.putExtra("item", 2);
                PendingIntent detailPendingIntent4 = PendingIntent.getActivity(getApplicationContext(), UUID.randomUUID().hashCode(), detailIntent4, PendingIntent.FLAG_CANCEL_CURRENT);
                remoteViews.setOnClickPendingIntent(R.id.rl_list_item4, detailPendingIntent4);
            }
            if (mList.size() > 4) {
                QuickListBean listBean = mList.get(4);
                String time = DateUtil.getTimeLongDate(listBean.getCreated_at());
                String dateTime = DateSyncUtil.getInterval(time);
                String content = listBean.getContent();
                if (!TextUtils.isEmpty(listBean.getHighlight_color())) {
                    remoteViews.setTextColor(R.id.item_wdiget_content_textview5, getResources().getColor(R.color.color_theme));
                }
                remoteViews.setTextViewText(R.id.item_wdiget_content_textview5, dateTime + "-" + content);
                Intent detailIntent5 = new Intent(getApplicationContext(), MainActivity.class);
                detailIntent5.putExtra("item", 2);
                PendingIntent detailPendingIntent5 = PendingIntent.getActivity(getApplicationContext(), UUID.randomUUID().hashCode(), detailIntent5, PendingIntent.FLAG_CANCEL_CURRENT);
                remoteViews.setOnClickPendingIntent(R.id.rl_list_item5, detailPendingIntent5);
            }
            {
                // The more button is wired on every render, even when the fetch returned no
                // entries.
                Intent detailIntent6 = new Intent(getApplicationContext(), MainActivity.class);
                detailIntent6.putExtra("item", 2);
                PendingIntent detailPendingIntent6 = PendingIntent.getActivity(getApplicationContext(), UUID.randomUUID().hashCode(), detailIntent6, PendingIntent.FLAG_CANCEL_CURRENT);
                remoteViews.setOnClickPendingIntent(R.id.quick_widget_more, detailPendingIntent6);
            }
            Intent intent1 = new Intent();
            intent1.setAction(REFRESH_ACTION);
            // Implicit broadcast carrying only the action; a receiver registered for that action
            // handles the tap.
            PendingIntent pendingIntent1 = PendingIntent.getBroadcast(getApplicationContext(), UUID.randomUUID().hashCode(), intent1, 0);
            remoteViews.setOnClickPendingIntent(R.id.refresh_image, pendingIntent1);

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
            appWidgetManager.updateAppWidget(componentName, remoteViews);
            // After a render the next fetch is queued, 10 minutes from now.
            Message msg = updateHandler.obtainMessage();
            msg.what = UPDATE_MESSAGE;
            updateHandler.sendMessageDelayed(msg, UPDATE_DURATION);
        }
    }
}
