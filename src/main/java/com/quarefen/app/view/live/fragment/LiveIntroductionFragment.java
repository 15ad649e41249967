/*
 * Shows the introduction of one live broadcast: title, description, optional organizer, address,
 * sponsor and time rows, a broadcaster card with a follow button, a guest list and a media grid.
 * setData fills all of these from a LiveDetailBean taken from the arguments or later fetched by
 * the presenter. When the detail's state is 2, it runs a one-second countdown through a Handler.
 * When the countdown ends, the host (isMe) gets a start button, while other viewers have the block
 * hidden and a CountDownEvent posted. Follow, start and reload requests go through the injected
 * presenter, whose callbacks update the views and post follow and start events over RxBus. The
 * fragment subscribes to login and follow events between init and onDestroyView.
 */
package com.quarefen.app.view.live.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerLiveIntroductionComponent;
import com.quarefen.app.di.module.LiveIntroductionModule;
import com.quarefen.app.model.event.CountDownEvent;
import com.quarefen.app.model.event.FollowChangeEvent;
import com.quarefen.app.model.event.LivesFollowEvent;
import com.quarefen.app.model.event.PreStartLivesEvent;
import com.quarefen.app.model.event.StartLivesEvent;
import com.quarefen.app.model.live.LiveAuthorBean;
import com.quarefen.app.model.live.LiveDetailBean;
import com.quarefen.app.model.live.MediaImageBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.presenter.contract.LiveIntroductionContract;
import com.quarefen.app.presenter.live.LiveIntroductionPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.CalendarUtils;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.live.adapter.GuestListAdapter;
import com.quarefen.app.view.live.adapter.MediaImgAdapter;
import com.quarefen.app.view.widget.MyGridView;

import java.util.ArrayList;

/**
 * 直播简介
 */
public class LiveIntroductionFragment extends NewBaseFragment<LiveIntroductionPresenter> implements LiveIntroductionContract.ILiveIntroductionView {
    @BindView(R.id.tvLiveName)
    TextView tvLiveName;
    @BindView(R.id.tvLiveDesc)
    TextView tvLiveDesc;
    @BindView(R.id.iv_broadcater_head_pic)
    ImageView iv_broadcater_head_pic;
    @BindView(R.id.tv_ibroadcater_nick_name)
    TextView tv_ibroadcater_nick_name;
    @BindView(R.id.tv_follow_broadcaster)
    TextView tv_follow_broadcaster;
    @BindView(R.id.recycle_guest)
    RecyclerView recycle_guest;
    @BindView(R.id.grid_media)
    MyGridView grid_media;
    @BindView(R.id.tv_broadcaster_desc)
    TextView tv_broadcaster_desc;
    @BindView(R.id.ll_countdown)
    LinearLayout ll_countdown;
    @BindView(R.id.ll_guest)
    LinearLayout ll_guest;
    @BindView(R.id.ll_media)
    LinearLayout ll_media;
    @BindView(R.id.ll_organizer)
    LinearLayout ll_organizer;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_sponsor)
    LinearLayout ll_sponsor;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_minute)
    TextView tv_minute;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    @BindView(R.id.ll_countdown_top)
    LinearLayout ll_countdown_top;
    @BindView(R.id.tv_organizer)
    TextView tv_organizer;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_sponsor)
    TextView tv_sponsor;
    @BindView(R.id.tv_time)
    TextView tv_time;

    private Intent intent;
    /**
     * Last known follow state of the broadcaster, passed to followAction on tap and updated from
     * presenter callbacks and follow events.
     */
    private boolean isFollow;
    /**
     * Becomes true once the countdown reaches zero; after that a host's tap on tv_remind starts
     * the broadcast instead of toggling the reminder.
     */
    private boolean isCountDown;
    /**
     * Read from the "isMe" argument; selects host behaviour for the countdown and the start
     * button.
     */
    private boolean isMe;
    private boolean isRemind;
    private int id;
    private int userid;
    private int state;
    private String liveTime;
    /**
     * Seconds left in the countdown: loaded from getCountdown, decremented once per tick and set
     * to 0 when the countdown stops or the view is destroyed.
     */
    private long leftTime;
    /**
     * Start time from the detail; shown formatted in the time row and multiplied by 1000 for the
     * calendar reminder.
     */
    private long startTime;
    /**
     * Zero-padded strings written by formatLongToTimeStr and read right after it by the countdown
     * tick.
     */
    private String curHour;
    private String curMinute;
    private String curSecond;
    private LiveDetailBean curLiveDetailBean;
    private Context mContext;
    /**
     * Passed to the one-tap login helper when the follow button is tapped in the logged-out
     * branch.
     */
    private String current_from_tag = "type_live_introduction_fragment";
    private String liveOrganzer, liveAddress, liveSponsor;

    @Override
    public int setLayout() {
        return R.layout.fragment_live_introduction;
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroyView, so the @Subscribe methods below receive
        // events only in between.
        RxBus.get().register(this);
        mContext = getActivity();
        // The arguments must carry "id", "isMe" and "data"; with no arguments set, getArguments()
        // returns null and init fails here.
        id = getArguments().getInt("id");
        isMe = getArguments().getBoolean("isMe");
        // The first draw uses the detail passed in the arguments; getLiveDetail is requested only
        // when a login event arrives.
        curLiveDetailBean = (LiveDetailBean) getArguments().getSerializable("data");
        initView();
    }

    private void initView() {
        initData();
    }

    private void initData() {
        showContentView();
        setData(curLiveDetailBean);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module holding this view and injects mPresenter,
        // which the click handlers and getUser depend on.
        DaggerLiveIntroductionComponent.builder()
                .appComponent(appComponent)
                .liveIntroductionModule(new LiveIntroductionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showDetail(LiveDetailBean data) {
        // Result of getLiveDetail: keeps the new detail and redraws every section, which also
        // reattaches listeners and adapters and restarts the countdown.
        curLiveDetailBean = data;
        setData(data);
    }

    @Override
    public void doFollowSuccess(boolean isFollow) {
        // Posting FollowChangeEvent informs other subscribers; this fragment is subscribed to it
        // too, so changeFollow gets the same value back and applies it again.
        this.isFollow = isFollow;
        setFollow(isFollow);
        RxBus.get().post(new FollowChangeEvent(this.isFollow));
    }

    @Override
    public void doFollowFailure(String message) {
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void startSuccess() {
        ToastUtils.showToast(getContext(), "直播开始成功");
        // Once started, the countdown block is hidden. PreStartLivesEvent(2) answers the (1)
        // posted before the request, and then StartLivesEvent follows.
        ll_countdown.setVisibility(View.GONE);
        RxBus.get().post(new PreStartLivesEvent(2));
        RxBus.get().post(new StartLivesEvent());
    }

    @Override
    public void startFailure(String message) {
        ToastUtils.showToast(getContext(), message);
        // Posting (2) on failure too means the (1) sent before the request is followed by (2) on
        // either outcome.
        RxBus.get().post(new PreStartLivesEvent(2));
    }

    /**
     * Redraws the whole page from one detail; a null detail only switches to the content view and
     * leaves earlier values on screen.
     */
    private void setData(LiveDetailBean data) {
        showContentView();
        if (data != null) {
            tvLiveName.setText(data.getTitle());
            // A null or empty introduction falls back to the fixed placeholder text.
            if (!TextUtils.isEmpty(data.getIntroduction())) {
                tvLiveDesc.setText(data.getIntroduction());
            } else {
                tvLiveDesc.setText("快，呼唤小伙伴们前来围观吧~");
            }
            liveOrganzer = data.getOrganizer();
            startTime = data.getStart_time();
            liveAddress = data.getAddress();
            liveSponsor = data.getSponsor();
            // Each optional row is shown only when its text is non-empty; otherwise its whole
            // layout is hidden.
            if (!TextUtils.isEmpty(liveOrganzer)) {
                ll_organizer.setVisibility(View.VISIBLE);
                tv_organizer.setText(liveOrganzer);
            } else {
                ll_organizer.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(liveAddress)) {
                ll_address.setVisibility(View.VISIBLE);
                tv_address.setText(liveAddress);
            } else {
                ll_address.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(liveSponsor)) {
                ll_sponsor.setVisibility(View.VISIBLE);
                tv_sponsor.setText(liveSponsor);
            } else {
                ll_sponsor.setVisibility(View.GONE);
            }
            // A start time of 0 hides the time row.
            if (startTime != 0) {
                ll_time.setVisibility(View.VISIBLE);
                liveTime = DateUtil.getLiveTimeLongDate(startTime);
                tv_time.setText(liveTime);
            } else {
                ll_time.setVisibility(View.GONE);
            }

            state = data.getState();

            // Only state 2 gets the countdown block; every other state hides it.
            if (state == 2) {
                leftTime = data.getCountdown();
                // With no time left, viewers see no countdown block, while the host sees it
                // reduced to a start button with the timer row hidden.
                if (leftTime == 0) {
                    ll_countdown.setVisibility(View.GONE);
                    if (isMe) {
                        ll_countdown.setVisibility(View.VISIBLE);
                        ll_countdown_top.setVisibility(View.GONE);
                        tv_remind.setText("开始直播");
                        tv_remind.setTextColor(getResources().getColor(R.color.color_white));
                        tv_remind.setBackgroundColor(getResources().getColor(R.color.color_theme));
                        tv_remind.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // PreStartLivesEvent(1) goes out before the request; startSuccess
                                // or startFailure posts (2) afterwards.
                                RxBus.get().post(new PreStartLivesEvent(1));
                                mPresenter.startLives(id);
                            }
                        });
                    }
                } else {
                    ll_countdown.setVisibility(View.VISIBLE);
                    ll_countdown_top.setVisibility(View.VISIBLE);
                    // The timer fields are not set here; the first tick fills them one second
                    // later.
                    startCountDown();
                    final String title = data.getTitle();
                    // Reminder state is looked up in the calendar by the live title, so an event
                    // added earlier for the same title shows as already set.
                    isRemind = CalendarUtils.isCalendarEvent(getContext(), title);
                    if (isRemind) {
                        tv_remind.setText("已设置提醒");
                        tv_remind.setTextColor(getResources().getColor(R.color.color_C7C7CD));
                        tv_remind.setBackgroundColor(getResources().getColor(R.color.color_content_special2));
                    } else {
                        tv_remind.setText("设置提醒");
                        tv_remind.setTextColor(getResources().getColor(R.color.color_white));
                        tv_remind.setBackgroundColor(getResources().getColor(R.color.color_theme));
                    }

                    // isCountDown, isMe and isRemind are read at tap time, so this same listener
                    // switches from toggling the reminder to starting the live once a host's
                    // countdown ends.
                    tv_remind.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isCountDown && isMe) {
                                RxBus.get().post(new PreStartLivesEvent(1));
                                mPresenter.startLives(id);
                            } else {
                                if (!isRemind) {
                                    isRemind = true;
                                    // startTime is multiplied by 1000 before being handed to the
                                    // calendar helper.
                                    CalendarUtils.addCalendarEvent(getContext(), title, "示例资讯·在这里读懂区块链", startTime * 1000, 5);
                                    isRemind = true;
                                    tv_remind.setText("已设置提醒");
                                    tv_remind.setTextColor(getResources().getColor(R.color.color_C7C7CD));
                                    tv_remind.setBackgroundColor(getResources().getColor(R.color.color_content_special2));
                                } else {
                                    // A second tap deletes the calendar event matched by title and
                                    // restores the unset style.
                                    isRemind = false;
                                    CalendarUtils.deleteCalendarEvent(getContext(), title);
                                    tv_remind.setText("设置提醒");
                                    tv_remind.setTextColor(getResources().getColor(R.color.color_white));
                                    tv_remind.setBackgroundColor(getResources().getColor(R.color.color_theme));
                                }
                            }
                        }
                    });

                }

            } else {
                ll_countdown.setVisibility(View.GONE);
            }

            LiveAuthorBean liveAuthorBean = data.getAuthor();

            // Without an author, the broadcaster card, follow button and their listeners keep
            // whatever they had before.
            if (liveAuthorBean != null) {
                // userid is a field read by the click lambdas at tap time, so a later setData with
                // another author redirects them as well.
                userid = liveAuthorBean.getId();
                tv_ibroadcater_nick_name.setText(liveAuthorBean.getNickname());
                GlideUtils.avatarImageFollow(getContext(),
                        liveAuthorBean.getAvatar(),
                        iv_broadcater_head_pic);
                iv_broadcater_head_pic.setOnClickListener(v -> {
                    UserUtils.jumpMemberColumn(getActivity(),userid);
                });
                tv_ibroadcater_nick_name.setOnClickListener(v -> {
                    UserUtils.jumpMemberColumn(getActivity(),userid);
                });
                // When isNotLogin returns true, the button is shown with the author's is_follow
                // flag. Otherwise, with user info present, it is hidden when the author's id
                // equals the current user's id.
                if (UserUtils.isNotLogin(getContext())) {
                    tv_follow_broadcaster.setVisibility(View.VISIBLE);
                    if (liveAuthorBean.isIs_follow()) {
                        tv_follow_broadcaster.setSelected(true);
                        tv_follow_broadcaster.setText("已关注");
                        tv_follow_broadcaster.setBackgroundResource(R.drawable.shape_bg_point_actioned);
                    } else {
                        tv_follow_broadcaster.setSelected(false);
                        tv_follow_broadcaster.setText("+关注");
                        tv_follow_broadcaster.setBackgroundResource(R.drawable.shape_bg_point_un_action);
                    }
                } else {
                    // With no stored user info, the button's visibility is left as it was.
                    if (UserUtils.getQuareFenUserInfo(getContext()) != null) {
                        if (liveAuthorBean.getId() == UserUtils.getQuarefenUserId(getContext())) {
                            tv_follow_broadcaster.setVisibility(View.GONE);
                        } else {
                            tv_follow_broadcaster.setVisibility(View.VISIBLE);
                            isFollow = liveAuthorBean.isIs_follow();
                            if (isFollow) {
                                tv_follow_broadcaster.setSelected(true);
                                tv_follow_broadcaster.setText("已关注");
                                tv_follow_broadcaster.setBackgroundResource(R.drawable.shape_bg_point_actioned);
                            } else {
                                tv_follow_broadcaster.setSelected(false);
                                tv_follow_broadcaster.setText("+关注");
                                tv_follow_broadcaster.setBackgroundResource(R.drawable.shape_bg_point_un_action);
                            }
                        }
                    }
                }
                tv_follow_broadcaster.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            //是否登录
                        if (!UserUtils.isNotLogin(getContext())) {
                            // The presenter answers with doFollowSuccess or doFollowFailure.
                            mPresenter.followAction(isFollow, userid);
                        }else{
                            //一键登录
                            BaseUtils.getOnePassLogin(getContext(),current_from_tag);
                        }
                    }
                });
                String desc = liveAuthorBean.getDescription();
                tv_broadcaster_desc.setText(desc);
            }

            ArrayList<LiveAuthorBean> guests = data.getGuests();
            // An empty guest list hides the section; otherwise a new layout manager and adapter
            // are attached on every redraw.
            if (!guests.isEmpty()) {
                ll_guest.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recycle_guest.setLayoutManager(manager);
                GuestListAdapter adapter = new GuestListAdapter(getContext());
                recycle_guest.setAdapter(adapter);
                adapter.update(guests);
            } else {
                ll_guest.setVisibility(View.GONE);
            }

            ArrayList<MediaImageBean> media_image = data.getMedia_image();
            if (!media_image.isEmpty()) {
                ll_media.setVisibility(View.VISIBLE);
                MediaImgAdapter adapter = new MediaImgAdapter(getContext());
                grid_media.setAdapter(adapter);
                // ColorDrawable(0) is a fully transparent colour, so grid items show no press
                // highlight.
                grid_media.setSelector(new ColorDrawable(0));
                adapter.update(media_image);
            } else {
                ll_media.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Splits a count of seconds into zero-padded hour, minute and second strings. For example,
     * 3725 gives hour 1, minute 62-60=2 and second 3725-3600-120=5, so "01", "02", "05". Hours of
     * 100 or more print all their digits.
     */
    public void formatLongToTimeStr(Long millisecond) {
        long hour = 0;
        long minute = 0;
        long second = 0;

        hour = millisecond / 3600;
        minute = millisecond / 60 - 60 * hour;
        second = millisecond - hour * 3600 - minute * 60;

        if (hour >= 10) {
            curHour = hour + "";
        } else {
            curHour = "0" + hour;
        }
        if (minute >= 10) {
            curMinute = minute + "";
        } else {
            curMinute = "0" + minute;
        }
        if (second >= 10) {
            curSecond = second + "";
        } else {
            curSecond = "0" + second;
        }
    }

    /**
     * Handler() binds to the looper of the thread that creates the fragment; every tick runs there
     * and touches the views.
     */
    Handler handler = new Handler();
    private void startCountDown() {
        // drop a countdown already running so reloads don't tick twice per second
        handler.removeCallbacks(update_thread);
        handler.postDelayed(update_thread, 1000);
    }

    /**
     * Each tick decrements first, then either shows the remaining time and schedules the next
     * tick, or finishes. Starting from leftTime 2, the first tick shows 00:00:01 and the second
     * reaches 0 and finishes.
     */
    Runnable update_thread = new Runnable() {
        @Override
        public void run() {
            leftTime--;
            if (leftTime > 0) {
                formatLongToTimeStr(leftTime);
                tv_hour.setText(curHour);
                tv_minute.setText(curMinute);
                tv_second.setText(curSecond);
                handler.postDelayed(this, 1000);
            } else {
                // The host keeps the block as a start button, which the tv_remind listener now
                // treats as a start because isCountDown is true; viewers lose the block and a
                // CountDownEvent is posted.
                isCountDown = true;
                if (isMe) {
                    ll_countdown_top.setVisibility(View.GONE);
                    tv_remind.setText("开始直播");
                    tv_remind.setTextColor(getResources().getColor(R.color.color_white));
                    tv_remind.setBackgroundColor(getResources().getColor(R.color.color_theme));
                } else {
                    ll_countdown.setVisibility(View.GONE);
                    RxBus.get().post(new CountDownEvent());
                }
                // The stop message sets leftTime to 0 and removes any pending tick through
                // handlerStop.
                Message message = new Message();
                message.what = 1;
                handlerStop.sendMessage(message);
            }
        }
    };

    final Handler handlerStop = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                leftTime = 0;
                handler.removeCallbacks(update_thread);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
        // Setting leftTime to 0 and removing the pending tick keeps the countdown from updating
        // views after the view is destroyed.
        leftTime = 0;
        handler.removeCallbacks(update_thread);
    }

    /**
     * Styles the follow button only; callers set isFollow themselves.
     */
    private void setFollow(boolean isFollow) {
        if (isFollow) {
            tv_follow_broadcaster.setSelected(true);
            tv_follow_broadcaster.setText("已关注");
            tv_follow_broadcaster.setBackgroundResource(R.drawable.shape_bg_point_actioned);
        } else {
            tv_follow_broadcaster.setSelected(false);
            tv_follow_broadcaster.setText("+关注");
            tv_follow_broadcaster.setBackgroundResource(R.drawable.shape_bg_point_un_action);
        }
    }

    @Subscribe
    public void getUser(LoginBean event) {
        // The reload result comes back through showDetail, which redraws the follow state for the
        // logged-in user.
        mPresenter.getLiveDetail(id);
    }

    @Subscribe
    public void changeFollow(LivesFollowEvent event) {
        // LivesFollowEvent and FollowChangeEvent are handled alike: copy the flag and restyle the
        // button, without posting anything.
        isFollow = event.isFollow;
        setFollow(isFollow);
    }

    @Subscribe
    public void changeFollow(FollowChangeEvent event) {
        isFollow = event.isFollow;
        setFollow(isFollow);
    }

}
