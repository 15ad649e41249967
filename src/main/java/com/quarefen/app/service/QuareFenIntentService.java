/*
 * Turns push-SDK callbacks into app behaviour: onReceiveClientId stores the issued client id and
 * registers it with the app server, and onReceiveMessageData parses each pass-through payload into
 * a PushMsgBean and posts a local notification whose tap opens the screen named by the message's
 * action. The server registration is guarded by the "getui_push" preference flag, which the
 * asynchronous callback restores on failure so a later client-id callback can retry. Notification
 * posting splits on Android O (API 26): from O on, every notification is given a channel, and
 * reminders pick a channel matching the user's sound and vibration preferences; below O, the same
 * settings are applied to the builder directly. Command results from the SDK are only decoded and
 * logged.
 */
package com.quarefen.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.quarefen.app.R;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.PushMsgBean;
import com.quarefen.app.model.home.PushSettingsHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.article.PostDetailActivity;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;
import com.quarefen.app.view.main.MainActivity;
import com.quarefen.app.view.me.InviteGuestMsgActivity;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.orhanobut.logger.Logger;

import java.util.Timer;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveCommandResult 各种事件处理回执<br>
 */
public class QuareFenIntentService extends GTIntentService {

    /**
     * 打开页面
     */
    public static final int TYPE_OPEN = 0;

    /**
     * 快讯详情
     */
    public static final int TYPE_QUICK = 1;

    /**
     * 话题详情
     */
    public static final int TYPE_TOPIC = 2;

    private final int pushId = 1;

    /**
     * The notifications posted here use the channel id "quarefen_channel" or a reminder channel, not this one.
     */
    public static final String PRIMARY_CHANNEL = "default";

    private Timer timer;

    private Context mContext;

    private boolean allowMusic;

    /**
     * Static, so one Ringtone is shared by every instance of the service; playSound creates it on
     * first use and keeps it cached for the life of the process.
     */
    private static Ringtone mRingtone;

    public QuareFenIntentService() {

    }

    /**
     * Left empty, so the SDK's report of its service process id is ignored.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    /**
     * Called by the push SDK each time a client id is issued. The id is saved on every call, and
     * it is sent to the server until the server accepts it.
     */
    @Override
    public void onReceiveClientId(final Context context, final String clientid) {
        // The id is written to three log outputs under different tags; none of them affects the
        // registration below.
        Log.i(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        Logger.i("clientid = " + clientid);
        Log.i("pushdebug", "clientid = " + clientid);

        // Only kept in a field; the rest of this method uses the context parameter directly,
        // including inside the callbacks.
        mContext = context;

        SharedPreferencesUtil.getInstance(context).putString("getui_clientid", clientid);
        // The "getui_push" flag defaults to true and is cleared before the request goes out, so
        // callbacks while it runs send nothing again. A failed request sets it back, and a later
        // callback tries again.
        boolean isGetuiPush = SharedPreferencesUtil.getInstance(context).getBoolean("getui_push", true);
        if (isGetuiPush) {
            // This reads back the value stored just above, so it equals clientid. When that id is
            // empty the registration is skipped and the flag stays set.
            final String getui_token = SharedPreferencesUtil.getInstance(context).getString("getui_clientid", "");
            String tx_token = SharedPreferencesUtil.getInstance(context).getString("tx_clientid", "");
            if (!TextUtils.isEmpty(getui_token)){
                SharedPreferencesUtil.getInstance(context).putBoolean("getui_push", false);
                // enqueue runs the request asynchronously, so this method returns before either
                // callback fires and the callbacks only touch preferences and logs.
                AppApplication.getAppApplication().getApi().getAllPushSettings(getui_token)
                        .enqueue(new ParsedObjectResponseCallBack<PushSettingsHomeBean>() {

                    @Override
                    protected void onParsed(PushSettingsHomeBean bean) {
                        // A status_code of 0 means the server accepted the token. A failure sets
                        // the flag again.
                        if (bean.getStatus_code() == 0) {
                            // Logs the clientid captured from the outer call, which is the same
                            // value that was sent as getui_token.
                            Log.d("NewsAppPush", "getui——推送初始化成功，设备token为：" + clientid);
                        } else {
                            SharedPreferencesUtil.getInstance(context).putBoolean("getui_push", true);
                            Log.d("NewsAppPush", "getui——初始化失败" + bean.getMessage());
                        }
                    }

                    @Override
                    protected void onError(Throwable e, String message) {
                        SharedPreferencesUtil.getInstance(context).putBoolean("getui_push", true);
                        Log.d("NewsAppPush", "getui——推送初始化失败" + message);
                    }
                });
            }

        }


    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

        // The payload is the raw bytes the server pushed; the id fields read after it are only
        // read, not used to route the message.
        byte[] data = msg.getPayload();
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // An empty payload produces no notification at all.
        if (data.length > 0) {
            // new String(byte[]) decodes with the platform default charset, which is UTF-8 on
            // Android, so the server must send UTF-8 JSON.
            String json = new String(data);
            Log.d("pushjson", "json -> json = " + json);
            PushMsgBean pushMsgBean = null;
            try {
                // Any parse exception is swallowed and pushMsgBean stays null, so malformed JSON
                // silently produces no notification.
                pushMsgBean = FastJsonTool.createJsonBean(json, PushMsgBean.class);
            } catch (Exception e) {

            }

            // From here on every field comes from the parsed bean; sammary (the summary) is the
            // body text for most actions, and title is used as body only when a summary is
            // missing.
            if (pushMsgBean != null && pushMsgBean != null) {
                String action = pushMsgBean.getAction();
                String title = pushMsgBean.getTitle();
                String content = pushMsgBean.getContent();
                String sammary = pushMsgBean.getSummary();
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                NotificationCompat.Builder mBuilder = null;
                // API 26 and above require a channel for every notification, so this branch
                // creates channels; the else branch below builds the same notifications without
                // them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mBuilder = new NotificationCompat.Builder(QuareFenIntentService.this); // 注意使用的包
                    // Creating a channel whose id already exists does not replace it, so calling
                    // this for every message is harmless; IMPORTANCE_HIGH lets the default channel
                    // make sound and appear as a heads-up.
                    NotificationChannel channel = new NotificationChannel("quarefen_channel", "newsapp", NotificationManager.IMPORTANCE_HIGH);
                    manager.createNotificationChannel(channel);
                    mBuilder.setChannelId("quarefen_channel");
                    // The action string picks the target screen and the text; whatever branch
                    // runs, the shared tail after the chain sets the icon and auto-cancel and
                    // posts.
                    if ("open_topic".equals(action)) {
                            Log.d("pushdebug", "open_topic isAppRunning");
                            Intent toDetail = new Intent();
                            int type = pushMsgBean.getContent_type();
                            // content_type 1 or 2 opens BrowserActivity with an ArticleExtraBean
                            // under the "title" key; any other value, including 0, opens
                            // ArticleDetitalActivity with only the url.
                            if (type == 1 || type == 2) {
                                toDetail.setClass(this, BrowserActivity.class);
                                ArticleExtraBean bean = new ArticleExtraBean();
                                bean.setTopic_type(pushMsgBean.getContent_type());
                                bean.setTopic_id(pushMsgBean.getId());
                                bean.setUrl(pushMsgBean.getUrl());

                                toDetail.putExtra("title", bean);
                            } else {
                                toDetail.setClass(getApplicationContext(), ArticleDetitalActivity.class);
                                toDetail.putExtra("article_url", pushMsgBean.getUrl());
                            }

                            // The request code is the current time cast to int, so each
                            // notification gets its own PendingIntent; with FLAG_UPDATE_CURRENT a
                            // shared request code would overwrite the extras of an earlier
                            // notification's intent.
                            PendingIntent pi = PendingIntent.getActivity(QuareFenIntentService.this, (int) System.currentTimeMillis(), toDetail, PendingIntent.FLAG_UPDATE_CURRENT);

                            mBuilder.setContentTitle(title);
                            mBuilder.setContentText(sammary);
                            mBuilder.setWhen(System.currentTimeMillis());
                            mBuilder.setContentIntent(pi);
                            // DEFAULT_ALL asks for the system default sound, vibration and lights;
                            // on O and later the channel's settings take precedence.
                            mBuilder.setDefaults(Notification.DEFAULT_ALL);
                    } else if ("open_live".equals(action)) {

                            Log.d("pushdebug", "isAppRunning" + pushMsgBean.getId());
                            // The tap opens QuickDetailActivity with the message id under "id".
                            Intent intent = new Intent(getApplicationContext(), QuickDetailActivity.class);
                            intent.putExtra("id", pushMsgBean.getId());
                            PendingIntent pi = PendingIntent.getActivity(QuareFenIntentService.this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            // With no summary the title moves into the body under a fixed heading;
                            // for example title "A" and summary "" gives heading "新闻应用 - 快讯" and
                            // body "A", while summary "B" gives heading "A" and body "B".
                            if (sammary == null || sammary.equals("")) {
                                mBuilder.setContentTitle("新闻应用 - 快讯");
                                mBuilder.setContentText(title);
                            } else {
                                mBuilder.setContentTitle(title);
                                mBuilder.setContentText(sammary);
                            }
                            mBuilder.setWhen(System.currentTimeMillis());
                            mBuilder.setContentIntent(pi);
                            mBuilder.setDefaults(Notification.DEFAULT_ALL);

                    } else if ("open_market".equals(action)) {
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity
                            // forward and hands it the intent through onNewIntent instead of
                            // stacking a new copy; NEW_TASK lets it start from outside an
                            // activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // MainActivity receives item 3 here; open_reminder sends the same
                            // value, open_mine 4 and open_discover 6.
                            intent.putExtra("item", 3);
                            PendingIntent pi = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Same empty-summary rule as open_live, with the heading "新闻应用 - 行情"
                            // instead.
                            if (sammary == null || sammary.equals("")) {
                                mBuilder.setContentTitle("新闻应用 - 行情");
                                mBuilder.setContentText(title);
                            } else {
                                mBuilder.setContentTitle(title);
                                mBuilder.setContentText(sammary);
                            }
                            mBuilder.setWhen(System.currentTimeMillis());
                            mBuilder.setContentIntent(pi);
                            mBuilder.setDefaults(Notification.DEFAULT_ALL);

                    } else if ("open_reminder".equals(action)) {
                            // Reminders open MainActivity with the same item value as open_market
                            // but skip setDefaults, so the sound and vibration set below are not
                            // overridden by system defaults.
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("item", 3);
                            PendingIntent pi = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            mBuilder.setContentTitle(title);
                            mBuilder.setContentText(sammary);
                            mBuilder.setWhen(System.currentTimeMillis());
                            mBuilder.setContentIntent(pi);

                            // Both preferences default to true, so a user who never changed them
                            // gets both sound and vibration.
                            boolean isVoice = SharedPreferencesUtil.getInstance(context).getBoolean("receive_push_voice", true);
                            boolean isVibrate = SharedPreferencesUtil.getInstance(context).getBoolean("receive_push_vibrate", true);

                            if (isVibrate) {
                                // The pattern is off/on durations in milliseconds: start at once,
                                // vibrate 1000 ms, pause 1000 ms, vibrate 1000 ms.
                                mBuilder.setVibrate(new long[]{0, 1000, 1000, 1000});
                            }
                            // soundUri is null when voice is off; passing null to the channel
                            // below makes that channel silent.
                            Uri soundUri = isVoice ? Uri.parse("android.resource://" + context.getPackageName() + "/2131689474") : null;
                            if (isVoice) {
                                mBuilder.setSound(soundUri);
                            }
                            // On Android O and above the channel decides sound and vibration, so
                            // reminders use a channel that matches the user's two settings.
                            String reminderChannelId = "quarefen_reminder_" + (isVoice ? 1 : 0) + (isVibrate ? 1 : 0);
                            // Android keeps a channel's sound and vibration fixed once it is
                            // created, so each of the four preference combinations gets its own
                            // id; for example voice on and vibration off yields
                            // "quarefen_reminder_10".
                            NotificationChannel reminderChannel = new NotificationChannel(reminderChannelId, "newsapp", NotificationManager.IMPORTANCE_HIGH);
                            reminderChannel.enableVibration(isVibrate);
                            if (isVibrate) {
                                reminderChannel.setVibrationPattern(new long[]{0, 1000, 1000, 1000});
                            }
                            // The audio attributes mark the sound as a notification sound, so it
                            // plays on the notification volume stream.
                            reminderChannel.setSound(soundUri,
                                    new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
                            manager.createNotificationChannel(reminderChannel);
                            // Replaces the "quarefen_channel" id set earlier, so a reminder posts
                            // only to its matching reminder channel.
                            mBuilder.setChannelId(reminderChannelId);

                    } else if ("open_discover".equals(action)) {
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // Same MainActivity routing as open_market, passing item 6.
                            intent.putExtra("item", 6);
                            PendingIntent pi = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            mBuilder.setContentTitle(title);
                            mBuilder.setContentText(sammary);
                            mBuilder.setWhen(System.currentTimeMillis());
                            mBuilder.setContentIntent(pi);
                            mBuilder.setDefaults(Notification.DEFAULT_ALL);
                    } else if ("open_mine".equals(action)) {
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // Same MainActivity routing as open_market, passing item 4.
                            intent.putExtra("item", 4);
                            PendingIntent pi = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            mBuilder.setContentTitle(title);
                            mBuilder.setContentText(sammary);
                            mBuilder.setWhen(System.currentTimeMillis());
                            mBuilder.setContentIntent(pi);
                            mBuilder.setDefaults(Notification.DEFAULT_ALL);
                    } else if ("open_zb_topic".equals(action)) {

                            Log.d("pushdebug", "isAppRunning" + pushMsgBean.getId());
                            // NIMLiveDetailActivity receives the message id, and the content_type
                            // value under the "index" key.
                            Intent intent = new Intent(getApplicationContext(), NIMLiveDetailActivity.class);
                            intent.putExtra("id", pushMsgBean.getId());
                            intent.putExtra("index", pushMsgBean.getContent_type());
                            PendingIntent pi = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            mBuilder.setContentTitle(title);
                            mBuilder.setContentText(sammary);
                            mBuilder.setWhen(System.currentTimeMillis());
                            mBuilder.setContentIntent(pi);
                            mBuilder.setDefaults(Notification.DEFAULT_ALL);
                    } else if ("open_message".equals(action)) {

                            Log.d("pushdebug", "isAppRunning" + pushMsgBean.getId());
                            int type = pushMsgBean.getMessage_type();
                            int sub_type = pushMsgBean.getMessage_sub_type();
                            // Only message type 5 with sub-type 3 is routed, to
                            // InviteGuestMsgActivity with the message id; for other values no
                            // title, text or tap target is set.
                            if (type == 5 && sub_type == 3) {
                                Intent intent = new Intent(getApplicationContext(), InviteGuestMsgActivity.class);
                                intent.putExtra("id", pushMsgBean.getId());
                                PendingIntent pi = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                                mBuilder.setContentTitle(title);
                                mBuilder.setContentText(sammary);
                                mBuilder.setWhen(System.currentTimeMillis());
                                mBuilder.setContentIntent(pi);
                                mBuilder.setDefaults(Notification.DEFAULT_ALL);
                            }

                    }else if ("open_forum".equals(action)) {

                            Log.d("pushdebug", "isAppRunning" + pushMsgBean.getId());
                            Intent intent = new Intent(getApplicationContext(), PostDetailActivity.class);
                            // PostDetailActivity reads the id under the key "forum_id" rather than
                            // "id".
                            intent.putExtra("forum_id", pushMsgBean.getId());
                            PendingIntent pi = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            mBuilder.setContentTitle(title);
                            mBuilder.setContentText(sammary);
                            mBuilder.setWhen(System.currentTimeMillis());
                            mBuilder.setContentIntent(pi);
                            mBuilder.setDefaults(Notification.DEFAULT_ALL);

                    }else if ("open_jump".equals(action)) {

                            // The tap target is whatever intent BaseUtils.getIntent builds from
                            // the message url, so the url decides the screen.
                            Intent in = BaseUtils.getIntent(getApplicationContext(), pushMsgBean.getUrl());
                            PendingIntent pi = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), in, PendingIntent.FLAG_UPDATE_CURRENT);
                            mBuilder.setContentTitle(title);
                            mBuilder.setContentText(sammary);
                            mBuilder.setWhen(System.currentTimeMillis());
                            mBuilder.setContentIntent(pi);
                            mBuilder.setDefaults(Notification.DEFAULT_ALL);

                    }

                    mBuilder.setAutoCancel(true); // 点击后让通知将消失
                    mBuilder.setSmallIcon(R.mipmap.icon_launcher); // 设置小图标
                    // The notification id is the current time truncated to int, so every message
                    // posts a separate notification instead of replacing the last one.
                    manager.notify((int) System.currentTimeMillis(), mBuilder.build());
                } else {
                    // Pre-O path: no channel is created or set, and the action routing mirrors the
                    // O branch above.
                    mBuilder = new NotificationCompat.Builder(QuareFenIntentService.this); // 注意使用的包
                    // Same routing by content_type as the O branch: 1 or 2 opens BrowserActivity
                    // with an ArticleExtraBean, anything else ArticleDetitalActivity with the url.
                    if ("open_topic".equals(action)) {
                            Log.d("pushdebug", "open_topic isAppRunning");
                            Intent toDetail = new Intent();
                            int type = pushMsgBean.getContent_type();
                            if (type == 1 || type == 2) {
                                toDetail.setClass(getApplicationContext(), BrowserActivity.class);
                                ArticleExtraBean bean = new ArticleExtraBean();
                                bean.setTopic_type(pushMsgBean.getContent_type());
                                bean.setTopic_id(pushMsgBean.getId());
                                bean.setUrl(pushMsgBean.getUrl());

                                toDetail.putExtra("title", bean);
                            } else {
                                toDetail.setClass(getApplicationContext(), ArticleDetitalActivity.class);
                                toDetail.putExtra("article_url", pushMsgBean.getUrl());
                            }

                            PendingIntent pi = PendingIntent.getActivity(QuareFenIntentService.this, (int) System.currentTimeMillis(), toDetail, PendingIntent.FLAG_UPDATE_CURRENT);

                            mBuilder.setContentTitle(title);
                            mBuilder.setContentText(sammary);
                            mBuilder.setWhen(System.currentTimeMillis());
                            mBuilder.setContentIntent(pi);
                            mBuilder.setDefaults(Notification.DEFAULT_ALL);

                    } else if ("open_live".equals(action)) {

                            Log.d("pushdebug", "isAppRunning" + pushMsgBean.getId());
                            Intent intent = new Intent(getApplicationContext(), QuickDetailActivity.class);
                            intent.putExtra("id", pushMsgBean.getId());
                            PendingIntent pi = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Same empty-summary rule as the O branch, with the heading "新闻应用 -
                            // 快讯".
                            if (sammary == null || sammary.equals("")) {
                                mBuilder.setContentTitle("新闻应用 - 快讯");
                                mBuilder.setContentText(title);
                            } else {
                                mBuilder.setContentTitle(title);
                                mBuilder.setContentText(sammary);
                            }
                            mBuilder.setWhen(System.currentTimeMillis());
                            mBuilder.setContentIntent(pi);
                            mBuilder.setDefaults(Notification.DEFAULT_ALL);

                    } else if ("open_market".equals(action)) {
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("item", 3);
                            PendingIntent pi = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            // Same empty-summary rule, with the heading "新闻应用 - 行情".
                            if (sammary == null || sammary.equals("")) {
                                mBuilder.setContentTitle("新闻应用 - 行情");
                                mBuilder.setContentText(title);
                            } else {
                                mBuilder.setContentTitle(title);
                                mBuilder.setContentText(sammary);
                            }
                            mBuilder.setWhen(System.currentTimeMillis());
                            mBuilder.setContentIntent(pi);
                            mBuilder.setDefaults(Notification.DEFAULT_ALL);

                    } else if ("open_reminder".equals(action)) {
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("item", 3);
                            PendingIntent pi = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            mBuilder.setContentTitle(title);
                            mBuilder.setContentText(sammary);
                            mBuilder.setWhen(System.currentTimeMillis());
                            mBuilder.setContentIntent(pi);

                            // Below O there are no channels, so the two preferences are applied to
                            // the builder alone and no reminder channel is needed.
                            boolean isVoice = SharedPreferencesUtil.getInstance(context).getBoolean("receive_push_voice", true);
                            boolean isVibrate = SharedPreferencesUtil.getInstance(context).getBoolean("receive_push_vibrate", true);

                            if (isVibrate) {
                                mBuilder.setVibrate(new long[]{0, 1000, 1000, 1000});
                            }
                            // The sound is set only when voice is on; otherwise the builder has no
                            // sound at all because setDefaults is never called on this path.
                            if (isVoice) {
                                Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131689474");
                                mBuilder.setSound(soundUri);
                            }

                    } else if ("open_discover".equals(action)) {
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("item", 6);
                            PendingIntent pi = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            mBuilder.setContentTitle(title);
                            mBuilder.setContentText(sammary);
                            mBuilder.setWhen(System.currentTimeMillis());
                            mBuilder.setContentIntent(pi);
                            mBuilder.setDefaults(Notification.DEFAULT_ALL);
                    } else if ("open_mine".equals(action)) {
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("item", 4);
                            PendingIntent pi = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            mBuilder.setContentTitle(title);
                            mBuilder.setContentText(sammary);
                            mBuilder.setWhen(System.currentTimeMillis());
                            mBuilder.setContentIntent(pi);
                            mBuilder.setDefaults(Notification.DEFAULT_ALL);
                    } else if ("open_zb_topic".equals(action)) {

                            // Same extras as the O branch: message id under "id" and content_type
                            // under "index".
                            Intent intent = new Intent(getApplicationContext(), NIMLiveDetailActivity.class);
                            intent.putExtra("id", pushMsgBean.getId());
                            intent.putExtra("index", pushMsgBean.getContent_type());
                            PendingIntent pi = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            mBuilder.setContentTitle(title);
                            mBuilder.setContentText(sammary);
                            mBuilder.setWhen(System.currentTimeMillis());
                            mBuilder.setContentIntent(pi);
                            mBuilder.setDefaults(Notification.DEFAULT_ALL);
                    } else if ("open_message".equals(action)) {

                            int type = pushMsgBean.getMessage_type();
                            int sub_type = pushMsgBean.getMessage_sub_type();
                            // As in the O branch, only type 5 with sub-type 3 gets a title, text
                            // and tap target.
                            if (type == 5 && sub_type == 3) {
                                Intent intent = new Intent(getApplicationContext(), InviteGuestMsgActivity.class);
                                intent.putExtra("id", pushMsgBean.getId());
                                PendingIntent pi = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                                mBuilder.setContentTitle(title);
                                mBuilder.setContentText(sammary);
                                mBuilder.setWhen(System.currentTimeMillis());
                                mBuilder.setContentIntent(pi);
                                mBuilder.setDefaults(Notification.DEFAULT_ALL);
                            }

                    }else if ("open_forum".equals(action)) {

                        Log.d("pushdebug", "isAppRunning" + pushMsgBean.getId());
                        Intent intent = new Intent(getApplicationContext(), PostDetailActivity.class);
                        intent.putExtra("forum_id", pushMsgBean.getId());
                        PendingIntent pi = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                        mBuilder.setContentTitle(title);
                        mBuilder.setContentText(sammary);
                        mBuilder.setWhen(System.currentTimeMillis());
                        mBuilder.setContentIntent(pi);
                        mBuilder.setDefaults(Notification.DEFAULT_ALL);

                    }else if ("open_jump".equals(action)) {

                        // Same as the O branch: the intent comes from BaseUtils.getIntent applied
                        // to the message url.
                        Intent in = BaseUtils.getIntent(getApplicationContext(), pushMsgBean.getUrl());
                        PendingIntent pi = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), in, PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.setContentTitle(title);
                        mBuilder.setContentText(sammary);
                        mBuilder.setWhen(System.currentTimeMillis());
                        mBuilder.setContentIntent(pi);
                        mBuilder.setDefaults(Notification.DEFAULT_ALL);

                    }

                    mBuilder.setAutoCancel(true); // 点击后让通知将消失
                    mBuilder.setSmallIcon(R.mipmap.icon_launcher); // 设置小图标
                    // Posted with a time-based id, as in the O branch, so earlier notifications
                    // stay visible.
                    manager.notify((int) System.currentTimeMillis(), mBuilder.build());
                }
            }
        }
    }

    /**
     * Left empty, so changes in the SDK's online state are ignored.
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    /**
     * Arrival of SDK notification messages takes no action; this class posts its own notifications
     * only from onReceiveMessageData.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    /**
     * Taps on SDK notification messages are not handled here; notifications posted by this class
     * carry their own PendingIntent.
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        // The numeric action code decides how cmdMessage is cast; only codes 10009 and 10006 are
        // handled and every other code is just logged.
        int action = cmdMessage.getAction();
        Log.e(TAG, "onReceiveCommandResult action -> "+ action);
        if (action == 10009) {
            // The cast relies on the SDK sending a SetTagCmdMessage whenever the action is 10009.
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {

        } else if (action == 10011) {

        } else if (action == 10006) {
            // The cast relies on the SDK sending a FeedbackCmdMessage whenever the action is
            // 10006.
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * Maps the SDK's tag result code to a string resource and logs it; nothing is shown to the
     * user or stored.
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        // Starts from the unknown-exception text, so any code not matched below keeps it.
        int text = R.string.add_tag_unknown_exception;
        // The code must be numeric text; Integer.valueOf throws NumberFormatException otherwise.
        // For example "20003" selects add_tag_error_repeat, while "20007", which has no case,
        // keeps the unknown-exception text.
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.add_tag_success;
                break;

            case 20001:
                text = R.string.add_tag_error_count;
                break;

            case 20002:
                text = R.string.add_tag_error_frequency;
                break;

            case 20003:
                text = R.string.add_tag_error_repeat;
                break;

            case 20004:
                text = R.string.add_tag_error_unbind;
                break;

            case 20005:
                // 20005 maps to the same text as the default, so it reads the same as an unlisted
                // code in the log.
                text = R.string.add_tag_unknown_exception;
                break;

            case 20006:
                text = R.string.add_tag_error_null;
                break;

            case 20008:
                text = R.string.add_tag_error_not_online;
                break;

            case 20009:
                text = R.string.add_tag_error_black_list;
                break;
            case 20010:
                text = R.string.add_tag_error_exceed;
                break;

            default:
                break;

        }
        // The resolved text is written to two loggers; the second line also includes the sequence
        // number and the raw code.
        Logger.e(getResources().getString(text));
        Log.e(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Plays the same sound URI used for reminder notifications, reusing the cached static
     * Ringtone; synchronized on this instance so two calls on one service cannot both create it.
     */
    public synchronized void playSound(Context context) {
        if (mRingtone == null) {
            // The Ringtone is built from the application context, which lives as long as the
            // process and so matches the lifetime of the static cache.
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/2131689474");
            mRingtone = RingtoneManager.getRingtone(context.getApplicationContext(), uri);
        }

        // A call while the sound is still playing does nothing, so rapid repeats do not restart
        // it.
        if (!mRingtone.isPlaying()) {
            mRingtone.play();
        }
    }

    /**
     * Only collects the feedback fields and logs them on one multi-line entry; nothing else acts
     * on the result.
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        Log.d(TAG, "onReceiveCommandResult -> "
                + "appid = " + appid
                + "\ntaskid = " + taskid
                + "\nactionid = " + actionid
                + "\nresult = " + result
                + "\ncid = " + cid
                + "\ntimestamp = " + timestamp);

    }

    /**
     * Adds nothing beyond the superclass; no timer or ringtone is released here.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Builds a two-step back stack: started together in this order, QuickDetailActivity appears on
     * top and Back returns to MainActivity.
     */
    Intent[] makeIntentStack(Context context) {
        Intent[] intents = new Intent[2];
        // makeRestartActivityTask clears any existing task and makes MainActivity its root, so the
        // stack always begins from a fresh main screen.
        intents[0] = Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class));
        // This detail intent carries no extras, so whatever starts the stack must add any id
        // QuickDetailActivity needs.
        intents[1] = new Intent(context, QuickDetailActivity.class);
        return intents;
    }


}
