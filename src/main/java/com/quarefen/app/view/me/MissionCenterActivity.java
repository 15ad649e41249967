/*
 * Shows the points and task screen: a seven-column grid of sign-in days with the current streak, a
 * regular task list, an optional limited-time task list, a points banner ad, and the points total
 * passed in by the caller. onCreate binds the views, builds the adapters and starts three
 * independent requests (tasks, sign-in data, banner ad). onResume reloads the user's live room so
 * its state is current whenever a task button is tapped. Every response arrives through a
 * ParsedObjectResponseCallBack and only changes the screen when status_code is 0. Task buttons
 * from both lists go through toAction, which closes the screen and posts a MainTabSelectionEvent
 * on RxBus, opens another screen, or shows a popup; the activity also listens on RxBus for
 * OpenLivesEvent.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.model.NewSignInfoBean;
import com.quarefen.app.model.PointInfoBean;
import com.quarefen.app.model.PointInfoHomeBean;
import com.quarefen.app.model.event.OpenLivesEvent;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.live.LiveRoomHomeBean;
import com.quarefen.app.model.user.MainTabSelectionEvent;
import com.quarefen.app.model.user.NewSIgnInfoHomeBean;
import com.quarefen.app.model.user.NewSignBean;
import com.quarefen.app.model.user.NewTaskBean;
import com.quarefen.app.model.user.NewTaskHomeBean;
import com.quarefen.app.model.user.NewTaskListBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.live.activity.CreateLivesActivity;
import com.quarefen.app.view.live.activity.HotAnchorsListActivity;
import com.quarefen.app.view.live.activity.OpenUpLivesActivity;
import com.quarefen.app.view.login.EditUserInfoActivity;
import com.quarefen.app.view.me.adapter.MissionWeekAdapter;
import com.quarefen.app.view.me.adapter.NewTaskAdapter;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.popwindow.JifenRulePop;
import com.quarefen.app.view.widget.popwindow.TipsGoWebPop;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 任务中心
 */

public class MissionCenterActivity extends FragmentActivity {
    private static final int ROOM_NO_CREATE = 1; // 未创建
    private static final int ROOM_PRE_CREATE = 2; // 已创建，未开放
    private static final int ROOM_CREATED = 3; // 已创建，开放
    TextView tvSendPacket;
    TextView tv_sign_title;
    TextView tvMission;
    RecyclerView recyclerView;
    SmartRefreshLayout srlRefresh;
    LinearLayout ll_time_limit;
    RecyclerView recyclerViewLimit;
    RecyclerView rvWeeks;
    View view_title;
    RoundedImageView img_me_integral;
    CustomDigitalTextview tv_jifen_total;
    ImageView btn_jifen_details;
    LinearLayout ll_integral_bg;
    LinearLayout ll_daily;

    private NewTaskAdapter myTaskAdapter;
    private NewTaskAdapter limitTaskAdapter;
    private MissionWeekAdapter meWeekAdapter;
    private Context context;
    private NewSignInfoBean signInfoBean;
    /**
     * Backing list for the regular tasks; it is cleared and refilled by getData and then handed to
     * myTaskAdapter.
     */
    private ArrayList<NewTaskBean> taskBeanList;
    /**
     * Backing list for the limited-time tasks, filled from the second group that getData receives.
     */
    private ArrayList<NewTaskBean> limittaskBeanList;
    private ArrayList<NewSignBean> signList;
    /**
     * page is never changed in the shown code, so it stays 1 and every successful getData replaces
     * both task lists instead of appending to them.
     */
    private int page = 1;
    private int limit = 20;

    private JifenRulePop mPopwindows;
    /**
     * roomType, state and roomId are written by getMyLiveRoom and read by toAction for task 22;
     * roomType stays 0, matching none of the ROOM_ constants, until the first successful response.
     */
    private int roomType;
    private int state;
    private int roomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_center);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // ButterKnife.bind fills the view fields from the layout, so it must come after
        // setContentView and before any of those fields is used below.
        ButterKnife.bind(this);
        context = this;
        // Registration lets refreshLive receive OpenLivesEvent; it is paired with unregister in
        // onDestroy.
        RxBus.get().register(this);
        // The caller passes the points total as a String extra named "total"; if it is absent,
        // getStringExtra returns null and the total shows as empty text.
        String total = getIntent().getStringExtra("total");
        tv_jifen_total.setText(total);
        // The title spacer is sized to exactly the status bar height, so the content below it
        // starts under the status bar that ImmersionBar styles.
        ViewGroup.LayoutParams layoutParams = view_title.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(context);
        view_title.setLayoutParams(layoutParams);
        tvSendPacket.setVisibility(View.GONE);
        // Both lists must exist before getData's callback runs, because that callback clears them
        // and appends to them.
        taskBeanList = new ArrayList<>();
        limittaskBeanList = new ArrayList<>();
        initView();
        initRefresh();
        getData();
        getSignData();
        //加载积分banner广告数据
        getAd("app_me_taskcenter");
        // With seven columns, a list of seven sign-in days fills exactly one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
        rvWeeks.setLayoutManager(gridLayoutManager);
        rvWeeks.setItemAnimator(new DefaultItemAnimator());
        meWeekAdapter = new MissionWeekAdapter(context);
        rvWeeks.setAdapter(meWeekAdapter);
        // Tapping any day cell calls sign(), whatever position was tapped, but only when UserUtils
        // reports that a user is logged in.
        meWeekAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!UserUtils.isNotLogin(context)) {
                    sign();
                }
            }
        });

        // Created once here and reused each time toAction handles task id 15.
        tipsGoWebPop = new TipsGoWebPop(context);

        // A new rule popup is built on every tap and centered over the whole window; mPopwindows
        // only keeps a reference to the latest one.
        btn_jifen_details.setOnClickListener(view -> {
            mPopwindows = new JifenRulePop(this);
            mPopwindows.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps roomType, state and roomId current after the user comes
        // back from a live room screen, which toAction case 22 relies on.
        getMyLiveRoom();
    }

    @Override
    protected void onDestroy() {
        RxBus.get().unregister(this);
        ImmersionBar.with(this).destroy();
        super.onDestroy();
    }

    private void sign() {
        // Signs the user in. Failures are ignored without any message.
        AppApplication.getAppApplication().getApi().sign().enqueue(new ParsedObjectResponseCallBack<PointInfoHomeBean>() {
            @Override
            protected void onError(Throwable e, String msg) {

            }

            @Override
            protected void onParsed(PointInfoHomeBean response) {
                // On success, shows the points earned and re-runs getSignData so that the streak
                // text and the week grid reflect the new sign-in.
                if (response.getStatus_code() == 0) {
                    showSignDialog(response.getData());
                    getSignData();
                }
            }
        });
    }

    private void getSignData() {
        // Loads the streak and the week's sign-in list. Failures are only logged.
        AppApplication.getAppApplication().getApi().getSignData().enqueue(new ParsedObjectResponseCallBack<NewSIgnInfoHomeBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                Log.d("fuwei", msg);
            }

            @Override
            protected void onParsed(NewSIgnInfoHomeBean response) {
                if (response.getStatus_code() == 0) {
                    NewSignInfoBean data = response.getData();
                    signInfoBean = data;
                    showSignData(response);
                }
            }
        });

    }

    private void showSignData(NewSIgnInfoHomeBean response) {
        // The streak number is inserted into the text and then highlighted in the theme color; for
        // example, 3 days gives "已签到 3 天" with "3" colored.
        String s = "已签到 " + response.getData().getContinue_signed_days() + " 天";
        SpannableString matcher = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), s, String.valueOf(response.getData().getContinue_signed_days()));
        tvMission.setText(matcher);
        // Each load replaces the week grid's data with the list from this response.
        signList = response.getData().getList();
        meWeekAdapter.update(signList);
    }

    private void showSignDialog(PointInfoBean data) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.sign_dialog_view, null);
        TextView tv_success_get_cent = view.findViewById(R.id.tv_success_get_cent);
        tv_success_get_cent.setText("恭喜您获得" + data.getGcoin_num() + "积分");
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // Touches outside the dialog do not close it, so the tv_success_known button is the
        // intended way out.
        dialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.tv_success_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The window size is changed after show(), because AlertDialog sets up its window layout
        // while it is showing. Width is the screen width minus 200 px (for example 1080 gives
        // 880), height wraps the content, and the background is made transparent so only the
        // custom layout is visible.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(this) - 200;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    private void initView() {
        //获取屏幕宽
        int screenwidth = ScreenUtils.getScreenWidth(MissionCenterActivity.this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_me_integral.getLayoutParams();
        // The banner fills the screen width minus a dp_15 margin on each side, with a height of
        // 30% of that width; for example, a 1080 px screen with dp_15 = 45 px gives a width of 990
        // and a height of 297.
        layoutParams.width = screenwidth - ((int) getResources().getDimension(R.dimen.dp_15) * 2);
        layoutParams.height = (int) (layoutParams.width * 0.3);
        img_me_integral.setLayoutParams(layoutParams);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the list moves with its scrolling parent rather than
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        myTaskAdapter = new NewTaskAdapter(this);
        // Both adapters send their action button to toAction with the task id, so a given task id
        // behaves the same way in either list.
        myTaskAdapter.setOnActionBtnClickListenert(new NewTaskAdapter.OnActionBtnClickListener() {
            @Override
            public void onActionBtnClick(int taskId) {
                toAction(taskId);
            }
        });
        recyclerView.setAdapter(myTaskAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewLimit.setLayoutManager(layoutManager2);
        recyclerViewLimit.setNestedScrollingEnabled(false);
        limitTaskAdapter = new NewTaskAdapter(this);
        limitTaskAdapter.setOnActionBtnClickListenert(new NewTaskAdapter.OnActionBtnClickListener() {
            @Override
            public void onActionBtnClick(int taskId) {
                toAction(taskId);
            }
        });
        recyclerViewLimit.setAdapter(limitTaskAdapter);
    }

    private void toAction(int taskId) {
        // Routes a task's action button by task id; any id not listed here does nothing.
        switch (taskId) {
            case 1:
            case 8:
            case 13:
            case 18:
            case 19:
                // Ids 1, 8, 13, 18 and 19 close this screen and post a MainTabSelectionEvent for
                // "index"; ids 2 and 7 do the same for "flash", and id 11 for "lives".
                finish();
                RxBus.get().post(new MainTabSelectionEvent("index", false));
                break;
            case 2:
            case 7:
                finish();
                RxBus.get().post(new MainTabSelectionEvent("flash", false));
                break;
            // Id 3 only closes this screen.
            case 3:
                finish();
                break;
            case 5:
                // Id 5 opens InviteFriendActivity on top of this screen, which stays open.
                startActivity(new Intent(MissionCenterActivity.this, InviteFriendActivity.class));
                break;
            case 10:    //浏览直播间
                Intent i = new Intent(context, HotAnchorsListActivity.class);
                context.startActivity(i);
                break;
            case 11:
                finish();
                RxBus.get().post(new MainTabSelectionEvent("lives", false));
                break;
            case 15:
                // Id 15 shows the TipsGoWebPop created in onCreate, centered over the window.
                if (tipsGoWebPop != null) {

                    tipsGoWebPop.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
                break;
            case 16:    //实名认证
                startActivity(new Intent(MissionCenterActivity.this, OnlyVerifiedActivity.class));
                break;
            case 17:    //补充个人信息
                startActivity(new Intent(context, EditUserInfoActivity.class));
                break;
            case 21:    //申请达人认证
                startActivity(new Intent(MissionCenterActivity.this, VerifiedActivity.class));
                break;
            case 22:    //直播
                // Routes on the room state last loaded by getMyLiveRoom: state 1 gives
                // ROOM_PRE_CREATE and opens OpenUpLivesActivity with type 2, while no room gives
                // ROOM_NO_CREATE and type 1. If no room response has arrived yet, roomType is 0
                // and nothing happens.
                if (roomType == ROOM_NO_CREATE || roomType == ROOM_PRE_CREATE) {
                    Intent intent = new Intent(context, OpenUpLivesActivity.class);
                    // The user id is turned into a String by concatenating it with an empty
                    // string.
                    intent.putExtra("author_id", "" + UserUtils.getQuareFenUserInfo(context).getUser().getUser_id());
                    intent.putExtra("type", roomType);
                    // A roomId of 0 means no room id has been loaded, so the liveId extra is left
                    // out.
                    if (roomId != 0) {
                        intent.putExtra("liveId", roomId);
                    }
                    startActivity(intent);
                } else if (roomType == ROOM_CREATED) {
                    // For a created room, state 2 opens CreateLivesActivity and state 3 only shows
                    // a disabled-room toast.
                    if (state == 2) {
                        Intent intent = new Intent(context, CreateLivesActivity.class);
                        intent.putExtra("livesId", roomId);
                        startActivity(intent);
                    } else if (state == 3) {
                        ToastUtils.showToast(this, "直播间被禁用");
                    }
                }
                break;
            default:
                break;
        }
    }

    private void initRefresh() {
        // Pull-to-refresh and load-more are both turned off, so the user cannot drag the layout to
        // trigger them.
        srlRefresh.setEnableRefresh(false);
        srlRefresh.setEnableLoadmore(false);
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without a network connection, the refresh indicator is stopped right away and no
                // request is made.
                if (!NetUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, "网络异常");
                    srlRefresh.finishRefresh();
                    return;
                }
                getData();
            }
        });
        // Requests a refresh after a 500 ms delay; the refresh goes through the listener above,
        // including its network check.
        srlRefresh.autoRefresh(500);
    }

    /**
     * Assigned in onCreate and read in toAction.
     */
    private TipsGoWebPop tipsGoWebPop;

    /**
     * Called from the binding when tv_sign_title is clicked; it closes this screen, and every
     * other view id is ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sign_title:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the ads for an ad space; only "app_me_taskcenter" is handled, and errors are ignored,
     * which leaves the banner in its layout state.
     */
    private void getAd(String spaceid) {
        AppApplication.getInstanceApplication().getApi().getAdList(spaceid).enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
            }

            @Override
            protected void onParsed(BannerHomeBean response) {
                if (response.getStatus_code() == 0) {
                    ArrayList<BannerBean> ads = response.getData();
                    // With no ad, the banner container is hidden and ll_daily is pulled up by a
                    // negative dp_33 top margin, with dp_15 margins on the sides and dp_10 at the
                    // bottom.
                    if (ads == null || ads.isEmpty()) {
                        switch (spaceid) {
                            case "app_me_taskcenter":
                                ll_integral_bg.setVisibility(View.GONE);
                                int marginside = (int) context.getResources().getDimension(R.dimen.dp_15);
                                int bottomm = (int) context.getResources().getDimension(R.dimen.dp_10);
                                int top = -(int) context.getResources().getDimension(R.dimen.dp_33);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_daily.getLayoutParams();
                                layoutParams.setMargins(marginside, top, marginside, bottomm);
                                ll_daily.setLayoutParams(layoutParams);
                                break;
                        }
                        return;
                    }
                    // Only the first ad in the list is shown.
                    BannerBean adBean = ads.get(0);
                    switch (spaceid) {
                        case "app_me_taskcenter":
                            GlideUtils.loadImageView(context, adBean.getApp_pic_url(), img_me_integral);
                            ll_integral_bg.setVisibility(View.VISIBLE);
                            img_me_integral.setOnClickListener(v -> {
                                // A click does nothing when the ad has no jump URL; otherwise it
                                // records an ad_click event with the ad id before navigating.
                                if (!TextUtils.isEmpty(adBean.getJump_url())) {
                                    HashMap<String, String> stringStringHashMap = new HashMap<>();
                                    stringStringHashMap.put("p1", "app_me_integral");
                                    stringStringHashMap.put("p2", String.valueOf(adBean.getId()));
                                    StatisticsUtils.onEventObjectNow(context, "ad_click", stringStringHashMap);
                                    // The space tag is appended as an extra query parameter or as
                                    // the first one; for example, "a/b?x=1" becomes
                                    // "a/b?x=1&space=ad_app_me_integral", and "a/b" becomes
                                    // "a/b?space=ad_app_me_integral".
                                    if (adBean.getJump_url().contains("?")) {
                                        BaseUtils.jumpNative(context, adBean.getJump_type(), adBean.getJump_url() + "&space=ad_app_me_integral", "");
                                    } else if (!adBean.getJump_url().contains("?")) {
                                        BaseUtils.jumpNative(context, adBean.getJump_type(), adBean.getJump_url() + "?space=ad_app_me_integral", "");
                                    }
                                }
                            });
                            break;
                    }
                }
            }
        });
    }

    private void getData() {
        // Loads the task groups; on failure it shows the server message and stops both refresh
        // indicators.
        AppApplication.getInstanceApplication().getApi().getNewMission().enqueue(new ParsedObjectResponseCallBack<NewTaskHomeBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                ToastUtils.showToast(getApplicationContext(), msg);
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadmore();
            }

            @Override
            protected void onParsed(NewTaskHomeBean response) {
                if (response.getStatus_code() == 0) {
                    NewTaskListBean data = response.getData();
                    // Clearing happens only on success and only for page 1, so a failed request
                    // leaves the old tasks on screen.
                    if (taskBeanList.size() > 0 && page == 1) {
                        taskBeanList.clear();
                    }
                    if (limittaskBeanList.size() > 0 && page == 1) {
                        limittaskBeanList.clear();
                    }
                    ArrayList<ArrayList<NewTaskBean>> list = data.getList();
                    // One group fills only the regular list and hides the limited-time section;
                    // two groups fill both lists and show that section. Any other group count
                    // leaves both adapters untouched.
                    if (list.size() == 1) {
                        taskBeanList.addAll(list.get(0));
                        myTaskAdapter.update(taskBeanList);
                        ll_time_limit.setVisibility(View.GONE);
                    } else if (list.size() == 2) {
                        taskBeanList.addAll(list.get(0));
                        myTaskAdapter.update(taskBeanList);
                        ll_time_limit.setVisibility(View.VISIBLE);
                        limittaskBeanList.addAll(list.get(1));
                        limitTaskAdapter.update(limittaskBeanList);
                    }
                }
                // The indicators are stopped whatever the status code, so a non-zero status does
                // not leave the layout spinning.
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadmore();
            }
        });
    }

    private void getMyLiveRoom() {
        // Loads the user's live room for toAction. Errors are ignored, and a failed or non-zero
        // response keeps the previous roomType, state and roomId.
        AppApplication.getAppApplication().getApi().getMyLiveRoom().enqueue(new ParsedObjectResponseCallBack<LiveRoomHomeBean>() {
            @Override
            protected void onError(Throwable e, String msg) {

            }

            @Override
            protected void onParsed(LiveRoomHomeBean response) {
                if (response.getStatus_code() == 0) {
                    // No room data gives ROOM_NO_CREATE. Otherwise state 1 gives ROOM_PRE_CREATE,
                    // state 2 or 3 gives ROOM_CREATED, and any other state leaves roomType
                    // unchanged.
                    if (response.getData() == null) {
                        roomType = ROOM_NO_CREATE;
                    } else {
                        roomId = response.getData().getId();
                        state = response.getData().getState();
                        if (state == 1) {
                            roomType = ROOM_PRE_CREATE;
                        } else if (state == 2 || state == 3) {
                            roomType = ROOM_CREATED;
                        }
                    }
                }
            }
        });
    }

    @Subscribe()
    public void refreshLive(OpenLivesEvent event) {
        if (UserUtils.getQuareFenUserInfo(context).getUser().getExt().getTemplate() == 0 || UserUtils.getQuareFenUserInfo(context).getUser().getExt().getTemplate() == 1) {
            Intent intent = new Intent(context, FeaturedPersonalDetailActivity.class);
            intent.putExtra("author_id", UserUtils.getQuareFenUserInfo(context).getUser().getUser_id());
            intent.putExtra("select", "lives");
            startActivity(intent);
        } else if (UserUtils.getQuareFenUserInfo(context).getUser().getExt().getTemplate() == 2) {
            Intent intent = new Intent(context, SelectionPersonalDetailActivity.class);
            intent.putExtra("author_id", UserUtils.getQuareFenUserInfo(context).getUser().getUser_id());
            intent.putExtra("select", "lives");
            startActivity(intent);
        }
    }
}
