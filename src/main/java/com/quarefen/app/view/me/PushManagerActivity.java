/*
 * Screen for viewing and editing push notification preferences: a main switch, a do-not-disturb
 * switch with a start/end time window, and four topic switches. The main switch mirrors the system
 * notification permission. On start the controls are filled from SharedPreferences, then the
 * presenter is asked for the server copy, and showPushDetail overwrites them. Topic switches keep
 * the shared tags list in sync, and switch listeners write each change to SharedPreferences.
 * Settings reach the presenter only in onDestroy, which also saves the time window; logged-in
 * users may get a one-time point request.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerPushComponent;
import com.quarefen.app.di.module.PushModule;
import com.quarefen.app.model.AuthorPushDetailBean;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.home.PushSettingsBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.contract.PushContract;
import com.quarefen.app.presenter.me.PushPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.NotificationManagerUtil;
import com.quarefen.app.utils.OnMultiClickListener;
import com.quarefen.app.utils.PointSharedPreferencesUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.login.PhoneActionActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 说明: 消息推送
 */

public class PushManagerActivity extends NewBaseActivity<PushPresenter> implements PushContract.IPushView {

    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;

    @BindView(R.id.switch_push)
    SwitchCompat switchPush;
    @BindView(R.id.no_push_layout)
    LinearLayout noPushLayout;
    @BindView(R.id.switch_no_push)
    SwitchCompat switchNoPush;
    @BindView(R.id.ll_push_classify)
    LinearLayout llPushClassify;
    @BindView(R.id.img_push_article)
    ImageView imgPushArticle;
    @BindView(R.id.switch_push_article)
    SwitchCompat switchPushArticle;
    @BindView(R.id.img_push_quick)
    ImageView imgPushQuick;
    @BindView(R.id.switch_push_quick)
    SwitchCompat switchPushQuick;
    @BindView(R.id.img_push_market)
    ImageView imgPushMarket;
    @BindView(R.id.switch_push_market)
    SwitchCompat switchPushMarket;
    @BindView(R.id.switch_push_message)
    SwitchCompat switchPushMessage;
    @BindView(R.id.no_disturb_layout)
    LinearLayout noDisturbLayout;
    @BindView(R.id.text_start_time)
    TextView textStartTime;
    @BindView(R.id.text_end_time)
    TextView textEndTime;

    @BindView(R.id.text_push_remind)
    TextView textPushRemind;

    @BindView(R.id.ll_root)
    LinearLayout rootLayout;
    @BindView(R.id.market_layout)
    RelativeLayout market_layout;
    @BindView(R.id.message_cencter_layout)
    RelativeLayout message_cencter_layout;

    /**
     * Holds this activity, so preference, toast and network callbacks inside anonymous listeners
     * can use it.
     */
    private Context context;
    /**
     * Do-not-disturb bounds as "hour:minute" text, defaulting to "00:00" and "07:00" in initView.
     * showDialogTime splits them on ":" and parses both parts as integers, so they must keep that
     * shape. Picks change them only in memory until setPushData stores them in onDestroy.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Push client ids read once in initView from SharedPreferences and passed unchanged to the
     * presenter in setPushData.
     */
    private String gt_clientId ,tx_clientId;
    /**
     * Topic names whose switches are on, in the order they were turned on. setGetPush1 to
     * setGetPush4 add a name without duplicates or remove it, and setPushData joins the list with
     * commas.
     */
    private List<String> tags;
    /**
     * Values sent as the main-push and silent flags: -1 until the first setter call, then 0 or 1
     * from setGetPush and setNoPush.
     */
    private int isPushMain = -1;
    private int isSetSilent = -1;
    /**
     * Codes that tell showDialogTime and its pick callback which bound is being edited.
     */
    private static final int TIME_TYPE_START = 1;
    private static final int TIME_TYPE_END = 2;
    @BindView(R.id.fragment_author_push_layout)
    RelativeLayout authorPushLayout;
    /**
     * Identifies this screen to the login screen and to getPopCent, which ignores PopCentEvents
     * carrying any other from_type.
     */
    private String current_from_tag = "type_push_manager";


    @Override
    public void init() {

        // Registering with RxBus lets getPopCent receive posted events; onDestroy unregisters.
        RxBus.get().register(this);
        ButterKnife.bind(this);
        context = this;
        // tags must exist before initView, because the topic setters it calls add to and remove
        // from this list.
        tags = new ArrayList<>();
        initView();
    }

    private void initView() {

        gt_clientId = SharedPreferencesUtil.getInstance(context).getString("getui_clientid", "");
        tx_clientId = SharedPreferencesUtil.getInstance(context).getString("tx_clientid", "");
        viewTitleBarTitleTextview.setText("推送管理");
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        switchPush.setThumbResource(R.drawable.switchcompat_ponit_icon);
        switchPush.setTrackResource(R.drawable.switchcompat_open_icon);
        switchNoPush.setThumbResource(R.drawable.switchcompat_ponit_icon);
        switchNoPush.setTrackResource(R.drawable.switchcompat_open_icon);
        switchPushArticle.setThumbResource(R.drawable.switchcompat_ponit_icon);
        switchPushArticle.setTrackResource(R.drawable.switchcompat_open_icon);
        switchPushQuick.setThumbResource(R.drawable.switchcompat_ponit_icon);
        switchPushQuick.setTrackResource(R.drawable.switchcompat_open_icon);

        market_layout.setVisibility(View.VISIBLE);
        switchPushMarket.setThumbResource(R.drawable.switchcompat_ponit_icon);
        switchPushMarket.setTrackResource(R.drawable.switchcompat_open_icon);
        switchPushMessage.setThumbResource(R.drawable.switchcompat_ponit_icon);
        switchPushMessage.setTrackResource(R.drawable.switchcompat_open_icon);

        // Listeners are attached before the switches get their first states below. Any setChecked
        // that changes a switch fires its listener, which re-runs the setter and writes the value
        // back to SharedPreferences.
        setListener();

        // Defaults when nothing is stored: every receive switch on, do-not-disturb off.
        boolean isReceivePush = SharedPreferencesUtil.getInstance(context).getBoolean("receive_push", true);
        boolean isReceiveNoPush = SharedPreferencesUtil.getInstance(context).getBoolean("no_disturb_push", false);
        boolean isReceivePushArticle = SharedPreferencesUtil.getInstance(context).getBoolean("receive_push_article", true);
        boolean isReceivePushQuick = SharedPreferencesUtil.getInstance(context).getBoolean("receive_push_quick", true);
        boolean isReceivePushMarket = SharedPreferencesUtil.getInstance(context).getBoolean("receive_push_market", true);
        boolean isReceivePushMessage = SharedPreferencesUtil.getInstance(context).getBoolean("receive_push_message", true);


        //设置开关
        setGetPush(switchPush, isReceivePush);
        setNoPush(switchNoPush, isReceiveNoPush);
        setGetPush1(switchPushArticle, isReceivePushArticle);
        setGetPush2(switchPushQuick, isReceivePushQuick);
        setGetPush3(switchPushMarket, isReceivePushMarket);
        setGetPush4(switchPushMessage, isReceivePushMessage);
        //开始时间和结束时间
        startTime = SharedPreferencesUtil.getInstance(context).getString("start_hour_name", "00:00");
        endTime = SharedPreferencesUtil.getInstance(context).getString("end_hour_name", "07:00");
        textStartTime.setText(startTime);
        textEndTime.setText(endTime);

        // Local values show at once; the server settings replace them in showPushDetail when the
        // presenter delivers them.
        getData();

        // Starts the one-time point request for logged-in users; see actionPushMission.
        actionPushMission();
    }

    private void getData() {

        String getui_clientid = SharedPreferencesUtil.getInstance(context).getString("getui_clientid", "");
        String txPushToken = SharedPreferencesUtil.getInstance(context).getString("tx_clientid", "");
        // Passes the "tx_clientid" value first and the "getui_clientid" value second.
        mPresenter.getPushDetail(txPushToken, getui_clientid);
    }
    /**
     * The shown state comes from NotificationManagerUtil.areNotificationsEnabled, not from stored
     * or server values. When notifications are off, the topic list, do-not-disturb, author-push
     * and message-center rows are hidden and a reminder text shows. isPushMain records 0 or 1 to
     * match.
     */
    private void setGetPush(SwitchCompat switchCompat, boolean isChecked) {
        // the main switch follows the system notification permission
        boolean isOpen = NotificationManagerUtil.areNotificationsEnabled(this);
        switchCompat.setChecked(isOpen);
        if (!isOpen) {
            switchCompat.setTrackResource(R.drawable.switchcompat_close_icon);
            llPushClassify.setVisibility(View.GONE);
            noPushLayout.setVisibility(View.GONE);
            authorPushLayout.setVisibility(View.GONE);
            message_cencter_layout.setVisibility(View.GONE);
            textPushRemind.setVisibility(View.VISIBLE);
            isPushMain = 0;

        } else {
            switchCompat.setTrackResource(R.drawable.switchcompat_open_icon);
            llPushClassify.setVisibility(View.VISIBLE);
            noPushLayout.setVisibility(View.VISIBLE);
            authorPushLayout.setVisibility(View.VISIBLE);
            message_cencter_layout.setVisibility(View.VISIBLE);
            textPushRemind.setVisibility(View.GONE);
            isPushMain = 1;
        }
    }

    /**
     * Shows the time-window row only while do-not-disturb is on, and records isSetSilent as 1 or 0
     * for setPushData.
     */
    private void setNoPush(SwitchCompat switchCompat, boolean isChecked) {
        switchCompat.setChecked(isChecked);
        if (!isChecked) {
            switchCompat.setTrackResource(R.drawable.switchcompat_close_icon);
            noDisturbLayout.setVisibility(View.GONE);
            isSetSilent = 0;
        } else {
            switchCompat.setTrackResource(R.drawable.switchcompat_open_icon);
            noDisturbLayout.setVisibility(View.VISIBLE);
            isSetSilent = 1;
        }
    }

    /**
     * Shared pattern of the four topic setters: checked adds the topic to tags unless already
     * present, unchecked removes it. Removing an absent topic leaves the list unchanged. This one
     * handles "gt_topic".
     */
    private void setGetPush1(SwitchCompat switchCompat, boolean isChecked) {
        switchCompat.setChecked(isChecked);
        if (!isChecked) {
            switchCompat.setTrackResource(R.drawable.switchcompat_close_icon);
            tags.remove("gt_topic");
        } else {
            if (!tags.contains("gt_topic")) {
                tags.add("gt_topic");
            }
            switchCompat.setTrackResource(R.drawable.switchcompat_open_icon);
        }
    }

    /**
     * Handles the quick switch as "gt_live", following the add/remove rule of setGetPush1.
     */
    private void setGetPush2(SwitchCompat switchCompat, boolean isChecked) {
        switchCompat.setChecked(isChecked);
        if (!isChecked) {
            tags.remove("gt_live");
            switchCompat.setTrackResource(R.drawable.switchcompat_close_icon);
        } else {
            if (!tags.contains("gt_live")) {
                tags.add("gt_live");
            }
            switchCompat.setTrackResource(R.drawable.switchcompat_open_icon);
        }
    }

    /**
     * Handles the market switch as "gt_market", following the same rule.
     */
    private void setGetPush3(SwitchCompat switchCompat, boolean isChecked) {
        switchCompat.setChecked(isChecked);
        if (!isChecked) {
            tags.remove("gt_market");
            switchCompat.setTrackResource(R.drawable.switchcompat_close_icon);
        } else {
            if (!tags.contains("gt_market")) {
                tags.add("gt_market");
            }
            switchCompat.setTrackResource(R.drawable.switchcompat_open_icon);
        }
    }

    /**
     * Handles the message switch as "gt_message", following the same rule.
     */
    private void setGetPush4(SwitchCompat switchCompat, boolean isChecked) {
        switchCompat.setChecked(isChecked);
        if (!isChecked) {
            tags.remove("gt_message");
            switchCompat.setTrackResource(R.drawable.switchcompat_close_icon);
        } else {
            if (!tags.contains("gt_message")) {
                tags.add("gt_message");
            }
            switchCompat.setTrackResource(R.drawable.switchcompat_open_icon);
        }
    }

    /**
     * Dispatches a click by the view's id; ids not listed do nothing. The style screen gets type 1
     * for article, 3 for quick and 2 for market.
     */
    public void popindow(View view) {
        switch (view.getId()) {
            case R.id.start_time_layout:
                showDialogTime(TIME_TYPE_START);
                break;
            case R.id.end_time_layout:
                showDialogTime(TIME_TYPE_END);
                break;
            case R.id.img_push_article:
                //文章推送
                showPopwindow(1);
                break;
            case R.id.img_push_quick:
                //快讯推送
                showPopwindow(3);
                break;
            case R.id.img_push_market:
                //行情推送
                showPopwindow(2);
                break;
            case R.id.fragment_author_push_layout:
                //作者推送
                if (UserUtils.isNotLogin(context)) {
                    Intent intent_phone = new Intent(getApplicationContext(), PhoneActionActivity.class);
                    intent_phone.putExtra("from_tag_skip", current_from_tag);
                    startActivity(intent_phone);
                } else {
                    Intent intent = new Intent(context, AuthorPushManagerActivity.class);
                    startActivity(new Intent(intent));
                }
                break;
        }
    }

    /**
     * 推送展示样式
     *
     * @param type
     */
    private void showPopwindow(int type) {
        // overridePendingTransition(0, 0) right after startActivity suppresses the transition
        // animation.
        Intent intent = new Intent(this, PushShowStyleActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    private void setListener() {
        // Tapping the main switch changes no stored setting; it opens the system notification
        // settings. On return, onResume re-reads the permission and overrides the toggle the tap
        // made.
        switchPush.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //需要打开系统的设置
                NotificationManagerUtil.openNotificationSetting(PushManagerActivity.this);
            }
        });
        // Each listener re-applies visuals and tags through its setter, then saves the value under
        // the key initView reads.
        switchNoPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setNoPush(switchNoPush, isChecked);
                SharedPreferencesUtil.getInstance(context).putBoolean("no_disturb_push", isChecked);
            }
        });
        switchPushArticle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setGetPush1(switchPushArticle, isChecked);
                SharedPreferencesUtil.getInstance(context).putBoolean("receive_push_article", isChecked);
            }
        });
        switchPushQuick.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setGetPush2(switchPushQuick, isChecked);
                SharedPreferencesUtil.getInstance(context).putBoolean("receive_push_quick", isChecked);
            }
        });

        switchPushMarket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setGetPush3(switchPushMarket, isChecked);
                SharedPreferencesUtil.getInstance(context).putBoolean("receive_push_market", isChecked);
            }
        });
        switchPushMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setGetPush4(switchPushMessage, isChecked);
                SharedPreferencesUtil.getInstance(context).putBoolean("receive_push_message", isChecked);
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_push_manager;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and PushModule(this), then injects
        // this activity.
        DaggerPushComponent.builder().appComponent(appComponent)
                .pushModule(new PushModule(this))
                .build()
                .inject(this);
    }

    /**
     * 时间选择器
     */
    private void showDialogTime(final int timeType) {
        // The picker covers 00:00 to 23:59 and opens on the currently held value of the chosen
        // bound.
        TimePicker picker = new TimePicker(this, 3);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(0, 0);//00:00
        picker.setRangeEnd(23, 59);//23:59
        int selectedHour = 0;
        int selectedMinute = 0;
        switch (timeType) {
            case TIME_TYPE_START:
                // Parsing expects numeric "hour:minute": "07:00" splits to ["07","00"], giving
                // hour 7 and minute 0. A value without ':' or with non-digits throws here.
                selectedHour = Integer.valueOf(startTime.split(":")[0]);
                selectedMinute = Integer.valueOf(startTime.split(":")[1]);
                break;
            case TIME_TYPE_END:
                selectedHour = Integer.valueOf(endTime.split(":")[0]);
                selectedMinute = Integer.valueOf(endTime.split(":")[1]);
                break;
        }
        picker.setSelectedItem(selectedHour, selectedMinute);
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(this, 15));
        picker.setOffset(2);
        picker.setCycleDisable(true);
        picker.setDividerRatio(0);
        picker.setDividerColor(getResources().getColor(R.color.color_line));
        picker.setLineSpaceMultiplier(3.0f);
        picker.setTopBackgroundColor(getResources().getColor(R.color.color_back));
        picker.setBackgroundColor(getResources().getColor(R.color.color_back));
        picker.setTopLineColor(getResources().getColor(R.color.color_line));
        picker.setSubmitTextColor(getResources().getColor(R.color.color_pie_blue));
        picker.setCancelTextColor(getResources().getColor(R.color.color_new_sub_content));
        picker.setCycleDisable(true);


        picker.setTextSize(18);
        picker.setTextColor(getResources().getColor(R.color.color_content), getResources().getColor(R.color.color_content));
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                switch (timeType) {
                    case TIME_TYPE_START:
                        // Only an exact match with the other bound is refused. With endTime
                        // "07:00", picking "07" and "00" builds "07:00" and is rejected with a
                        // toast. A start later than the end, such as 23:00 to 07:00, is accepted.
                        // Accepted values update only the field and its label.
                        if (endTime.equals(hour + ":" + minute)) {
                            ToastUtils.showToast(context, "开始时间不可以等于结束时间");
                        } else {
                            startTime = hour + ":" + minute;
                            textStartTime.setText(startTime);
                        }
                        break;
                    case TIME_TYPE_END:
                        if (startTime.equals(hour + ":" + minute)) {
                            ToastUtils.showToast(context, "结束时间不可以等于开始时间");
                        } else {
                            endTime = hour + ":" + minute;
                            textEndTime.setText(endTime);
                        }
                        break;
                }

            }
        });

        picker.show();
    }


    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void updateError() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void showPushDetail(PushSettingsBean bean) {
        // A null bean leaves local state untouched. Each flag counts as on only when it equals 1,
        // so 0 or any other value turns its switch off.
        if (bean != null) {
            // These take the server values, but setGetPush and setNoPush below reset both to 0 or
            // 1. The main flag ends up following the system permission whatever is_push_main
            // holds.
            isPushMain = bean.getIs_push_main();
            isSetSilent = bean.getIs_set_silent();
            startTime = bean.getSilent_start();
            endTime = bean.getSilent_end();

            // Server times are shown without being parsed, so showDialogTime later relies on them
            // being "hour:minute" text.
            textStartTime.setText(startTime);
            textEndTime.setText(endTime);
            boolean isReceivePush = bean.getIs_push_main()==1?true:false;
            boolean isReceiveNoPush = bean.getIs_set_silent()==1?true:false;
            boolean isReceivePushArticle = bean.getGt_topic()==1?true:false;
            boolean isReceivePushQuick = bean.getGt_live()==1?true:false;
            boolean isReceivePushMarket = bean.getGt_market()==1?true:false;
            boolean isReceivePushMessage = bean.getGt_message()==1?true:false;

            //设置开关
            setGetPush(switchPush, isReceivePush);
            setNoPush(switchNoPush, isReceiveNoPush);
            setGetPush1(switchPushArticle, isReceivePushArticle);
            setGetPush2(switchPushQuick, isReceivePushQuick);
            setGetPush3(switchPushMarket, isReceivePushMarket);
            setGetPush4(switchPushMessage, isReceivePushMessage);
        }

    }

    @Override
    public void showPushDetailError(String errorMsg) {
        ToastUtils.showToast(context,errorMsg);
    }

    @Override
    public void noNetWork() {
        ToastUtils.showToast(context, "请查看网络环境，稍后再试");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // setPushData runs after unregistering and uses the fields' last values. It is the only
        // place the settings reach the presenter.
        RxBus.get().unregister(this);
        setPushData();
    }

    /**
     * 提交数据
     */
    private void setPushData() {
        // Stores the window under the keys initView reads next time.
        SharedPreferencesUtil.getInstance(context).putString("start_hour_name", startTime);
        SharedPreferencesUtil.getInstance(context).putString("end_hour_name", endTime);

        // Joins tags with commas and drops the trailing one: ["gt_topic","gt_market"] becomes
        // "gt_topic,gt_market". An empty list leaves "". Order follows when switches were turned
        // on, so re-enabling quick last puts "gt_live" at the end.
        String tagStr = "";
        if (tags.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < tags.size(); i++) {
                stringBuilder.append(tags.get(i)).append(",");
            }
            tagStr = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
        }
        Logger.e(tagStr);
        mPresenter.setPush(gt_clientId,tx_clientId, isPushMain, tagStr,isSetSilent,
                startTime,endTime);
    }

    @Override
    public void refreshSuccess() {

    }

    @Override
    public void updateAuthorSuccess(int feed_id, int status) {

    }

    @Subscribe
    public void getPopCent(PopCentEvent popCentEvent) {
        // Only events from this screen whose change has status 1 show the point popup over the
        // window's decor view.
        if (current_from_tag.equals(popCentEvent.from_type) && popCentEvent.change.getStatus() == 1) {
            BaseUtils.newShowPoint(this, popCentEvent.change, getWindow().getDecorView());
        }
    }

    @Override
    public void updateAuthorError(String errorMsg) {

    }

    @Override
    public void updateSwitchError(String errorSwitch) {

    }

    @Override
    public void updateSwithSuccess(boolean isPush_new) {

    }

    private void showPointView(PointActionBean pointActionBean) {
        // Anchors the point popup on the root layout, unlike getPopCent, which uses the decor
        // view.
        BaseUtils.showPoint(this, pointActionBean, rootLayout);
    }

    @Override
    public void showFollowListData(AuthorPushDetailBean authorPushDetailBean) {

    }

    @Override
    public void showDataError(String message) {
    }

    public void addPoint(String actionType, String cnName) {
        // Requests the point for the given action. On status 1 the "push_manage" flag is stored,
        // so actionPushMission won't request again, and the popup is shown. Errors are ignored and
        // leave the flag unset, so a later visit retries.
        AppApplication.getAppApplication().getApi().addPoint(actionType, cnName).enqueue(new ParsedObjectResponseCallBack<PointActionBean>() {
            @Override
            protected void onParsed(PointActionBean bean) {
                if (bean.getStatus() == 1) {
                    PointSharedPreferencesUtil.getInstance(context).putBoolean("push_manage", true);
                    showPointView(bean);
                }
            }

            @Override
            protected void onError(Throwable t, String errorStr) {

            }
        });
    }

    /**
     * 任务列表  消息推送管理查看
     */
    private void actionPushMission() {
        //已登录
        if (!UserUtils.isNotLogin(context)) {
            //未添加过积分
            if (!PointSharedPreferencesUtil.getInstance(context).getBoolean("push_manage", false)) {
                // Fires the request once, one second after the screen opens, on the Timer's own
                // thread. Cancelling after the single run ends that thread.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        addPoint("push_manage", "push_manage");
                        timer.cancel();
                    }
                }, 1000);
            }
        }
    }

    /**
     * Opens this app's notification settings page, passing the package name and uid under several
     * extra keys. If starting it throws, it logs the exception and opens the app details settings
     * page instead.
     */
    private void pushSystemSetting() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", getApplicationInfo().uid);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the system notification permission on every resume, so returning from the
        // settings opened by the main switch updates it and the rows it shows or hides. Skipped
        // while the switch is unbound.
        if (switchPush !=null) {
            setGetPush(switchPush,true);
        }
    }
}
