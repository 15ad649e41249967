/*
 * Shows the introduction panel of a live broadcast detail screen: cover image, title and
 * description, optional organizer, address, sponsor and start-time rows, a countdown or start/join
 * block, the broadcaster card with a follow button, a guest list and a media grid. The detail bean
 * first comes from the fragment arguments in init and can arrive again through showDetail after
 * the presenter reloads it. While a broadcast is pending, a Handler ticks leftTime down once a
 * second and swaps the countdown for a join or start button at zero. RxBus carries cross-screen
 * state: the fragment registers in init, unregisters in onDestroyView, listens for login, follow
 * and join events, and posts countdown, pre-start, start and follow-change events.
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
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerLiveIntroductionComponent;
import com.quarefen.app.di.module.LiveIntroductionModule;
import com.quarefen.app.model.event.CountDownEvent;
import com.quarefen.app.model.event.FollowChangeEvent;
import com.quarefen.app.model.event.JoinLivesEvent;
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
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.live.activity.ManageGuestActivity;
import com.quarefen.app.view.live.adapter.GuestListAdapter;
import com.quarefen.app.view.live.adapter.MediaImgAdapter;
import com.quarefen.app.view.widget.MyGridView;

import java.util.ArrayList;

import butterknife.Bind;

/**
 * Description:
 * 直播详情页-直播简介fragment
 */
public class NewLiveIntroductionFragment extends NewBaseFragment<LiveIntroductionPresenter> implements LiveIntroductionContract.ILiveIntroductionView {

    private Context mContext;
    /**
     * Live id read from the arguments in init; it is passed to startLives, getLiveDetail and the
     * guest-management screen.
     */
    private int id;
    private LiveDetailBean curLiveDetailBean;
    private Intent intent;
    // 关注状态
    private boolean isFollow;
    // 是否是自己直播
    private boolean isMe;
    // 预告状态
    private int state;
    // 是否设置提醒
    private boolean isRemind;
    /**
     * Becomes true once update_thread counts down to zero; the remind button's click reads it with
     * isMe to choose between starting the broadcast and toggling the calendar reminder.
     */
    private boolean isCountDown;
    @Bind(R.id.ivLiveCover)
    ImageView ivLiveCover;
    @Bind(R.id.tvCoverName)
    TextView tvCoverName;
    @Bind(R.id.tvLiveName)
    TextView tvLiveName;
    @Bind(R.id.tvLiveDesc)
    TextView tvLiveDesc;
    @Bind(R.id.ll_organizer)
    LinearLayout ll_organizer;
    @Bind(R.id.tv_organizer)
    TextView tv_organizer;
    @Bind(R.id.ll_time)
    LinearLayout ll_time;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.ll_address)
    LinearLayout ll_address;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.ll_countdown)
    LinearLayout ll_countdown;
    @Bind(R.id.ll_countdown_top)
    LinearLayout ll_countdown_top;
    @Bind(R.id.tv_hour)
    TextView tv_hour;
    @Bind(R.id.tv_minute)
    TextView tv_minute;
    @Bind(R.id.tv_second)
    TextView tv_second;
    @Bind(R.id.tv_remind)
    TextView tv_remind;
    @Bind(R.id.tv_join_lives)
    TextView tv_join_lives;
    @Bind(R.id.ll_sponsor)
    LinearLayout ll_sponsor;
    @Bind(R.id.tv_sponsor)
    TextView tv_sponsor;
    @Bind(R.id.iv_broadcater_head_pic)
    ImageView iv_broadcater_head_pic;
    @Bind(R.id.tv_ibroadcater_nick_name)
    TextView tv_ibroadcater_nick_name;
    @Bind(R.id.tv_follow_broadcaster)
    TextView tv_follow_broadcaster;
    @Bind(R.id.tv_broadcaster_desc)
    TextView tv_broadcaster_desc;
    @Bind(R.id.ll_guest)
    LinearLayout ll_guest;
    @Bind(R.id.recycle_guest)
    RecyclerView recycle_guest;
    @Bind(R.id.tv_manage_guest)
    TextView tv_manage_guest;
    @Bind(R.id.ll_media)
    LinearLayout ll_media;
    @Bind(R.id.grid_media)
    MyGridView grid_media;

    /**
     * Author id captured in setData; the avatar, nickname and follow listeners read this field
     * when clicked rather than capturing it.
     */
    private int userid;
    /**
     * Remaining seconds, loaded from bean.getCountdown(), decremented by update_thread, and forced
     * to 0 by handlerStop and onDestroyView.
     */
    private long leftTime;// 秒
    /**
     * Zero-padded strings written by formatLongToTimeStr and copied into the three countdown
     * TextViews by update_thread.
     */
    private String curHour, curMinute, curSecond;
    /**
     * Start time in seconds; 0 hides the time row, and it is multiplied by 1000 before being
     * handed to the calendar helper.
     */
    private long startTime;
    private String liveTime, liveOrganzer, liveAddress, liveSponsor;
    /**
     * Passed to the login helper so the login flow can tell which screen launched it.
     */
    private String current_from_tag = "type_live_introduction_fragment";


    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment; update_thread touches views, so that must be the main thread.
     */
    Handler handler = new Handler();
    /**
     * Decrements before checking, so a start value of 3 shows 00:00:02 and then 00:00:01, and the
     * third tick hits 0 and takes the else branch; the tick views are first written one second
     * after startCountDown.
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
                // Re-posts itself only while time remains, which is what keeps the countdown going
                // once a second.
                handler.postDelayed(this, 1000);

            } else {

                // At zero, viewers get a join button whose click posts CountDownEvent for other
                // subscribers, while the owner's remind button is relabelled to start the
                // broadcast; its existing listener checks isCountDown to act on that.
                isCountDown = true;
                if (!isMe) {
                    ll_countdown_top.setVisibility(View.GONE);
                    tv_remind.setVisibility(View.GONE);
                    tv_join_lives.setVisibility(View.VISIBLE);
                    tv_join_lives.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxBus.get().post(new CountDownEvent());
                        }
                    });
                } else {
                    ll_countdown_top.setVisibility(View.GONE);
                    tv_remind.setText("开始直播");
                    tv_remind.setTextColor(getResources().getColor(R.color.color_white));
                    tv_remind.setBackgroundColor(getResources().getColor(R.color.color_theme));
                }
                // Routes the stop through handlerStop, which zeroes leftTime and removes any
                // queued update_thread, so no further tick stays scheduled.
                Message message = new Message();
                message.what = 1;
                handlerStop.sendMessage(message);
            }
        }

    };

    /**
     * Handles only what == 1 as the stop signal; other message codes are passed to the default
     * handling untouched.
     */
    final Handler handlerStop = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    leftTime = 0;
                    handler.removeCallbacks(update_thread);
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Registration comes first so RxBus events are not missed, and the arguments must carry "id",
     * "isMe" and a serializable "data" bean before initView runs setData.
     */
    @Override
    public void init() {
        RxBus.get().register(this);
        mContext = getActivity();
        id = getArguments().getInt("id");
        // 是否是自己创建的直播 ——> 管理嘉宾的提醒的显示在自己创建的直播里面显示
        isMe = getArguments().getBoolean("isMe");
        curLiveDetailBean = (LiveDetailBean) getArguments().getSerializable("data");
        initView();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_new_live_introduction;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    /**
     * Sizes the cover to full screen width with a height of 0.49 times that width, for example
     * 1080 px wide gives 529.2, truncated to 529 px; it then fills the views from the cached bean.
     */
    private void initView() {
        RelativeLayout.LayoutParams params21 = (RelativeLayout.LayoutParams) ivLiveCover.getLayoutParams();
        WindowManager wm1 = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics1 = new DisplayMetrics();
        wm1.getDefaultDisplay().getMetrics(outMetrics1);
        int width1 = outMetrics1.widthPixels;
        params21.width = width1;
        double height = width1 * 0.49;
        params21.height = (int) height;
        ivLiveCover.setLayoutParams(params21);

        initData();
    }

    private void initData() {
        showContentView();
        setData(curLiveDetailBean);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLiveIntroductionComponent.builder().appComponent(appComponent).liveIntroductionModule(new LiveIntroductionModule(this)).build().inject(this);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    /**
     * With a null bean only the content view is shown and every field keeps its previous state; it
     * can run more than once (from init and from showDetail), so each section sets both its
     * visible and hidden branches.
     */
    public void setData(final LiveDetailBean bean) {
        showContentView();
        if (bean != null) {
            tvLiveName.setText(bean.getTitle());
            if (bean.isIs_system_image()) {
                tvCoverName.setVisibility(View.VISIBLE);
                tvCoverName.setText(bean.getTitle());
            } else {
                tvCoverName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getIntroduction())) {
                tvLiveDesc.setText(bean.getIntroduction());
            } else {
                tvLiveDesc.setText("快，呼唤小伙伴们前来围观吧~");
            }
            liveOrganzer = bean.getOrganizer();
            startTime = bean.getStart_time();
            liveAddress = bean.getAddress();
            liveSponsor = bean.getSponsor();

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

            // A start time of 0 is treated as "no time set" and hides the whole time row.
            if (startTime != 0l) {
                ll_time.setVisibility(View.VISIBLE);
                liveTime = DateUtil.getLiveTimeLongDate(startTime);
                tv_time.setText(liveTime);
            } else {
                ll_time.setVisibility(View.GONE);
            }

            GlideUtils.loadImageView(getActivity(),bean.getCover(),ivLiveCover);

            // Only state 2 shows the countdown block; any other state hides it.
            state = bean.getState();
            if (state == 2) {
                leftTime = bean.getCountdown();
                // 没有距离开始时间 --- 已经到了开始时间
                if (leftTime == 0) {
                    if (isMe) {
                        ll_countdown.setVisibility(View.VISIBLE);
                        ll_countdown_top.setVisibility(View.GONE);
                        tv_remind.setText("开始直播");
                        tv_remind.setTextColor(getResources().getColor(R.color.color_white));
                        tv_remind.setBackgroundColor(getResources().getColor(R.color.color_theme));
                        tv_remind.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // PreStartLivesEvent(1) is posted before the request; startSuccess
                                // and startFailure each post PreStartLivesEvent(2) to close that
                                // pair.
                                RxBus.get().post(new PreStartLivesEvent(1));
                                mPresenter.startLives(id);
                            }
                        });
                    } else {
                        ll_countdown_top.setVisibility(View.GONE);
                        tv_remind.setVisibility(View.GONE);
                        tv_join_lives.setVisibility(View.VISIBLE);
                        tv_join_lives.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RxBus.get().post(new CountDownEvent());
                            }
                        });
                    }
                } else {
                    ll_countdown.setVisibility(View.VISIBLE);
                    ll_countdown_top.setVisibility(View.VISIBLE);
                    // Starts ticking before the reminder setup; startCountDown clears any earlier
                    // callback, so reloading the bean does not run two timers.
                    startCountDown();
                    final String title = bean.getTitle();
                    // Reminder state is looked up by the live title, so the add and delete calls
                    // below must use the same title to stay in step.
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
                    tv_remind.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only an owner whose countdown has already reached zero in this view
                            // starts the broadcast here; everyone else toggles a calendar reminder
                            // and the button styling with it.
                            if (isCountDown && isMe) {
                                RxBus.get().post(new PreStartLivesEvent(1));
                                mPresenter.startLives(id);
                            } else {
                                if (!isRemind) {
                                    isRemind = true;
                                    // startTime * 1000 converts seconds to milliseconds for the
                                    // calendar helper.
                                    CalendarUtils.addCalendarEvent(getContext(), title, "金色财经·在这里读懂区块链", startTime * 1000, 5);
                                    isRemind = true;
                                    tv_remind.setText("已设置提醒");
                                    tv_remind.setTextColor(getResources().getColor(R.color.color_C7C7CD));
                                    tv_remind.setBackgroundColor(getResources().getColor(R.color.color_content_special2));
                                } else {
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

            // The broadcaster card is filled only when the bean has an author; otherwise these
            // views keep their layout defaults.
            if (bean.getAuthor() != null) {
                final LiveAuthorBean author = bean.getAuthor();
                userid = author.getId();
                tv_ibroadcater_nick_name.setText(author.getNickname());
                GlideUtils.avatarImageFollow(getContext(), author.getAvatar(), iv_broadcater_head_pic);

                // Template 0 or 1 opens the featured profile and 2 the selection profile; any
                // other template value makes the avatar click do nothing.
                iv_broadcater_head_pic.setOnClickListener(v->{
                    if (bean.getAuthor().getExt().getTemplate() == 0 || bean.getAuthor().getExt().getTemplate() == 1) {
                        Intent intent = new Intent(getActivity(), FeaturedPersonalDetailActivity.class);
                        intent.putExtra("author_id", userid);
                        intent.putExtra("select", "lives");
                        startActivity(intent);
                    } else if (bean.getAuthor().getExt().getTemplate() == 2) {
                        // 精选会员样式
                        Intent intent = new Intent(getActivity(), SelectionPersonalDetailActivity.class);
                        intent.putExtra("author_id", userid);
                        intent.putExtra("select", "lives");
                        startActivity(intent);
                    }
                });

                tv_ibroadcater_nick_name.setOnClickListener(v-> {
                        UserUtils.jumpMemberColumn(getActivity(), userid);
                });
                // When logged in, the follow button is hidden for one's own live; if the stored
                // user info is null, the button's visibility is left as it was.
                if (!UserUtils.isNotLogin(getContext())) {
                    if (UserUtils.getQuareFenUserInfo(getContext()) != null) {
                        if (author.getId() == UserUtils.getQuarefenUserId(getContext())) {
                            tv_follow_broadcaster.setVisibility(View.GONE);
                        } else {
                            tv_follow_broadcaster.setVisibility(View.VISIBLE);
                            isFollow = author.isIs_follow();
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
                } else {
                    tv_follow_broadcaster.setVisibility(View.VISIBLE);
                    if (author.isIs_follow()) {
                        tv_follow_broadcaster.setSelected(true);
                        tv_follow_broadcaster.setText("已关注");
                        tv_follow_broadcaster.setBackgroundResource(R.drawable.shape_bg_point_actioned);
                    } else {
                        tv_follow_broadcaster.setSelected(false);
                        tv_follow_broadcaster.setText("+关注");
                        tv_follow_broadcaster.setBackgroundResource(R.drawable.shape_bg_point_un_action);
                    }
                }

                // A logged-in click sends the current isFollow to the presenter, which reports
                // back through doFollowSuccess or doFollowFailure; logged out, it opens the login
                // flow instead.
                tv_follow_broadcaster.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserUtils.isNotLogin(getContext())) {
                            mPresenter.followAction(isFollow, userid);
                        } else {
                            BaseUtils.getOnePassLogin(getContext(), current_from_tag);
                        }
                    }
                });

                String desc = author.getDescription();
                tv_broadcaster_desc.setText(desc);
            }
            // 获取嘉宾列表
            ArrayList<LiveAuthorBean> guests = bean.getGuests();
            if (!guests.isEmpty()) {
                ll_guest.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recycle_guest.setLayoutManager(layoutManager);

                // A new adapter is created on every setData call, replacing any adapter left from
                // an earlier load.
                GuestListAdapter guestListAdapter = new GuestListAdapter(getContext());
                recycle_guest.setAdapter(guestListAdapter);

                guestListAdapter.update(guests);
                if (isMe) {
                    tv_manage_guest.setVisibility(View.VISIBLE);
                    tv_manage_guest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intentManage = new Intent(getActivity(), ManageGuestActivity.class);
                            intentManage.putExtra("liveId", id);
                            intentManage.putExtra("state", state);
                            getActivity().startActivity(intentManage);
                        }
                    });
                } else {
                    tv_manage_guest.setVisibility(View.GONE);
                }
            } else {
                // With no guests, viewers see no guest section, while the owner still sees it
                // holding only the manage button.
                ll_guest.setVisibility(View.GONE);
                if (isMe) {
                    ll_guest.setVisibility(View.VISIBLE);
                    tv_manage_guest.setVisibility(View.VISIBLE);
                    tv_manage_guest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intentManage = new Intent(getActivity(), ManageGuestActivity.class);
                            intentManage.putExtra("liveId", id);
                            intentManage.putExtra("state", state);
                            getActivity().startActivity(intentManage);
                        }
                    });
                }
            }
            // The media grid follows the same pattern: a fresh adapter per load and a hidden
            // section when the list is empty.
            ArrayList<MediaImageBean> media = bean.getMedia_image();
            if (!media.isEmpty()) {
                ll_media.setVisibility(View.VISIBLE);
                MediaImgAdapter mediaImgAdapter = new MediaImgAdapter(getContext());
                grid_media.setAdapter(mediaImgAdapter);
                // 去掉点击滑动文字出现 去掉grid边框
                grid_media.setSelector(new ColorDrawable(0));
                mediaImgAdapter.update(media);
            } else {
                ll_media.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Splits seconds into hours, minutes and seconds, padding each to two digits: 3725 gives hour
     * 1, minute 62 - 60 = 2, second 3725 - 3600 - 120 = 5, so "01", "02", "05". Hours are not
     * wrapped at 24, so 90000 gives "25".
     */
    public void formatLongToTimeStr(Long l) {
        long hour = l / 3600;
        long minute = l / 60 - hour * 60;
        long second = l - hour * 3600 - minute * 60;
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
     * Removing before posting keeps at most one update_thread queued, however many times setData
     * runs.
     */
    private void startCountDown() {
        // 重新加载数据时避免重复计时
        handler.removeCallbacks(update_thread);
        handler.postDelayed(update_thread, 1000);
    }

    /**
     * Stops the timer so update_thread cannot run against views that have been unbound, and
     * unregisters so bus events stop reaching this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
        leftTime = 0;
        handler.removeCallbacks(update_thread);
    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    /**
     * Replaces the cached bean before redrawing, so later reads of curLiveDetailBean see the
     * reloaded detail.
     */
    @Override
    public void showDetail(LiveDetailBean bean) {
        curLiveDetailBean = bean;
        setData(bean);
    }

    /**
     * Updates the field and button, then broadcasts FollowChangeEvent; this fragment also
     * subscribes to that event and setFollow yields the same result when repeated, so receiving
     * its own post leaves the state unchanged.
     */
    @Override
    public void doFollowSuccess(boolean isFollow) {
        this.isFollow = isFollow;
        setFollow(isFollow);
        RxBus.get().post(new FollowChangeEvent(isFollow));
    }

    @Override
    public void doFollowFailure(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    /**
     * Hides the countdown block, then closes the pre-start pair with PreStartLivesEvent(2) and
     * announces the start with StartLivesEvent.
     */
    @Override
    public void startSuccess() {
        ToastUtils.showToast(getContext(), "直播开始成功");
        ll_countdown.setVisibility(View.GONE);
        RxBus.get().post(new PreStartLivesEvent(2));
        RxBus.get().post(new StartLivesEvent());
    }

    /**
     * On failure only PreStartLivesEvent(2) is posted, so listeners leave the pre-start state
     * without a start event.
     */
    @Override
    public void startFailure(String msg) {
        ToastUtils.showToast(getContext(), msg);
        RxBus.get().post(new PreStartLivesEvent(2));
    }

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

    /**
     * A login event triggers a reload of the detail, so the follow button and own-live checks are
     * redone for the new user when showDetail arrives.
     */
    @Subscribe
    public void getUser(LoginBean loginBean) {
        mPresenter.getLiveDetail(id);
    }


    /**
     * Two overloads take different event types, so each type is routed to its own handler; both
     * apply the reported follow state in the same way.
     */
    @Subscribe
    public void changeFollow(LivesFollowEvent livesFollowEvent) {
        isFollow = livesFollowEvent.isFollow;
        setFollow(isFollow);
    }

    @Subscribe
    public void changeFollow(FollowChangeEvent followChangeEvent) {
        isFollow = followChangeEvent.isFollow;
        setFollow(isFollow);
    }

    /**
     * Once a join event arrives, the countdown block has no further use and is hidden.
     */
    @Subscribe
    public void joinLives(JoinLivesEvent livesEvent) {
        ll_countdown.setVisibility(View.GONE);
    }

}
