/*
 * Runs the live-room screen: a paged RecyclerView of posted contents (list) on top, and a ListView
 * of interactive messages (belowList) underneath, paged by a next_key cursor and extended by live
 * pushes. init reads the arguments, which must carry a LiveDetailBean under "data", wires the
 * views and adapters, then starts the content, ad and interactives requests. Presenter callbacks
 * such as showData, showInteractivesData and the praise, vote and follow results write back into
 * those two shared lists. updateAdapter and updateLocalAdapter route incoming NIM messages by tip
 * and by type or event code to the lists or to the header counters, and drop new content while
 * direction is 1. The proximity sensor, registered in onResume and unregistered in onPause,
 * switches playing audio between earpiece and speaker.
 */
package com.quarefen.app.view.live.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerLivesRoomComponent;
import com.quarefen.app.di.module.LivesRoomModule;
import com.quarefen.app.listener.LivesActionListener;
import com.quarefen.app.listener.LivesDirectionListener;
import com.quarefen.app.listener.LivesFuntionsItemListener;
import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.model.chart.DataRequest;
import com.quarefen.app.model.event.FollowChangeEvent;
import com.quarefen.app.model.event.LivesFollowEvent;
import com.quarefen.app.model.event.SingleLiveShareCompleteEvent;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.live.AudioBean;
import com.quarefen.app.model.live.AudioTurnDataBean;
import com.quarefen.app.model.live.LiveAuthorBean;
import com.quarefen.app.model.live.LiveDetailBean;
import com.quarefen.app.model.live.LivesActivityResultBean;
import com.quarefen.app.model.live.LivesContentsBean;
import com.quarefen.app.model.live.LivesContentsDataBean;
import com.quarefen.app.model.live.LivesGiftContentsBean;
import com.quarefen.app.model.live.LivesGiftDataBean;
import com.quarefen.app.model.live.LivesGiftResultBean;
import com.quarefen.app.model.live.LivesInteractivesBean;
import com.quarefen.app.model.live.LivesInteractivesResultBean;
import com.quarefen.app.model.live.LivesQuestionResultBean;
import com.quarefen.app.model.live.LivesResultBean;
import com.quarefen.app.model.live.LivesThanksGiftResultBean;
import com.quarefen.app.model.live.LivesTopResultBean;
import com.quarefen.app.model.live.PushVoteRequest;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.live.VoteActionOptionBean;
import com.quarefen.app.model.user.ActivityMsgBean;
import com.quarefen.app.model.user.NIMPhotoInfoBean;
import com.quarefen.app.model.user.NewPushLivesRequest;
import com.quarefen.app.model.user.UserInfoBean;
import com.quarefen.app.presenter.contract.LivesRoomContract;
import com.quarefen.app.presenter.live.LivesRoomPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.CollectionUtil;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;
import com.quarefen.app.view.live.activity.ShowLivesUserActivity;
import com.quarefen.app.view.live.activity.SingleLiveShareActivity;
import com.quarefen.app.view.live.adapter.LivesRoomContentAdapter;
import com.quarefen.app.view.live.adapter.MessageAdapter;
import com.quarefen.app.view.me.ActivitiesDetitalActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.TitleUserView;
import com.quarefen.app.view.widget.XinDongTextView;
import com.quarefen.app.view.widget.popwindow.LivesActionDialLog;
import com.quarefen.app.view.widget.popwindow.LivesQuotePopupwindow;
import com.quarefen.app.view.widget.scrollcontent.HandleSliceView;
import com.quarefen.app.view.widget.scrollcontent.LoadListView;
import com.quarefen.app.view.widget.vote.VoteMultiView;
import com.quarefen.app.view.widget.vote.VoteView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 直播间内容
 */
public class NewLivesRoomFragment extends NewBaseFragment<LivesRoomPresenter> implements LivesRoomContract.ILivesRoomView , SensorEventListener {

    /**
     * Shows the shared list through LivesRoomContentAdapter; showEmptyView and showListView toggle
     * it against no_data_view.
     */
    RecyclerView recyclerview;
    private LinearLayoutManager layoutManager;
    /**
     * Only 1, 2 and 3 are handled: 1 sets direction to 2, while 2 and 3 set it to 1. A value of 3
     * also makes recallLivesContent remove rows locally and blocks quoting in the own-content
     * branch.
     */
    private int state ; //直播间状态
    private int liveRoomId; //IM ID
    private int livesId;   //直播ID
    /**
     * The same instance is handed to the adapter through setList, so changes here only need a
     * notify call. Live content is inserted at index 0, and the praise, vote and voice callbacks
     * address rows by adapter position in this list.
     */
    private List<LivesContentsBean> list; //置顶数据
    /**
     * messageAdapter is built over this instance. Older pages are inserted at the front and live
     * items are appended at the end, and the end holds at most one transient activity row (see
     * lastDataIsVIs).
     */
    private List<LivesInteractivesBean> belowList; //下方消息数据
    SmartRefreshLayout refreshLayout;
    RelativeLayout no_data_view;   //空页面
    /**
     * Page size for the content request; a reply shorter than this is treated as the last page and
     * turns load-more off.
     */
    private final static int LIMIT = 20;
    /**
     * Never reassigned in this class; paging goes through last_id instead.
     */
    private int page = 0;
    private LivesRoomContentAdapter adapter;
    private MessageAdapter messageAdapter;
    /**
     * 0 means "first page": showData then clears list before adding. Otherwise it holds the id of
     * the last row loaded.
     */
    private int last_id ; //排除置顶数据的偏移ID
    /**
     * Position of the most recent praise tap. zanFail and zanCancelFail roll back the row at this
     * index.
     */
    private int curPos;
    /**
     * Sent with every content request. When it is 1, live pushes of new content are ignored rather
     * than prepended.
     */
    private int direction = 1; //消息方向 1为顺序，2为倒序
    private NIMLiveDetailActivity liveDetailActivity;
    /**
     * The praise view last tapped. It is made unclickable on tap and made clickable again by
     * zanSuccess, zanCancelSuccess, the fail callbacks or showDataError.
     */
    private TextView zanTextView ;
    private boolean isMe ;
    private boolean isGuest;
    private boolean isForbidden;
    private LivesContentsBean livesContentBean;
    private LivesGiftDataBean livesGiftBean;
    private LivesActionDialLog livesActionDialLog;
    private String current_from_tag = "live_deatil_activity";
    TextView viewTitleBarTitleTextview;
    CircleImageView viewTitleAvatar ;  //主播头像
    private LiveDetailBean liveDetailBean;
    RelativeLayout rl_banner;
    private int userId;
    /**
     * Current follow state of the room author; setFollow renders it, and followAction receives it
     * so the presenter can toggle it.
     */
    private boolean isFollow ;
    private TextView tvFollow;
    private SensorManager sensorManager = null;
    private Sensor mProximiny = null;
    /**
     * Last proximity reading, compared for equality with the sensor's maximum range in
     * onSensorChanged.
     */
    private float f_proximiny;
    private int pingCount;
    private boolean isFirst = true;  //第一次拉取互动数据后,执行置底并移动列表

    HandleSliceView handleSliceView; //翻转view
    LoadListView lv_message;
    TextView btn_below;
    /**
     * Recomputed when scrolling stops; toMoveRecycleView uses it to decide between scrolling to
     * new messages and counting them.
     */
    private boolean isListBelow= true; //消息列表是否处于底部
    /**
     * Number of messages added while the list was scrolled up, shown on btn_below.
     */
    private int tipsMessageCount ; //距离置底的消息数量

    ////////////////////////新样式//////////////////////////
    ImageView ivDirection; //消息切换
    XinDongTextView tvLivesHot; //热度
    TextView tvGiftCount; //礼物数量
    ImageView img_lives_more; //查看更多贡献榜
    TitleUserView title_user_head ;//顶部栏头像
    /**
     * Top contributors from the detail bean, replaced by header event 22.
     */
    private ArrayList<LiveAuthorBean> reward_rankings;
    RelativeLayout ll_marquee; //跑马灯
    TextView tv_new_marquee;
    RelativeLayout rl_top_marquee; //点进去免责声明

    public RelativeLayout rl_audio_mode_tips; //语音播放模式通知
    public TextView tv_audio_mode ;

    ImageView iv_bottom_banner; //广告

    LinearLayout ll_thanks_tips; //感谢礼物提示
    private TextView tv_thanks_nikename;
    private TextView tv_thanks_type;

    /**
     * Message codes: 1 re-posts itself every 10 s; 2 hides the audio-mode tip (sent by
     * onSensorChanged); 3 hides the thanks tip (sent by thankGift); 4 hides the marquee. onPause
     * and setState(1) clear every pending message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    //每10s轮训
                    Message message = new Message();
                    message.what =  1;
                    sendMessageDelayed(message , 10000);
                     break;

                case 2: //关闭
                    rl_audio_mode_tips.setVisibility(View.GONE);
                     break;

                case 3: //关闭
                    ll_thanks_tips.setVisibility(View.GONE);
                     break;

                case 4: //关闭
                    ll_marquee.setVisibility(View.GONE);
                    break;

            }
        }
    };


    @Override
    public int setLayout() {
        return R.layout.fragment_lives_room_new;
    }

    @Override
    public void init() {
        // Registers the @Subscribe methods changeFollow and shareSingle; onDestroy unregisters
        // them.
        RxBus.get().register(this);

        handleSliceView = mViewContent.findViewById(R.id.handle_slice);
        btn_below = mViewContent.findViewById(R.id.btn_below );

        rl_audio_mode_tips = mViewContent.findViewById(R.id.rl_audio_mode_tips);
        tv_audio_mode = mViewContent.findViewById(R.id.tv_audio_mode);

        rl_banner = mViewContent.findViewById(R.id.rl_banner);
        iv_bottom_banner = mViewContent.findViewById(R.id.iv_bottom_banner);
        rl_top_marquee = mViewContent.findViewById(R.id.rl_top_marquee);

        ll_thanks_tips = mViewContent.findViewById(R.id.ll_thanks_tips);
        tv_thanks_nikename = mViewContent.findViewById(R.id.tv_thanks_nikename);
        tv_thanks_type = mViewContent.findViewById(R.id.tv_thanks_type);

        // These views live inside the sliding container, so they are looked up from
        // handleSliceView, not from the fragment root.
        lv_message = handleSliceView.findViewById(R.id.bottom_content);
        tvLivesHot = (XinDongTextView) handleSliceView.findViewById(R.id.tv_lives_hot);
        tvGiftCount = handleSliceView.findViewById(R.id.tv_gift_count);
        title_user_head = handleSliceView.findViewById(R.id.title_user_head);
        viewTitleAvatar = handleSliceView.findViewById(R.id.civ_broadcaster_head);
        tvFollow = handleSliceView.findViewById(R.id.tv_follow);
        img_lives_more = handleSliceView.findViewById(R.id.img_lives_more);
        ll_marquee = handleSliceView.findViewById(R.id.ll_marquee);
        tv_new_marquee = handleSliceView.findViewById(R.id.tv_new_marquee);
        no_data_view = handleSliceView.findViewById(R.id.no_data_view);
        refreshLayout = handleSliceView.findViewById(R.id.top_content);

        recyclerview = (RecyclerView) handleSliceView.findViewById(R.id.fragment_quick_recyclerview);
        viewTitleBarTitleTextview = handleSliceView.findViewById(R.id.view_title_bar_title_textview);
        ivDirection = handleSliceView.findViewById(R.id.iv_lives_direction);

        // With no item animator, the notifyItemChanged calls from praise, vote and voice updates
        // rebind rows without the default change animation.
        recyclerview.setItemAnimator(null);
        // The user cannot pull to refresh. Refreshes come from mainToRefresh, and the only other
        // request paths are load-more and initData.
        refreshLayout.setEnableRefresh(false);

        // getArguments() must be non-null and must hold a LiveDetailBean under "data"; otherwise
        // init throws before any view is wired.
        Bundle args = getArguments();
        liveRoomId =args.getInt("roomId");
        livesId =args.getInt("id");
        userId =args.getInt("userId");
        state = args.getInt("state");

        isMe = args.getBoolean("isMe");
        isGuest = args.getBoolean("isGuest");
        isForbidden = args.getBoolean("isForbidden");
        liveDetailBean = (LiveDetailBean)args.get("data");
        // The "id" argument is overwritten here, so livesId always comes from the detail bean.
        livesId = liveDetailBean.getId();

        LiveAuthorBean author = liveDetailBean.getAuthor();
        // The follow button is hidden when the logged-in user is the author, and shown with the
        // author's follow flag otherwise. When the user is logged in but getQuareFenUserInfo is null,
        // visibility is left as the layout sets it.
        if(author != null){
            if (!UserUtils.isNotLogin(getActivity())) {
                if (UserUtils.getQuareFenUserInfo(getActivity()) != null) {
                    if (author.getId() == UserUtils.getQuarefenUserId(getActivity())) {
                        tvFollow.setVisibility(View.GONE);
                    } else {
                        tvFollow.setVisibility(View.VISIBLE);
                        isFollow = author.isIs_follow();
                        setFollow();
                    }
                }
            }else {
                tvFollow.setVisibility(View.VISIBLE);
                isFollow = author.isIs_follow();
                setFollow();
            }
            // When logged in, the presenter receives the current isFollow and the userId argument,
            // not author.getId(), and reports back through doFollowSuccess or doFollowFailure.
            // Otherwise the login flow starts, tagged with current_from_tag.
            tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isNotLogin(getActivity())) {
                        mPresenter.followAction(isFollow, userId);
                    } else {
                        BaseUtils.getOnePassLogin(getActivity(), current_from_tag);
                    }
                }
            });
        }

        // With an author, the avatar loads only on the main thread. The nickname below is set
        // either way.
        if(author != null && Util.isOnMainThread()) {
            GlideUtils.avatarImage(getActivity(),author.getAvatar(), viewTitleAvatar);
        }
        if (author != null) {
            viewTitleBarTitleTextview.setText(author.getNickname());
        }

        // Header counters are seeded from the detail bean; titleMessage later replaces them from
        // push events 20 and 21.
        String gift_total = liveDetailBean.getGift_total();
        String hot_num = liveDetailBean.getHot_num();
        tvGiftCount.setText(gift_total);
        tvLivesHot.startScroll(hot_num);

        // The lambda checks the author captured at init, but then reads
        // liveDetailBean.getAuthor(), which refreshData can replace. Template 0 or 1 opens
        // FeaturedPersonalDetailActivity, 2 opens SelectionPersonalDetailActivity, and any other
        // value does nothing.
        viewTitleAvatar.setOnClickListener(v -> {
            if (author == null) {
                return;
            }
            if (liveDetailBean.getAuthor().getExt().getTemplate() == 0 || liveDetailBean.getAuthor().getExt().getTemplate() == 1) {
                Intent intent = new Intent(getActivity(), FeaturedPersonalDetailActivity.class);
                intent.putExtra("author_id" ,liveDetailBean.getAuthor().getId());
                intent.putExtra("select" , "lives");
                startActivity(intent);
            }else if (liveDetailBean.getAuthor().getExt().getTemplate() == 2) {
                Intent intent = new Intent(getActivity(), SelectionPersonalDetailActivity.class);
                intent.putExtra("author_id" ,liveDetailBean.getAuthor().getId());
                intent.putExtra("select" , "lives");
                startActivity(intent);
            }

        });

        reward_rankings = liveDetailBean.getReward_rankings();

        // reward_rankings must be non-null here. img_lives_more is only ever made visible, never
        // hidden, in this branch pair.
        if (!reward_rankings.isEmpty()) {
            title_user_head.setVisibility(View.VISIBLE);
            title_user_head.setData(reward_rankings);
            img_lives_more.setVisibility(View.VISIBLE);
        }else {
            title_user_head.setVisibility(View.GONE);
        }

        tv_new_marquee.setText("直播内容不构成买卖依据，投资有风险，入市需谨慎！");
        rl_top_marquee.setOnClickListener((view)-> {
            Intent intent = new Intent(getActivity(), ActivitiesDetitalActivity.class);
            intent.putExtra("activitiesurl", AppApplication.getInstanceApplication().getH5Url() + "disclaimerLive.html#");
            startActivity(intent);
        });

        // The marquee hides itself 3000 ms after init with a View.postDelayed, independent of the
        // handler.
        ll_marquee.postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_marquee.setVisibility(View.GONE);
            }
        },3000);

        // Both the marquee and the top bar open the disclaimer page, built from the application's
        // H5 base URL.
        ll_marquee.setOnClickListener((view)-> {
            Intent intent = new Intent(getActivity(), ActivitiesDetitalActivity.class);
            intent.putExtra("activitiesurl", AppApplication.getInstanceApplication().getH5Url() + "disclaimerLive.html#");
            startActivity(intent);
        });

        belowList= new ArrayList<>();
        messageAdapter = new MessageAdapter(getActivity() , belowList);
        messageAdapter.setIsMe(isMe);
        messageAdapter.setIsGuest(isGuest);
        messageAdapter.setOnActionBtnClickListener(new MessageAdapter.OnActionBtnClickListener() {
            @Override
            public void onActionClickListener(LivesInteractivesBean interactivesBean) {
                if (interactivesBean.getType() == 100) {
                    Intent intent = new Intent(getActivity(), ActivitiesDetitalActivity.class);
                    intent.putExtra("activitiesurl", AppApplication.getInstanceApplication().getH5Url() + "disclaimer.html");
                    startActivity(intent);
                }else if((isMe || isGuest)) {
                    if (interactivesBean.getType() == 1) {
                        if (interactivesBean.getQuestion() != null) {
                            if (isGuest) {
                                if (interactivesBean.getPerson_type() == 2 || interactivesBean.getPerson_type() == 4) {
                                    if (interactivesBean.getAuthor().getId() == UserUtils.getQuarefenUserId(getActivity())) {
                                        openActionView(interactivesBean);
                                    }
                                }
                            } else if (isMe) {
                                openActionView(interactivesBean);
                            }
                        }else {
                            openActionView(interactivesBean);
                        }
                    }else if(interactivesBean.getType() == 2){
                        if (isMe) {
                            openActionView(interactivesBean);
                        }
                    }
                }
            }

            @Override
            public void onQuoteClickListener(LivesInteractivesBean interactivesBean) {
                showQuoteData(interactivesBean.getQuote() , "");
            }
        });
        lv_message.setAdapter(messageAdapter);
        lv_message.setOnRefreshListener(new LoadListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (next_key != null){
                    getBelowData();
                }else {
                    lv_message.onRefreshComplete(true);
                }

            }

            @Override
            public void onLoadMore() {

            }
        });

        lv_message.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //滚动停止后检查是否到达底部
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    isListBelow= isListViewReachBottomEdge(view);
                    if (isListBelow) {
                        tipsMessageCount = 0;
                        lv_message.setSelection(belowList.size());
                        btn_below.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        btn_below.setOnClickListener((view)-> {
            // Jumping to the last adapter row clears the unread counter and hides the button; the
            // next idle scroll state then recomputes isListBelow.
            tipsMessageCount = 0;
            lv_message.setSelection(messageAdapter.getCount() - 1);
            btn_below.setVisibility(View.GONE);
        });

        // Maps room state to message order: state 1 gives 2 and states 2 and 3 give 1. Any other
        // state keeps the field's default of 1. setState repeats this mapping.
        switch (state) {
            case 1:
                direction = 2;
                break;
            case 2:
                direction = 1;
                break;
            case 3:
                direction = 1;
                break;
        }

        ivDirection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // The cast requires the host to be NIMLiveDetailActivity; any other host throws here.
        liveDetailActivity = (NIMLiveDetailActivity)getActivity();
        list = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        adapter = new LivesRoomContentAdapter(getActivity());
        adapter.setState(state);
        adapter.setIsGuest(isGuest);
        recyclerview.setAdapter(adapter);
        // Passes the same list instance used throughout, so later edits only need
        // notifyDataSetChanged or notifyItemChanged.
        adapter.setList(list);
        recyclerview.setNestedScrollingEnabled(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting last_id makes showData treat the reply as a first page and replace the
                // list.
                last_id = 0;
                mPresenter.request(livesId,LIMIT, page,last_id , direction);
            }

        });


        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The cursor is the id of the last loaded row. With an empty list, the previous
                // last_id is sent unchanged.
                if (!list.isEmpty()) {
                    last_id = list.get(list.size() - 1).getId();
                }
                mPresenter.request(livesId,LIMIT, page,last_id , direction);
            }
        });

        adapter.setLivesFuntionsItemListener(new LivesFuntionsItemListener() {
            @Override
            public void livesFuntions(String s, LivesContentsBean livesContentsBean) {
                // The action label decides the branch: the quote label opens the input, the share
                // label opens SingleLiveShareActivity, and any other label recalls the content. A
                // missing author counts as id 0.
                int id = livesContentsBean.getId();
                String wyy_msg_id = livesContentsBean.getWyy_msg_id();
                if ("引用".equals(s)) {
                    int authorId = 0;
                    if (livesContentsBean.getAuthor() != null) {
                        authorId = livesContentsBean.getAuthor().getId();
                    }
                     // Quoting someone else's content, as a non-guest, opens the quote input
                     // unless the user is forbidden. Own content, or any content for a guest, can
                     // be quoted only while state is not 3.
                     if (UserUtils.getQuarefenUserId(getActivity()) != authorId && !isGuest) {
                         if (getActivity() instanceof NIMLiveDetailActivity) {
                             if (!isForbidden) {
                                 ((NIMLiveDetailActivity) getActivity()).openSendInputView(livesContentsBean, 1, 1);
                             }else {
                                 ToastUtils.showToast(getActivity(), "您已被禁言");
                             }
                         }
                     }else {
                         if (state == 3) {
                             ToastUtils.showToast(getActivity(), "直播已结束");
                         }else {
                             if (getActivity() instanceof NIMLiveDetailActivity) {
                                 ((NIMLiveDetailActivity) getActivity()).openSendInputView(livesContentsBean, 1, 1);
                             }
                         }
                     }
                }else if ("分享".equals(s)) {
                    Intent intent = new Intent(getActivity(), SingleLiveShareActivity.class);
                    intent.putExtra("data", livesContentsBean);
                    intent.putExtra("author", liveDetailBean.getAuthor());
                    intent.putExtra("id", livesId);
                    startActivity(intent);
                }else {
                    // A content id of 0 is sent to the recall request as 1, together with
                    // wyy_msg_id. The reply arrives in recallLivesContent.
                    if (id == 0) {
                        mPresenter.recallLivesContent(1 , wyy_msg_id);
                    }else {
                        mPresenter.recallLivesContent(id , wyy_msg_id);
                    }
                }
            }
        });

        adapter.setLivesDirectionListener(new LivesDirectionListener() {
            @Override
            public void livesDirection(int i) {
                direction = i ;
                initData();
            }
        });

        adapter.setOnQuoteClickListener(new LivesRoomContentAdapter.OnQuoteClickListener() {
            @Override
            public void onQuoteClickListener(LivesContentsBean bean) {
                showQuoteData(bean , "");
            }

            @Override
            public void onQuoteClickListener(String text) {
                showQuoteData(null ,text);
            }

        });

        adapter.setOnPraiseClickListener(new LivesRoomContentAdapter.OnPraiseClickListener() {
            @Override
            public void onPraiseClickListener(LivesContentsBean livesContentsBean, int position , TextView textView) {
                // The praise is applied before the server answers, and the view stays unclickable
                // until a zan callback re-enables it. Example: count 5 with zan_status true
                // becomes 4, shown as "4". Count 1 becomes 0 and the text falls back to the
                // placeholder label. A count already at 0 is left untouched, but the cancel
                // request is still sent.
                zanTextView = textView;
                curPos = position;
                zanTextView.setClickable(false);
                if (livesContentsBean.isZan_status()) {
                    int zan_count = list.get(position).getZan_count();
                    if (zan_count != 0) {
                        list.get(position).setZan_count(zan_count - 1);
                        list.get(position).setZan_status(false);
                        zanTextView.setText(list.get(position).getZan_count() != 0 ? String.valueOf(list.get(position).getZan_count()) : "赞");
                        zanTextView.setSelected(list.get(position).isZan_status());
                    }
                    mPresenter.zanCanncelLivesContent(livesContentsBean.getWyy_msg_id() , position);
                } else {
                    int zan_count = list.get(position).getZan_count();
                    list.get(position).setZan_count(zan_count + 1);
                    list.get(position).setZan_status(true);
                    zanTextView.setText(list.get(position).getZan_count() != 0 ? String.valueOf(list.get(position).getZan_count()) : "赞");
                    zanTextView.setSelected(list.get(position).isZan_status());
                    mPresenter.zanLivesContent(livesContentsBean.getWyy_msg_id() , position);
                }
            }
        });

        adapter.setOnvoiceTurnContentLongClickListener(new LivesRoomContentAdapter.OnVoiceTurnContentLongClickListener() {
            @Override
            public void onVoiceTurnContentLongClickListener(int voice_duration, String url, int pos) {
                // Converts only rows not yet showing text. Words already stored just flip the
                // flag; otherwise the presenter converts the audio and calls
                // voiceTurnContentSuccess with the same pos.
                if (!list.get(pos).isVoiceTurn()) {
                    if (TextUtils.isEmpty(list.get(pos).getVoice_words())) {
                        mPresenter.voiceTurnContent(voice_duration , url , pos);
                    }else {
                        list.get(pos).setVoiceTurn(true);
                        adapter.notifyItemChanged(pos);
                    }
                }
            }
        });


        adapter.setOnVoteClickListener(new LivesRoomContentAdapter.OnVoteClickListener() {
            @Override
            public void onVoteClickListener(LivesContentsBean bean, int position, int pos , VoteView voteView, View subView) {
                // A single-choice vote sends a JSON body with vote_id and a one-element option_ids
                // list. The views are kept so voteSuccess can redraw them, and the host's loading
                // indicator is dismissed by voteSuccess or voteFail.
                int vote_id = bean.getVote().getVote_id();
                String option_id = bean.getVote().getOption().get(pos).getOption_id();
                List<String> option_ids = new ArrayList<>();
                option_ids.add(option_id);
                PushVoteRequest request = new PushVoteRequest(vote_id , option_ids);
                String json = new Gson().toJson(request);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

                mPresenter.userVote(requestBody , position , false);
                ((NIMLiveDetailActivity)getActivity()).showLoading();
                mVoteView = voteView;
                mSubView = subView;
            }
        });

        adapter.setOnVoteMultiClickListener(new LivesRoomContentAdapter.OnVoteMultiClickListener() {
            @Override
            public void onVoteMultiClickListener(int position, RequestBody json, VoteMultiView voteMultiView) {
                mPresenter.userVote(json , position , true);
                mVoteMultiView = voteMultiView;
            }
        });



        // Starting requests: the first content page, the top ad slot, then the first interactives
        // page.
        initData();
        mPresenter.requestAd("lives_detail_top");
        getBelowData();

        // sensorManager must be set before onResume registers the listener, so init has to run
        // first.
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        mProximiny = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

    }

    /**
     * Requests 20 interactives in ascending order from cursor next_key; showInteractivesData
     * receives the page.
     */
    private void getBelowData(){
        mPresenter.requestInteractives(livesId , next_key , 20 , "asc");
    }

    private String next_key  = "";

    @Override
    public void showEmptyView() {
        // Both views are null-checked because presenter callbacks can arrive when the views are
        // not bound.
        if (no_data_view != null) {
            no_data_view.setVisibility(View.VISIBLE);
        }
        if (recyclerview != null) {
            recyclerview.setVisibility(View.GONE);
        }
    }

    public void showListView() {
        if (no_data_view != null) {
            no_data_view.setVisibility(View.GONE);
        }
        if (recyclerview != null) {
            recyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showData(LivesContentsDataBean bean) {
        showContentView();
        showListView();
        // First page empty: show the empty view and stop. First page with data: clear the list and
        // re-enable load-more. A reply shorter than LIMIT adds the bottom footer and disables
        // load-more. Example: 20 rows keeps load-more on, and a following page of 7 rows appends
        // them and shows the footer.
        if(last_id == 0 && bean.getList().isEmpty()){
            showEmptyView();
            return;
        }
        if(last_id == 0) {
            adapter.setmBottomCount(0);
            refreshLayout.setEnableLoadmore(true);
            list.clear();
        }
        if (bean.getList().size() < LIMIT){
            adapter.setmBottomCount(1);
            refreshLayout.setEnableLoadmore(false);
        }
        list.addAll(bean.getList());
        adapter.setList(list);
    }

    @Override
    public void showNewData(LivesContentsDataBean bean) {
        // Prepends newer rows, then removes duplicates with CollectionUtil before notifying the
        // adapter.
        List<LivesContentsBean> data = bean.getList();
        if (!data.isEmpty()) {
            list.addAll(0 , data);
            list = CollectionUtil.removeDuplicate(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showInteractivesData(LivesInteractivesResultBean bean) {
        // Stores the cursor for the next pull, including null, which ends paging in the ListView
        // refresh listener.
        next_key = bean.getNext_key();
        List<LivesInteractivesBean> data = bean.getList();
        if(!data.isEmpty()){
            // Older pages go in front of the existing messages.
            belowList.addAll(0 , data);
            messageAdapter.notifyAdapter(belowList);
            // After the first non-empty page, the list scrolls to the bottom and the disclaimer
            // row is appended. isFirst is cleared only on this branch, so an empty first reply
            // adds the disclaimer but leaves isFirst set.
            if (isFirst) {
                toMoveRecycleView();
                //互动插入免责声明
                activityStatement();
                isFirst = false;
            }
        }else{
            if (isFirst) {
                activityStatement();
            }
        }
        if(lv_message != null) {
            lv_message.onRefreshComplete(true);
        }
    }

    @Override
    public void interactivesDataError(String msg) {
        // A failed page still ends the ListView's refresh state, so the header does not keep
        // spinning.
        if(lv_message != null) {
            lv_message.onRefreshComplete(true);
        }
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void recallLivesContent(int id, String wyy_msg_id) {
        // Rows are removed locally only when state is 3. The match is by wyy_msg_id first, where
        // the last match wins, then by id when the id is non-zero. The success toast shows in
        // every state.
        if (state == 3){
            int pos = -1;
            for (LivesContentsBean bean : list) {
                if (!TextUtils.isEmpty(bean.getWyy_msg_id())) {
                    if (bean.getWyy_msg_id().equals(wyy_msg_id)) {
                        pos = list.indexOf(bean);
                    }
                }
            }
            if (pos != -1) {
                list.remove(pos);
                adapter.notifyDataSetChanged();
            }else if (pos == -1) {
                for (LivesContentsBean bean : list) {
                    if (id == 0) {
                    }else {
                        if (bean.getId() == id) {
                            pos = list.indexOf(bean);
                        }
                    }
                }

                if (pos != -1) {
                    list.remove(pos);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        ToastUtils.showToast(getActivity(), "直播内容撤回成功");
    }

    @Override
    public void refreshSuccess() {
        // Ends both the refresh and the load-more animations, whichever one started the request.
        if(refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void showDataError(String msg) {
        // Any presenter error re-enables the last praise view, so a failed praise call does not
        // leave it dead.
        if (zanTextView != null) {
            zanTextView.setClickable(true);
        }
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void showLivesAd(ArrayList<BannerBean> livesAdBeanList) {
        // Only the first banner is shown. On click, a non-empty jump URL logs an ad_click event
        // and gets the space parameter appended with "&" when it already has a query, else with
        // "?". Example: "a/b" becomes "a/b?space=lives_top_ad", and "a?x=1" becomes
        // "a?x=1&space=lives_top_ad".
        if (livesAdBeanList.size() > 0) {
            rl_banner.setVisibility(View.VISIBLE);
            GlideUtils.loadIndexADImageView(getActivity() , livesAdBeanList.get(0).getApp_pic_url() , iv_bottom_banner ,  (int) getResources().getDimension(R.dimen.dp_15));
            iv_bottom_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BannerBean bannerBean = livesAdBeanList.get(0);
                    if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                        HashMap<String , String> data = new HashMap<>();
                        data.put("p1", "lives_top");
                        data.put("p2", String.valueOf(bannerBean.getId()));
                        StatisticsUtils.onEventObjectNow(getActivity(), "ad_click", data);

                        if (bannerBean.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(getActivity(), bannerBean.getJump_type(), bannerBean.getJump_url() + "&space=lives_top_ad", "");
                        }else if(!bannerBean.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(getActivity(), bannerBean.getJump_type(), bannerBean.getJump_url() + "?space=lives_top_ad", "");
                        }


                    }
                }
            });
        }else {
            rl_banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void doFollowSuccess(boolean isFollow) {
        // The new state is rendered and broadcast as LivesFollowEvent. This fragment listens only
        // for FollowChangeEvent, so its own post does not come back through changeFollow.
        this.isFollow = isFollow;
        setFollow();
        RxBus.get().post(new LivesFollowEvent(this.isFollow));
        if (this.isFollow) {
            ((NIMLiveDetailActivity)getActivity()).setAttentionInfoBean();
        }
    }

    private void setFollow() {
        // Selected state, text, color and background are set together from isFollow.
        if(tvFollow != null) {
            if (isFollow) {
                tvFollow.setSelected(true);
                tvFollow.setText("已关注");
                tvFollow.setTextColor(getActivity().getResources().getColor(R.color.color_content_special));
                tvFollow.setBackgroundResource(R.drawable.shape_live_top_follow);
            } else {
                tvFollow.setSelected(false);
                tvFollow.setText("关注");
                tvFollow.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
                tvFollow.setBackgroundResource(R.drawable.shape_live_un_follow);
            }
        }
    }


    @Override
    public void doFollowFailure(String msg) {
        ToastUtils.showToast(getActivity() , msg);
    }

    @Override
    public void voiceTurnContentSuccess(AudioTurnDataBean bean, int pos) {
        // Stores the converted words on the row at pos and shows them, the same end state as the
        // cached branch in the long-click listener.
        list.get(pos).setVoice_words(bean.getVoice_words());
        list.get(pos).setVoiceTurn(true);
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void voiceTurnContentFailure(String message) {
        ToastUtils.showToast(getActivity() , message);
    }

    @Override
    public void voteSuccess(VoteActionBean bean , int position , boolean isMulti) {
        ((NIMLiveDetailActivity)getActivity()).dismissLoading();
        // The reply replaces the row's vote. Count and ratio lists are built in option order, so
        // index i in each list matches option i.
        list.get(position).setVote(bean);
        ArrayList<VoteActionOptionBean> option = bean.getOption();
        List<Integer> newStats = new ArrayList<>();
        List<String> newStatsRatio = new ArrayList<>();
        for (int i = 0; i < option.size(); i++) {
            VoteActionOptionBean optionBean = option.get(i);
            newStats.add(optionBean.getCount());
            newStatsRatio.add(optionBean.getTotal());
        }
        // The multi-choice path redraws each child of mVoteMultiView by index with its own is_vote
        // flag. The single path redraws mVoteView around mSubView. Both rely on the views stored
        // by the matching click listener.
        if (isMulti) {
            mVoteMultiView.updateVote(newStats , newStatsRatio);
            for (int i = 0; i < option.size(); i++) {
                VoteActionOptionBean optionBean = option.get(i);
                mVoteMultiView.notifyUpdateSingleChildren(mVoteMultiView.getChildAt(i), i, optionBean.isIs_vote(), true);
            }
        }else {
            mVoteView.updateVote(newStats , newStatsRatio);
            mVoteView.notifyUpdateChildren(mSubView, true);
        }
        adapter.notifyItemChanged(position);
    }


    @Override
    public void voteFail(String message) {
        ((NIMLiveDetailActivity)getActivity()).dismissLoading();
        ToastUtils.showToast(getActivity() ,message);
    }

    @Override
    public void showCheckForbiddenStatus(LivesInteractivesBean livesInteractivesBean , int type) {
        // Arrives after openActionView asked the presenter to check a commenter's forbidden
        // status; the dialog opens with the type it returns.
        showActionView(livesInteractivesBean , type);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in init.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void zanSuccess(int position) {
        // Success only re-enables the view; the count and status were already changed on tap.
        zanTextView.setClickable(true);
    }

    @Override
    public void zanCancelSuccess(int position) {
        zanTextView.setClickable(true);
    }

    @Override
    public void zanCancelFail(String message) {
        zanTextView.setClickable(true);
        // Undoes a failed cancel by adding 1 back and setting the status again. This happens only
        // when the tap had cleared the status.
        int zan_count = list.get(curPos).getZan_count();
        if (!list.get(curPos).isZan_status()) {
            list.get(curPos).setZan_count(zan_count + 1);
            list.get(curPos).setZan_status(true);
            adapter.notifyItemChanged(curPos);
        }
    }

    @Override
    public void zanFail(String message) {
        // Rolls back the optimistic praise on the row at curPos, the position of the latest tap:
        // the count drops by one and the status is cleared.
        zanTextView.setClickable(true);
        int zan_count = list.get(curPos).getZan_count();
        list.get(curPos).setZan_count(zan_count - 1);
        list.get(curPos).setZan_status(false);
        adapter.notifyItemChanged(curPos);
        ToastUtils.showToast(getActivity() ,message);
    }

    @Override
    public void deleteLivesQuestions() {
        // Only reports success. belowList changes only through livesQuestionMessage, lastDataIsVIs
        // and the append paths.
        ToastUtils.showToast(getActivity() , "删除成功");
    }

    // NIM消息接收
    public void updateAdapter(ChatRoomMessage message) {

        // Routes by message tip: voice and image messages become content rows built from the
        // remote extension JSON, and custom messages are decoded from the attachment and
        // dispatched by type and event. Voice and image rows go through updateCustom, so rows for
        // another live topic are dropped.
        switch (message.getMsgType().getSendMessageTip()) {
            case "语音":
                // The empty view is switched off before the direction check, so this happens even
                // when the message is then ignored.
                if (list.isEmpty()) {
                    showListView();
                }
                if (direction == 1) {
                    return;
                }
                 AudioBean audioBean = FastJsonTool.createJsonBean(message.getAttachStr() , AudioBean.class);
                Map<String, Object> remoteExtension = message.getRemoteExtension();
                String exts = new Gson().toJson(remoteExtension);
                LivesContentsBean livesContentsBean = DataRequest.getLivesContent(getActivity(), exts).getData();
                // Voice rows carry msg_type 3 and the raw message, which the adapter plays from.
                livesContentsBean.setMsg_type(3);
                livesContentsBean.setMessage(message);
                updateCustom(livesContentsBean);
                break;
            case "图片":
                if (list.isEmpty()) {
                    showListView();
                }
                if (direction == 1) {
                    return;
                }
                NIMPhotoInfoBean nimPhotoInfoBean = FastJsonTool.createJsonBean(message.getAttachStr() , NIMPhotoInfoBean.class);
                Map<String, Object> nimMap = message.getRemoteExtension();
                String nimMapJson = new Gson().toJson(nimMap);
                LivesContentsBean contentsBean = DataRequest.getLivesContent(getActivity(), nimMapJson).getData();
                // An image message becomes one PhotoInfo whose thumbnail and full URL are the
                // same, sized from the attachment's w and h.
                List<PhotoInfo> photolist = new ArrayList<>();
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setUrl(nimPhotoInfoBean.getUrl());
                photoInfo.setThumbnail(nimPhotoInfoBean.getUrl());
                photoInfo.setHeight(nimPhotoInfoBean.getH());
                photoInfo.setWidth(nimPhotoInfoBean.getW());
                photolist.add(photoInfo);
                contentsBean.setImages(photolist);
                updateCustom(contentsBean);
                break;
            case "自定义消息":
                String json = message.getAttachStr();
                LivesResultBean livesResultBean = DataRequest.getLivesContent(getActivity(), json);
                // Type 1 events check the inner data's live_topic_id, while types 2, 3 and 4 check
                // the top-level live_topic_id; events for another topic are ignored.
                switch (livesResultBean.getType()) {
                    case 1:
                        if (livesResultBean.getData().getLive_topic_id() == livesId) {
                            switch (livesResultBean.getEvent()) {
                                case 12:
                                    if (list.isEmpty()) {
                                        showListView();
                                    }
                                    if (direction == 1) {
                                        return;
                                    }
                                    // Event 12 adds a content row at the top, marked msg_type 4
                                    // when it carries a vote. Nothing is deduplicated here.
                                    if (livesResultBean.getData().getVote() != null) {
                                        livesResultBean.getData().setMsg_type(4);
                                    }
                                    list.add(0 ,livesResultBean.getData());
                                    adapter.notifyDataSetChanged();
                                    break;
                                case 30:
                                case 31:
                                    LivesActivityResultBean livesActivityResultBean = DataRequest.getLivesQuestionContent(getActivity(), json);
                                    activityMessage(livesActivityResultBean);
                                    break;
                                case 14:
                                case 15:
                                    LivesContentsBean newdata = livesResultBean.getData();
                                    // Removes the matching row: first by wyy_msg_id, where the
                                    // last match wins, then by id when the pushed id is non-zero.
                                    // When the list ends up empty, the empty view is shown.
                                    int pos = -1;
                                    int data_id = newdata.getId();
                                    String wyy_msg_id = newdata.getWyy_msg_id();
                                    for (LivesContentsBean bean : list) {
                                        if (!TextUtils.isEmpty(bean.getWyy_msg_id())) {
                                            if (bean.getWyy_msg_id().equals(wyy_msg_id)) {
                                                pos = list.indexOf(bean);
                                            }
                                        }
                                    }

                                    if (pos != -1) {
                                        list.remove(pos);
                                        adapter.notifyDataSetChanged();
                                    }else if (pos == -1) {
                                        for (LivesContentsBean bean : list) {
                                            if (data_id == 0) {
                                            }else {
                                                if (bean.getId() == data_id) {
                                                    pos = list.indexOf(bean);
                                                }
                                            }
                                        }

                                        if (pos != -1) {
                                            list.remove(pos);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    if (list.isEmpty()) {
                                        showEmptyView();
                                    }
                                    break;
                                case 25:
                                    if (direction == 1) {
                                        return;
                                    }
                                    LivesContentsBean newdata1 = livesResultBean.getData();
                                    // Event 25 copies only the pushed zan count onto the matching
                                    // row; the local zan_status is kept. The lookup is the same
                                    // two-pass search as the removal events.
                                    int pos1 = -1;
                                    int data_id1 = newdata1.getId();
                                    String wyy_msg_id1 = newdata1.getWyy_msg_id();
                                    for (LivesContentsBean bean : list) {
                                        if (!TextUtils.isEmpty(bean.getWyy_msg_id())) {
                                            if (bean.getWyy_msg_id().equals(wyy_msg_id1)) {
                                                pos1 = list.indexOf(bean);
                                            }
                                        }
                                    }
                                    if (pos1 != -1) {
                                        list.get(pos1).setZan_count(newdata1.getZan_count());
                                        adapter.notifyItemChanged(pos1);
                                    }else if (pos1 == -1) {
                                        for (LivesContentsBean bean : list) {
                                            if (data_id1 == 0) {
                                            }else {
                                                if (bean.getId() == data_id1) {
                                                    pos1 = list.indexOf(bean);
                                                }
                                            }
                                        }

                                        if (pos1 != -1) {
                                            list.get(pos1).setZan_count(newdata1.getZan_count());
                                            adapter.notifyItemChanged(pos1);
                                        }
                                    }
                                    break;
                                case 33:
                                    LivesContentsBean newdata2 = livesResultBean.getData();
                                    // Event 33 refreshes a vote's counts while keeping this user's
                                    // choices: the stored is_vote flag of the vote and of each
                                    // option, by index, is copied onto the pushed vote. Example:
                                    // stored flags [true, false] stay [true, false] with the new
                                    // counts. The pushed option list must not be longer than the
                                    // stored one, and nothing changes if either vote is null.
                                    int pos2 = -1;
                                    int data_id2 = newdata2.getId();
                                    String wyy_msg_id2 = newdata2.getWyy_msg_id();
                                    for (LivesContentsBean bean : list) {
                                        if (!TextUtils.isEmpty(bean.getWyy_msg_id())) {
                                            if (bean.getWyy_msg_id().equals(wyy_msg_id2)) {
                                                pos2 = list.indexOf(bean);
                                            }
                                        }
                                    }

                                    if (pos2 != -1) {

                                        VoteActionBean vote = livesResultBean.getData().getVote();
                                        if (vote != null) {
                                            LivesContentsBean bean = list.get(pos2);
                                            if (bean.getVote() != null) {
                                                VoteActionBean oldVote = bean.getVote();
                                                vote.setIs_vote(oldVote.isIs_vote());
                                                ArrayList<VoteActionOptionBean> oldOption = oldVote.getOption();
                                                ArrayList<VoteActionOptionBean> option = vote.getOption();
                                                for (int i = 0; i < option.size(); i++) {
                                                    VoteActionOptionBean voteActionOptionBean = option.get(i);
                                                    voteActionOptionBean.setIs_vote(oldOption.get(i).isIs_vote());
                                                }
                                                vote.setOption(option);
                                                list.get(pos2).setMsg_type(4);
                                                list.get(pos2).setVote(vote);
                                                adapter.notifyItemChanged(pos2);
                                            }
                                        }
                                    }else if (pos2 == -1) {
                                        for (LivesContentsBean bean : list) {
                                            if (data_id2 == 0) {
                                            }else {
                                                if (bean.getId() == data_id2) {
                                                    pos2 = list.indexOf(bean);
                                                }
                                            }
                                        }
                                        if (pos2 != -1) {
                                            VoteActionBean vote = livesResultBean.getData().getVote();
                                            if (vote != null) {
                                                LivesContentsBean bean = list.get(pos2);
                                                if (bean.getVote() != null) {
                                                    VoteActionBean oldVote = bean.getVote();
                                                    vote.setIs_vote(oldVote.isIs_vote());
                                                    ArrayList<VoteActionOptionBean> oldOption = oldVote.getOption();
                                                    ArrayList<VoteActionOptionBean> option = vote.getOption();
                                                    for (int i = 0; i < option.size(); i++) {
                                                        VoteActionOptionBean voteActionOptionBean = option.get(i);
                                                        voteActionOptionBean.setIs_vote(oldOption.get(i).isIs_vote());
                                                    }
                                                    vote.setOption(option);
                                                    list.get(pos2).setMsg_type(4);
                                                    list.get(pos2).setVote(vote);
                                                    adapter.notifyItemChanged(pos2);
                                                }
                                            }
                                        }

                                    }


                                    break;
                            }
                        }
                        break;
                    case 2:  //礼物
                        if (livesResultBean.getLive_topic_id() == livesId) {
                            // Gifts go to activityGift, which appends only those flagged is_below.
                            LivesGiftResultBean livesGiftBean = DataRequest.getLivesGiftContent(getActivity(), json);
                            activityGift(livesGiftBean);
                        }
                        break;
                    case 3: //置顶
                        if (livesResultBean.getLive_topic_id() == livesId) {
                            // Type 3 events update room-level UI: 17, 18 and 32 add an activity
                            // row; 20 to 22 update hot count, gift total or rankings; 27 shows the
                            // thanks tip.
                            switch (livesResultBean.getEvent()) {
                                case 17:
                                case 18:
                                    activityMessage(DataRequest.getLivesQuestionContent(getActivity(), json));
                                    break;
                                case 20:
                                case 21:
                                case 22:
                                    LivesTopResultBean livesTopResultBean = DataRequest.getLivesTopContent(getActivity(), json);
                                    titleMessage(livesTopResultBean);
                                    break;
                                case 27:
                                    LivesThanksGiftResultBean livesThanksGiftResultBean = DataRequest.getLivesGiftThanks(getActivity(), json);
                                    String nickname = livesThanksGiftResultBean.getData().getNickname();
                                    String gift_name = livesThanksGiftResultBean.getData().getGift_name();
                                    thankGift(nickname ,gift_name);
                                    break;
                                case 32:
                                    LivesActivityResultBean livesActivityResultBean1 = DataRequest.getLivesQuestionContent(getActivity(), json);
                                    activityMessage(livesActivityResultBean1);
                                    break;
                            }
                        }
                        break;
                    case 4:
                        if (livesResultBean.getLive_topic_id() == livesId) {
                            // Type 4 events add or delete a question row in belowList.
                            livesQuestionMessage(DataRequest.getLivesQuestion(getActivity(), json));
                        }
                        break;
                }
                break;
        }

    }

    private void updateCustom(LivesContentsBean livesContentsBean) {
        // Rows for a different live topic are dropped; matching rows are prepended.
        if (livesContentsBean.getLive_topic_id() == livesId) {
            list.add(0 ,livesContentsBean);
            adapter.notifyDataSetChanged();
        }
    }


    public void updateLocalAdapter(NewPushLivesRequest message) {

        // Echoes of locally sent messages are dropped while direction is 1. Unlike updateAdapter,
        // the live topic id is not checked, and only type 1 event 12 is handled among custom
        // messages.
        if (direction == 1) {
            return;
        }

        IMMessage imMessage = message.getData().getMessage();

        switch (imMessage.getMsgType().getSendMessageTip()) {
            case "语音":
                if (list.isEmpty()) {
                    showListView();
                }
                AudioBean audioBean = FastJsonTool.createJsonBean(imMessage.getAttachStr() , AudioBean.class);
                Map<String, Object> remoteExtension = imMessage.getRemoteExtension();
                String exts = new Gson().toJson(remoteExtension);
                LivesContentsBean livesContentsBean = DataRequest.getLivesContent(getActivity(), exts).getData();
                livesContentsBean.setMsg_type(3);
                livesContentsBean.setMessage(imMessage);
                list.add(0 ,livesContentsBean);
                adapter.notifyDataSetChanged();
                break;
            case "图片":
                if (list.isEmpty()) {
                    showListView();
                }
                NIMPhotoInfoBean nimPhotoInfoBean = FastJsonTool.createJsonBean(imMessage.getAttachStr() , NIMPhotoInfoBean.class);
                Map<String, Object> nimMap = imMessage.getRemoteExtension();
                String nimMapJson = new Gson().toJson(nimMap);
                LivesContentsBean contentsBean = DataRequest.getLivesContent(getActivity(), nimMapJson).getData();
                List<PhotoInfo> photolist = new ArrayList<>();
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setUrl(nimPhotoInfoBean.getUrl());
                photoInfo.setThumbnail(nimPhotoInfoBean.getUrl());
                photoInfo.setHeight(nimPhotoInfoBean.getH());
                photoInfo.setWidth(nimPhotoInfoBean.getW());
                photolist.add(photoInfo);
                contentsBean.setImages(photolist);
                list.add(0 ,contentsBean);
                adapter.notifyDataSetChanged();
                break;
            case "自定义消息":
                String json = imMessage.getAttachStr();
                LivesResultBean livesResultBean = DataRequest.getLivesContent(getActivity(), json);
                if (livesResultBean.getType() == 1) {
                    switch (livesResultBean.getEvent()) {
                        case 12:
                            if (list.isEmpty()) {
                                showListView();
                            }
                            if (livesResultBean.getData().getVote() != null) {
                                livesResultBean.getData().setMsg_type(4);
                            }
                            list.add(0 ,livesResultBean.getData());
                            adapter.notifyDataSetChanged();

                            break;
                    }
                }
                break;
        }
        // The list scrolls to the top even when the message was not added.
        recyclerview.smoothScrollToPosition(0);
    }

    public void activityMessage(LivesActivityResultBean livesActivityResultBean) {
        LivesInteractivesBean livesInteractivesBean = new LivesInteractivesBean();
        // Events 17 and 18 become types 4 and 3, and 30 to 32 keep their number. Any other event
        // leaves the bean's default type, which lastDataIsVIs does not treat as replaceable.
        switch (livesActivityResultBean.getEvent()) {
            case 17:
                livesInteractivesBean.setType(4);
                break;
            case 18:
                livesInteractivesBean.setType(3);
                break;
            case 30:
                livesInteractivesBean.setType(30);
                break;
            case 31:
                livesInteractivesBean.setType(31);
                break;
            case 32:
                livesInteractivesBean.setType(32);
                break;
        }

        ActivityMsgBean data = livesActivityResultBean.getData();

        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setNickname(data.getNickname());
        userInfoBean.setIcon(data.getIcon());

        livesInteractivesBean.setPerson_type(data.getPerson_type());

        livesInteractivesBean.setAuthor(userInfoBean);

        // The previous trailing activity row, if any, is replaced rather than stacked.
        lastDataIsVIs();

        belowList.add(livesInteractivesBean);

        toMoveRecycleView();
    }



    private void lastDataIsVIs(){
        // Keeps at most one trailing activity row by removing the last entry when its type is 3,
        // 4, 30, 31 or 32. Example: the list ends with type 30 and a type 31 row arrives, so the
        // 30 row is removed before the 31 is appended. Question (1), gift (2) and disclaimer (100)
        // rows are never removed here.
        if(!belowList.isEmpty()) {
            LivesInteractivesBean lastBean = belowList.get(belowList.size() - 1);
            if(lastBean.getType() == 4 || lastBean.getType() == 3 || lastBean.getType() == 30 || lastBean.getType() == 31 || lastBean.getType() == 32){
                belowList.remove(belowList.size() - 1);
            }
        }
    }
    private void activityStatement(){
        // The disclaimer row has type 100, which the message adapter's action click opens as the
        // disclaimer page.
        LivesInteractivesBean livesInteractivesBean = new LivesInteractivesBean();
        livesInteractivesBean.setType(100);

        livesInteractivesBean.setContent("免责声明：直播内容不构成买卖依据，投资有风险，入市需谨慎!");
        lastDataIsVIs();
        belowList.add(livesInteractivesBean);
        toMoveRecycleView();
    }
    private void activityGift(LivesGiftResultBean livesGiftBean) {
        // Gift rows use type 2, which the action click opens only for the host.
        LivesInteractivesBean livesInteractivesBean = new LivesInteractivesBean();
        livesInteractivesBean.setType(2);
        LivesGiftContentsBean gift = livesGiftBean.getData();
        // Only gifts flagged is_below are appended, and toMoveRecycleView runs only for them.
        if (gift != null && gift.isIs_below()) {
            lastDataIsVIs();
            livesInteractivesBean.setGift(gift);
            belowList.add(livesInteractivesBean);
            toMoveRecycleView();
        }
    }

    public void thankGift(String nickname ,String gift_name) {
        // Names longer than 8 characters are cut to the first 8; for example, a 10-character name
        // shows its first 8. The tip hides 2000 ms later through handler message 3.
        if (nickname.length() > 8) {
            tv_thanks_nikename.setText(nickname.substring(0 ,8));
        }else {
            tv_thanks_nikename.setText(nickname);
        }
        tv_thanks_type.setText("送的".concat(gift_name));
        ll_thanks_tips.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(3 , 2000);
    }

    private void livesQuestionMessage(LivesQuestionResultBean livesQuestionBean) {
        switch (livesQuestionBean.getEvent()) {
            case 28:  // 新加提问

                LivesInteractivesBean livesQuestion = livesQuestionBean.getData();
                livesQuestion.setType(1);
                lastDataIsVIs();
                belowList.add(livesQuestion);
                toMoveRecycleView();
                break;
            case 29: //删除提问
                int id = livesQuestionBean.getData().getId();
                int pos = -1;
                for (LivesInteractivesBean bean : belowList){
                    if(bean.getId() == id){
                        pos = belowList.indexOf(bean);
                    }
                }
                if(pos != -1){
                    belowList.remove(pos);
                    messageAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void toMoveRecycleView(){
        // At the bottom, the list follows new items and the counter resets. Otherwise the counter
        // grows and btn_below shows it. Example: three arrivals while scrolled up show "3"
        // followed by the new-messages label.
        messageAdapter.notifyAdapter(belowList);
        if (isListBelow) {
            tipsMessageCount = 0;
            lv_message.setSelection(belowList.size());
            btn_below.setVisibility(View.GONE);
        }else {
            tipsMessageCount ++;
            btn_below.setText(String.valueOf(tipsMessageCount).concat("条新消息"));
            btn_below.setVisibility(View.VISIBLE);
        }
    }

    public boolean isListViewReachBottomEdge(final AbsListView listView) {
        // True only when the adapter's last row is visible and its bottom edge fits within the
        // list's height. getChildAt takes an index among visible children, hence lastVisible minus
        // firstVisible.
        boolean result = false;
        if (listView.getLastVisiblePosition() == (listView.getCount() - 1)) {
            final View bottomChildView = listView.getChildAt(listView.getLastVisiblePosition() - listView.getFirstVisiblePosition());
            result = (listView.getHeight() >= bottomChildView.getBottom());
        }
        return (result);
    }


    private void titleMessage(LivesTopResultBean livesTopResultBean) {

        // Event 20 animates the hot count, 21 sets the gift total, and 22 replaces the contributor
        // avatars. Other events are ignored.
        switch (livesTopResultBean.getEvent()) {
            case 20:   // 热度

                String hot_num = livesTopResultBean.getData().getHot_num();

                tvLivesHot.startScroll(hot_num);
                break;
            case 21:       // 礼物

                String gift_total = livesTopResultBean.getData().getGift_total();
                tvGiftCount.setText(gift_total);

                break;
            case 22:        // 贡献值

                reward_rankings = livesTopResultBean.getData().getReward_rankings();

                title_user_head.setData(reward_rankings);

                break;
        }
    }

    /**
     * 请求数据
     */
    private void initData() {
        // Resetting the cursor makes showData replace the list with the reply.
        last_id = 0;
        mPresenter.request(livesId,LIMIT, page,last_id ,  direction);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger builds the component with this fragment as the view of LivesRoomModule and
        // injects mPresenter, which every request in this class uses.
        DaggerLivesRoomComponent.builder().appComponent(appComponent)
                .livesRoomModule(new LivesRoomModule(this))
                .build().inject(this);
    }

    public void mainToRefresh(){
        // Starts the refresh layout's refresh after 500 ms, which runs the onRefresh listener set
        // in init and reloads from the first page.
        refreshLayout.autoRefresh(500);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    private LivesQuotePopupwindow quotePopup;
    private void showQuoteData(LivesContentsBean quote ,String s) {
        // One popup is created lazily and reused. A content bean takes priority, and the plain
        // text is used only when the bean is null.
        if (quotePopup == null) {
            quotePopup = new LivesQuotePopupwindow(getContext());
        }

        if (quote != null) {
            quotePopup.setData(quote);
        }else {
            quotePopup.setText(s);
        }
        quotePopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
    /**
     * These three vote views are set by the vote click listeners and read by voteSuccess to redraw
     * the voted item.
     */
    private View mSubView;
    private VoteView mVoteView;
    private VoteMultiView mVoteMultiView;
    public void setState(int state){
        // The adapter is updated only once init has created it. Entering state 1 also drops
        // pending handler messages.
        this.state = state;
        if(adapter != null) {
            adapter.setState(state);
            adapter.notifyDataSetChanged();
        }

        switch (state) {
            case 1:
                direction = 2;
                handler.removeCallbacksAndMessages(null);
                break;
            case 2:
                direction = 1;
                break;
            case 3:
                direction = 1;
                break;
        }

    }

    public void setPingCount(int pingCount) {
        this.pingCount = pingCount;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so sensor events arrive only while the
        // fragment is resumed.
        sensorManager.registerListener(this, mProximiny, android.hardware.SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing drops pending tip-hiding messages and releases the adapter's audio playback
        // before unregistering the sensor.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (adapter != null) {
            adapter.releaseAudioControl();
        }
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void  liveForbid() {
        // Replaces the content with the no-lives layout. The drawable needs explicit bounds
        // because setCompoundDrawables draws it at its bounds, unlike the intrinsic-bounds
        // variant.
        showEmptyView(R.layout.layout_no_lives);
        TextView textView = realContentView.findViewById(R.id.tv_empty);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_lives_out);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setText("直播间被下架");
        textView.setCompoundDrawables(null , drawable , null , null);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A reading equal to the maximum range switches playing audio to the speaker, and any
        // other reading switches it to the earpiece. Example: with a range of 5.0, a reading of
        // 0.0 selects the earpiece. Nothing happens when list is empty or no audio is playing, and
        // each switch shows a tip hidden 2000 ms later.
        f_proximiny = event.values[0];
        Logger.v("tag", "--> " + f_proximiny + " | " + mProximiny.getMaximumRange());
        if (!list.isEmpty()) {
            if (f_proximiny == mProximiny.getMaximumRange()) {
                if (adapter != null) {
                    if (adapter.isPlayingAudio()){
                        adapter.setEarPhoneModeEnable(false);
                        rl_audio_mode_tips.setVisibility(View.VISIBLE);
                        tv_audio_mode.setText("已从听筒模式切换回扬声器播放");
                        handler.sendEmptyMessageDelayed(2 , 2000);
                    }
                }
            }else {
                if (adapter != null) {
                    if (adapter.isPlayingAudio()){
                        adapter.setEarPhoneModeEnable(true);
                        rl_audio_mode_tips.setVisibility(View.VISIBLE);
                        tv_audio_mode.setText("已从扬声器模式切换回听筒播放");
                        handler.sendEmptyMessageDelayed(2 , 2000);
                    }
                }
            }
        }

    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void  liveTopicForbid() {
        // Shows the same takedown layout, icon and text as liveForbid.
        showEmptyView(R.layout.layout_no_lives);
        TextView textView = realContentView.findViewById(R.id.tv_empty);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_lives_out);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setText("直播间被下架");
        textView.setCompoundDrawables(null , drawable , null , null);
    }
    public void btnShow() {
        // Opens the audience screen with the current detail bean.
        Intent intent = new Intent(getActivity() , ShowLivesUserActivity.class);
        intent.putExtra("data" , liveDetailBean);
        startActivity(intent);
    }

    public void showActionView(LivesInteractivesBean livesInteractivesBean ,int type){
        // The dialog is created once and reused. Each call replaces its data and listener, so
        // callbacks always act on the latest item.
        if (livesActionDialLog == null) {
            livesActionDialLog = BaseUtils.showInteractiveDialog(getActivity());
        }
        livesActionDialLog.setIsGuest(isGuest);
        livesActionDialLog.setData(livesInteractivesBean , type);

        livesActionDialLog.setLivesActionListener(new LivesActionListener() {
            @Override
            public void toThank(LivesInteractivesBean bean) {
                livesActionDialLog.dismiss();
                ((NIMLiveDetailActivity) getActivity()).thankGift(bean);
            }

            @Override
            public void toReply(int question_id) {
                livesActionDialLog.dismiss();
                ((NIMLiveDetailActivity) getActivity()).newOpenReplyInputView(question_id);
            }

            @Override
            public void toQuote(LivesInteractivesBean livesInteractivesBean) {
                livesActionDialLog.dismiss();
                ((NIMLiveDetailActivity) getActivity()).QuoteToLives(livesInteractivesBean);
            }

            @Override
            public void toForbidden(int accoutId, int minute) {
                livesActionDialLog.dismiss();
                ((NIMLiveDetailActivity) getActivity()).ForbiddenUser(accoutId, minute);
            }

            @Override
            public void toDelete(int question_id) {
                livesActionDialLog.dismiss();
                mPresenter.deleteLivesQuestion(question_id);
            }
        });

    }

    public void openActionView(LivesInteractivesBean livesInteractivesBean){
        if (livesInteractivesBean != null) {
            // A type 1 row without a question opens directly for a guest. For the host it first
            // asks the presenter for the commenter's forbidden status, and the dialog then opens
            // from showCheckForbiddenStatus. Questions and type 2 gifts open directly with type 0.
            if (livesInteractivesBean.getType() == 1){
                if (livesInteractivesBean.getQuestion() == null) {
                if (isGuest) {
                    showActionView(livesInteractivesBean , 0);
                }else {
                    mPresenter.checkForbiddenUser(livesInteractivesBean , liveRoomId , livesInteractivesBean.getAuthor().getId());
                }
                }else {
                    showActionView(livesInteractivesBean , 0);
                }
            }else if (livesInteractivesBean.getType() == 2){
                showActionView(livesInteractivesBean , 0);
            }
        }

    }
    @Subscribe
    public void changeFollow(FollowChangeEvent event) {
        // Applies follow changes posted elsewhere through RxBus.
        isFollow = event.isFollow;
        setFollow();
    }

    @Subscribe
    public void shareSingle(SingleLiveShareCompleteEvent event) {
        // Runs after a single-content share finishes and forwards the topic id and message id to
        // the presenter.
        singleContentShare(event.livesId , event.wyy_msg_id);
    }

    private void singleContentShare(int live_topic_id ,String wyy_msg_id){
        mPresenter.singleContentShare(live_topic_id , wyy_msg_id );
    }


    public void setUserState(boolean isMe, boolean isGuest) {
        // Must be called after init, since both adapters and tvFollow are used without null
        // checks. Follow-button visibility here depends only on isMe.
        this.isMe = isMe;
        this.isGuest = isGuest;
        adapter.setIsGuest(isGuest);
        adapter.notifyDataSetChanged();
        messageAdapter.setIsMe(this.isMe);
        messageAdapter.setIsGuest(this.isGuest);
        messageAdapter.notifyDataSetChanged();
        setFollow();
        if (this.isMe) {
            tvFollow.setVisibility(View.GONE);
        }else {
            tvFollow.setVisibility(View.VISIBLE);
        }

    }


    public void refreshData(LiveDetailBean liveDetailBean) {
        // Only the content list is reloaded from the first page; livesId and the header views keep
        // their current values.
        this.liveDetailBean = liveDetailBean;

        last_id = 0;
        mPresenter.request(livesId,LIMIT, page,last_id ,  direction);

    }
}
