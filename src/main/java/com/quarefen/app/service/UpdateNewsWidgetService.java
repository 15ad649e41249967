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
import android.widget.RemoteViews;

import com.quarefen.app.R;
import com.quarefen.app.data.IndexNewsModel;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.IndexArticleListbean;
import com.quarefen.app.model.home.IndexHomeBean;
import com.quarefen.app.model.home.IndexHomeListbean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.widget.QuarefenWidgetProvider;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Keeps the news home-screen widget filled with the newest article titles, refetched every 10
 * minutes while this service lives.
 */
public class UpdateNewsWidgetService extends Service {

    private static final int UPDATE_MESSAGE = 1000;
    private static final int ALARM_DURATION = 5 * 60 * 1000;
    private static final int UPDATE_DURATION = 10 * 60 * 1000;
    /**
     * One widget row (its clickable layout and its title) per article.
     */
    private static final int[] ROW_IDS = {R.id.rl_news_item1, R.id.rl_news_item2, R.id.rl_news_item3,
            R.id.rl_news_item4, R.id.rl_news_item5};
    private static final int[] TITLE_IDS = {R.id.tv_news_title1, R.id.tv_news_title2, R.id.tv_news_title3,
            R.id.tv_news_title4, R.id.tv_news_title5};
    private UpdateHandler updateHandler;
    private ArrayList<IndexArticleListbean> mList = new ArrayList<>();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Re-arms the one-shot alarm that starts this service again, as UpdateQuickWidgetService.
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent i = new Intent(getBaseContext(), UpdateNewsWidgetService.class);
        PendingIntent pi = PendingIntent.getService(getBaseContext(), 0, i,
                PendingIntent.FLAG_UPDATE_CURRENT);
        am.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + ALARM_DURATION, pi);

        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        updateHandler = new UpdateHandler();
        Message msg = updateHandler.obtainMessage();
        msg.what = UPDATE_MESSAGE;
        updateHandler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        updateHandler.removeMessages(UPDATE_MESSAGE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected final class UpdateHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_MESSAGE) {
                initListData();
            }
        }

        private void initListData() {
            Logger.e("initListData");
            // 首页“最新”资讯的第一页
            IndexNewsModel model = new IndexNewsModel(AppApplication.getAppApplication().getApi());
            model.getIndexTimeLines("latest", 0, 20, "up").enqueue(new ParsedObjectResponseCallBack<IndexHomeBean>() {
                @Override
                protected void onParsed(IndexHomeBean indexHomeBean) {
                    // An error answer, as a failed fetch, leaves the widget unchanged but queues the next refetch.
                    if (indexHomeBean.getStatus_code() != 0) {
                        updateHandler.sendEmptyMessageDelayed(UPDATE_MESSAGE, UPDATE_DURATION);
                        return;
                    }
                    // Keeps the first articles (object_1) of the timeline, one per widget row.
                    ArrayList<IndexArticleListbean> arrayList = new ArrayList<>();
                    for (IndexHomeListbean listbean : indexHomeBean.getData().getList()) {
                        if (listbean.getObject_1() != null && arrayList.size() < ROW_IDS.length) {
                            arrayList.add(listbean.getObject_1());
                        }
                    }
                    mList = arrayList;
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
            ComponentName componentName = new ComponentName(UpdateNewsWidgetService.this, QuarefenWidgetProvider.class);
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.news_widget_provider);
            for (int i = 0; i < mList.size(); i++) {
                // Each row opens its article the way the lists do: BrowserActivity with an
                // ArticleExtraBean under "title".
                IndexArticleListbean article = mList.get(i);
                remoteViews.setTextViewText(TITLE_IDS[i], article.getTitle());
                ArticleExtraBean bean = new ArticleExtraBean();
                bean.setTitle(article.getTitle());
                bean.setTopic_type(1);
                bean.setTopic_id(article.getId());
                bean.setUrl(article.getJump_url());
                Intent detailIntent = new Intent(getApplicationContext(), BrowserActivity.class);
                detailIntent.putExtra("title", bean);
                // A random request code per row keeps the PendingIntents, which differ only in
                // extras, apart.
                PendingIntent detailPendingIntent = PendingIntent.getActivity(getApplicationContext(), UUID.randomUUID().hashCode(), detailIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                remoteViews.setOnClickPendingIntent(ROW_IDS[i], detailPendingIntent);
            }
            // "更多" opens the index (news) tab of MainActivity.
            Intent moreIntent = new Intent(getApplicationContext(), MainActivity.class);
            moreIntent.putExtra("item", 1);
            PendingIntent morePendingIntent = PendingIntent.getActivity(getApplicationContext(), UUID.randomUUID().hashCode(), moreIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.news_widget_more, morePendingIntent);

            AppWidgetManager.getInstance(getApplicationContext()).updateAppWidget(componentName, remoteViews);
            Message msg = updateHandler.obtainMessage();
            msg.what = UPDATE_MESSAGE;
            updateHandler.sendMessageDelayed(msg, UPDATE_DURATION);
        }
    }
}
