/*
 * Runs the video live-room screen. It reads the room, topic and viewer flags from its arguments,
 * loads the stream page into a WebView sized from the screen width, and fills a header with the
 * author, a follow button, hot and gift counts and a reward ranking. Interactive items such as
 * questions, gifts and activity notices come in two ways: as pages from the presenter, and as
 * chat-room pushes through updateAdapter. All of them go into belowList, which the adapter renders
 * and which toMoveRecycleView either scrolls to the end or counts as unread. init must run before
 * any other method, because it binds the views and creates belowList and the adapter.
 */
package com.quarefen.app.view.live.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import com.bumptech.glide.util.Util;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerLivesRoomComponent;
import com.quarefen.app.di.module.LivesRoomModule;
import com.quarefen.app.listener.LivesActionListener;
import com.quarefen.app.model.chart.DataRequest;
import com.quarefen.app.model.event.FollowChangeEvent;
import com.quarefen.app.model.event.LivesFollowEvent;
import com.quarefen.app.model.event.SingleLiveShareCompleteEvent;
import com.quarefen.app.model.home.BannerBean;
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
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.user.ActivityMsgBean;
import com.quarefen.app.model.user.NewPushLivesRequest;
import com.quarefen.app.model.user.UserInfoBean;
import com.quarefen.app.presenter.contract.LivesRoomContract;
import com.quarefen.app.presenter.live.LivesRoomPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;
import com.quarefen.app.view.live.activity.ShowLivesUserActivity;
import com.quarefen.app.view.live.adapter.VideoLivesMessageAdapter;
import com.quarefen.app.view.me.ActivitiesDetitalActivity;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.TitleUserView;
import com.quarefen.app.view.widget.XinDongTextView;
import com.quarefen.app.view.widget.popwindow.LivesQuotePopupwindow;
import com.quarefen.app.view.widget.popwindow.VideoLivesActionDialLog;
import com.quarefen.app.view.widget.scrollcontent.LoadListView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class VideoLivesRoomFragment extends NewBaseFragment<LivesRoomPresenter> implements LivesRoomContract.ILivesRoomView, SensorEventListener {

    /**
     * Hidden again when the handler receives message 2.
     */
    public RelativeLayout rl_audio_mode_tips;
    public TextView tv_audio_mode;
    private boolean isForbidden;
    RelativeLayout rl_banner;
    ImageView iv_bottom_banner;

    RelativeLayout rl_top_marquee;
    LinearLayout ll_thanks_tips;
    private TextView tv_thanks_nikename;
    private TextView tv_thanks_type;

    TextView tvGiftCount;
    XinDongTextView tvHotCount;
    LoadListView lv_message;

    /**
     * Reset to 0 before every content request that the presenter's request method receives.
     */
    private int last_id;
    private int liveRoomId;
    private int livesId;
    private int curPos = 0;
    ImageView img_lives_more;
    private VideoLivesMessageAdapter messageAdapter;
    /**
     * Page size passed to presenter.request; getBelowData passes its own literal 20 instead.
     */
    private static final int LIMIT = 20;
    private int page = 0;
    /**
     * Set from state in init and in setState: state 1 gives 2, and states 2 or 3 give 1. While it
     * is 1, updateLocalAdapter ignores pushed messages.
     */
    private int direction = 1;//默认为1

    private LinearLayoutManager layoutManager;
    private List<LivesContentsBean> list;
    private LivesGiftDataBean livesGiftBean;
    private LivesContentsBean livesContentBean;

    TitleUserView title_user_head;

    /**
     * The one list of interactive items, owned by this fragment and handed to the adapter by
     * reference. Older pages are inserted at index 0 and live pushes are appended at the end.
     */
    private List<LivesInteractivesBean> belowList;
    private NIMLiveDetailActivity liveDetailActivity;

    TextView btn_below;

    private VideoLivesActionDialLog livesActionDialLog;

    /**
     * Stored only through setPingCount.
     */
    private int pingCount;

    private float f_proximiny;

    private SensorManager sensorManager = null;       // 传感器管理对象
    private Sensor mProximiny = null;// 距离传感器

    /**
     * True while the message list sits at its bottom edge. It starts true so the first items
     * scroll into view, and it is recomputed each time scrolling becomes idle.
     */
    private boolean isListBelow = true;
    private ArrayList<LiveAuthorBean> reward_rankings;
    private LivesQuotePopupwindow quotePopup;//引用的弹框

    private CircleImageView viewTitleAvatar;
    TextView viewTitleBarTitleTextview;
    private TextView tvFollow;
    private TextView zanTextView;

    /**
     * Stays true until a non-empty page of interactives has arrived.
     */
    private boolean isFirst = true;
    private boolean isFollow;

    private LiveDetailBean liveDetailBean;//刷新用

    /**
     * Paging cursor from the last interactives response. It starts empty for the first page, and
     * once it is null a pull-to-refresh ends without a request.
     */
    private String next_key = "";

    RelativeLayout no_data_view;

    TextView tv_new_marquee;
    RelativeLayout ll_marquee;

    private boolean isMe, isGuest;
    private int userId;
    /**
     * Tag handed to the one-pass login flow when a logged-out viewer taps follow.
     */
    private String current_from_tag = "live_deatil_activity";
    /**
     * Room state from the arguments or from setState; only 1, 2 and 3 change direction.
     */
    private int state;

    @Override
    public void showEmptyView() {
        // Views are bound in init, so a presenter callback that arrives earlier is a no-op.
        if (no_data_view != null) {
            no_data_view.setVisibility(View.VISIBLE);
        }
    }

    public void showListView() {
        if (no_data_view != null) {
            no_data_view.setVisibility(View.GONE);
        }
    }

    /**
     * Presenter callback for a page of interactives. The cursor is stored before the list is
     * checked, so an empty page still moves paging forward.
     */
    @Override
    public void showInteractivesData(LivesInteractivesResultBean data) {
        showContentView();
        next_key = data.getNext_key();
        List<LivesInteractivesBean> tempList = data.getList();
        if (!tempList.isEmpty()) {
            // Items are prepended so the older page lands above what is already shown. For
            // example, [c, d] plus a page [a, b] becomes [a, b, c, d].
            belowList.addAll(0, tempList);
            messageAdapter.notifyAdapter(belowList);
            // Only the first non-empty page scrolls to the bottom; later pages keep the user's
            // position while they read older history.
            if (isFirst) {
                toMoveRecycleView();
                activityStatement();
                isFirst = false;
            }
        } else {
            //数据为空
            if (isFirst) {
                activityStatement();
            }
        }
        // Pull-to-refresh is finished whether or not data came back.
        if (lv_message != null) {
            lv_message.onRefreshComplete(true);
        }
    }

    @Override
    public void interactivesDataError(String message) {
        // Ends the refresh indicator on failure so the list can be pulled again.
        if (lv_message != null) {
            lv_message.onRefreshComplete(true);
        }
    }


    @Override
    public void showLivesAd(ArrayList<BannerBean> ad) {

    }

    @Override
    public void recallLivesContent(int mid, String content) {

    }

    @Override
    public void voiceTurnContentSuccess(AudioTurnDataBean data, int position) {

    }

    @Override
    public void voiceTurnContentFailure(String error) {
        ToastUtils.showToast(getActivity(), error);
    }

    @Override
    public void voteSuccess(VoteActionBean voteActionBean, int type, boolean isVote) {

    }

    @Override
    public void voteFail(String message) {
        ((NIMLiveDetailActivity) (getActivity())).dismissLoading();
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void showDataError(String error) {
        // Re-enables the like view, which is made unclickable while a request is in flight, so the
        // user can retry after an error.
        if (zanTextView != null) {
            zanTextView.setClickable(true);
        }
        ToastUtils.showToast(getContext(), error);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void refreshSuccess() {

    }

    @Override
    public void showData(LivesContentsDataBean data) {

    }

    @Override
    public void showNewData(LivesContentsDataBean data) {

    }

    @Override
    public void zanSuccess(int id) {
        zanTextView.setClickable(true);
    }

    @Override
    public void zanFail(String error) {

    }

    @Override
    public void zanCancelSuccess(int id) {

    }

    @Override
    public void zanCancelFail(String error) {

    }

    @Override
    public void deleteLivesQuestions() {
        // Shows "deleted successfully" after the presenter deletes a question.
        ToastUtils.showToast(getActivity(), "删除成功");
    }

    /**
     * Stores the new state, restyles the button, then posts LivesFollowEvent on RxBus so other
     * subscribers pick up the change. Only a follow, not an unfollow, also updates the activity's
     * attention info.
     */
    @Override
    public void doFollowSuccess(boolean isFollow) {
        this.isFollow = isFollow;
        setFollow();
        RxBus.get().post(new LivesFollowEvent(this.isFollow));
        if (isFollow == true) {
            ((NIMLiveDetailActivity) (getActivity())).setAttentionInfoBean();
        }
    }

    /**
     * Chooses between the "Following" look (selected, special colour, followed background) and the
     * "Follow" look (white text, unfollowed background). Does nothing before tvFollow is bound.
     */
    private void setFollow() {
        if (tvFollow != null) {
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
    public void doFollowFailure(String error) {
        ToastUtils.showToast(getActivity(), error);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in init so bus events stop reaching this fragment after it
        // is destroyed.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * Binds every view, reads the arguments and starts all requests. The "data" argument must hold
     * a LiveDetailBean, because its id, source URL, author, counts and reward rankings are read
     * without a null check.
     */
    @Override
    public void init() {
        RxBus.get().register(this);
        Bundle arguments = getArguments();
        liveRoomId = arguments.getInt("roomId");
        livesId = arguments.getInt("id");
        userId = arguments.getInt("userId");
        state = arguments.getInt("state");

        isMe = arguments.getBoolean("isMe");
        isGuest = arguments.getBoolean("isGuest");
        isForbidden = arguments.getBoolean("isForbidden");
        liveDetailBean = (LiveDetailBean) arguments.get("data");
        // The id from the "id" argument is replaced by the detail bean's id, and that id drives
        // every later request.
        livesId = liveDetailBean.getId();
        sourceUrl = liveDetailBean.getSource_url();

        btn_below = mViewContent.findViewById(R.id.btn_below);
        webview = mViewContent.findViewById(R.id.webview);
        // initWeb needs both webview and sourceUrl, so it runs only after both are set.
        initWeb();

        rl_audio_mode_tips = mViewContent.findViewById(R.id.rl_audio_mode_tips);
        tv_audio_mode = mViewContent.findViewById(R.id.tv_audio_mode);

        rl_banner = mViewContent.findViewById(R.id.rl_banner);
        iv_bottom_banner = mViewContent.findViewById(R.id.iv_bottom_banner);

        rl_top_marquee = mViewContent.findViewById(R.id.rl_top_marquee);

        ll_thanks_tips = mViewContent.findViewById(R.id.ll_thanks_tips);

        tv_thanks_nikename = mViewContent.findViewById(R.id.tv_thanks_nikename);
        tv_thanks_type = mViewContent.findViewById(R.id.tv_thanks_type);

        lv_message = mViewContent.findViewById(R.id.bottom_content);
        tvHotCount = mViewContent.findViewById(R.id.tv_lives_hot);
        tvGiftCount = mViewContent.findViewById(R.id.tv_gift_count);

        title_user_head = mViewContent.findViewById(R.id.title_user_head);

        viewTitleAvatar = mViewContent.findViewById(R.id.civ_broadcaster_head);
        tvFollow = mViewContent.findViewById(R.id.tv_follow);

        img_lives_more = mViewContent.findViewById(R.id.img_lives_more);

        ll_marquee = mViewContent.findViewById(R.id.ll_marquee);
        tv_new_marquee = mViewContent.findViewById(R.id.tv_new_marquee);

        no_data_view = mViewContent.findViewById(R.id.no_data_view);

        viewTitleBarTitleTextview = mViewContent.findViewById(R.id.view_title_bar_title_textview);
        // A logged-in viewer who is the author does not see the follow button; other logged-in
        // viewers and logged-out viewers do. If the user info is missing while logged in,
        // visibility and state are left as the layout sets them.
        LiveAuthorBean author = liveDetailBean.getAuthor();
        if (author != null) {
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
            } else {
                tvFollow.setVisibility(View.VISIBLE);
                isFollow = author.isIs_follow();
                setFollow();
            }
            tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isNotLogin(getActivity())) {
                        // Sends the current isFollow so the presenter can toggle it. The target is
                        // userId from the arguments, not the author's id.
                        mPresenter.followAction(isFollow, userId);
                    } else {
                        BaseUtils.getOnePassLogin(getActivity(), current_from_tag);
                    }
                }
            });

        }
        // Glide image loads are started only on the main thread.
        if (author != null && Util.isOnMainThread()) {
            GlideUtils.avatarImage(getActivity(), author.getAvatar(), viewTitleAvatar);
        }
        if (author != null) {
            viewTitleBarTitleTextview.setText(author.getNickname());
        }

        String gift_count = liveDetailBean.getGift_total();

        String hot_num = liveDetailBean.getHot_num();

        tvGiftCount.setText(gift_count);

        // Animates the counter up to the hot number rather than setting the text directly.
        tvHotCount.startScroll(hot_num);
        viewTitleAvatar.setOnClickListener(view -> {
            if (author == null) {
                return;
            }
            // Template 0 or 1 opens the featured profile and template 2 opens the selection
            // profile; any other template does nothing. Both screens get the author id and the
            // "lives" tab.
            if (liveDetailBean.getAuthor().getExt().getTemplate() == 0 || liveDetailBean.getAuthor().getExt().getTemplate() == 1) {
                Intent intent = new Intent(getActivity(), FeaturedPersonalDetailActivity.class);
                intent.putExtra("author_id", liveDetailBean.getAuthor().getId());
                intent.putExtra("select", "lives");
                startActivity(intent);
            } else if (liveDetailBean.getAuthor().getExt().getTemplate() == 2) {
                Intent intent = new Intent(getActivity(), SelectionPersonalDetailActivity.class);
                intent.putExtra("author_id", liveDetailBean.getAuthor().getId());
                intent.putExtra("select", "lives");
                startActivity(intent);
            }
        });

        reward_rankings = liveDetailBean.getReward_rankings();
        // getReward_rankings must return a non-null list. The "more" icon is shown only with a
        // non-empty ranking; otherwise it keeps its layout visibility.
        if (!reward_rankings.isEmpty()) {
            title_user_head.setVisibility(View.VISIBLE);
            title_user_head.setData(reward_rankings);
            img_lives_more.setVisibility(View.VISIBLE);
        } else {
            title_user_head.setVisibility(View.GONE);
        }
        rl_top_marquee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ActivitiesDetitalActivity.class);
                intent.putExtra("activitiesurl", AppApplication.getInstanceApplication().getH5Url() + "disclaimerLive.html#");
                startActivity(intent);
            }
        });
        // Posted on the view rather than the handler, so the 3000 ms auto-hide survives
        // handler.removeCallbacksAndMessages in onPause and setState.
        ll_marquee.postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_marquee.setVisibility(View.GONE);
            }
        }, 3000);
        ll_marquee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ActivitiesDetitalActivity.class);
                intent.putExtra("activitiesurl", AppApplication.getInstanceApplication().getH5Url() + "disclaimerLive.html#");
                startActivity(intent);
            }
        });

        // Created before the adapter because the adapter keeps this same list instance.
        belowList = new ArrayList<>();
        messageAdapter = new VideoLivesMessageAdapter(getActivity(), belowList);
        messageAdapter.setIsMe(isMe);
        messageAdapter.setIsGuest(isGuest);
        messageAdapter.setOnActionBtnClickListener(new VideoLivesMessageAdapter.OnActionBtnClickListener() {

            @Override
            public void onActionClickListener(LivesInteractivesBean bean) {
                // Type 100 always opens the disclaimer page. Otherwise only the owner or a guest
                // may act: on type 1 items both may, and on type 2 (gift) items only the owner
                // may.
                if (bean.getType() == 100) {
                    Intent intent = new Intent(getActivity(), ActivitiesDetitalActivity.class);
                    intent.putExtra("activitiesurl", AppApplication.getInstanceApplication().getH5Url() + "disclaimer.html");
                    startActivity(intent);
                } else {
                    if (isMe || isGuest) {
                        if (bean.getType() == 1) {
                            openActionView(bean);
                        } else {
                            if (bean.getType() == 2 && isMe) {
                                openActionView(bean);
                            }
                        }
                    }
                }
            }

            @Override
            public void onQuoteClickListener(LivesInteractivesBean bean) {
                // Empty fallback text: a null quote shows an empty popup.
                showQuoteData(bean.getQuote(), "");
            }
        });
        lv_message.setAdapter(messageAdapter);
        lv_message.setOnRefreshListener(new LoadListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull loads the next older page while a cursor exists; once next_key is null it
                // just closes the indicator.
                if (next_key != null) {
                    getBelowData();
                } else {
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
                // Bottom detection runs only when scrolling stops. Reaching the bottom clears the
                // unread count and hides the new-messages button.
                if (scrollState == SCROLL_STATE_IDLE) {
                    isListBelow = isListViewReachBottomEdge(view);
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

        // Jumps to the last row and clears the unread count that toMoveRecycleView built up.
        btn_below.setOnClickListener(view -> {
            tipsMessageCount = 0;
            lv_message.setSelection(messageAdapter.getCount() - 1);
            btn_below.setVisibility(View.GONE);
        });

        // Any state outside 1 to 3 keeps the default direction of 1.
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
        liveDetailActivity = (NIMLiveDetailActivity) getActivity();
        list = new ArrayList<>();

        // Content, the top ad and the first interactives page are requested one after another;
        // their results come back through the view callbacks.
        initData();
        mPresenter.requestAd("lives_detail_top");

        getBelowData();
        // 获得传感器管理器
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        // 获得距离传感器
        mProximiny = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }

    WebView webview;
    private String sourceUrl;

    /**
     * Sizes the WebView to the full screen width with a height of 0.533 times that width; for 1080
     * px that is (int) 575.64 = 575 px. The view's layout params must be LinearLayout params or
     * the cast throws.
     */
    private void initWeb() {
        //根据屏幕宽度设置WebView的宽高
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) webview.getLayoutParams();
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        linearParams.width = dm.widthPixels;

        linearParams.height = (int) (0.533 * (linearParams.width));

        webview.setLayoutParams(linearParams);

        WebViewClient b = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Forwards the request-based overload to the URL-string overload, so both paths
                // share one interception rule; the base returns null and the page loads normally.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler sslHandler, SslError error) {
                // Defers to the base handling, which cancels the load on an SSL error.
                super.onReceivedSslError(view, sslHandler, error);
            }
        };

        webview.setWebViewClient(b);
        hideWebViewZoomControls(webview);//隐藏放大缩小
        /**
         * 打开webview的js功能
         */
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //设置支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from Lollipop, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webview.removeJavascriptInterface("searchBoxJavaBridge_");

        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);//禁止保存密码
        webSettings.setSaveFormData(false);//禁止保存表单数据

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        String userAgentString = webSettings.getUserAgentString();
        // Appends the app marker with no separator, so the agent ends in
        // "...Safari/537.36quarefen_app".
        webSettings.setUserAgentString(userAgentString + "quarefen_app");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // Remote WebView debugging follows the app's debuggable flag, so it is on only in
            // debuggable builds.
            WebView.setWebContentsDebuggingEnabled((webview.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // Loads the source URL taken from the detail bean in init.
        webview.loadUrl(sourceUrl);
        Log.i("webview_url=", sourceUrl);
    }

    /**
     * Above API 11 the setting hides the zoom buttons directly; older versions fall back to
     * reflection.
     */
    public static void hideWebViewZoomControls(WebView mWebView) {
        if (Build.VERSION.SDK_INT > 11) {
            mWebView.getSettings().setDisplayZoomControls(false);
        } else {
            setZoomControlGone(mWebView);
        }
    }

    /**
     * 设置WebView 放大，缩小控件 隐藏
     */
    public static void setZoomControlGone(View webView) {
        // Replaces WebView's private zoom controller with a new one whose controls are already
        // gone. Reflection failures are printed and swallowed, which leaves the default controls
        // in place.
        Class classType;
        Field field;
        try {
            classType = WebView.class;
            field = classType.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(
                    webView);
            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
            try {
                field.set(webView, mZoomButtonsController);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests up to 20 interactives in ascending order, starting from the current cursor (empty
     * for the first page).
     */
    private void getBelowData() {
        mPresenter.requestInteractives(livesId, next_key, 20, "asc");
    }

    /**
     * Count of messages that arrived while the list was scrolled up. It feeds the button text and
     * is reset whenever the bottom is reached.
     */
    private int tipsMessageCount;

    /**
     * Handles a chat-room push. Only custom messages are parsed; the attachment JSON is parsed
     * once to read type, event and topic, then again into the type-specific bean. Messages for
     * another topic are dropped.
     */
    public void updateAdapter(final ChatRoomMessage data) {
        String messagetype = data.getMsgType().getSendMessageTip();
        switch (messagetype) {
            case "自定义消息":
                final String content = data.getAttachStr();
                LivesResultBean livesResultBean = DataRequest.getLivesContent(getActivity(), content);
                switch (livesResultBean.getType()) {
                    case 1:
                        // Type 1 checks the nested data's topic id, and event 12 also checks the
                        // outer topic id before parsing a question.
                        if (livesResultBean.getData().getLive_topic_id() == livesId) {
                            int event = livesResultBean.getEvent();
                            switch (event) {
                                case 12:
                                    if (livesResultBean.getLive_topic_id() == livesId) {
                                        LivesQuestionResultBean livesQuestion = DataRequest.getLivesQuestion(getActivity(), content);
                                        questionMessage(livesQuestion);
                                    }
                                    break;
                                case 30:
                                case 31:
                                    LivesActivityResultBean livesQuestionContent = DataRequest.getLivesQuestionContent(getActivity(), content);
                                    activityMessage(livesQuestionContent);
                                    break;
                            }
                        }
                        break;
                    case 2:
                        if (livesResultBean.getLive_topic_id() == livesId) {
                            LivesGiftResultBean livesGiftContent = DataRequest.getLivesGiftContent(getActivity(), content);
                            activityGift(livesGiftContent);
                        }
                        break;
                    case 3:
                        // Type 3 carries header updates (events 20 to 22), activity notices (17,
                        // 18, 32) and gift thanks (27).
                        if (livesResultBean.getLive_topic_id() == livesId) {
                            int event = livesResultBean.getEvent();
                            switch (event) {
                                case 20:
                                case 21:
                                case 22:
                                    LivesTopResultBean livesTopContent = DataRequest.getLivesTopContent(getActivity(), content);
                                    titleMessage(livesTopContent);
                                    break;
                                case 17:
                                case 18:
                                case 32:
                                    LivesActivityResultBean livesQuestionContent = DataRequest.getLivesQuestionContent(getActivity(), content);
                                    activityMessage(livesQuestionContent);
                                    break;
                                case 27:
                                    LivesThanksGiftResultBean livesGiftThanks = DataRequest.getLivesGiftThanks(getActivity(), content);
                                    thankGift(livesGiftThanks.getData().getNickname(), livesGiftThanks.getData().getGift_name());
                                    break;
                            }
                        }
                        break;
                    case 4:
                        if (livesResultBean.getLive_topic_id() == livesId) {
                            LivesQuestionResultBean livesQuestion = DataRequest.getLivesQuestion(getActivity(), content);
                            questionMessage(livesQuestion);
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles a locally sent message the same way, but only for type 1 event 12 on this topic, and
     * only while direction is 2.
     */
    public void updateLocalAdapter(NewPushLivesRequest request) {
        if (direction == 1) {
            return;
        }
        IMMessage imMessage = request.getData().getMessage();
        String messagetype = imMessage.getMsgType().getSendMessageTip();
        switch (messagetype) {
            case "自定义消息":
                String content = imMessage.getAttachStr();
                LivesResultBean livesResultBean = DataRequest.getLivesContent(getActivity(), content);
                if (livesResultBean.getType() == 1 && livesResultBean.getEvent() == 12
                        && livesResultBean.getLive_topic_id() == livesId) {
                    LivesQuestionResultBean livesQuestion = DataRequest.getLivesQuestion(getActivity(), content);
                    questionMessage(livesQuestion);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Turns an activity push into a list item. Events 30, 31 and 32 keep their number as the item
     * type, 17 maps to 4 and 18 maps to 3; any other event leaves the bean's default type.
     */
    public void activityMessage(LivesActivityResultBean data) {
        LivesInteractivesBean bean = new LivesInteractivesBean();
        switch (data.getEvent()) {
            case 30:
                bean.setType(30);
                break;
            case 31:
                bean.setType(31);
                break;
            case 32:
                bean.setType(32);
                break;
            case 17:
                bean.setType(4);
                break;
            case 18:
                bean.setType(3);
                break;
        }
        ActivityMsgBean msg = data.getData();
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setNickname(msg.getNickname());
        userInfoBean.setIcon(msg.getIcon());
        bean.setPerson_type(msg.getPerson_type());
        bean.setAuthor(userInfoBean);
        // Drops a trailing notice first, so at most one notice sits at the tail. For example, [q,
        // notice18] plus a notice17 becomes [q, notice17].
        lastDataIsVIs();
        belowList.add(bean);
        toMoveRecycleView();
    }

    /**
     * Removes the last item only when its type is 3, 4, 30, 31 or 32. Items further up are never
     * touched, and an empty list is left alone.
     */
    private void lastDataIsVIs() {
        if (!belowList.isEmpty()) {
            LivesInteractivesBean livesInteractivesBean = belowList.get(belowList.size() - 1);
            if (livesInteractivesBean.getType() == 4 || livesInteractivesBean.getType() == 3 || livesInteractivesBean.getType() == 30 || livesInteractivesBean.getType() == 31 || livesInteractivesBean.getType() == 32) {
                belowList.remove(belowList.size() - 1);
            }
        }
    }

    /**
     * Used for the initial scroll after the first page.
     */
    private void activityStatement() {
        toMoveRecycleView();
    }

    /**
     * Adds a gift as a type 2 item only when the payload is present and flagged is_below; other
     * gifts are ignored.
     */
    private void activityGift(LivesGiftResultBean data) {
        LivesInteractivesBean interactivesBean = new LivesInteractivesBean();
        interactivesBean.setType(2);
        LivesGiftContentsBean gift = data.getData();
        if (gift != null && gift.isIs_below() == true) {
            lastDataIsVIs();
            interactivesBean.setGift(gift);
            belowList.add(interactivesBean);
            toMoveRecycleView();
        }
    }

    /**
     * Shows a thanks banner with the nickname cut to 8 characters, so a 10-character name keeps
     * its first 8, followed by "sent" and the gift name. The nickname must not be null. The banner
     * hides after 2000 ms through handler message 3.
     */
    public void thankGift(String nickname, String type) {
        if (nickname.length() > 8) {
            tv_thanks_nikename.setText(nickname.substring(0, 8));
        } else {
            tv_thanks_nikename.setText(nickname);
        }
        tv_thanks_type.setText("送的".concat(type));
        ll_thanks_tips.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(3, 2000);
    }

    /**
     * Event 28 appends the pushed question as a type 1 item. Event 29 removes the item with the
     * matching id, if any.
     */
    private void questionMessage(LivesQuestionResultBean data) {
        switch (data.getEvent()) {
            case 28:
                LivesInteractivesBean bean = data.getData();
                bean.setType(1);
                lastDataIsVIs();
                belowList.add(bean);
                toMoveRecycleView();
                break;
            case 29:
                int id = data.getData().getId();
                int index = -1;
                // Scans the whole list, so the index recorded is that of the last match as indexOf
                // reports it.
                for (LivesInteractivesBean livesInteractivesBean : belowList) {
                    if (livesInteractivesBean.getId() == id) {
                        index = belowList.indexOf(livesInteractivesBean);
                    }
                }
                if (index != -1) {
                    belowList.remove(index);
                    // A removal refreshes the adapter without scrolling or touching the unread
                    // count.
                    messageAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Refreshes the adapter, then either follows the newest item or counts it as unread. Three
     * arrivals while scrolled up show "3 new messages". Selecting size(), one past the end, lands
     * on the last row.
     */
    private void toMoveRecycleView() {
        messageAdapter.notifyAdapter(belowList);
        if (isListBelow) {
            tipsMessageCount = 0;
            lv_message.setSelection(belowList.size());
            btn_below.setVisibility(View.GONE);
        } else {
            int count = ++tipsMessageCount;
            btn_below.setText(String.valueOf(count).concat("条新消息"));
            btn_below.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only when the last item is visible and its bottom edge is within the list height. For
     * example, with height 800, a bottom of 790 gives true and 820 gives false. If the last item
     * is off screen the result is false.
     */
    public boolean isListViewReachBottomEdge(AbsListView listView) {
        // 是否滚到最底部
        boolean isBottom = false;

        if (listView.getLastVisiblePosition() == (listView.getCount() - 1)) {
            View lastChildView = listView.getChildAt(listView.getLastVisiblePosition() - listView.getFirstVisiblePosition());

            // 等于或者大于说明到底部了
            if (listView.getHeight() >= lastChildView.getBottom()) {
                isBottom = true;
            }

            // 小于，说明还没有到最底部
            else {
                isBottom = false;
            }
        }
        return isBottom;
    }

    /**
     * Event 20 animates the hot count, event 21 sets the gift total and event 22 replaces the
     * ranking. A new ranking does not change the header's visibility.
     */
    private void titleMessage(LivesTopResultBean data) {
        switch (data.getEvent()) {
            case 20:
                String hotCount = data.getData().getHot_num();
                tvHotCount.startScroll(hotCount);
                break;
            case 21:
                String giftNum = data.getData().getGift_total();
                tvGiftCount.setText(giftNum);
                break;
            case 22:
                reward_rankings = data.getData().getReward_rankings();
                title_user_head.setData(reward_rankings);
                break;
        }
    }

    /**
     * Starts content loading from the beginning, with page left at 0 and last_id reset, in the
     * current direction.
     */
    private void initData() {
        last_id = 0;
        mPresenter.request(livesId, LIMIT, page, last_id, direction);
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_lives_room_video;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view, which supplies mPresenter
        // before init uses it.
        DaggerLivesRoomComponent
                .builder()
                .appComponent(appComponent)
                .livesRoomModule(new LivesRoomModule(this))
                .build()
                .inject(this);
    }

    /**
     * 显示引用内容，无引用数据时显示文字
     */
    private void showQuoteData(LivesContentsBean data, String text) {
        if (quotePopup == null)
            quotePopup = new LivesQuotePopupwindow(getContext());
        if (data != null) {
            quotePopup.setData(data);
        } else {
            quotePopup.setText(text);
        }
        quotePopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Uses the same state-to-direction mapping as init. State 1 also clears every pending handler
     * message, which cancels the timer and any scheduled tip hides.
     */
    public void setState(int state) {
        this.state = state;
        switch (state) {
            case 1:
                direction = 2;
                handler.removeCallbacksAndMessages(null);//停止计时器
                break;
            case 2:
                direction = 1;
                break;
            case 3:
                direction = 1;
                break;
        }
    }

    /**
     * Only stores the value.
     */
    public void setPingCount(int pingCount) {
        this.pingCount = pingCount;
    }

    /**
     * Created with no looper argument, so it binds to the thread that builds the fragment. Message
     * 1 re-posts itself every 10000 ms until messages are removed in onPause or setState(1).
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://计时器
                    Message newMessage = new Message();
                    newMessage.what = 1;
                    sendMessageDelayed(newMessage, 10000);

                    break;
                case 2://关闭提示
                    rl_audio_mode_tips.setVisibility(View.GONE);
                    break;
                case 3:
                    // Ends the thanks banner that thankGift scheduled.
                    ll_thanks_tips.setVisibility(View.GONE);
                    break;
                case 4:
                    ll_marquee.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // 为设备的距离传感器注册监听器
        sensorManager.registerListener(this, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
        // The WebView is resumed together with the fragment so page media and timers restart.
        if (webview != null) {
            webview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // Removing every pending message stops the repeating message 1 and cancels pending
            // hides.
            handler.removeCallbacksAndMessages(null);
        }

        sensorManager.unregisterListener(this);
        if (webview != null) {
            webview.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (webview != null) {
            // The WebView is destroyed before the base class tears down the view hierarchy.
            webview.destroy();
        }
        super.onDestroyView();
    }


    /**
     * Presenter result for checkForbiddenUser. The type argument is passed through as the dialog's
     * position.
     */
    @Override
    public void showCheckForbiddenStatus(final LivesInteractivesBean data, int type) {
        showActionView(data, type);
    }

    /**
     * Swaps in the empty layout and shows the "live room taken down" text with an icon above it.
     * setBounds is required because setCompoundDrawables does not size the drawable itself.
     */
    public void liveForbid() {
        showEmptyView(R.layout.layout_no_lives);

        TextView textView = realContentView.findViewById(R.id.tv_empty);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_lives_out);

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setText("直播间被下架");
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Same screen as liveForbid, reached for a topic-level takedown.
     */
    public void liveTopicForbid() {
        showEmptyView(R.layout.layout_no_lives);
        TextView textView = realContentView.findViewById(R.id.tv_empty);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_lives_out);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setText("直播间被下架");
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Opens the audience screen with the current detail bean as its "data" extra.
     */
    public void btnShow() {
        Intent intent = new Intent(getActivity(), ShowLivesUserActivity.class);
        intent.putExtra("data", liveDetailBean);
        startActivity(intent);
    }

    /**
     * One dialog instance is created and reused, and its data and listener are replaced on every
     * call. Each action dismisses the dialog first; thank, reply, quote and mute go to the host
     * activity, while delete goes to the presenter.
     */
    public void showActionView(LivesInteractivesBean interactivesBean, int pos) {
        if (livesActionDialLog == null) {
            livesActionDialLog = BaseUtils.showVideoInteractiveDialog(getActivity());
        }
        livesActionDialLog.setIsGuest(isGuest);
        livesActionDialLog.setData(interactivesBean, pos);
        livesActionDialLog.setLivesActionListener(new LivesActionListener() {
            @Override
            public void toThank(LivesInteractivesBean interactivesBean) {
                livesActionDialLog.dismiss();
                ((NIMLiveDetailActivity) (getActivity())).thankGift(interactivesBean);
            }

            @Override
            public void toReply(int position) {
                livesActionDialLog.dismiss();
                ((NIMLiveDetailActivity) (getActivity())).newOpenReplyInputView(position);
            }

            @Override
            public void toQuote(LivesInteractivesBean interactivesBean) {
                livesActionDialLog.dismiss();
                ((NIMLiveDetailActivity) (getActivity())).QuoteToLives(interactivesBean);
            }

            @Override
            public void toForbidden(int uid, int isForbidden) {
                livesActionDialLog.dismiss();
                ((NIMLiveDetailActivity) (getActivity())).ForbiddenUser(uid, isForbidden);
            }

            @Override
            public void toDelete(int id) {
                livesActionDialLog.dismiss();
                mPresenter.deleteLivesQuestion(id);
            }
        });
    }

    /**
     * Decides whether the action dialog opens directly. For a type 1 item with no question object,
     * a guest or the item's own author gets the dialog at once; for anyone else's item the
     * presenter first checks the mute state and later opens the dialog through
     * showCheckForbiddenStatus. Type 2 opens directly, and other types do nothing.
     */
    public void openActionView(LivesInteractivesBean interactivesBean) {
        if (interactivesBean != null) {
            switch (interactivesBean.getType()) {
                case 1:
                    if (interactivesBean.getQuestion() == null) {
                        if (isGuest) {
                            showActionView(interactivesBean, 0);
                        } else if (interactivesBean.getAuthor().getId() != UserUtils.getQuarefenUserId(getActivity())) {
                            // 他人的提问先查询禁言状态
                            mPresenter.checkForbiddenUser(interactivesBean, liveRoomId, interactivesBean.getAuthor().getId());
                        } else {
                            showActionView(interactivesBean, 0);
                        }
                    } else {
                        showActionView(interactivesBean, 0);
                    }
                    break;
                case 2:
                    showActionView(interactivesBean, 0);
                    break;
            }
        }
    }

    /**
     * Keeps the button in step with follow changes made on other screens.
     */
    @Subscribe
    public void changeFollow(FollowChangeEvent event) {
        isFollow = event.isFollow;
        setFollow();
    }

    @Subscribe
    public void shareSingle(SingleLiveShareCompleteEvent event) {
        // Reports a finished single-content share to the presenter with the topic id and message
        // id from the event.
        singleContentShare(event.livesId, event.wyy_msg_id);
    }

    private void singleContentShare(int id, String msgId) {
        mPresenter.singleContentShare(id, msgId);
    }

    /**
     * Must run after init because it uses messageAdapter and tvFollow. The adapter is refreshed so
     * per-item action rights follow the new roles, and the owner's own follow button is hidden.
     */
    public void setUserState(boolean isMe, boolean isGuest) {
        this.isMe = isMe;
        this.isGuest = isGuest;
        messageAdapter.setIsMe(isMe);
        messageAdapter.setIsGuest(this.isGuest);
        messageAdapter.notifyDataSetChanged();
        setFollow();
        if (this.isMe) {
            tvFollow.setVisibility(View.GONE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the new bean for later use, such as btnShow, and reloads content from the start. The
     * request still uses the stored livesId, which is not read from the new bean.
     */
    public void refreshData(LiveDetailBean liveDetailBean) {
        this.liveDetailBean = liveDetailBean;
        last_id = 0;
        mPresenter.request(livesId, LIMIT, page, last_id, direction);
    }

    private void updateCustom(LivesContentsBean data) {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Proximity readings arrive here while the listener is registered and are not acted on.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

    }
}
