/*
 * Shows the detail screen for one flash-news item. The presenter loads the item, its comments and
 * recommendations; direct API calls load tags and a bottom ad. setData renders the item:
 * child-news or ranking blocks chosen by extra_type, images, voting widgets, up/down counts and
 * word-block tags. Several fields hold the current reply target between a comment click, the
 * action and delete dialogs and the input dialog, and are reset after each action. The two flags
 * isCommentLoad and isDeatilLoad let whichever response arrives second trigger the requested
 * scroll to the comment list. RxBus is registered in init and unregistered in onDestroy, and bus
 * events trigger reloads and points popups.
 */
package com.quarefen.app.view.quick;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.whatsapp.WhatsApp;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerQuickDetailComponent;
import com.quarefen.app.di.module.QuickDetailModule;
import com.quarefen.app.listener.CommentActionListener;
import com.quarefen.app.listener.CommentDeleteListener;
import com.quarefen.app.listener.CommentInputSubmitListener;
import com.quarefen.app.listener.QuickOptionListener;
import com.quarefen.app.model.ImageSize;
import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.SendCommentResultBean;
import com.quarefen.app.model.event.DeleteCommentEvent;
import com.quarefen.app.model.event.DeleteReplyCommentEvent;
import com.quarefen.app.model.event.QuickShareEvent;
import com.quarefen.app.model.event.SendCommentEvent;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.home.CommentInputBean;
import com.quarefen.app.model.home.HomeQuickRecommendListBean;
import com.quarefen.app.model.home.NewContentTagBean;
import com.quarefen.app.model.home.NewContentTagHomeBean;
import com.quarefen.app.model.home.NewContentTagItemBean;
import com.quarefen.app.model.live.PushVoteRequest;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.live.VoteActionOptionBean;
import com.quarefen.app.model.quick.CommentBean;
import com.quarefen.app.model.quick.QuickBtnComputingPowerBean;
import com.quarefen.app.model.quick.QuickEthComputingPowerBean;
import com.quarefen.app.model.quick.QuickLightningBean;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.model.user.LoginHomeBean;
import com.quarefen.app.model.user.QuickCommentMsgBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.contract.QuickDetailContract;
import com.quarefen.app.presenter.quick.QuickDetailPresenter;
import com.quarefen.app.span.VerticalImageSpan;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.DeviceUtils;
import com.quarefen.app.utils.GlideLoader;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SpanSetUtils;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.article.ArticleDetitalActivity;
import com.quarefen.app.view.quick.adapter.NewCommentAdapter;
import com.quarefen.app.view.quick.adapter.QuickBitCoinExchangeListAdapter;
import com.quarefen.app.view.quick.adapter.QuickBtcComputingPowerAdapter;
import com.quarefen.app.view.quick.adapter.QuickChildOtherAdapter;
import com.quarefen.app.view.quick.adapter.QuickEthComputingPowerAdapter;
import com.quarefen.app.view.quick.adapter.QuickFlowAdapter;
import com.quarefen.app.view.quick.adapter.QuickQuarefenHotSearchAdapter;
import com.quarefen.app.view.quick.adapter.QuickMarketProportionAdapter;
import com.quarefen.app.view.quick.adapter.QuickNodeAdapter;
import com.quarefen.app.view.quick.adapter.QuickTopPlatformAdapter;
import com.quarefen.app.view.quick.adapter.QuickWordBlockAdapter;
import com.quarefen.app.view.quick.adapter.RankingHalveAdapter;
import com.quarefen.app.view.quick.adapter.RinKingMarketValueAdapter;
import com.quarefen.app.view.quick.adapter.ZhuBianRecommendAdapter;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CommentActionDialog;
import com.quarefen.app.view.widget.CommentDeleteDialog;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.CustomLinearLayoutManager;
import com.quarefen.app.view.widget.JustifyTextView;
import com.quarefen.app.view.widget.QuickDetailMultiImageView;
import com.quarefen.app.view.widget.QuickOptionDialog;
import com.quarefen.app.view.widget.RatingBar;
import com.quarefen.app.view.widget.ReportContentDialog;
import com.quarefen.app.view.widget.SpaceItemDecoration;
import com.quarefen.app.view.widget.popwindow.NewCommentInputDialLog;
import com.quarefen.app.view.widget.popwindow.UserPermissionDialLog;
import com.quarefen.app.view.widget.vote.VoteListener;
import com.quarefen.app.view.widget.vote.VoteMultiView;
import com.quarefen.app.view.widget.vote.VoteView;
import com.lcw.library.imagepicker.ImagePicker;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description:快讯详情
 */
public class QuickDetailActivity extends NewBaseActivity<QuickDetailPresenter> implements QuickDetailContract.IQuickDetailView, View.OnClickListener {

    TextView originText;
    TextView textUp;
    TextView textDown;
    ImageView viewTitleBarBackImageview;
    ImageView viewOption;
    JustifyTextView contentTextView;
    QuickDetailMultiImageView mMultiImageViewFeed;
    RecyclerView recycle_recommend;
    RecyclerView commentRecycle;
    CustomDigitalTextview tvCommentCount;
    CustomDigitalTextview issueTimeTextView;
    RatingBar ratingBar;
    SmartRefreshLayout quickRefreshLayout;
    TextView textViewTitle;
    /**
     * Id of the news item, read from the "id" extra (0 when absent). It is sent with every detail,
     * comment, tag and share request.
     */
    int id;
    /**
     * Starts as the "quick_item" extra and is replaced by showQuickDetailData. The zan, share and
     * reading handlers read counts and links from whichever bean is current.
     */
    private QuickListBean quickListBean;
    /**
     * Set by shareQuick before the share screen opens and cleared by the QuickShareEvent
     * subscriber. Only a share started from this screen awards points.
     */
    private boolean isShare;
    /**
     * Share page address built in sharePlatform. The handler posts it in QuickShareEvent after a
     * successful share.
     */
    private String url;
    /**
     * Set by showQuickComments to whether the first comment page had any entries.
     */
    private boolean isHasData = true;
    /**
     * One-based comment page. getData resets it to 1, and load-more increments it while comments
     * exist.
     */
    private int page = 1;
    /**
     * Comment page size. A page shorter than this is treated as the last one, so load-more is
     * switched off.
     */
    private int limit = 20;
    private CommentActionDialog commentActionDialog;
    private CommentDeleteDialog commentDeleteDialog;
    private UserPermissionDialLog permissionDialLog;
    /**
     * True when the clicked comment was written by the logged-in user. It is passed to the action
     * dialog, which uses it to decide what to offer.
     */
    private boolean isMine;
    private QuickOptionDialog optinDialLog;
    private ReportContentDialog reportContentDialog;
    /**
     * Source tag passed to login and to SendCommentEvent. getPopCent compares against it so only
     * comments sent from this screen show the points popup.
     */
    private String current_from_tag = "news_flash_detail";
    /**
     * Images chosen for a report. onActivityResult replaces the list, and the report grid treats
     * the index equal to its size as the add tile.
     */
    private ArrayList<String> mImagePaths = new ArrayList<>();
    LinearLayout mLinearReading;
    LinearLayout ll_recommend;
    LinearLayout view_coin_tag;
    FlexboxLayout flextbox_top;
    FlexboxLayout flextbox_bottom;
    TextView tvOriginText;
    TextView readTextView;
    RelativeLayout mRlmain;
    LinearLayout llRanking;
    RecyclerView recyclerViewDetail;
    TextView tv_title_ranking;
    RecyclerView recyclerViewCoin;
    RecyclerView recyclerViewHalve;
    /**
     * Request code for the image picker opened from the report dialog. onActivityResult matches on
     * it.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;
    LinearLayout noCommentView;
    TextView tvTitle;
    ImageView imTitle;
    /**
     * Device id sent with detail and zan requests.
     */
    private String clientId;
    private String sourceName;
    /**
     * Up to three entries picked at random by showRecommendData and handed to recommendAdapter.
     */
    ArrayList<HomeQuickRecommendListBean> recommendItemBeans;
    private NewCommentAdapter commentAdapter;
    /**
     * All comment pages loaded so far. It is cleared when page 1 arrives and appended on later
     * pages.
     */
    private ArrayList<CommentBean> commentData;
    private ZhuBianRecommendAdapter recommendAdapter;
    TextView tvSource;
    RelativeLayout rl_comment_all;
    RelativeLayout rl_change_comment;
    ImageView iv_comment;
    NestedScrollView sv_content;
    private Rect scrollBounds; // 用于判断评论区是否可见
    TextView tv_net_pic;
    RelativeLayout rl_to_comment;
    RecyclerView recyclerViewWordBlock;
    /**
     * Intent flag asking for one scroll to the comment list once both detail and comments have
     * loaded. It is cleared after the scroll is posted.
     */
    private boolean jump_comment;
    /**
     * Intent flag with the same purpose as jump_comment. Its scroll also switches load-more off
     * when fewer than limit comments exist.
     */
    private boolean isComment;
    private PopupWindow deleteCommentPopupwindow;
    /**
     * Comment count from the detail bean, set only when comments are shown. The scroll listener
     * displays it on the bottom button.
     */
    private int commentCount;
    // dialog
    private NewCommentInputDialLog inputDialog;
    /**
     * Parent comment of the pending reply (0 for a reply to the item itself). It is set by a
     * comment click and cleared after sending, dismissing or deleting.
     */
    private int parent_id;
    /**
     * User being replied to. It is forced to 0 when the clicked comment has level_index 1.
     */
    private int to_user_id;
    /**
     * Level of the clicked comment. The delete request and deleteCommentSuccess pass it on.
     */
    private int level_index;
    private PopupWindow popupWindow;
    /**
     * Nickname of the comment author being replied to, handed to the input dialog.
     */
    private String nick_name;
    private int deleteCommentId;//删除评论ID
    //多选
    RelativeLayout btn_multi_vote;
    LinearLayout ll_vote;
    VoteView vote_view;
    VoteMultiView vote_multi_view;
    TextView tv_vote_title;
    TextView tv_vote_status;
    //精选广告
    RelativeLayout rl_banner;
    ImageView iv_bottom_banner;
    //分享按钮
    RelativeLayout rl_share_wx,rl_share_pyq,rl_share_wb;
    private int is_forbid_comment;//是否禁止评论： 1为是
    /**
     * Copy of the item's is_show_comment. A value of 1 shows the count; goToComment refuses to
     * open input when it is 0.
     */
    private int isShowComment;
    /**
     * Message codes the share callbacks send to handler, which turns them into toasts or a
     * QuickShareEvent.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_COMPLETE = 0x3;
    private static final int MSG_AUTH_ERROR = 2;
    private static int SEND_COMMENT = 1001;
    /**
     * Set once the first comments response has been handled.
     */
    private boolean isCommentLoad;
    /**
     * Set once setData has run. Together with isCommentLoad it decides which response performs the
     * pending scroll.
     */
    private boolean isDeatilLoad;

    @Override
    public int setLayout() {
        return R.layout.activity_quick_detail_test;
    }

    /**
     * Builds the Dagger component with this view in the module, which injects the presenter used
     * as mPresenter.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerQuickDetailComponent.builder().appComponent(appComponent).quickDetailModule(new QuickDetailModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        RxBus.get().register(this);
        id = getIntent().getIntExtra("id", 0);
        quickListBean = (QuickListBean) getIntent().getSerializableExtra("quick_item");
        isComment = getIntent().getBooleanExtra("isComment",false);
        jump_comment = getIntent().getBooleanExtra("jump_comment", false);
        clientId = DeviceUtils.getUniqueId(this);
        commentData = new ArrayList<>();
        recommendItemBeans = new ArrayList<>();
        initView();
    }

    /**
     * Sets up the title bar, both lists, the comment adapter callbacks and refresh/load-more. It
     * then starts loading the item and the ad, and finally attaches the scroll listener that flips
     * the bottom comment button.
     */
    private void initView() {
        //数据统计
        HashMap<String,String> eventMap=new HashMap<>();
        eventMap.put("p1",String.valueOf(id));
        eventMap.put("p2","other");

        StatisticsUtils.onEventObject(this, "flash_page_show",eventMap);
        viewTitleBarBackImageview.setVisibility(View.VISIBLE);
        viewOption.setVisibility(View.VISIBLE);
        viewOption.setImageResource(R.drawable.icon_quick_option);
        tvTitle.setText("快讯");
        /**
         * 向 TextView 的 drawableLeft 设置 Drawable，使用 setCompoundDrawables(left, top, right, bottom) 方法
         * 该方法的4个参数可以通过 Drawable 的 setBounds(int left, int top, int right, int bottom) 方法获得
         * 最终在手机上显示的大小的 Drawable 的宽度为 right - left, 高度为bottom - top；
         * 即4个参数相当于记录了 Drawable 在手机上显示的 矩形区域的左边、上边、右边和下边的位置(px)。
         */
        tvTitle.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dp_10));
        Drawable drawable = getResources().getDrawable(R.drawable.icon_main_title_logo);
        //必须设置图片大小，否则不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitle.setCompoundDrawables(drawable, null, null, null);
        tvTitle.setVisibility(View.VISIBLE);
        imTitle.setVisibility(View.GONE);

        // Each list gets its own layout manager because a RecyclerView cannot share one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setSmoothScrollbarEnabled(true);
        layoutManager2.setAutoMeasureEnabled(true);

        // Nested scrolling is off on both lists so the outer NestedScrollView scrolls them as part
        // of one page. They therefore never scroll on their own.
        commentRecycle.setLayoutManager(layoutManager);
        commentRecycle.setHasFixedSize(true);
        commentRecycle.setNestedScrollingEnabled(false);

        recycle_recommend.setLayoutManager(layoutManager2);
        recycle_recommend.setHasFixedSize(true);
        recycle_recommend.setNestedScrollingEnabled(false);

        recommendAdapter = new ZhuBianRecommendAdapter(this);
        recycle_recommend.setAdapter(recommendAdapter);

        commentAdapter = new NewCommentAdapter(this);

        commentAdapter.setType(1);
        // Remembers the clicked comment as the reply target before the dialog opens, because
        // goToComment and the delete flow read these fields later. isMine is true only when a user
        // is logged in and owns the comment. For a level-1 comment the target user is cleared to
        // 0.
        commentAdapter.setOnCommentClickListener(new NewCommentAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClickListener(final String content, int userId, String nickName, int commentId, int parentId, int levelIndex) {
                comment_id = commentId;
                parent_id = parentId;
                to_user_id = userId;
                level_index = levelIndex;
                nick_name = nickName;
                if (!UserUtils.isNotLogin(getApplicationContext())){
                    if (userId == UserUtils.getQuarefenUserId(getApplicationContext())) {
                        isMine = true;
                        if (level_index ==1) {
                            to_user_id = 0;
                        }
                        showCommentActionDialog(content, isMine);
                    } else {
                        isMine = false;
                        if (level_index ==1) {
                            to_user_id = 0;
                        }
                        showCommentActionDialog(content, isMine);
                    }
                }else {
                    isMine = false;
                    if (level_index ==1) {
                        to_user_id = 0;
                    }
                    showCommentActionDialog(content, isMine);
                }
            }
        });
        // Updates the count and icon before the server call, without waiting for a result.
        // Removing a like subtracts one and shows a blank at zero; adding shows the count plus
        // one. Example: max_count 1 with isRemove gives 0, so the text becomes " ". max_count 3
        // without isRemove shows "4".
        commentAdapter.setOnZanClickListener(new NewCommentAdapter.OnZanClickListener() {
            @Override
            public void onZanClickListener(int zanId, boolean isRemove, int max_count, TextView textView) {
                if (isRemove) {
                    int zan_count = max_count - 1;
                    if (zan_count == 0) {
                        textView.setText(" ");
                    } else {
                        textView.setText(String.valueOf(zan_count));
                    }
                    textView.setTextColor(getResources().getColor(R.color.color_quick_normal));
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_comment_un_zan);
                    //必须设置图片大小，否则不显示
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, drawable, null);
                    mPresenter.commnetCancelZan(zanId);
                } else {
                    textView.setText(String.valueOf(max_count + 1));
                    textView.setTextColor(getResources().getColor(R.color.color_theme));
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_comment_zan);
                    //必须设置图片大小，否则不显示
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, drawable, null);
                    mPresenter.commnetZan(zanId);
                }
            }
        });

        commentRecycle.setAdapter(commentAdapter);

        // 设置刷新监听
        quickRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        // With comments loaded, load-more asks for the next page. With none loaded it asks for
        // page 1 again, which showQuickComments then treats as a fresh list.
        quickRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (commentData.size() > 0) {
                    page = page + 1;
                    mPresenter.getLiveComment(id, page, limit);
                } else if (commentData.size() == 0) {
                    page = 1;
                    mPresenter.getLiveComment(id, page, limit);
                }
            }
        });

        getData();
        getAD();
        // Created here and shared with the rl_change_comment click, which checks the same
        // visible-rect test.
        scrollBounds = new Rect();
        /****滚动时切换底部评论按钮状态****/
        sv_content.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                sv_content.getHitRect(scrollBounds);
                if (rl_comment_all.getLocalVisibleRect(scrollBounds)) {
                    tvCommentCount.setText("正文");
                    tvCommentCount.setVisibility(View.VISIBLE);
                    iv_comment.setImageDrawable(getResources().getDrawable(R.drawable.icon_art_bottom_boy));
                } else {
                    // The real count is shown only when it is non-zero; otherwise "0" is shown.
                    if (commentCount != 0){
                        tvCommentCount.setText(String.valueOf(commentCount));
                        tvCommentCount.setVisibility(View.VISIBLE);
                    }else {
                        tvCommentCount.setVisibility(View.VISIBLE);
                        tvCommentCount.setText("0");
                    }
                    iv_comment.setImageDrawable(getResources().getDrawable(R.drawable.icon_quick_bottom_comment));
                }
            }
        });
    }

    /**
     * Fires four independent requests whose responses arrive in any order. page is reset to 1
     * before the comment request, so the response replaces the list instead of appending to it.
     */
    private void getData() {
        mPresenter.getQuickDetailInfo(id, clientId);
        page = 1;
        mPresenter.getLiveComment(id, page, limit);
        mPresenter.getRecommendData();
        getTag();
    }

    /**
     * Requests the ad group and shows the first banner. A non-zero status, null data or a network
     * error hides the banner area.
     */
    public void getAD(){
        AppApplication.getInstanceApplication().getApi().getAdList("app_right_group_img").enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
            @Override
            protected void onParsed(BannerHomeBean bean) {
                if (bean.getStatus_code() == 0 && bean.getData() != null) {
                    initAD(bean.getData());
                } else {
                    rl_banner.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {
                rl_banner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only the first banner is used. Its jump URL gets a space parameter, joined with "&" when the
     * URL already has a query and "?" otherwise. Example: "a/b?c=1" becomes
     * "a/b?c=1&space=quick_bottom_ad", and "a/b" becomes "a/b?space=quick_bottom_ad". An empty URL
     * makes the tap do nothing.
     */
    private void initAD(final ArrayList<BannerBean> data) {
        if (data.size() != 0) {
            rl_banner.setVisibility(View.VISIBLE);
            GlideUtils.loadIndexADRoundImageView(this, data.get(0).getApp_pic_url(),
                    iv_bottom_banner, (int) getResources().getDimension(R.dimen.dp_25));
            iv_bottom_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BannerBean banner = data.get(0);
                    if (!TextUtils.isEmpty(banner.getJump_url())) {
                        //精选底部广告点击数据统计
                        HashMap<String, String> map = new HashMap<>();
                        map.put("p1", "quick_bottom");
                        map.put("p2", String.valueOf(banner.getId()));
                        StatisticsUtils.onEventObjectNow(QuickDetailActivity.this, "ad_click", map);
                        //跳转时追加广告位参数
                        if (banner.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(QuickDetailActivity.this, banner.getJump_type(), banner.getJump_url()
                                    + "&space=quick_bottom_ad", "");
                        } else {
                            if (!banner.getJump_url().contains("?")) {
                                BaseUtils.jumpNative(QuickDetailActivity.this, banner.getJump_type(), banner.getJump_url()
                                        + "?space=quick_bottom_ad", "");
                            }
                        }
                    }
                }
            });
        } else {
            rl_banner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Replaces the bean received through the intent with the server copy and renders it.
     */
    @Override
    public void showQuickDetailData(QuickListBean quickListBean) {
        this.quickListBean = quickListBean;
        setData();
    }

    @Override
    public void showLoading() {
    }


    @Override
    public void dismissLoading() {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(getApplicationContext(), message);
    }

    /**
     * Merges a comment page into commentData and redraws the adapter. It then decides the footer
     * and load-more state and, if requested, scrolls to the comments.
     */
    @Override
    public void showQuickComments(final ArrayList<CommentBean> commentBeans) {
        //刷新评论成功
        if (page == 1) {
            this.commentData.clear();
        }
        this.commentData.addAll(commentBeans);
        commentAdapter.update(commentData);
        // An empty first page shows the placeholder and hides the list. A first page shorter than
        // limit shows the end footer and stops load-more. Example: limit 20 and 7 comments give
        // footer count 1 and load-more off; 20 comments leave load-more on.
        if (page == 1) {
            if (commentBeans.size() == 0) {
                isHasData = false;
                noCommentView.setVisibility(View.VISIBLE);
                commentRecycle.setVisibility(View.GONE);
                commentAdapter.setmBottomCount(0);
                quickRefreshLayout.setEnableLoadmore(false);
            }else {
                isHasData = true;
                noCommentView.setVisibility(View.GONE);
                commentRecycle.setVisibility(View.VISIBLE);
                if (commentBeans.size() < limit){
                    commentAdapter.setmBottomCount(1);
                    quickRefreshLayout.setEnableLoadmore(false);
                }
            }
        } else {
            // A short or empty later page marks the end of the list in the same way.
            if (commentBeans.size() == 0 || commentBeans.size() < limit) {
                commentAdapter.setmBottomCount(1);
                quickRefreshLayout.setEnableLoadmore(false);
            }
        }
        // Ends both refresh and load-more animations, whichever one started this request.
        refreshSuccess();
        isCommentLoad = true;
        //是否跳转评论
        if (isComment && page == 1 && isDeatilLoad){
            isComment = false;
            if (commentBeans.size() < limit) {
                commentAdapter.setmBottomCount(1);
                quickRefreshLayout.setEnableLoadmore(false);
            }
            sv_content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    int[] cLocation = new int[2];
                    commentRecycle.getLocationOnScreen(location);
                    sv_content.getLocationInWindow(cLocation);
                    sv_content.smoothScrollTo(0, location[1] - cLocation[1]);
                }
            }, 500);
        }
        // Same delayed scroll for the jump_comment request. Clearing the flag first keeps later
        // pages from scrolling again.
        if (jump_comment && isCommentLoad && isDeatilLoad) {//需跳到评论列表
            jump_comment = false;
            sv_content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    int[] cLocation = new int[2];
                    commentRecycle.getLocationOnScreen(location);
                    sv_content.getLocationInWindow(cLocation);
                    sv_content.smoothScrollTo(0, location[1] - cLocation[1]);
                }
            }, 500);
        }
    }

    /**
     * Reloads the detail so the comment count is refreshed, then removes the comment locally. The
     * reply target is cleared so the next input does not reply to the deleted comment.
     */
    @Override
    public void deleteCommentSuccess(int deleteCommentId, int level_index) {
        mPresenter.getQuickDetailInfo(id, clientId);
        commentAdapter.deleteComment(deleteCommentId, level_index);
        comment_id = 0;
        parent_id = 0;
        to_user_id = 0;
        this.level_index = 0;
    }

    /**
     * Renders every part of the current bean. It runs after each detail response, so each block
     * sets its own visibility in both directions rather than relying on the layout defaults.
     */
    private void setData() {
        String timeDiff = DateUtil.getTimeLongDateNew(quickListBean.getCreated_at());
        issueTimeTextView.setText(timeDiff);
        isShowComment = quickListBean.getIs_show_comment();
        is_forbid_comment = quickListBean.getIs_forbid_comment();
        // When comments are hidden, the counter shows 0 and the empty-state text says comments are
        // hidden.
        if (isShowComment == 1) {
            commentCount = quickListBean.getComment_count();
            Log.d("comment_log","commentCount = "+commentCount);
            if (commentCount == 0) {
                tvCommentCount.setText("0");
                tvCommentCount.setVisibility(View.VISIBLE);
            } else {
                tvCommentCount.setVisibility(View.VISIBLE);
                tvCommentCount.setText(String.valueOf(commentCount));
            }
        } else {
            tvCommentCount.setText("0");
            tvCommentCount.setVisibility(View.VISIBLE);
            tv_net_pic.setText("快讯已隐藏评论");
        }
        // Grade 0 hides the rating bar. Otherwise it shows 5 minus the grade in stars, so grade 2
        // gives 3.
        if (quickListBean.getGrade() == 0) {
            ratingBar.setVisibility(View.GONE);
        } else {
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setClickable(false);
            ratingBar.setStar(5 - quickListBean.getGrade());
        }

        // Only grade 5 turns the title red; every other grade uses the normal content color for
        // both texts.
        if (quickListBean.getGrade() == 5) {
            textViewTitle.setTextColor(getResources().getColor(R.color.color_pie_red));
            contentTextView.setTextColor(getResources().getColor(R.color.color_content));
        } else if (quickListBean.getGrade() == 4) {
            contentTextView.setTextColor(getResources().getColor(R.color.color_content));
            textViewTitle.setTextColor(getResources().getColor(R.color.color_content));
        } else {
            contentTextView.setTextColor(getResources().getColor(R.color.color_content));
            textViewTitle.setTextColor(getResources().getColor(R.color.color_content));
        }

        // extra_type 1 to 4 is a child item. Title, head and bottom text come from extra, and its
        // coins fill a horizontal list; each text view hides when its text is empty.
        if (quickListBean.getExtra_type() > 0 && quickListBean.getExtra_type() < 5) {
            //子快讯
            llRanking.setVisibility(View.GONE);
            recyclerViewDetail.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewDetail.setLayoutManager(layoutManager);
            /**
             * 内容特殊样式
             */
            textViewTitle.setVisibility(TextUtils.isEmpty(quickListBean.getExtra().getTitle()) ? View.GONE : View.VISIBLE);
            // Without an attribute, the title is plain, or has a vote icon when a vote exists. The
            // icon span covers the first of the two leading spaces and the second leaves a gap
            // before the text. With an attribute, SpanSetUtils builds the styled title.
            if (TextUtils.isEmpty(quickListBean.getAttribute())) {
                if (quickListBean.getVote() != null){
                    SpannableString spanText = new SpannableString("  "+quickListBean.getExtra().getTitle());
                    spanText.setSpan(new VerticalImageSpan(this, R.drawable.icon_big_vote), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    textViewTitle.setText(spanText);
                }else {
                    textViewTitle.setText(quickListBean.getExtra().getTitle());
                }
            } else {
                textViewTitle.setText(SpanSetUtils.setNewQuickSizeText(this,quickListBean,quickListBean.getExtra().getTitle(),false));
            }
            contentTextView.setVisibility(TextUtils.isEmpty(quickListBean.getExtra().getHead_text()) ? View.GONE : View.VISIBLE);
            contentTextView.setText(quickListBean.getExtra().getHead_text());
            originText.setVisibility(TextUtils.isEmpty(quickListBean.getExtra().getBottom_text()) ? View.GONE : View.VISIBLE);
            originText.setText(quickListBean.getExtra().getBottom_text());
            QuickChildOtherAdapter adapter = new QuickChildOtherAdapter(this, quickListBean.getExtra_type(), true);
            recyclerViewDetail.setAdapter(adapter);
            adapter.updateList(quickListBean.getExtra().getCoins());
        } else {
            // extra_type 5 picks a ranking block from extra.getType(). Cases 1 and 4 to 11 (except
            // 9 and 10, which use no header row) and 13 fill recyclerViewCoin with a one-row
            // header adapter under tv_title_ranking. Cases 2 and 12 hide the block. The default
            // case leaves llRanking as it was.
            if (quickListBean.getExtra_type() == 5) {
                switch (quickListBean.getExtra().getType()) {
                    case 1:
                        //市值前十
                        tv_title_ranking.setText("市值前十币种24小时行情播报");
                        llRanking.setVisibility(View.VISIBLE);
                        RinKingMarketValueAdapter rinkingmarketvalueAdapter = new RinKingMarketValueAdapter(this);
                        rinkingmarketvalueAdapter.setmHeaderCount(1);
                        recyclerViewCoin.setNestedScrollingEnabled(false);
                        recyclerViewCoin.setAdapter(rinkingmarketvalueAdapter);
                        LinearLayoutManager mVerticalManager2 = new LinearLayoutManager(this);
                        recyclerViewCoin.setLayoutManager(mVerticalManager2);
                        rinkingmarketvalueAdapter.update(quickListBean.getExtra().getTop10());
                        break;
                    case 2:
                        llRanking.setVisibility(View.GONE);
                        break;
                    // The top-platform block uses the separate recyclerViewHalve list, laid out
                    // horizontally with scrolling disabled, while llRanking stays hidden.
                    case 3: //头部平台
                        llRanking.setVisibility(View.GONE);
                        QuickTopPlatformAdapter topPlatformAdapter = new QuickTopPlatformAdapter(this, quickListBean.getExtra_type(),false);
                        recyclerViewHalve.setNestedScrollingEnabled(false);
                        recyclerViewHalve.setAdapter(topPlatformAdapter);
                        //不能滚动
                        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
                        layoutManager1.setScrollEnabled(false);
                        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recyclerViewHalve.setLayoutManager(layoutManager1);
                        topPlatformAdapter.updateList(quickListBean.getExtra().getTop_platform());
                        break;
                    case 4://减半播报
                        tv_title_ranking.setText("减半币24小时行情播报");
                        llRanking.setVisibility(View.VISIBLE);
                        RankingHalveAdapter rankingHalveAdapter = new RankingHalveAdapter(this);
                        rankingHalveAdapter.setmHeaderCount(1);
                        recyclerViewCoin.setNestedScrollingEnabled(false);
                        recyclerViewCoin.setAdapter(rankingHalveAdapter);
                        LinearLayoutManager mVerticalManager5 = new LinearLayoutManager(this);
                        recyclerViewCoin.setLayoutManager(mVerticalManager5);
                        rankingHalveAdapter.update(quickListBean.getExtra().getHalve().getCurrencies());
                        break;
                    case 5://加密货币市场中占比排名
                        tv_title_ranking.setText("加密货币市场中占比排名");
                        llRanking.setVisibility(View.VISIBLE);
                        QuickMarketProportionAdapter proportionAdapter = new QuickMarketProportionAdapter(this);
                        proportionAdapter.setmHeaderCount(1);
                        recyclerViewCoin.setNestedScrollingEnabled(false);
                        recyclerViewCoin.setAdapter(proportionAdapter);
                        LinearLayoutManager mVerticalManager3 = new LinearLayoutManager(this);
                        recyclerViewCoin.setLayoutManager(mVerticalManager3);
                        proportionAdapter.updateList(quickListBean.getExtra().getTotal_market().getCurrencies());
                        break;

                    case 6://闪电网络节点
                        tv_title_ranking.setText("闪电网络节点");
                        llRanking.setVisibility(View.VISIBLE);
                        QuickNodeAdapter networkAdapter = new QuickNodeAdapter(this);
                        recyclerViewCoin.setNestedScrollingEnabled(false);
                        recyclerViewCoin.setAdapter(networkAdapter);
                        LinearLayoutManager mVerticalManager4 = new LinearLayoutManager(this);
                        recyclerViewCoin.setLayoutManager(mVerticalManager4);
                        ArrayList<QuickLightningBean> quickLightningBeans = new ArrayList<>();
                        // The lightning, BTC and ETH blocks carry a single object, so it is
                        // wrapped in a one-item list for the adapter.
                        quickLightningBeans.add(quickListBean.getExtra().getLightning());
                        networkAdapter.updateList(quickLightningBeans);
                        break;
                    case 7://热搜榜
                        // The heading names the first hot word's symbol, so this case needs a
                        // non-empty hotword list.
                        tv_title_ranking.setText("示例热搜榜：".concat(quickListBean.getExtra().getHotword().get(0).getSymbol()).concat("居于榜首"));
                        llRanking.setVisibility(View.VISIBLE);
                        QuickQuarefenHotSearchAdapter quarefenHotSearchAdapter = new QuickQuarefenHotSearchAdapter(this);
                        quarefenHotSearchAdapter.setmHeaderCount(1);
                        recyclerViewCoin.setNestedScrollingEnabled(false);
                        recyclerViewCoin.setAdapter(quarefenHotSearchAdapter);
                        LinearLayoutManager mVerticalManager6 = new LinearLayoutManager(this);
                        recyclerViewCoin.setLayoutManager(mVerticalManager6);
                        quarefenHotSearchAdapter.updateList(quickListBean.getExtra().getHotword());
                        break;
                    case 8://24小时净流入量排名
                        tv_title_ranking.setText("24小时净流入量排名");
                        llRanking.setVisibility(View.VISIBLE);
                        // The same flow adapter serves inflow (mode 1) and, in case 13, outflow
                        // (mode 2).
                        QuickFlowAdapter inflowAdapter = new QuickFlowAdapter(this, 1);
                        inflowAdapter.setmHeaderCount(1);
                        recyclerViewCoin.setNestedScrollingEnabled(false);
                        recyclerViewCoin.setAdapter(inflowAdapter);
                        LinearLayoutManager mVerticalManager7 = new LinearLayoutManager(this);
                        recyclerViewCoin.setLayoutManager(mVerticalManager7);
                        inflowAdapter.updateList(quickListBean.getExtra().getInflow());
                        break;
                    case 9://BTC算力
                        tv_title_ranking.setText("BTC算力");
                        llRanking.setVisibility(View.VISIBLE);
                        QuickBtcComputingPowerAdapter btcAdapter = new QuickBtcComputingPowerAdapter(this);
                        btcAdapter.setmHeaderCount(0);
                        recyclerViewCoin.setNestedScrollingEnabled(false);
                        recyclerViewCoin.setAdapter(btcAdapter);
                        LinearLayoutManager mVerticalManager8 = new LinearLayoutManager(this);
                        recyclerViewCoin.setLayoutManager(mVerticalManager8);
                        ArrayList<QuickBtnComputingPowerBean> quickBtnComputingPowerBeans = new ArrayList<>();
                        quickBtnComputingPowerBeans.add(quickListBean.getExtra().getBtc_unconfirmed());
                        btcAdapter.updateList(quickBtnComputingPowerBeans);
                        break;
                    case 10://ETH的算力
                        tv_title_ranking.setText("ETH算力");
                        llRanking.setVisibility(View.VISIBLE);
                        QuickEthComputingPowerAdapter ethAdapter = new QuickEthComputingPowerAdapter(this);
                        ethAdapter.setmHeaderCount(0);
                        recyclerViewCoin.setNestedScrollingEnabled(false);
                        recyclerViewCoin.setAdapter(ethAdapter);
                        LinearLayoutManager mVerticalManager9 = new LinearLayoutManager(this);
                        recyclerViewCoin.setLayoutManager(mVerticalManager9);
                        ArrayList<QuickEthComputingPowerBean> quickBtnComputingPowerBeans2 = new ArrayList<>();
                        quickBtnComputingPowerBeans2.add(quickListBean.getExtra().getEth_unconfirmed());
                        ethAdapter.updateList(quickBtnComputingPowerBeans2);
                        break;
                    case 11://比特币交易相关情况按照币种进行排名
                        tv_title_ranking.setText("比特币交易情况按照币种排名");
                        llRanking.setVisibility(View.VISIBLE);
                        QuickBitCoinExchangeListAdapter quickBitCoinExchangeListAdapter = new QuickBitCoinExchangeListAdapter(this);
                        quickBitCoinExchangeListAdapter.setmHeaderCount(1);
                        recyclerViewCoin.setNestedScrollingEnabled(false);
                        recyclerViewCoin.setAdapter(quickBitCoinExchangeListAdapter);
                        LinearLayoutManager mVerticalManager10 = new LinearLayoutManager(this);
                        recyclerViewCoin.setLayoutManager(mVerticalManager10);
                        quickBitCoinExchangeListAdapter.updateList(quickListBean.getExtra().getUsdt_of_btc());
                        break;
                    case 12:
                        llRanking.setVisibility(View.GONE);
                        break;
                    case 13://24小时净流出量排名
                        tv_title_ranking.setText("24小时净流出量排名");
                        llRanking.setVisibility(View.VISIBLE);
                        QuickFlowAdapter outflowAdapter = new QuickFlowAdapter(this, 2);
                        outflowAdapter.setmHeaderCount(1);
                        recyclerViewCoin.setNestedScrollingEnabled(false);
                        recyclerViewCoin.setAdapter(outflowAdapter);
                        LinearLayoutManager mVerticalManager11 = new LinearLayoutManager(this);
                        recyclerViewCoin.setLayoutManager(mVerticalManager11);
                        outflowAdapter.updateList(quickListBean.getExtra().getOutflow());
                        break;
                    default:
                        break;
                }
            } else {
                llRanking.setVisibility(View.GONE);
            }
            String leftTitle = "";
            int left = quickListBean.getContent().indexOf("】");
            String content = "";
            if (left != -1 && quickListBean.getContent().startsWith("【")) { //title 在左边
                // The text is expected in the form "【title】body". The first character is dropped
                // as the opening bracket, and the title ends before "】". Example: "【abc】def" gives
                // the title "abc" and the body "def". Without a leading "【" and a "】" the whole
                // text is the body and the title stays empty.
                leftTitle = quickListBean.getContent().substring(1, left);
                content = quickListBean.getContent().substring(left + 1, quickListBean.getContent().length());
            } else {
                content = quickListBean.getContent();
            }
            content += "\t\t";
            String finalTitle = leftTitle;
            String finalContent = content;
            /**
             * 内容特殊样式
             */
            textViewTitle.setVisibility(TextUtils.isEmpty(finalTitle) ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(quickListBean.getAttribute())){
                //投票标识
                if (quickListBean.getVote() != null){
                    SpannableString spanText = new SpannableString("  "+finalTitle);
                    spanText.setSpan(new VerticalImageSpan(this, R.drawable.icon_big_vote), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    textViewTitle.setText(spanText);
                }else {
                    textViewTitle.setText(finalTitle);
                }
            }else {
                textViewTitle. setText(SpanSetUtils.setNewQuickSizeText(this,quickListBean,finalTitle,false));
            }
            contentTextView.setText(finalContent);
            // Plain items do not use the child list or the bottom text, so both are hidden here.
            recyclerViewDetail.setVisibility(View.GONE);
            originText.setVisibility(View.GONE);

        }

        final List<PhotoInfo> photos = quickListBean.getImages();
        // URLs are collected in photo order so the clicked position indexes both lists the same
        // way.
        final List<String> imageUrl = new ArrayList<>();
        quickListBean.getReadings();
        if (photos != null && photos.size() > 0) {
            mMultiImageViewFeed.setVisibility(View.VISIBLE);
            //初始化图片控件
            mMultiImageViewFeed.setList(photos);
            for (PhotoInfo photoInfo : photos) {
                imageUrl.add(photoInfo.url);
            }

            mMultiImageViewFeed.setOnItemClickListener(new QuickDetailMultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Opens the pager at the clicked image with the full URL list, passing that
                    // photo's width and height and the grid view.
                    ImageSize imageSize = new ImageSize(photos.get(position).width, (photos.get(position).height));
                    ImagePagerActivity.startImagePagerActivityQuick(QuickDetailActivity.this, imageUrl, position,
                            imageSize, mMultiImageViewFeed);
                }
            });
        } else {
            mMultiImageViewFeed.setVisibility(View.GONE);
        }
        // The link row shows only when a link name exists; its tap opens the link in onClick.
        if (TextUtils.isEmpty(quickListBean.getLink_name())) {
            tvOriginText.setVisibility(View.GONE);
        } else {
            tvOriginText.setVisibility(View.VISIBLE);
        }
        // Only the first reading is shown, and the item_quick_read_ll click opens that same
        // reading.
        if (quickListBean.getReadings() != null && quickListBean.getReadings().size() > 0) {
            mLinearReading.setVisibility(View.VISIBLE);
            readTextView.setText(getText(quickListBean.getReadings().get(0).getTitle()));
        } else {
            mLinearReading.setVisibility(View.GONE);
        }
        sourceName = quickListBean.getShow_source_name();
        if (!TextUtils.isEmpty(sourceName)) {
            tvSource.setVisibility(View.VISIBLE);
            tvSource.setText("来源:" + sourceName);
        } else {
            tvSource.setVisibility(View.GONE);
        }

        // A vote is shown only when both the vote id is non-zero and the vote object exists.
        int vote_id = quickListBean.getVote_id();
        VoteActionBean vote = quickListBean.getVote();
        //投票
        if (vote_id != 0 && vote != null){
            ll_vote.setVisibility(View.VISIBLE);
            tv_vote_title.setText(vote.getTitle());
            ArrayList<VoteActionOptionBean> option = vote.getOption();
            if (!option.isEmpty()){
                // Options are keyed by option_id in server order for the vote views. A repeated id
                // keeps its first slot but holds the later bean.
                LinkedHashMap<String,VoteActionOptionBean> map = new LinkedHashMap<>();
                for (VoteActionOptionBean optionBean : option){
                    map.put(optionBean.getOption_id(),optionBean);
                }
                int is_multiple = vote.getIs_multiple();
                boolean is_vote = vote.isIs_vote();
                // is_multiple 2 selects the single-choice view; any other value uses the
                // multi-choice view with a submit button. In both, state 3 means the vote has
                // ended.
                if (is_multiple == 2){
                    vote_view.setVisibility(View.VISIBLE);
                    vote_multi_view.setVisibility(View.GONE);
                    btn_multi_vote.setVisibility(View.GONE);
                    vote_view.initVote(map);
                    vote_view.setAnimationRate(600);
                    if (vote.getState() != 3){//进行中
                        tv_vote_status.setText("投票进行中");
                        tv_vote_status.setTextColor(getResources().getColor(R.color.color_A0A0A9));
                        // For a user who already voted, the first option flagged is_vote is
                        // highlighted with results. Position stays 0 when none is flagged.
                        if (is_vote){
                            int position = 0;
                            for (int i = 0;i<option.size();i++){
                                if (option.get(i).isIs_vote()){
                                    position = i;
                                    break;
                                }
                            }
                            vote_view.notifyUpdateChildren(vote_view.getChildAt(position),true);
                        }else {
                            // A checked tap sends a one-option vote at once when logged in, or
                            // opens login otherwise. The tapped view is kept in mSubView so
                            // voteSuccess can mark it after the server answers.
                            vote_view.setVoteListener(new VoteListener() {
                                @Override
                                public boolean onItemClick(View view, int position, boolean isChecked) {
                                    if (isChecked){
                                        if (!UserUtils.isNotLogin(QuickDetailActivity.this)){
                                            int vote_id = vote.getVote_id();
                                            String option_id = vote.getOption().get(position).getOption_id();
                                            List<String> optionIds = new ArrayList<>();
                                            optionIds.add(option_id);
                                            PushVoteRequest voteRequest = new PushVoteRequest(vote_id,optionIds);
                                            Gson gson = new Gson();
                                            String json = gson.toJson(voteRequest);
                                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                                            mPresenter.userVote(body,false);
                                            mSubView = view;
                                        }else {
                                            BaseUtils.getOnePassLogin(QuickDetailActivity.this,current_from_tag);
                                        }
                                    }
                                    return true;
                                }
                            });
                        }
                    }else {//投票已结束
                        tv_vote_status.setText("已结束");
                        tv_vote_status.setTextColor(getResources().getColor(R.color.color_767680));
                        if (is_vote){
                            int position = 0;
                            for (int i = 0;i<option.size();i++){
                                if (option.get(i).isIs_vote()){
                                    position = i;
                                    break;
                                }
                            }
                            vote_view.notifyUpdateChildren(vote_view.getChildAt(position),true);
                        }else {
                            vote_view.notifyUpdateEndChildren();
                        }
                    }
                }else {//多选
                    vote_view.setVisibility(View.GONE);
                    vote_multi_view.setVisibility(View.VISIBLE);
                    btn_multi_vote.setSelected(true);
                    btn_multi_vote.setVisibility(View.VISIBLE);
                    vote_multi_view.initVote(map);
                    vote_multi_view.setAnimationRate(600);
                    if (vote.getState() != 3){//进行中
                        tv_vote_status.setText("投票进行中");
                        tv_vote_status.setTextColor(getResources().getColor(R.color.color_767680));
                        // A user who already voted sees results, with each option shown in its own
                        // is_vote state and the submit button hidden.
                        if (is_vote){
                            btn_multi_vote.setVisibility(View.GONE);
                            for (int i = 0;i<option.size();i++){
                                VoteActionOptionBean voteActionOptionBean = option.get(i);
                                vote_multi_view.notifyUpdateSingleChildren(vote_multi_view.getChildAt(i), i,voteActionOptionBean.isIs_vote(), true);
                            }
                        }else {
                            btn_multi_vote.setVisibility(View.VISIBLE);
                            // Selections are collected in optionIdList as options are ticked and
                            // unticked. The submit button sends them all as one multi-option vote,
                            // does nothing when none is ticked, and opens login when logged out.
                            List<String> optionIdList = new ArrayList<>();
                            int vote_id1 = vote.getVote_id();
                            vote_multi_view.setVoteListener(new VoteListener() {
                                @Override
                                public boolean onItemClick(View view, int position, boolean isChecked) {
                                    if (!is_vote) {
                                        String optionId = vote.getOption().get(position).getOption_id();
                                        if (!isChecked) {
                                            optionIdList.remove(optionId);
                                            vote_multi_view.notifyUpdateSingleChildren(view, position, false, false);
                                        } else {
                                            optionIdList.add(optionId);
                                            vote_multi_view.notifyUpdateSingleChildren(view, position, true, false);
                                        }
                                    }
                                    return true;
                                }
                            });
                            btn_multi_vote.setOnClickListener(v -> {
                                //判断是否登录
                                if (!UserUtils.isNotLogin(QuickDetailActivity.this)) {
                                    //判断是否已选择选项
                                    if (!optionIdList.isEmpty()) {
                                        PushVoteRequest voteRequest = new PushVoteRequest(vote_id1, optionIdList);
                                        Gson gson = new Gson();
                                        String json = gson.toJson(voteRequest);
                                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                                        mPresenter.userVote(body,true);
                                    }
                                } else {
                                    BaseUtils.getOnePassLogin(QuickDetailActivity.this, current_from_tag);
                                }
                            });
                        }
                    }else {//投票已结束
                        btn_multi_vote.setVisibility(View.GONE);
                        tv_vote_status.setText("投票已结束");
                        tv_vote_status.setTextColor(getResources().getColor(R.color.color_767680));
                        // An ended vote shows each option's own state for voters; for everyone
                        // else the end state is shown without a highlight.
                        if (is_vote){
                            for (int i = 0;i<option.size();i++){
                                VoteActionOptionBean voteActionOptionBean = option.get(i);
                                vote_multi_view.notifyUpdateSingleChildren(vote_multi_view.getChildAt(i), i, voteActionOptionBean.isIs_vote(), true);
                            }
                        }else {
                            vote_multi_view.notifyUpdateEndChildren();
                        }
                    }
                }
            }
        }else {
            ll_vote.setVisibility(View.GONE);
        }
        // Redraws the up/down counters from the fresh bean.
        setZanView(quickListBean.getUp_counts(), quickListBean.getDown_counts());

        //快讯币种标签
        List word_blocks = quickListBean.getWord_blocks();
        if (word_blocks != null && word_blocks.size() > 0){
            view_coin_tag.setVisibility(View.VISIBLE);
            // Word-block tags show in a two-column grid. The spacing decoration is added only when
            // none is at index 0, so repeated setData calls do not stack spacing.
            recyclerViewWordBlock.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2, LinearLayoutManager.VERTICAL, false));
            if (recyclerViewWordBlock.getItemDecorationCount() > 0) {
                if (recyclerViewWordBlock.getItemDecorationAt(0) == null) {
                    recyclerViewWordBlock.addItemDecoration(new SpaceItemDecoration((8)));
                }
            } else {
                recyclerViewWordBlock.addItemDecoration(new SpaceItemDecoration((8)));
            }
            QuickWordBlockAdapter wordBlockAdapter = new QuickWordBlockAdapter(this,false);
            recyclerViewWordBlock.setAdapter(wordBlockAdapter);
            wordBlockAdapter.updateList(word_blocks);
        }else {
            view_coin_tag.setVisibility(View.GONE);
        }
        // The detail is now rendered, so a scroll requested earlier can run if the comments
        // already arrived. Otherwise showQuickComments performs it.
        isDeatilLoad = true;
        if (isComment && isCommentLoad) {//需跳到评论列表
            isComment = false;
            //true滑动到加载判断，false改为底部常驻
            if (commentData.size() < limit){
                quickRefreshLayout.setEnableLoadmore(false);
            }
            sv_content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    int[] cLocation = new int[2];
                    commentRecycle.getLocationOnScreen(location);
                    sv_content.getLocationInWindow(cLocation);
                    sv_content.smoothScrollTo(0, location[1] - cLocation[1]);
                }
            }, 500);
        }
        if (jump_comment && isCommentLoad && isDeatilLoad) {//需跳到评论列表
            jump_comment = false;
            sv_content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    int[] cLocation = new int[2];
                    commentRecycle.getLocationOnScreen(location);
                    sv_content.getLocationInWindow(cLocation);
                    sv_content.smoothScrollTo(0, location[1] - cLocation[1]);
                }
            }, 500);
        }
    }

    /**
     * Builds "图片  解读：title". The first two characters are replaced by the readings icon, and
     * characters 4 to 5 ("解读") are made bold.
     */
    private SpannableString getText(String title) {
        String originLabel = "图片  解读：" + title;
        SpannableString content = new SpannableString(originLabel);
        //垂直居中
        content.setSpan(new VerticalImageSpan(getApplicationContext(), R.drawable.icon_quick_readings), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new StyleSpan(Typeface.BOLD), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return content;
    }

    /**
     * Draws both counters. The side with the larger count is the one left unselected, and a tie
     * selects both. Example: up 5 and down 2 leave textUp unselected and textDown selected.
     */
    private void setZanView(int upCounts, int downCounts) {
        textUp.setText("利好 " + String.valueOf(upCounts));
        textDown.setText("利空 " + String.valueOf(downCounts));
        if (upCounts > downCounts) {
            textUp.setSelected(false);
            textDown.setSelected(true);
        } else if (upCounts < downCounts) {
            textUp.setSelected(true);
            textDown.setSelected(false);
        } else {
            textUp.setSelected(true);
            textDown.setSelected(true);
        }
    }

    @Override
    public void zanSuccess(ZanBean zanBean) {
    }

    @Override
    public void zanError(String errorMsg) {
        //点赞失败
    }

    /**
     * Sends an up vote, then updates the counts locally without waiting for the reply. From "down"
     * it moves one vote from down to up; from "up" or any other non-empty status it removes the up
     * vote and clears the status; from no status it adds one up. Example: up 3, down 2, status
     * "down" gives up 4, down 1, status "up".
     */
    private void zanOk() {
        mPresenter.zan(quickListBean.getId(), "up", clientId);
        int upCounts = this.quickListBean.getUp_counts();
        int badCounts = this.quickListBean.getDown_counts();
        String currentStatus = "up";

        if (!TextUtils.isEmpty(this.quickListBean.getZan_status())) {
            if ("down".equals(this.quickListBean.getZan_status())) {
                upCounts += 1;
                badCounts -= 1;
            } else {
                upCounts -= 1;
                currentStatus = "";
            }
        } else {
            upCounts += 1;
            currentStatus = "up";
        }
        this.quickListBean.setUp_counts(upCounts);
        this.quickListBean.setDown_counts(badCounts);
        this.quickListBean.setZan_status(currentStatus);
        setZanView(upCounts, badCounts);
    }

    /**
     * Mirror of zanOk for a down vote. From "up" it moves one vote to down, from another non-empty
     * status it removes the down vote, and from none it adds one.
     */
    private void zanBad() {
        mPresenter.zan(quickListBean.getId(), "down", clientId);
        int badCounts = this.quickListBean.getDown_counts();
        int upCounts = this.quickListBean.getUp_counts();
        String currentStatus = "down";
        if (!TextUtils.isEmpty(this.quickListBean.getZan_status())) {
            if ("up".equals(this.quickListBean.getZan_status())) {
                badCounts += 1;
                upCounts -= 1;
            } else {
                badCounts -= 1;
                currentStatus = "";
            }
        } else {
            badCounts += 1;
            currentStatus = "down";
        }
        this.quickListBean.setUp_counts(upCounts);
        this.quickListBean.setDown_counts(badCounts);
        this.quickListBean.setZan_status(currentStatus);
        setZanView(upCounts, badCounts);
    }

    /**
     * Awards share points only when isShare shows this screen started the share. Clearing the flag
     * makes one share give one addPoint call.
     */
    @Subscribe
    public void shareQuick(QuickShareEvent quickShareEvent) {
        if (isShare){
            Logger.e("====share="+quickShareEvent.url);
            isShare = false;
            addPoint(quickShareEvent.url,"share");
        }
    }

    /**
     * Reports the action to the points service. When the reply has status 1 it shows the points
     * popup over mRlmain; errors are ignored.
     */
    public void addPoint(String action_link,String action_type){
        AppApplication.getAppApplication().getApi().addPoint(action_link,action_type).enqueue(new ParsedObjectResponseCallBack<PointActionBean>() {
            @Override
            protected void onParsed(PointActionBean bean) {
                if (bean != null && bean.getStatus() == 1){
                    BaseUtils.showPoint(QuickDetailActivity.this,bean,mRlmain);
                }
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in init so the bus stops delivering events to this activity
        // after it is destroyed.
        RxBus.get().unregister(this);
    }

    public void btnOption() {
        showOptionDialog();
    }

    /**
     * Dispatches every clickable view by id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_up:
                zanOk();
                break;
            case R.id.rl_down:
                zanBad();
                break;
            case R.id.iv_share:
                shareQuick();
                break;
            case R.id.view_main_title_back_imageview:
                this.onBackPressed();
                break;
            case R.id.item_quick_read_ll:
                //跳转到解读详情
                Intent intent3 = new Intent(getApplicationContext(), ArticleDetitalActivity.class);
                intent3.putExtra("articleid",quickListBean.getReadings().get(0).getId());
                intent3.putExtra("article_url", quickListBean.getReadings().get(0).getTopic_url());
                startActivity(intent3);
                break;
            case R.id.tv_origin_text_quick:
                //跳转到这个网页; link
                Intent intent = new Intent(this, ArticleDetitalActivity.class);
                intent.putExtra("article_url", quickListBean.getLink());
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            // Uses the same visibility test as the scroll listener, so the tap goes to the top
            // when the comments are in view and to the bottom otherwise.
            case R.id.rl_change_comment:
                if (rl_comment_all.getLocalVisibleRect(scrollBounds)) {
                    sv_content.fullScroll(View.FOCUS_UP);
                } else {
                    sv_content.fullScroll(View.FOCUS_DOWN);
                }
                break;
            case R.id.rl_to_comment:
                goToComment();
                break;
            // WeChat sharing needs the WeChat client and Weibo sharing needs its package
            // installed; otherwise a toast explains why nothing happens.
            case R.id.rl_share_wx:
                if (!AppApplication.mWxApi.isWXAppInstalled()) {
                    ToastUtils.showToast(QuickDetailActivity.this, "您还未安装微信客户端");
                } else {
                    sharePlatform("Wechat");
                }
                break;
            case R.id.rl_share_pyq:
                if (!AppApplication.mWxApi.isWXAppInstalled()) {
                    ToastUtils.showToast(QuickDetailActivity.this, "您还未安装微信客户端");
                } else {
                    sharePlatform("WechatMoments");
                }
                break;
            case R.id.rl_share_wb:
                if (!BaseUtils.isAppInstall(QuickDetailActivity.this,"com.sina.weibo")){
                    ToastUtils.showToast(QuickDetailActivity.this, "您还未安装微博客户端");
                } else {
                    sharePlatform("SinaWeibo");
                }
                break;
        }
    }

    /**
     * Refuses input when comments are hidden (0) or forbidden (1), and asks a logged-out user to
     * log in. Otherwise it opens the input dialog with the current reply target, which is all
     * zeros when commenting on the item itself.
     */
    private void goToComment() {
        if (isShowComment == 0){
            ToastUtils.showToast(this," 快讯已隐藏评论,去其他快讯评论吧~");
        }else if (is_forbid_comment == 1){
            ToastUtils.showToast(this,"快讯禁止评论,去其他快讯评论吧~");
        }else {
            if (!UserUtils.isNotLogin(getApplicationContext())){
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                CommentInputBean bean = new CommentInputBean();
                bean.setLive_id(id);
                bean.setParent_id(parent_id);
                bean.setTo_user_id(to_user_id);
                bean.setNick_name(nick_name);
                openInputView(bean);
            } else {
                BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
            }
        }
    }

    /**
     * The dialog is created once and reused, but it gets new data and a new listener on every
     * call. Closing it clears the reply target.
     */
    public void openInputView(final CommentInputBean commentBean) {
        if (inputDialog == null) {
            inputDialog = BaseUtils.showNewCommentInputDialog(this);
        }
        inputDialog.setData(commentBean);
        inputDialog.showKeyBroad();
        inputDialog.setSubmitListener(new CommentInputSubmitListener() {
            @Override
            public void toSubmit(CommentInputBean inputBean, String input) {
                //提交评论
                inputDialog.sendClickable(false);
                addQuickComment(inputBean, input);
            }

            @Override
            public void contentIsNull() {
                ToastUtils.showToast(QuickDetailActivity.this, "内容不能为空");
            }

            @Override
            public void dismiss() {
                comment_id = 0;
                parent_id = 0;
                to_user_id = 0;
                level_index = 0;
                nick_name = "";
            }
        });
    }

    /**
     * Posts the comment and reacts to the result code. Status 0 closes the dialog, clears the
     * reply target, logs a statistics event and posts QuickCommentMsgBean, which this activity's
     * own subscriber turns into a full reload. Status 1501 closes the dialog and shows the
     * permission dialog. Any other status, or a network error, re-enables sending and shows the
     * message.
     */
    private void addQuickComment(final CommentInputBean commentBean, String input) {
        AppApplication.getAppApplication().getApi().addLiveComment(commentBean.getLive_id(), commentBean.getParent_id(),
                commentBean.getTo_user_id(), input).enqueue(new ParsedObjectResponseCallBack<SendCommentResultBean>() {
            @Override
            protected void onParsed(SendCommentResultBean bean) {
                if (bean.getStatus_code() == 0) {
                    //评论成功 刷新评论列表 输入要隐藏和清除
                    if (inputDialog != null) {
                        inputDialog.sendClickable(true);
                        inputDialog.closeKeyBroad();
                        inputDialog.sendSuccess();
                        inputDialog.dismiss();
                    }
                    comment_id = 0;
                    parent_id = 0;
                    to_user_id = 0;
                    level_index = 0;
                    nick_name = "";
                    ToastUtils.showToast(QuickDetailActivity.this, "评论成功");
                    HashMap<String, String> map = new HashMap<>();
                    if (!UserUtils.isNotLogin(QuickDetailActivity.this)) {
                        map.put("p1", String.valueOf(UserUtils.getQuarefenUserId(QuickDetailActivity.this)));
                    } else {
                        map.put("p1", "");
                    }
                    map.put("p3", String.valueOf(id));
                    StatisticsUtils.onEventObject(QuickDetailActivity.this, "comment_success", map);
                    QuickCommentMsgBean quickCommentMsgBean = new QuickCommentMsgBean();
                    RxBus.get().post(quickCommentMsgBean);
                    //弹出积分 当积分大于0的时候才弹出
                    if (bean.getData().getChange() > 0) {
                        RxBus.get().post(new SendCommentEvent(current_from_tag,bean.getData()));
                    }

                } else {
                    if (inputDialog != null) {
                        inputDialog.sendClickable(true);
                    }
                    if (bean.getStatus_code() == 1501) {
                        if (inputDialog != null) {
                            inputDialog.sendClickable(true);
                            inputDialog.closeKeyBroad();
                            inputDialog.sendSuccess();
                            inputDialog.dismiss();
                        }
                        showUserPermissionDialog();
                    } else {
                        ToastUtils.showToast(QuickDetailActivity.this, bean.getMessage());
                    }
                }
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {
                if (inputDialog != null) {
                    inputDialog.sendClickable(true);
                }
                ToastUtils.showToast(QuickDetailActivity.this, errorMsg);
            }
        });
    }

    @Override
    public void refreshSuccess() {
        quickRefreshLayout.finishRefresh();
        quickRefreshLayout.finishLoadmore();
    }
    /**
     * Option view tapped in the single-choice vote, set before the request so voteSuccess knows
     * which child to mark.
     */
    private View mSubView;
    /**
     * Builds count and percent lists in option order for the view. Multi-choice hides the submit
     * button and marks each option's own state; single-choice marks the remembered view.
     */
    @Override
    public void voteSuccess(VoteActionBean vote,boolean isMultiple) {
        //投票成功，更新数据
        ArrayList<VoteActionOptionBean> option = vote.getOption();
        List<Integer> count = new ArrayList<>();
        List<String> percent = new ArrayList<>();
        for (int i = 0;i<option.size();i++){
            VoteActionOptionBean voteActionOptionBean = option.get(i);
            count.add(voteActionOptionBean.getCount());
            percent.add(voteActionOptionBean.getTotal());
        }
        if (isMultiple){
            btn_multi_vote.setVisibility(View.GONE);
            vote_multi_view.updateVote(count,percent);
            for (int i = 0;i<option.size();i++){
                VoteActionOptionBean voteActionOptionBean = option.get(i);
                vote_multi_view.notifyUpdateSingleChildren(vote_multi_view.getChildAt(i), i, voteActionOptionBean.isIs_vote(), true);
            }
        }else {
            vote_view.updateVote(count,percent);
            vote_view.notifyUpdateChildren(mSubView,true);
        }
    }

    @Override
    public void voteFail(String msg) {
        ToastUtils.showToast(this,msg);
    }

    /**
     * Picks up to three distinct entries at random. It draws indices until enough unused ones have
     * been taken, and stops because the target never exceeds the list size. Example: two entries
     * are both taken in random order. An empty or null list hides the section.
     */
    @Override
    public void showRecommendData(ArrayList<HomeQuickRecommendListBean> recommendList) {
        if (recommendList != null && recommendList.size() > 0) {
            recommendItemBeans.clear();
            Random rand = new Random();
            List<Integer> numList = new ArrayList<>();
            int max = recommendList.size() - 1;
            int min = 0;
            while (true) {
                //最多取3条，不足3条时全部取出
                if (recommendItemBeans.size() < Math.min(3, recommendList.size())) {
                    int num = rand.nextInt(max - min + 1) + min;
                    //当list中不包含num时才add
                    if (!(numList.contains(num))) {
                        numList.add(num);
                        recommendItemBeans.add(recommendList.get(num));
                    }
                } else {
                    break;
                }
            }
            recommendAdapter.update(recommendItemBeans);
        } else {
            ll_recommend.setVisibility(View.GONE);
        }
    }

    /**
     * Also fires after this screen posts a comment, so a new comment reloads the detail count and
     * the first page.
     */
    @Subscribe
    public void onMessageEvent(QuickCommentMsgBean quickCommentMsgBean) {
        getData();
    }

    //有自己手动删除的情况则直接显示评论为空，没有评论时候自然不会选择删除自己评论
    @Subscribe
    public void detailDeleteComment(DeleteCommentEvent deleteCommentEvent) {
        if (commentRecycle != null) {
            commentRecycle.setVisibility(View.GONE);
        }
        if (noCommentView != null) {
            noCommentView.setVisibility(View.VISIBLE);
        }
    }

    //子评论删除之后，下拉刷新列表
    @Subscribe
    public void detailComment(DeleteReplyCommentEvent deleteReplyCommentEvent) {
        // The 100 ms auto-refresh runs the refresh listener, which calls getData.
        if (quickRefreshLayout != null) {
            quickRefreshLayout.autoRefresh(100);
        }
    }
    /**
     * A login reloads everything so user-specific data reflects the new account.
     */
    @Subscribe
    public void getUser(LoginHomeBean loginHomeBean) {
        getData();
    }
    @Subscribe
    public void getPopCent(SendCommentEvent sendCommentEvent) {
        // Only events tagged by this screen show the comment points popup on the decor view.
        if(sendCommentEvent.tag.equals(current_from_tag)) {
            BaseUtils.commentShowPoint(QuickDetailActivity.this, sendCommentEvent.data, getWindow().getDecorView());
        }
    }

    /**
     * 不能评论弹窗
     */
    public void showUserPermissionDialog() {
        // Reuses the permission dialog once created and refreshes its message each time.
        if (permissionDialLog == null) {
            permissionDialLog = BaseUtils.showUserPermissionDialog(this);
        }
        permissionDialLog.setData("您没有评论权限，请完成以下任务");
    }

    /**
     * Takes the picked images back into mImagePaths and passes them to an open report dialog so
     * its grid shows them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //举报图片选择回调
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            mImagePaths = intent.getStringArrayListExtra("selectItems");
            if (reportContentDialog != null) {
                reportContentDialog.setmImagePaths(mImagePaths);
            }
        }
    }

    /**
     * 获取标签数据
     */
    public void getTag() {
        // Tag results with a non-zero status or a network error are ignored, leaving the previous
        // tags in place.
        AppApplication.getInstanceApplication().getApi().getContentTag(2, id, 1).enqueue(new ParsedObjectResponseCallBack<NewContentTagHomeBean>() {
            @Override
            protected void onParsed(NewContentTagHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    initTag(bean.getData());
                }
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {

            }
        });
    }

    private ArrayList<NewContentTagItemBean> state1Data, state3Data;

    /**
     * Both flexboxes are emptied first so a refresh does not duplicate chips. state_3 items become
     * avatar-and-name chips in the top box, and state_1 items become text chips in the bottom box.
     * Null data hides both boxes.
     */
    private void initTag(NewContentTagBean data) {
        flextbox_top.removeAllViews();
        flextbox_bottom.removeAllViews();
        if (data != null) {
            state1Data = data.getState_1();
            state3Data = data.getState_3();
            if (state3Data != null && state3Data.size() > 0) {
                flextbox_top.setVisibility(View.VISIBLE);
                for (int i = 0; i < state3Data.size(); i++) {
                    final NewContentTagItemBean bean = state3Data.get(i);
                    //头部
                    LinearLayout linear = new LinearLayout(this);
                    linear.setOrientation(LinearLayout.HORIZONTAL);
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout
                            .LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0,(int) getResources().getDimension(R.dimen.dp_5), (int) getResources().getDimension(R.dimen.dp_10),
                            (int) getResources().getDimension(R.dimen.dp_5));
                    linear.setLayoutParams(layoutParams);
                    linear.setBackgroundResource(R.drawable.shape_article_tag_radius_bg);
                    //头像layout
                    RelativeLayout avatarRelativeLayout = new RelativeLayout(this);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout
                            .LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams2.setMargins((int) getResources().getDimension(R.dimen.dp_20), (int) getResources().getDimension(R.dimen.dp_10),
                            0, (int) getResources().getDimension(R.dimen.dp_10));
                    avatarRelativeLayout.setLayoutParams(layoutParams2);
                    avatarRelativeLayout.setBackgroundResource(R.drawable.shape_small_avatar_bg);
                    //头像
                    CircleImageView avatar = new CircleImageView(this);
                    RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout
                            .LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams3.width = (int) getResources().getDimension(R.dimen.dp_35);
                    layoutParams3.height = (int) getResources().getDimension(R.dimen.dp_35);
                    avatar.setLayoutParams(layoutParams3);
                    // The default avatar shows until Glide finishes loading the cover.
                    avatar.setImageResource(R.drawable.icon_defaut_avatar);
                    GlideUtils.loadImageView(this, bean.getCover(), avatar);

                    TextView name = new TextView(this);
                    name.setText(bean.getName());
                    name.setTextColor(getResources().getColor(R.color.color_1F1F22));
                    name.setTextSize(15);
                    LinearLayout.LayoutParams layoutParams4 = new LinearLayout
                            .LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams4.setMargins((int) getResources().getDimension(R.dimen.dp_10),
                            0, (int) getResources().getDimension(R.dimen.dp_20), 0);
                    layoutParams4.gravity = Gravity.CENTER_VERTICAL;
                    name.setLayoutParams(layoutParams4);
                    avatarRelativeLayout.addView(avatar);
                    linear.addView(avatarRelativeLayout);
                    linear.addView(name);
                    linear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Adds the source and item id to the jump URL, joined with "&" when it
                            // already has a query and "?" otherwise. Example: "a?b=1" becomes
                            // "a?b=1&soucre=quick_detail_bottom_key&source_id=" plus id. An empty
                            // URL does nothing.
                            if (!TextUtils.isEmpty(bean.getJump_url())) {
                                String url;
                                if (bean.getJump_url().contains("?")) {
                                    url = bean.getJump_url() + "&soucre=quick_detail_bottom_key&source_id=" + id;
                                } else {
                                    if (!bean.getJump_url().contains("?")) {
                                        url = bean.getJump_url() + "?soucre=quick_detail_bottom_key&source_id=" + id;
                                    } else {
                                        url = bean.getJump_url();
                                    }
                                }
                                BaseUtils.jumpNative(QuickDetailActivity.this, bean.getJump_type(), url, "");
                            }
                        }
                    });
                    flextbox_top.addView(linear);
                }
            } else {
                flextbox_top.setVisibility(View.GONE);
            }
            if (state1Data != null && state1Data.size() > 0) {
                flextbox_bottom.setVisibility(View.VISIBLE);
                for (int f = 0; f < state1Data.size(); f++) {
                    final NewContentTagItemBean bean = state1Data.get(f);
                    TextView item = new TextView(this);
                    item.setText(bean.getName());
                    item.setTextColor(getResources().getColor(R.color.color_1F1F22));
                    item.setTextSize(14);
                    item.setPadding((int) getResources().getDimension(R.dimen.dp_25),
                            (int) getResources().getDimension(R.dimen.dp_10),
                            (int) getResources().getDimension(R.dimen.dp_25),
                            (int) getResources().getDimension(R.dimen.dp_10));
                    item.setBackgroundResource(R.drawable.shape_quick_project_radius_bg);
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout
                            .LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen.dp_5),
                            (int) getResources().getDimension(R.dimen.dp_10),
                            (int) getResources().getDimension(R.dimen.dp_5));

                    item.setLayoutParams(layoutParams);
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same URL rule as the top chips: "&" after an existing query, "?"
                            // otherwise.
                            if (!TextUtils.isEmpty(bean.getJump_url())) {
                                String url;
                                if (bean.getJump_url().contains("?")) {
                                    url = bean.getJump_url() + "&soucre=quick_detail_bottom_key&source_id=" + id;
                                } else {
                                    if (!bean.getJump_url().contains("?")) {
                                        url = bean.getJump_url() + "?soucre=quick_detail_bottom_key&source_id=" + id;
                                    } else {
                                        url = bean.getJump_url();
                                    }
                                }
                                BaseUtils.jumpNative(QuickDetailActivity.this, bean.getJump_type(), url, "");
                            }
                        }
                    });
                    flextbox_bottom.addView(item);
                }
            } else {
                flextbox_bottom.setVisibility(View.GONE);
            }
        } else {
            flextbox_top.setVisibility(View.GONE);
            flextbox_bottom.setVisibility(View.GONE);
        }
    }

    //dialog  提示框
    private void showOptionDialog() {
        if (optinDialLog == null){
            optinDialLog = BaseUtils.showQuickOptinDialog(this);
        }
        optinDialLog.setClickListener(new QuickOptionListener() {
            @Override
            public void toReport() {
                optinDialLog.dismiss();
                showReportDialog();
            }

            @Override
            public void toShare() {
                optinDialLog.dismiss();
                shareQuick();
            }
        });
        optinDialLog.setGravity(Gravity.BOTTOM);
        optinDialLog.show();
    }
    //举报弹窗
    private void showReportDialog() {
        // Each call builds a new report dialog for this item with the current mImagePaths. A tap
        // on the cell after the last chosen image opens the picker for at most one image, and the
        // result comes back through onActivityResult.
        if (!UserUtils.isNotLogin(this)) {
            reportContentDialog = BaseUtils.initQuickDialog(this, 2, id, mImagePaths);
            reportContentDialog.getImgGrid().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i == mImagePaths.size()) {
                        //添加图片
                        ImagePicker.getInstance()
                                .setTitle("选择图片")
                                .showCamera(true)    //是否显示相机
                                .showImage(true)    //是否展示图片
                                .showVideo(false)    //是否展示视频
                                .setMaxCount(1)    //最大选择图片数量
                                .setImagePaths(mImagePaths)
                                .setImageLoader(new GlideLoader())    //设置自定义图片加载器
                                .start(QuickDetailActivity.this, REQUEST_SELECT_IMAGES_CODE);    //REQEST_SELECT_IMAGES_CODE为Intent调用的requestCode
                    }
                }
            });
        } else {
            BaseUtils.getOnePassLogin(this, current_from_tag);
        }
    }


    //快讯分享
    private void shareQuick() {
        isShare = true;
        Intent intent = new Intent(getApplicationContext(), QuickShareActivity.class);
        intent.putExtra("id", quickListBean.getId());
        intent.putExtra("content", quickListBean.getContent());
        intent.putExtra("level", quickListBean.getGrade());
        intent.putExtra("date", DateUtil.getTimeLongDate(Long.valueOf(quickListBean.getCreated_at())));
        intent.putExtra("quickBean", quickListBean);
        startActivity(intent);
    }

    /**
     * Id of the comment last clicked, cleared with the rest of the reply target.
     */
    private int comment_id;

    //评论操作弹窗
    private void showCommentActionDialog(final String content, boolean isMine) {
        if (commentActionDialog == null) {
            commentActionDialog = BaseUtils.showQuickCommentDialog(this);
        }
        commentActionDialog.setData(content, isMine);
        commentActionDialog.setClickListener(new CommentActionListener() {
            @Override
            public void toComment() {
                commentActionDialog.dismiss();
                goToComment();
            }

            @Override
            public void toDelete() {
                deleteCommentId = comment_id;
                commentActionDialog.dismiss();
                showCommentDeleteDialog();
            }

            @Override
            public void toDimiss() {
                comment_id = 0;
                parent_id = 0;
                to_user_id = 0;
                level_index = 0;
                nick_name = "";
                commentActionDialog.dismiss();
            }
        });
        commentActionDialog.setGravity(Gravity.BOTTOM);
        commentActionDialog.show();
    }

    //删除评论弹窗
    private void showCommentDeleteDialog() {
        if (commentDeleteDialog == null) {
            commentDeleteDialog = BaseUtils.showQuickDeleteDialog(this);
        }
        commentDeleteDialog.setClickListener(new CommentDeleteListener() {
            @Override
            public void toDelete() {
                commentDeleteDialog.dismiss();
                mPresenter.deleteComment(deleteCommentId, level_index);
            }

            @Override
            public void toDimiss() {
                deleteCommentId = 0;
                commentDeleteDialog.dismiss();
            }
        });
        commentDeleteDialog.setGravity(Gravity.BOTTOM);
        commentDeleteDialog.show();
    }

    //平台分享
    void sharePlatform(String platformName) {
        int left = quickListBean.getContent().indexOf("】");
        String content = "";
        String leftTitle = "";
        if (left != -1 && quickListBean.getContent().startsWith("【")) { //title 在左边
            leftTitle = quickListBean.getContent().substring(1, left)+"_示例财经";
            content = quickListBean.getContent().substring(left + 1, quickListBean.getContent().length());
        } else {
            content = quickListBean.getContent();
        }
        url = AppApplication.getInstanceApplication().getMUrl()+"lives/"+id+".html";
        ShareContent shareContent = new ShareContent();
        //标题
        shareContent.setTitle(leftTitle);
        //内容
        shareContent.setContent(content);
        //URL
        shareContent.setUrl(url);
        //图片Icon
        shareContent.setPicUrl("https://resource.newsapp.example/img/logo-phone.png");
        //分享类型
        shareContent.setType(1);

        Platform.ShareParams params = new Platform.ShareParams();

        if (platformName.equals(WhatsApp.NAME) || platformName.equals(Telegram.NAME)) {
            params.setText(shareContent.getUrl());
        } else {
            params.setTitle(shareContent.getTitle());
            params.setImageUrl(shareContent.getPicUrl());
            params.setTitleUrl(shareContent.getUrl());
            if (platformName.equals("SinaWeibo")) {
                params.setShareType(Platform.SHARE_WEBPAGE);
                params.setText(shareContent.getTitle() + "\n" + shareContent.getContent() + " " + shareContent.getUrl());
            } else {
                params.setShareType(Platform.SHARE_WEBPAGE);
                params.setText(shareContent.getContent());
                params.setUrl(shareContent.getUrl());
            }
        }

        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                Log.d("share_log", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("share_log", "隐私协议授权结果提交：失败");
            }
        });

        Platform platform = ShareSDK.getPlatform(platformName);

        // Share results go through handler. Because the Handler was created with the activity, its
        // messages run on the main thread, where toasts and bus posts are made.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int errorCode, Throwable throwable) {
                throwable.printStackTrace();
                Message msg = new Message();
                msg.obj = throwable;
                msg.what = MSG_AUTH_ERROR;
                handler.sendMessage(msg);
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                handler.sendEmptyMessage(MSG_AUTH_COMPLETE);
            }

            @Override
            public void onCancel(Platform platform, int action) {
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        });
        platform.share(params);
    }

    /**
     * Reports a share on the given channel for this item. The response and failure are ignored.
     */
    private void shareCounter(String channel){
        AppApplication.getInstanceApplication().getApi().shareCounter("live",String.valueOf(id),"share",channel).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
    /**
     * Turns share results into toasts, or on success, for a logged-in user, posts QuickShareEvent
     * with the share URL. The subscriber then awards points if isShare is still set.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_AUTH_CANCEL: {
                    ToastUtils.showToast(QuickDetailActivity.this, "授权取消");
                }
                break;
                case MSG_AUTH_ERROR: {
                    ToastUtils.showToast(QuickDetailActivity.this, "授权失败");
                }
                break;
                case MSG_AUTH_COMPLETE: {
                    if (!UserUtils.isNotLogin(QuickDetailActivity.this))
                        RxBus.get().post(new QuickShareEvent(url));
                }
                break;
            }
        }
    };
}
