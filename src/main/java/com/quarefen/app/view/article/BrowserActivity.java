/*
 * Shows one article in a WebView, either as a bare page named by PARAM_URL or, for qualifying
 * topics, as a local HTML template that receives the article body through the page's
 * setArticleContent function, with native header, tags, ads, vote, related items and a paged
 * comment list around it. initData picks the mode, starts independent network requests and loads
 * the page, and each callback fills its own views plus shared fields such as topic_id, author_id,
 * share, isPostCollect and isPostFollow that later click handlers read. Comment, like, delete and
 * vote actions go through the injected ArticleDetailPresenter, which answers through the
 * view-contract callbacks here. RxBus events trigger comment reloads, point popups and a full
 * recreate after login, and jump_comment waits for three loads before scrolling to the comments.
 */
package com.quarefen.app.view.article;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import butterknife.BindView;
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
import com.quarefen.app.dao.ArticleContentCache;
import com.quarefen.app.dao.ArticleContentCacheDao;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerBrowserComponent;
import com.quarefen.app.di.module.ArticleDetailModule;
import com.quarefen.app.listener.CommentActionListener;
import com.quarefen.app.listener.CommentDeleteListener;
import com.quarefen.app.listener.CommentInputSubmitListener;
import com.quarefen.app.model.BaseBean;
import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.PointInfoHomeBean;
import com.quarefen.app.model.SendCommentResultBean;
import com.quarefen.app.model.event.DeleteCommentEvent;
import com.quarefen.app.model.event.DeleteReplyCommentEvent;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.event.SendCommentEvent;
import com.quarefen.app.model.home.AirticleLinkZhuantiBean;
import com.quarefen.app.model.home.AirticleLinkZhuantiHomeBean;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.home.CommentInputBean;
import com.quarefen.app.model.home.ContentTagContentHomeBean;
import com.quarefen.app.model.home.NewContentTagBean;
import com.quarefen.app.model.home.NewContentTagHomeBean;
import com.quarefen.app.model.home.NewContentTagItemBean;
import com.quarefen.app.model.home.NewTopicCoinBean;
import com.quarefen.app.model.home.TopicCoinBean;
import com.quarefen.app.model.home.TopicInfoBean;
import com.quarefen.app.model.home.WordBlockBean;
import com.quarefen.app.model.home.WordsBlockBean;
import com.quarefen.app.model.live.PushVoteRequest;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.live.VoteActionOptionBean;
import com.quarefen.app.model.quick.CommentBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.model.user.LoginHomeBean;
import com.quarefen.app.model.user.QuickCommentMsgBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.contract.ArticleDetailContract;
import com.quarefen.app.presenter.home.ArticleDetailPresenter;
import com.quarefen.app.span.VerticalImageSpan;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.GlideLoader;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.WebviewUtil;
import com.quarefen.app.vassonic.SonicJavaScriptInterface;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.home.ZhuantiDetailATemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailBTemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailCTemplateActivity;
import com.quarefen.app.view.home.adapter.ArticleContentTagContentListAdapter;
import com.quarefen.app.view.home.adapter.ArticleCustomViewHolder;
import com.quarefen.app.view.me.ActivitiesDetitalActivity;
import com.quarefen.app.view.quick.adapter.NewCommentAdapter;
import com.quarefen.app.view.quick.adapter.QuickWordBlockAdapter;
import com.quarefen.app.view.widget.ArticleMenuPopupwindow;
import com.quarefen.app.view.widget.ArticleSharePopupwindow;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CommentActionDialog;
import com.quarefen.app.view.widget.CommentDeleteDialog;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.MyRoundImageView;
import com.quarefen.app.view.widget.ReportContentDialog;
import com.quarefen.app.view.widget.ShowTopicCoinPopupwindow;
import com.quarefen.app.view.widget.SlideSelectView;
import com.quarefen.app.view.widget.SpaceItemDecoration;
import com.quarefen.app.view.widget.popwindow.MsgVerifySuccessPop;
import com.quarefen.app.view.widget.popwindow.NewCommentInputDialLog;
import com.quarefen.app.view.widget.popwindow.UserPermissionDialLog;
import com.quarefen.app.view.widget.vote.VoteListener;
import com.quarefen.app.view.widget.vote.VoteMultiView;
import com.quarefen.app.view.widget.vote.VoteView;
import com.lcw.library.imagepicker.ImagePicker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import ezy.ui.view.BadgeButton;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.commons.lang.StringEscapeUtils;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrowserActivity extends NewBaseActivity<ArticleDetailPresenter> implements ArticleDetailContract.IArticleDetailView,
        ArticleSharePopupwindow.OnShareCompleteListener, View.OnClickListener {
    /**
     * Intent extra key for the page address used when no ArticleExtraBean is passed; initData
     * finishes the activity when it is empty in that mode.
     */
    public static final String PARAM_URL = "param_url";
    /**
     * Intent extra key for an int that must be present in the URL-only mode: initData treats the
     * default -1 as missing and finishes the activity. The value is not read any further here.
     */
    public static final String PARAM_MODE = "param_mode";
    /**
     * Request code that onActivityResult checks together with result code 2 to show the
     * verify-success popup and reload the page.
     */
    public static final int REQUESTCODE = 11;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.viewTitleBarLeftTextview)
    TextView viewTitleBarLeftTextview;
    @BindView(R.id.viewTitleBarBackImageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.viewTitleBarTitleTextview)
    TextView viewTitleBarTitleTextview;
    @BindView(R.id.viewTitleBarRightTextview)
    TextView viewTitleBarRightTextview;
    @BindView(R.id.animation_view_art)
    ImageView animationViewArt;
    @BindView(R.id.tv_net_pic)
    TextView tv_net_pic;
    @BindView(R.id.rl_re_satrt)
    RelativeLayout rlReSatrt;
    @BindView(R.id.tv_re_satrt)
    TextView tvReSatrt;
    @BindView(R.id.fl_webview)
    FrameLayout flWebview;
    @BindView(R.id.followText)
    TextView followText;
    @BindView(R.id.viewTitleBarRightTextviewDot)
    BadgeButton viewTitleBarRightTextviewDot;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_menu_a)
    ImageView tv_menu_a;
    @BindView(R.id.tv_comment_a)
    ImageView tv_comment_a;
    @BindView(R.id.tv_prise_a)
    ImageView tv_prise_a;
    @BindView(R.id.tv_share_a)
    ImageView tv_share_a;
    @BindView(R.id.tv_collect)
    ImageView tv_collect;
    @BindView(R.id.tv_comment_num)
    CustomDigitalTextview tv_comment_num;
    @BindView(R.id.tv_prise_num)
    TextView tv_prise_num;
    @BindView(R.id.iv_setting_textsize)
    ImageView ivSettingTextsize;
    @BindView(R.id.article_refresh_layout)
    SmartRefreshLayout articleRefreshLayout;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.rl_video_thumb)
    RelativeLayout rlVideoThumb;
    @BindView(R.id.img_video_thumb)
    RoundedImageView imgVideoThumb;
    @BindView(R.id.rl_takeaway)
    RelativeLayout rl_takeaway;
    ImageView imgTitleRight;
    LinearLayout linFeedBack;
    TextView tvNetPic;
    TextView tvTagFollow;

    private ArticleSharePopupwindow popupwindow;
    private boolean isShareComplete;
    private boolean isSharing;
    /**
     * JavaScript-escaped article HTML taken from the local cache or from getTopicContent.
     * onPageFinished sends it again through setArticleContent, so a body that arrives before the
     * template has loaded is still shown. initVisible also treats a non-empty value as enough to
     * show the WebView without a network.
     */
    private String toString ;
    private int comment_count;
    private int zan_count;
    /**
     * is_show_comment 0 means comments are hidden and is_forbid_comment 1 means they are closed;
     * both come from initDataBottom. Because ints default to 0, goToComment treats comments as
     * hidden until topic info has arrived.
     */
    private int is_show_comment;
    private int is_forbid_comment;
    private boolean zan_status;
    /**
     * Comment paging. getCommentData resets page to 1 and the load-more listener adds one per
     * request; showComments clears the list only on page 1 and turns load-more off once a page
     * returns fewer than limit items.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * parent_id, to_user_id, level_index, nick_name and comment_id together describe the comment
     * being replied to or deleted. A comment tap sets them, goToComment copies them into the
     * CommentInputBean, and dismissing a dialog, sending a comment or finishing a delete resets
     * them to 0 or empty, so a later plain comment is not sent as a reply.
     */
    private int parent_id;
    private int to_user_id;
    private int level_index;
    private int deleteCommentId;
    private String nick_name;
    private boolean isHasData = true;
    private NewCommentAdapter commentAdapter;
    private CommentActionDialog commentActionDialog;
    private CommentDeleteDialog commentDeleteDialog;
    private boolean isMine;
    private boolean isShow;
    private int type;
    private ArrayList<AirticleLinkZhuantiBean>  linkZhuantiBeans;
    private String url;
    private ArrayList<CommentBean> commentData = new ArrayList<>();
    private PointActionBean mPointActionBean;
    private MsgVerifySuccessPop mPopwindows;
    private boolean isNightMode;
    private int is_follow;
    private boolean isScroll;
    private ArticleMenuPopupwindow articleMenuPopupwindow;
    private ReportContentDialog reportContentDialog;
    private ArrayList<String> mImagePaths = new ArrayList<>();
    private final static int REQUEST_SELECT_IMAGES_CODE = 1;
    private SonicJavaScriptInterface sonicJavaScriptInterface;
    /**
     * Vote mode from the server: 2 selects the single-choice VoteView and any other value the
     * VoteMultiView. voteSuccess reads it to update the same view that initVote filled.
     */
    private int is_multiple = 0;
    private boolean is_vote = false;
    /**
     * Option view tapped in single-choice voting, kept so that voteSuccess can mark that child
     * once the server accepts the vote.
     */
    private View mSubView;
    /**
     * Kept so that onDestroy can cancel the related-content request if it is still running.
     */
    private Call<ResponseBody> dataCorrelationCall;
    private String video_url;
    private int topic_id;
    private ShowTopicCoinPopupwindow showPopup;
    /**
     * Filled by getmarketAssocication; showArticleMenu hides the market entry while this is null
     * or empty.
     */
    private ArrayList<TopicCoinBean> topicCoinList;
    private int is_collect;
    /**
     * Current follow and collect states. Taps pass them to doAddFollow and doAddCollect to choose
     * between the undo and the do request, and only a successful reply flips them.
     */
    private boolean isPostFollow;
    private boolean isPostCollect;
    /**
     * Source tag passed to the login flow and compared with PopCentEvent.from_type and
     * SendCommentEvent.tag, so point popups posted for this screen are shown here and those
     * carrying other tags are ignored.
     */
    private String current_from_tag = "topic_detail";
    /**
     * Share data from getTopicInfo. showShare is only wired when it has a link, and sharePlatform
     * dereferences it, so it must be set before a platform share starts.
     */
    private TopicInfoBean.ShareBean share;
    private boolean isResume;
    private boolean isComment;
    private int comment_id;
    /**
     * Author page layout from user_ext in topic info; jumpMemberColumn maps 0 and 1 to one profile
     * screen, 2 to another, and does nothing for other values.
     */
    private int template;
    private int author_id;
    private UserPermissionDialLog permissionDialLog;
    private NewCommentInputDialLog inputDialog;
    /**
     * Read from the intent. While true, the three 500 ms delayed checks in getTopicInfo,
     * getTopicContent and showComments scroll to the comments once content_load, comment_load and
     * info_load are all set, and then clear it.
     */
    private boolean jump_comment;
    @BindView(R.id.ci_item_author_info)
    RelativeLayout ciItemAuthorInfo;
    @BindView(R.id.viewCoinTag)
    LinearLayout viewCoinTag;
    @BindView(R.id.iv_bottom_author_pic)
    MyRoundImageView tvBottomAuthorPic;
    @BindView(R.id.tv_bottom_author_name)
    TextView tvBottomAuthorName;
    @BindView(R.id.tv_statement)
    TextView tvStatement;
    @BindView(R.id.recycler_view_word_block)
    RecyclerView recyclerViewWordBlock;
    @BindView(R.id.sv_comment)
    RecyclerView commentRecycle;
    @BindView(R.id.no_comment_view)
    LinearLayout noCommentView;
    @BindView(R.id.tv_takeaway)
    TextView tv_takeaway;
    @BindView(R.id.sv_content)
    NestedScrollView sv_content;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_author_pic)
    CircleImageView ci_title_author_pic;
    @BindView(R.id.tv_title_name_top)
    TextView tvTitleNameTop;
    private int offset;
    /**
     * Reused Rect for the visibility tests. getLocalVisibleRect writes its result into it, so the
     * scroll listener and the rl_change_comment click both use it only as an output.
     */
    private Rect scrollBounds;
    @BindView(R.id.ll_title_user_info)
    LinearLayout ll_title_user_info;
    @BindView(R.id.tv_title_author_name)
    TextView tv_title_author_name;
    @BindView(R.id.tv_title_author_follow)
    TextView tv_title_author_follow;
    @BindView(R.id.flextbox_top)
    FlexboxLayout flextbox_top;
    @BindView(R.id.rl_ad_banner)
    RelativeLayout rl_ad_banner;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_art_head)
    LinearLayout rlArtHead;
    @BindView(R.id.rl_link_zhuanti)
    RelativeLayout rl_link_zhuanti;
    @BindView(R.id.tv_link_zhuanti)
    TextView tv_link_zhuanti;
    @BindView(R.id.tv_art_title)
    TextView tvArtTitle;
    @BindView(R.id.ci_item_author_pic)
    MyRoundImageView ciItemAuthorPic;
    @BindView(R.id.tv_item_author_name)
    TextView tvItemAuthorName;
    @BindView(R.id.iv_author_type)
    ImageView imgAuthorType;
    @BindView(R.id.tv_item_post_time)
    TextView tvItemPostTime;
    @BindView(R.id.tv_item_hot_number)
    TextView tvHotNumber;
    @BindView(R.id.tv_art_editor)
    TextView tvEditor;
    @BindView(R.id.tv_art_author)
    TextView tvAuthor;
    @BindView(R.id.rl_art_bottom)
    RelativeLayout rlArtBottom;
    @BindView(R.id.rv_correlationist)
    RecyclerView rvCorrelation;
    @BindView(R.id.ll_info_bottom)
    LinearLayout llInfoBottom;

    @BindView(R.id.rl_change_comment)
    RelativeLayout rl_change_comment;
    @BindView(R.id.tv_bottom_setting)
    TextView tvBottomSetting;
    @BindView(R.id.iv_ad_bottom)
    ImageView ad_bottom;
    @BindView(R.id.rl_bottom_adv)
    RelativeLayout rl_bottom_banner;
    @BindView(R.id.rl_multi_vote)
    RelativeLayout btn_multi_vote;
    @BindView(R.id.ll_comment_a)
    LinearLayout ll_comment_a;

    @BindView(R.id.layoutVoteView)
    VoteView voteView; //单选
    @BindView(R.id.layoutVoteMultiView)
    VoteMultiView voteMultiView; //多选
    @BindView(R.id.ll_vote)
    LinearLayout ll_vote;
    @BindView(R.id.tv_vote_title)
    TextView tv_vote_title;
    @BindView(R.id.tv_vote_status)
    TextView tv_vote_status;

    @BindView(R.id.rl_top_marquee)
    RelativeLayout rl_top_marquee;


    /**
     * Builds the Dagger component from the application component and an ArticleDetailModule
     * created with this activity as the view, then injects this activity's fields.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerBrowserComponent.builder()
                .appComponent(appComponent)
                .articleDetailModule(new ArticleDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_browser;
    }

    @Override
    public void showLoading() {
        animationViewArt.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showArticleDetailData(TopicInfoBean data) {

    }

    @Override
    public void showDataError(String msg) {
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Registers for RxBus events (undone in onDestroy), builds everything in initData, and turns
     * the refresh layout into a load-more-only control. Each load-more asks the presenter for the
     * next page; showComments appends that page and calls refreshSuccess to end the loading state.
     */
    @Override
    public void init() {
        RxBus.get().register(this);
        initData();
        articleRefreshLayout.setEnableRefresh(false);
        articleRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page += 1;
                mPresenter.getComment(topic_id, page, limit);
            }
        });
    }


    /**
     * Builds the WebView and picks the display mode. With an ArticleExtraBean under the key
     * "title", the template mode is used only for qualifying topics; otherwise the bean's own URL
     * is loaded and the native header, footer and info bar are hidden. Without the bean, PARAM_URL
     * and PARAM_MODE must both be present. Any branch that ends with an empty url finishes the
     * activity and returns before listeners are set and the page is loaded.
     */
    private void initData() {
        // The top marquee opens the disclaimer page under the app's H5 base URL in
        // ActivitiesDetitalActivity.
        rl_top_marquee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BrowserActivity.this, ActivitiesDetitalActivity.class);
                intent.putExtra("activitiesurl", AppApplication.getInstanceApplication().getH5Url() + "disclaimer.html");
                startActivity(intent);
            }
        });
        Intent intent = getIntent();
        webView.setWebViewClient(new WebViewClient() {
            // Each new page URL is handed to the JavaScript bridge before the loading animation is
            // shown; the null check skips the animation when the view is not bound.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                sonicJavaScriptInterface.setPageUrl(url);
                if (animationViewArt != null) {
                    showLoading();
                }
            }

            // Hides the loader and sends the stored body again. The content request or cache read
            // and the template load run independently, so the body may have been sent before
            // setArticleContent existed on the page; repeating it after the page has finished
            // covers that order. toString is already escaped, so the single quotes around it stay
            // balanced.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (animationViewArt != null) {
                    animationViewArt.setVisibility(View.INVISIBLE);
                }
                if (toString != null) {
                    webView.loadUrl("javascript:setArticleContent('" + toString + "')");
                }
            }

            // Routes the request-object overload through the URL-string overload, so both API
            // levels take one path; with the default string overload the result is null and the
            // WebView loads the resource itself.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            // The dialog's cancel button and the back key both call handler.cancel(), which stops
            // the load of the page whose certificate failed; no path here calls proceed.
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BrowserActivity.this);
                builder.setMessage("ssl证书验证失败");
                builder.setNegativeButton("取消", (dialog, which) -> {
                    handler.cancel();
                });
                builder.setOnKeyListener((dialog, keyCode, event) -> {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                });
                builder.create().show();
            }
        });
        // Downloads are handed to whatever app handles ACTION_VIEW for the URL; when no app can
        // handle it, the ActivityNotFoundException is logged and nothing else happens.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("BrowserActivity", "no activity for download", e);
                }
            }
        });
        // Zoom buttons are hidden before the settings are applied; hideWebViewZoomControls picks
        // the method by API level.
        hideWebViewZoomControls(webView);
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        // JavaScript has to be on: the template is driven by setArticleContent and articleReadFont
        // calls made through loadUrl, and page scripts reach the bridge added below under the name
        // android.
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21, mixed http and https content is allowed in compatibility mode; older
            // versions have no such setting.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Drops any object registered under this name, so it is not reachable from page scripts.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");

        // The load start time is written into the intent before the intent is passed to the bridge
        // constructor, so the bridge receives it. The bridge is only created when none exists yet.
        intent.putExtra("loadUrlTime", System.currentTimeMillis());
        if (sonicJavaScriptInterface == null) {
            sonicJavaScriptInterface = new SonicJavaScriptInterface(webView, intent, this);
        }
        sonicJavaScriptInterface.setShareIcon(viewTitleBarRightTextview);
        sonicJavaScriptInterface.setLoadingView(animationViewArt);
        sonicJavaScriptInterface.setArticleId(topic_id);
        webView.addJavascriptInterface(sonicJavaScriptInterface, "android");
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true);//让webView读取网页设置的viewport,手机版网页
        settings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        int version = Build.VERSION.SDK_INT;
        // Appends the app marker directly to the default user agent, with no separator, so pages
        // can tell they run inside the app.
        settings.setUserAgentString(settings.getUserAgentString() + "quarefen_app");
        // isComment opens the comment input once topic info arrives, and jump_comment scrolls to
        // the comments once all three loads are done.
        ArticleExtraBean extraBean = (ArticleExtraBean) intent.getSerializableExtra("title");
        isComment = getIntent().getBooleanExtra("isComment", false);
        jump_comment = intent.getBooleanExtra("jump_comment", false);

        if (extraBean != null) {
            topic_id = extraBean.getTopic_id();
            String from = intent.getStringExtra("from");
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("p1", String.valueOf(topic_id));
            hashMap.put("p2", from);
            // Logs a page-show event with the topic id as p1 and the caller's from extra as p2.
            StatisticsUtils.onEventObject(this, "article_page_show", hashMap);
            int isNewDetail = SharedPreferencesUtil.getInstance(this).getInt("isNewDetail", 0);
            long publishTime = SharedPreferencesUtil.getInstance(this).getLong("publishTime", 0);
            boolean isNewDetailFlag;
            // Worked cases with isNewDetail 1: type 2 uses the template; type 1 with a null or
            // empty live-broadcast value uses the template; type 1 with a live value and any other
            // type load the plain URL. With isNewDetail not 1, every topic loads the plain URL.
            // Load-more is enabled only in template mode.
            if (isNewDetail == 1) {
                if (extraBean.getTopic_type() == 1) {
                    if (extraBean.getAttribute_live_broadcast() == null || extraBean.getAttribute_live_broadcast().isEmpty()) {
                        isNewDetailFlag = true;
                    } else {
                        isNewDetailFlag = false;
                    }
                } else if (extraBean.getTopic_type() == 2) {
                    isNewDetailFlag = true;
                } else {
                    isNewDetailFlag = false;
                }
            } else {
                isNewDetailFlag = false;
            }
            articleRefreshLayout.setEnableLoadmore(isNewDetailFlag);
            if (isNewDetailFlag) {
                // A downloaded template under the app's external files directory wins over the
                // bundled asset copy, and the topic id is appended as a query, so topic 42 loads
                // article.html?id=42 when no download exists.
                String filePath = this.getExternalFilesDir(null) + "/jinsepro/topic_detail_file.html";
                boolean isExists = BaseUtils.fileIsExists(filePath);
                if (isExists) {
                    url = "file://" + filePath;
                } else {
                    url = "file://" + "/android_asset/article.html";
                }
                url = url + "?id=" + topic_id;
                // Header fields are first filled from the list item's bean so the page shows
                // something at once; getTopicInfo later overwrites them with the server copy.
                intentTopArticleInfo(extraBean);
                isVideoDetails(extraBean.getTopic_type(), extraBean.getThumbnail_pic());
                getDataCorrelationList();
                // Cached bodies are keyed by topic id followed by updated_at as plain strings, so
                // an updated article misses the cache: topic 42 with updated_at 99 looks up
                // "4299". A hit injects the body at once and sets content_load; the template has
                // not been loaded yet at this point, which onPageFinished covers by sending
                // toString again.
                List<ArticleContentCache> list = AppApplication.getAppApplication().getDaoSession().getArticleContentCacheDao().queryBuilder()
                        .where(ArticleContentCacheDao.Properties.ArticleId.eq(String.valueOf(topic_id).concat(String.valueOf(extraBean.getUpdated_at())))).build().list();
                if (!list.isEmpty()) {
                    String content = list.get(0).getShow_content();
                    toString = StringEscapeUtils.escapeJavaScript(content);
                    webView.loadUrl("javascript:setArticleContent('" + toString + "')");
                    content_load = true;
                } else {
                    getTopicContent(topic_id);
                }
                // These requests run independently and each fills its own section; none waits for
                // another, except that the jump to the comments waits on the three load flags.
                getTopicInfo(topic_id);
                getLinkZhuanti(topic_id);
                getTopAD();
                getBottomAD();
                getTag();
                postVp(topic_id);
                getWordsBlock(topic_id);
                getmarketAssocication(topic_id);
                initComment();
            } else {
                url = extraBean.getUrl();
                rlArtHead.setVisibility(View.GONE);
                rlArtBottom.setVisibility(View.GONE);
                llInfoBottom.setVisibility(View.GONE);
            }
            // Checked after the bean branches. Template mode always builds a non-empty url, so
            // only a plain-mode bean without a URL closes the screen here.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
        } else {
            articleRefreshLayout.setEnableLoadmore(false);
            rlArtHead.setVisibility(View.GONE);
            rlArtBottom.setVisibility(View.GONE);
            llInfoBottom.setVisibility(View.GONE);
            // Bare-URL mode: no native header, footer or comment list, and load-more stays off.
            url = intent.getStringExtra(PARAM_URL);
            int mode = intent.getIntExtra(PARAM_MODE, -1);

            if (TextUtils.isEmpty(url) || -1 == mode) {
                finish();
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote WebView debugging follows the app's debuggable flag, so it is off in builds
            // without that flag.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        GlideUtils.loadImage(this, R.drawable.icon_loading, animationViewArt);
        Drawable drawableRight = getResources().getDrawable(R.drawable.icon_title_share);
        //这一步必须要做,否则不会显示.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        viewTitleBarRightTextview.setCompoundDrawables(drawableRight, null, null, null);

        Drawable drawableTitle = getResources().getDrawable(R.drawable.title_logo);
        //这一步必须要做,否则不会显示.
        drawableTitle.setBounds(0, 0, drawableTitle.getMinimumWidth(), drawableTitle.getMinimumHeight());
        viewTitleBarTitleTextview.setCompoundDrawables(drawableTitle, null, null, null);
        viewTitleBarTitleTextview.setVisibility(View.VISIBLE);
        if (isNightMode && type != 5) {
            webView.setBackgroundColor(getResources().getColor(R.color.color_back));
            webView.getBackground().setAlpha(255);
        }

        initVisible();
        // Both follow buttons act on author_id with the current isPostFollow; logged-out users are
        // sent to the one-pass login with this screen's tag.
        followText.setOnClickListener(view -> {
            if (!UserUtils.isNotLogin(getApplicationContext())) {
                doAddFollow(this.isPostFollow, author_id);
            } else {
                BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
            }
        });
        tv_title_author_follow.setOnClickListener(view -> {
            if (!UserUtils.isNotLogin(getApplicationContext())) {
                doAddFollow(this.isPostFollow, author_id);
            } else {
                BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
            }
        });
        tvBottomSetting.setOnClickListener(view -> {
            showSettingSizeWindow();
        });
        ciItemAuthorInfo.setOnClickListener(view -> {
            jumpMemberColumn(author_id);
        });
        tvBottomAuthorPic.setOnClickListener(view -> {
            jumpMemberColumn(author_id);
        });
        viewTitleBarBackImageview.setOnClickListener(view -> {
            finish();
        });
        // Retry from the no-network view: reloads the same URL with fresh headers and then decides
        // again which of the WebView and the retry view to show.
        rlReSatrt.setOnClickListener(view -> {
            webView.loadUrl(url, addHeader());
            Log.i("webview_url=", url);
            initVisible();
        });
        scrollBounds = new Rect();
        // Runs on every scroll. While the article header is on screen, the title bar shows the
        // logo; once it scrolls out, the author row and its follow button take over. isScroll
        // limits that branch to the first event after the header leaves, so the views are not
        // toggled and the click listener not set again on every scroll step.
        sv_content.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                sv_content.getHitRect(scrollBounds);//获取到用户可见部分的Rect坐标
                if (rlArtHead.getLocalVisibleRect(scrollBounds)) {
                    isScroll = false;
                    ll_title_user_info.setVisibility(View.GONE);
                    tv_title_author_follow.setVisibility(View.GONE);
                    viewTitleBarTitleTextview.setVisibility(View.VISIBLE);
                } else {
                    if (!isScroll) {
                        isScroll = true;
                        ll_title_user_info.setVisibility(View.VISIBLE);
                        tv_title_author_follow.setVisibility(View.VISIBLE);
                        viewTitleBarTitleTextview.setVisibility(View.GONE);
                        ll_title_user_info.setOnClickListener(view -> {
                            jumpMemberColumn(author_id);
                        });
                    }
                }
                // While the comment area is visible, the bottom counter shows the body label and
                // the icon changes, offering a way back up; otherwise it shows comment_count, or 0
                // when there are no comments or they are hidden.
                if (ll_comment_a.getLocalVisibleRect(scrollBounds)) {
                    tv_comment_num.setText("正文");
                    tv_comment_num.setVisibility(View.VISIBLE);
                    tv_comment_a.setImageDrawable(getResources().getDrawable(R.drawable.icon_art_bottom_boy));
                } else {
                    if (comment_count == 0 || is_show_comment == 0) {
                        tv_comment_num.setVisibility(View.VISIBLE);
                        tv_comment_num.setText("0");
                    } else {
                        tv_comment_num.setText(String.valueOf(comment_count));
                        tv_comment_num.setVisibility(View.VISIBLE);
                    }
                    tv_comment_a.setImageDrawable(getResources().getDrawable(R.drawable.icon_quick_bottom_comment));
                }
            }
        });

        // The page load starts last, after the client, settings and bridge are in place, so its
        // callbacks find them ready.
        webView.loadUrl(url, addHeader());
        Log.i("webview_url=", url);
    }

    /**
     * Fills the vote block from topic info. Options go into a LinkedHashMap keyed by option id,
     * which keeps server order and folds duplicate ids into one entry. is_multiple 2 uses the
     * single-choice view and other values the multi-choice view; state 3 takes the ended branch.
     * Each branch shows the user's earlier vote when is_vote is set, otherwise either wires voting
     * or shows the ended view.
     */
    private void initVote(TopicInfoBean object) {
        VoteActionBean desbean = object.getVote();
        if (desbean == null) {
            ll_vote.setVisibility(View.GONE);
        } else {
            ll_vote.setVisibility(View.VISIBLE);
            tv_vote_title.setText(desbean.getTitle());
            ArrayList<VoteActionOptionBean> optionBeanList = desbean.getOption();
            // An empty option list leaves the block visible with only its title and skips mode and
            // listener setup, so is_multiple and is_vote keep their earlier values.
            if (optionBeanList.isEmpty()) {
                return;
            }
            LinkedHashMap<String, VoteActionOptionBean> options = new LinkedHashMap<>();
            for (VoteActionOptionBean bean : optionBeanList) {
                options.put(bean.getOption_id(), bean);
            }
            is_multiple = desbean.getIs_multiple();
            is_vote = desbean.isIs_vote();
            if (is_multiple == 2) {
                voteView.initVote(options);
                voteView.setAnimationRate(600);
                if (desbean.getState() != 3) {
                    tv_vote_status.setText("投票进行中");
                    tv_vote_status.setTextColor(getResources().getColor(R.color.color_767680));
                    if (is_vote) {
                        // Finds the first option marked as voted; if none is marked, the index
                        // stays 0 and the first child is shown as the chosen one.
                        int voteOptionIdIndex = 0;
                        for (int i = 0; i < optionBeanList.size(); i++) {
                            if (optionBeanList.get(i).isIs_vote()) {
                                voteOptionIdIndex = i;
                                break;
                            }
                        }
                        //已经投过票，设置
                        View selectChild = voteView.getChildAt(voteOptionIdIndex);
                        voteView.notifyUpdateChildren(selectChild, true);
                    } else {
                        voteView.setVoteListener(new VoteListener() {
                            @Override
                            public boolean onItemClick(View view, int position, boolean select) {
                                // Only selecting taps send a vote: the one option id is wrapped in
                                // a PushVoteRequest, serialized with Gson into a JSON body and
                                // sent through the presenter, and the tapped view is kept in
                                // mSubView for voteSuccess. Logged-out users are sent to login
                                // instead.
                                if (select) {
                                    if (!UserUtils.isNotLogin(getApplicationContext())) {
                                        int vote_id = desbean.getVote_id();
                                        String option_id = desbean.getOption().get(position).getOption_id();
                                        List<String> stringList = new ArrayList<>();
                                        stringList.add(option_id);
                                        PushVoteRequest pushVoteRequest = new PushVoteRequest(vote_id, stringList);
                                        String strEntity = new Gson().toJson(pushVoteRequest);
                                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
                                        mPresenter.userVote(body);
                                        BrowserActivity.this.mSubView = view;
                                    } else {
                                        BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                                    }

                                }
                                return true;
                            }
                        });
                    }
                } else {
                    tv_vote_status.setText("投票已结束");
                    tv_vote_status.setTextColor(getResources().getColor(R.color.color_767680));
                    if (is_vote) {
                        int voteOptionIdIndex = 0;
                        for (int i = 0; i < optionBeanList.size(); i++) {
                            if (optionBeanList.get(i).isIs_vote()) {
                                voteOptionIdIndex = i;
                                break;
                            }
                        }
                        //已经投过票，设置
                        View selectChild = voteView.getChildAt(voteOptionIdIndex);
                        voteView.notifyUpdateChildren(selectChild, true);
                    } else {
                        voteView.notifyUpdateEndChildren();
                    }
                }
            } else {
                voteMultiView.initVote(options);
                voteMultiView.setAnimationRate(600);
                if (desbean.getState() != 3) {
                    tv_vote_status.setText("投票进行中");
                    tv_vote_status.setTextColor(getResources().getColor(R.color.color_767680));
                    if (is_vote) {
                        btn_multi_vote.setVisibility(View.GONE);
                        for (int i = 0; i < optionBeanList.size(); i++) {
                            VoteActionOptionBean option = optionBeanList.get(i);
                            View selectChild = voteMultiView.getChildAt(i);
                            voteMultiView.notifyUpdateSingleChildren(selectChild, i, option.isIs_vote(), true);
                        }
                    } else {
                        btn_multi_vote.setSelected(true);
                        btn_multi_vote.setVisibility(View.VISIBLE);
                        // Multi-choice selections gather in optionIdList as the user taps, and
                        // deselecting removes that id. Nothing is sent until the submit button is
                        // pressed, and then the whole list goes in one request: selecting a and b
                        // and then deselecting a sends only b.
                        List<String> optionIdList = new ArrayList<>();
                        int vote_id = desbean.getVote_id();
                        voteMultiView.setVoteListener(new VoteListener() {
                            @Override
                            public boolean onItemClick(View view, int position, boolean select) {
                                // is_vote becomes true in voteSuccess, after which further taps
                                // change nothing.
                                if (!is_vote) {
                                    String option_id = desbean.getOption().get(position).getOption_id();
                                    if (!select) {
                                        optionIdList.remove(option_id);
                                        voteMultiView.notifyUpdateSingleChildren(view, position, false, false);
                                    } else {
                                        optionIdList.add(option_id);
                                        voteMultiView.notifyUpdateSingleChildren(view, position, true, false);
                                    }
                                }
                                return true;
                            }
                        });
                        btn_multi_vote.setOnClickListener(view -> {
                            if (!UserUtils.isNotLogin(getApplicationContext())) {
                                PushVoteRequest pushVoteRequest = new PushVoteRequest(vote_id, optionIdList);
                                String strEntity = new Gson().toJson(pushVoteRequest);
                                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
                                mPresenter.userVote(body);
                            } else {
                                BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                            }
                        });
                    }
                } else {
                    btn_multi_vote.setVisibility(View.GONE);
                    tv_vote_status.setText("投票已结束");
                    tv_vote_status.setTextColor(getResources().getColor(R.color.color_767680));
                    if (is_vote) {
                        for (int i = 0; i < optionBeanList.size(); i++) {
                            VoteActionOptionBean option = optionBeanList.get(i);
                            View selectChild = voteMultiView.getChildAt(i);
                            voteMultiView.notifyUpdateSingleChildren(selectChild, i, option.isIs_vote(), true);
                        }
                    } else {
                        voteMultiView.notifyUpdateEndChildren();
                    }
                }
            }
        }
    }

    /**
     * Server answer to a vote: collects each option's count and total in option order and passes
     * both lists to the view initVote filled. The single view then marks mSubView; the multi view
     * hides the submit button and marks every option with its voted flag from the reply.
     */
    @Override
    public void voteSuccess(VoteActionBean votesdesbean) {
        is_vote = true;
        ArrayList<VoteActionOptionBean> optionBeanList = votesdesbean.getOption();
        List<Integer> processList = new ArrayList<>();
        List<String> totalList = new ArrayList<>();
        for (int i = 0; i < optionBeanList.size(); i++) {
            VoteActionOptionBean option = optionBeanList.get(i);
            int process = option.getCount();
            processList.add(process);
            String total = option.getTotal();
            totalList.add(total);
        }
        if (is_multiple == 2) {
            voteView.updateVote(processList, totalList);
            voteView.notifyUpdateChildren(mSubView, true);
        } else {
            btn_multi_vote.setVisibility(View.GONE);
            voteMultiView.updateVote(processList, totalList);
            for (int i = 0; i < optionBeanList.size(); i++) {
                VoteActionOptionBean option = optionBeanList.get(i);
                View selectChild = voteMultiView.getChildAt(i);
                voteMultiView.notifyUpdateSingleChildren(selectChild, i, option.isIs_vote(), true);
            }
        }
    }

    @Override
    public void voteFail(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * Reports a view of this topic through the presenter; called once per template-mode initData.
     */
    private void postVp(int topic_id) {
        mPresenter.postTopicVp(topic_id);
    }

    /**
     * Pre-fills header and author views from the list bean before server info arrives. Zero ids
     * and null strings keep the existing value instead of blanking it. The level switch maps 1 to
     * icon_level_3, 2 and 5 to icon_level_2, 3 to icon_level_1 and 7 to icon_level_4, and hides
     * the badge for 4, 6 and any other value.
     */
    private void intentTopArticleInfo(ArticleExtraBean object) {
        if (object.getAuthor_id() != 0) {
            author_id = object.getAuthor_id();
        }
        if (object.getVideo_url() != null) {
            video_url = object.getVideo_url();
        }
        if (object.getTitle() != null) {
            tvArtTitle.setText(object.getTitle());
        }
        if (object.getAuthor() != null) {
            tvItemAuthorName.setText(object.getAuthor());
            tvBottomAuthorName.setText(object.getAuthor());
            tv_title_author_name.setText(object.getAuthor());
        }
        if (object.getPublished_at() != 0) {
            tvItemPostTime.setText(DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(Long.valueOf(object.getPublished_at()))));
        }
        tvHotNumber.setText(object.getRead_number_yuan());
        if (object.getAuthor_avatar() != null) {
            GlideUtils.avatarImage(this, object.getAuthor_avatar(), ciItemAuthorPic);
            GlideUtils.avatarImage(this, object.getAuthor_avatar(), tvBottomAuthorPic);
            GlideUtils.avatarImage(this, object.getAuthor_avatar(), ci_title_author_pic);
        }
        int level = object.getAuthor_level();
        switch (level) {
            case 1:
                imgAuthorType.setVisibility(View.VISIBLE);
                imgAuthorType.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_3));
                break;
            case 2:
                imgAuthorType.setVisibility(View.VISIBLE);
                imgAuthorType.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 3:
                imgAuthorType.setVisibility(View.VISIBLE);
                imgAuthorType.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_1));
                break;
            case 4:
                imgAuthorType.setVisibility(View.INVISIBLE);
                break;
            case 5:
                imgAuthorType.setVisibility(View.VISIBLE);
                imgAuthorType.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 6:
                imgAuthorType.setVisibility(View.INVISIBLE);
                break;
            case 7:
                imgAuthorType.setVisibility(View.VISIBLE);
                imgAuthorType.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_4));
                break;
            default:
                imgAuthorType.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Same filling as intentTopArticleInfo but from the server's TopicInfoBean; it also takes
     * topic_id from the reply, adds a vote badge before the title when a vote exists, and shows or
     * hides the takeaway block.
     */
    private void InitTopArticleInfo(TopicInfoBean bean) {
        if (bean.getId() != 0) {
            topic_id = bean.getId();
        }
        if (bean.getAuthor_id() != 0) {
            author_id = bean.getAuthor_id();
        }
        if (bean.getVideo_url() != null) {
            video_url = bean.getVideo_url();
        }
        if (bean.getTitle() != null) {
            if (bean.getVote() != null) {
                // Two leading spaces make room for the badge: the image span covers only index 0,
                // so the title keeps all its own characters. For a title "Poll", the text is "
                // Poll", index 0 is drawn as the icon and index 1 stays a plain space.
                SpannableString spannableString = new SpannableString(new StringBuilder("  ").append(bean.getTitle()).toString());
                VerticalImageSpan imageSpan = new VerticalImageSpan(this, R.drawable.icon_big_vote_tag);
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvArtTitle.setText(spannableString);
            } else {
                tvArtTitle.setText(bean.getTitle());
            }
        }
        if (bean.getAuthor() != null) {
            tvItemAuthorName.setText(bean.getAuthor());
            tvBottomAuthorName.setText(bean.getAuthor());
            tv_title_author_name.setText(bean.getAuthor());
        }
        if (bean.getPublished_at() != 0) {
            tvItemPostTime.setText(DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(Long.valueOf(bean.getPublished_at()))));
        }

        tvHotNumber.setText(bean.getRead_number_yuan());
        if (bean.getAuthor_avatar() != null) {
            GlideUtils.avatarImage(this, bean.getAuthor_avatar(), ciItemAuthorPic);
            GlideUtils.avatarImage(this, bean.getAuthor_avatar(), tvBottomAuthorPic);
            GlideUtils.avatarImage(this, bean.getAuthor_avatar(), ci_title_author_pic);
        }
        int level = bean.getAuthor_level();
        switch (level) {
            case 1:
                imgAuthorType.setVisibility(View.VISIBLE);
                imgAuthorType.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_3));
                break;
            case 2:
                imgAuthorType.setVisibility(View.VISIBLE);
                imgAuthorType.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 3:
                imgAuthorType.setVisibility(View.VISIBLE);
                imgAuthorType.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_1));
                break;
            case 4:
                imgAuthorType.setVisibility(View.INVISIBLE);
                break;
            case 5:
                imgAuthorType.setVisibility(View.VISIBLE);
                imgAuthorType.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                break;
            case 6:
                imgAuthorType.setVisibility(View.INVISIBLE);
                break;
            case 7:
                imgAuthorType.setVisibility(View.VISIBLE);
                imgAuthorType.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_4));
                break;
            default:
                imgAuthorType.setVisibility(View.INVISIBLE);
                break;
        }
        // A non-empty takeaway is shown inside corner brackets; null or empty hides the block.
        if (!TextUtils.isEmpty(bean.getTakeaway())) {
            String takeaway = bean.getTakeaway();
            tv_takeaway.setText("「" + takeaway + "」");
            rl_takeaway.setVisibility(View.VISIBLE);
        } else {
            rl_takeaway.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the comment list inside the outer scroll view: nested scrolling is off so the
     * NestedScrollView moves it together with the article, and auto-measure lets it take its full
     * height. Then it wires the reply and like callbacks and loads page 1.
     */
    private void initComment() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        commentRecycle.setLayoutManager(mLayoutManager);
        commentRecycle.setHasFixedSize(true);
        commentRecycle.setNestedScrollingEnabled(false);
        commentAdapter = new NewCommentAdapter(this);
        commentAdapter.setType(2);
        commentRecycle.setAdapter(commentAdapter);

        commentAdapter.setOnCommentClickListener(new NewCommentAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClickListener(String content, int toUserId, String userName, int commentId, int parentId, int levelIndex) {
                // Stores the tapped comment as the reply target. Replies under a top-level comment
                // (levelIndex 1) carry to_user_id 0, while deeper replies keep the user id. isMine
                // is true only when a logged-in user taps their own comment, and it is passed to
                // the action dialog with the content.
                comment_id = commentId;
                parent_id = parentId;
                to_user_id = toUserId;
                level_index = levelIndex;
                nick_name = userName;
                if (!UserUtils.isNotLogin(getApplicationContext())) {
                    if (toUserId == UserUtils.getQuareFenUserInfo(getApplicationContext()).getUser().getUser_id()){
                        isMine = true;
                        if (level_index == 1) {
                            to_user_id = 0;
                        }
                        showCommentActionDialog(content, isMine);
                    }else {
                        isMine = false;
                        if (level_index == 1) {
                            to_user_id = 0;
                        }
                        showCommentActionDialog(content, isMine);
                    }
                } else {
                    isMine = false;
                    if (level_index == 1) {
                        to_user_id = 0;
                    }
                    showCommentActionDialog(content, isMine);
                }
            }
        });
        commentAdapter.setOnZanClickListener(new NewCommentAdapter.OnZanClickListener() {
            @Override
            public void onZanClickListener(int commentId, boolean zan_status, int zan_count, TextView tvPriseNum) {
                // The count and icon change at once and the request follows, without waiting for
                // the server. Examples: liked with 5 shows 4 and the unliked icon; liked with 1
                // shows empty text rather than 0; not liked with 0 shows 1.
                if (zan_status) {
                    int count = zan_count - 1;
                    if (count == 0) {
                        tvPriseNum.setText("");
                    } else {
                        tvPriseNum.setText(String.valueOf(count));
                    }
                    tvPriseNum.setTextColor(getResources().getColor(R.color.color_quick_normal));
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_comment_un_zan);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPriseNum.setCompoundDrawables(null, null, drawable, null);
                    mPresenter.commnetCancelZan(commentId);
                } else {
                    tvPriseNum.setText(String.valueOf(zan_count + 1));
                    tvPriseNum.setTextColor(getResources().getColor(R.color.color_theme));
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_comment_zan);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvPriseNum.setCompoundDrawables(null, null, drawable, null);
                    mPresenter.commnetZan(commentId);
                }
            }
        });
        getCommentData();
    }

    /**
     * Reloads from the first page, which makes showComments clear the list before adding. Called
     * from initComment, from the QuickCommentMsgBean event after a sent comment, and after a reply
     * delete event.
     */
    private void getCommentData() {
        page = 1;
        mPresenter.getComment(topic_id, page, limit);
    }

    /**
     * Type 2 topics show a video thumbnail sized to the screen width, with height (width − 40) ×
     * 0.5: 1080 px gives 520 px. Tapping opens video_url in ActivitiesDetitalActivity; the field
     * is read at tap time, so the value from getTopicInfo is used once it has arrived.
     */
    private void isVideoDetails(int topic_type, String url) {
        if (topic_type == 2) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlVideoThumb.getLayoutParams();
            WindowManager wm1 = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm1.getDefaultDisplay().getMetrics(outMetrics);
            int width = outMetrics.widthPixels;
            layoutParams.width = width;
            layoutParams.height = (int) ((layoutParams.width - 40) * 0.5);
            rlVideoThumb.setLayoutParams(layoutParams);
            GlideUtils.loadImageView(this, url, imgVideoThumb);
            rlVideoThumb.setVisibility(View.VISIBLE);
            rlVideoThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BrowserActivity.this, ActivitiesDetitalActivity.class);
                    intent.putExtra("activitiesurl", video_url);
                    intent.putExtra("isAd", true);
                    startActivity(intent);
                }
            });
        } else {
            rlVideoThumb.setVisibility(View.GONE);
        }

    }

    /**
     * Shared click handler for the ids below. The share ids check that the target app is installed
     * and only toast when it is missing. Like chooses from zan_status: liked calls zanCancel,
     * otherwise zan.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_share_wx:
                if (AppApplication.mWxApi.isWXAppInstalled()) {
                    sharePlatform("Wechat");
                } else {
                    ToastUtils.showToast(this, "您还未安装微信客户端");
                }
                break;
            case R.id.rl_share_pyq:
                if (AppApplication.mWxApi.isWXAppInstalled()) {
                    sharePlatform("WechatMoments");
                } else {
                    ToastUtils.showToast(this, "您还未安装微信客户端");
                }
                break;
            case R.id.rl_share_wb:
                if (BaseUtils.isAppInstall(this, "com.sina.weibo")) {
                    sharePlatform("SinaWeibo");
                } else {
                    ToastUtils.showToast(this, "您还未安装微博客户端");
                }
                break;

            case R.id.tv_comment:
                goToComment();
                break;

            case R.id.tv_prise_a:
                if (zan_status) {
                    mPresenter.zanCancel(topic_id);
                } else {
                    mPresenter.zan(topic_id);
                }
                break;
            case R.id.tv_collect:
                if (!UserUtils.isNotLogin(getApplicationContext())) {
                    doAddCollect(isPostCollect, topic_id);
                } else {
                    BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                }
                break;
            case R.id.tv_menu_a:
                showArticleMenu();
                break;
            case R.id.rl_change_comment:
                // Uses the same visibility test as the scroll listener: with the comment area on
                // screen it jumps to the top, otherwise to the bottom.
                if (ll_comment_a.getLocalVisibleRect(scrollBounds)) {
                    sv_content.fullScroll(View.FOCUS_UP);
                } else {
                    sv_content.fullScroll(View.FOCUS_DOWN);
                }
                break;
        }
    }

    /**
     * Opens the input only when comments are shown, not forbidden and the user is logged in. The
     * current reply target goes into the bean, so after a comment tap this becomes a reply and
     * otherwise a top-level comment with zero ids.
     */
    private void goToComment() {
        if (is_show_comment == 0) {
            ToastUtils.showToast(this," 文章已隐藏评论,去其他文章评论吧~");
            return;
        }
        if (is_forbid_comment == 1) {
            ToastUtils.showToast(this,"文章禁止评论,去其他文章评论吧~");
            return;
        }
        if (!UserUtils.isNotLogin(getApplicationContext())) {
            CommentInputBean bean = new CommentInputBean();
            bean.setTopic_id(topic_id);
            bean.setParent_id(parent_id);
            bean.setTo_user_id(to_user_id);
            bean.setNick_name(nick_name);
            openInputView(bean);
        } else {
            BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
        }
    }

    /**
     * The input dialog is created once and reused; each call sets new data and replaces the submit
     * listener. The send button is disabled while a request runs and addArticleComment enables it
     * again. Dismissing the dialog clears the reply target.
     */
    public void openInputView(CommentInputBean inputBean) {
        if (inputDialog == null) {
            inputDialog = BaseUtils.showNewCommentInputDialog(this);
        }
        inputDialog.setData(inputBean);
        inputDialog.showKeyBroad();
        inputDialog.setSubmitListener(new CommentInputSubmitListener() {
            @Override
            public void toSubmit(CommentInputBean inputBean, String content) {
                inputDialog.sendClickable(false);
                addArticleComment(inputBean, content);
            }

            @Override
            public void contentIsNull() {
                ToastUtils.showToast(BrowserActivity.this, "内容不能为空");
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
     * Posts the comment. Status 0 closes the input, clears the reply target, adds one to the count
     * when comments are shown, logs a stat event and posts QuickCommentMsgBean, which this
     * activity's own onMessageEvent turns into a page-1 reload; a positive change also posts
     * SendCommentEvent with this screen's tag for the point popup. Status 1501 closes the input
     * and opens the permission dialog; other codes toast the server message.
     */
    private void addArticleComment(CommentInputBean inputBean, String content) {
        AppApplication.getAppApplication().getApi().addArticleComment(inputBean.getTopic_id(),
                inputBean.getParent_id(), inputBean.getTo_user_id(), content).enqueue(new ParsedObjectResponseCallBack<SendCommentResultBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                if (inputDialog != null) {
                    inputDialog.sendClickable(true);
                }
                ToastUtils.showToast(BrowserActivity.this, message);
            }

            @Override
            protected void onParsed(SendCommentResultBean resultBean) {
                if (resultBean.getStatus_code() == 0) {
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
                    ToastUtils.showToast(BrowserActivity.this, "评论成功");
                    HashMap<String, String> hashMap = new HashMap<>();
                    if (!UserUtils.isNotLogin(BrowserActivity.this)) {
                        hashMap.put("p1", String.valueOf(UserUtils.getQuarefenUserId(BrowserActivity.this)));
                    } else {
                        hashMap.put("p1", "");
                    }
                    hashMap.put("p2", String.valueOf(topic_id));
                    StatisticsUtils.onEventObject(BrowserActivity.this, "comment_success", hashMap);
                    if (is_show_comment == 1) {
                        comment_count += 1;
                        tv_comment_num.setText(String.valueOf(comment_count));
                        tv_comment_num.setVisibility(View.VISIBLE);
                    } else {
                        tv_net_pic.setText("文章已隐藏评论");
                    }
                    QuickCommentMsgBean bean = new QuickCommentMsgBean();
                    RxBus.get().post(bean);
                    if (resultBean.getData().getChange() > 0) {
                        SendCommentEvent event = new SendCommentEvent(current_from_tag, resultBean.getData());
                        RxBus.get().post(event);
                    }
                } else {
                    if (inputDialog != null) {
                        inputDialog.sendClickable(true);
                    }
                    if (resultBean.getStatus_code() == 1501) {
                        if (inputDialog != null) {
                            inputDialog.sendClickable(true);
                            inputDialog.closeKeyBroad();
                            inputDialog.sendSuccess();
                            inputDialog.dismiss();
                        }
                        showUserPermissionDialog();
                    } else {
                        ToastUtils.showToast(BrowserActivity.this, resultBean.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Fetches up to five related items and shows at most three: a list of 5 is cut to its first 3,
     * a list of 2 is shown whole. The layout manager and adapter are built in the callback, and
     * only for status 0.
     */
    private void getDataCorrelationList() {
        dataCorrelationCall = AppApplication.getAppApplication().getApi().getTagContentData(1, topic_id, 1, 5);
        dataCorrelationCall.enqueue(new ParsedObjectResponseCallBack<ContentTagContentHomeBean>() {
            @Override
            protected void onParsed(ContentTagContentHomeBean resultBean) {
                if (resultBean.getStatus_code() == 0) {
                    rvCorrelation.setLayoutManager(new LinearLayoutManager(BrowserActivity.this));
                    rvCorrelation.setNestedScrollingEnabled(false);
                    ArticleContentTagContentListAdapter adapter = new ArticleContentTagContentListAdapter(BrowserActivity.this);
                    rvCorrelation.setAdapter(adapter);
                    if (resultBean.getData().getList().size() > 3) {
                        adapter.update(resultBean.getData().getList().subList(0, 3));
                    } else {
                        adapter.update(resultBean.getData().getList());
                    }
                }
            }

            @Override
            protected void onError(Throwable e, String msg) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Back walks the WebView history until the current page is the one first loaded, then leaves
     * the activity. Each step back switches the cache mode to no-cache, and that setting stays for
     * the rest of this WebView's life.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            if (webView.getUrl().equals(url)) {
                super.onBackPressed();
            } else {
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Tears down in order: stops bus events, closes this activity's and the bridge's popups,
     * cancels the related-content call, then destroys the WebView before the base class runs.
     * initData creates the bridge before any finish() path, so it is non-null here once init has
     * run.
     */
    @Override
    protected void onDestroy() {
        RxBus.get().unregister(this);
        if (mPopwindows != null) {
            mPopwindows.dismiss();
        }
        if (sonicJavaScriptInterface.getPopupwindow() != null && sonicJavaScriptInterface.getPopupwindow().isShowing()) {
            sonicJavaScriptInterface.getPopupwindow().dismiss();
        }
        if (sonicJavaScriptInterface.getCoinPopupwindow() != null && sonicJavaScriptInterface.getCoinPopupwindow().isShowing()) {
            sonicJavaScriptInterface.getCoinPopupwindow().dismiss();
        }
        if (dataCorrelationCall != null) {
            dataCorrelationCall.cancel();
        }
        webDestroy(webView);
        super.onDestroy();
    }

    /**
     * Detaches the WebView from its parent first, then stops loading, turns JavaScript off, clears
     * history and content and destroys it; an error thrown by destroy is printed and ignored.
     */
    public void webDestroy(WebView webView) {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null)
                ((ViewGroup) parent).removeView(webView);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Closes the share popup and, for a logged-in user, requests share points through
     * actionShareMission.
     */
    @Override
    public void onShareComplete() {
        if (popupwindow != null && popupwindow.isShowing()) {
            popupwindow.dismiss();
        }
        if (!UserUtils.isNotLogin(BrowserActivity.this)) {
            isShareComplete = true;
            actionShareMission();
        }
    }

    @Override
    public void onSelectShare() {
        isSharing = true;
    }

    /**
     * Builds the extra headers for each loadUrl of url: the token only when WebviewUtil.isAppPage
     * accepts url, plus the app version and the stored client id. The log line lists every header
     * but the token in HashMap order with a trailing &, such as url?version=1.0&client_id=abc&. An
     * empty url gives an empty map.
     */
    public HashMap addHeader() {
        HashMap hashMap = new HashMap();
        if (!TextUtils.isEmpty(url)) {
            // Only the app's own pages get the token.
            if (WebviewUtil.isAppPage(url)) {
                hashMap.put("token", UserUtils.getToken(this));
            }
            hashMap.put("version", BaseUtils.getAppVersionName(this));
            hashMap.put("client_id", SharedPreferencesUtil.getInstance(this).getString("clientid", ""));
            StringBuffer sb = new StringBuffer();
            Set<Map.Entry> set = hashMap.entrySet();
            for (Map.Entry entry : set) {
                // the token is kept out of the log
                if ("token".equals(entry.getKey())) {
                    continue;
                }
                sb.append(entry.getKey() + "=" + entry.getValue());
                sb.append("&");
            }
            Log.i("webview url:", url + "?" + sb.toString());
        }
        return hashMap;
    }

    /**
     * Above API 11, setDisplayZoomControls(false) hides the controls; on 11 and below the
     * reflective path in setZoomControlGone is used.
     */
    public static void hideWebViewZoomControls(WebView webView) {
        if (Build.VERSION.SDK_INT > 11) {
            webView.getSettings().setDisplayZoomControls(false);
        } else {
            setZoomControlGone(webView);
        }
    }

    /**
     * Creates a ZoomButtonsController whose controls are GONE and writes it into WebView's private
     * mZoomButtonsController field. A missing field or refused access is printed, and the WebView
     * keeps its own controls.
     */
    public static void setZoomControlGone(View view) {
        try {
            Field field = WebView.class.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(view);
            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
            try {
                field.set(view, mZoomButtonsController);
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
     * A login event rebuilds the activity, so init runs again and the page, headers and per-user
     * states are loaded for the new user.
     */
    @Subscribe
    public void getUser(LoginHomeBean event) {
        recreate();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void actionShareMission() {
        if (!UserUtils.isNotLogin(BrowserActivity.this)) {
            shareAddPoint();
        }
    }

    /**
     * Reports a share to the server; a status-0 answer with state 2 only logs the coin amount, and
     * errors are ignored.
     */
    private void shareAddPoint() {
        AppApplication.getAppApplication().getApi().share(1).enqueue(new ParsedObjectResponseCallBack<PointInfoHomeBean>() {
            @Override
            protected void onParsed(PointInfoHomeBean object) {
                if (object.getStatus_code() == 0) {
                    if (object.getData().getState() == 2) {
                        Log.d("share_point", "增加积分：" + object.getData().getGcoin_num());
                    }
                }
            }

            @Override
            protected void onError(Throwable e, String msg) {
            }
        });
    }

    /**
     * Shows the point popup only for events tagged for this screen whose change status is 1.
     */
    @Subscribe
    public void getPopCent(PopCentEvent pushEvent) {
        if (current_from_tag.equals(pushEvent.from_type)) {
            if (pushEvent.change.getStatus() == 1) {
                BaseUtils.newShowPoint(this, pushEvent.change, getWindow().getDecorView());
            }
        }
    }

    private void showPointView(NewPointActionBean bean) {
        if (bean.getStatus() == 1) {
            BaseUtils.newShowPoint(this, bean, getWindow().getDecorView());
        }
    }

    /**
     * Two results are handled. Picked images (REQUEST_SELECT_IMAGES_CODE with RESULT_OK) replace
     * mImagePaths and go to the report dialog if one exists. REQUESTCODE with result code 2 shows
     * MsgVerifySuccessPop from the returned fromType and image_share and reloads the page with
     * fresh headers. A null data intent skips both.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
                mImagePaths = data.getStringArrayListExtra("selectItems");
                if (reportContentDialog != null) {
                    reportContentDialog.setmImagePaths(mImagePaths);
                }
            }
            if (resultCode == 2 && requestCode == REQUESTCODE) {
                String fromType = data.getStringExtra("fromType");
                String image_share = data.getStringExtra("image_share");
                Logger.e("state:" + fromType);
                mPopwindows = new MsgVerifySuccessPop(getApplicationContext(), fromType, image_share);
                mPopwindows.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                if (webView != null) {
                    webView.loadUrl(url, addHeader());
                    Log.i("webview_url=", url);
                }
            }
        }
    }

    /**
     * Shows the WebView when the network is up or a body is already held in toString, so a cached
     * article can be shown offline; otherwise it shows the retry view.
     */
    private void initVisible() {
        if (NetUtil.isNetworkAvailable(this) || !TextUtils.isEmpty(toString)) {
            flWebview.setVisibility(View.VISIBLE);
            rlReSatrt.setVisibility(View.GONE);
        } else {
            rlReSatrt.setVisibility(View.VISIBLE);
            flWebview.setVisibility(View.GONE);
        }
    }

    /**
     * Profile screen by the author's template: 0 and 1 open FeaturedPersonalDetailActivity, 2
     * opens SelectionPersonalDetailActivity, both on the column tab; other values do nothing.
     */
    public void jumpMemberColumn(int author_id) {
        switch (template) {
            case 0:
            case 1:
                Intent intent = new Intent(this, FeaturedPersonalDetailActivity.class);
                intent.putExtra("author_id", author_id);
                intent.putExtra("select", "column");
                startActivity(intent);
                break;
            case 2:
                Intent i = new Intent(this, SelectionPersonalDetailActivity.class);
                i.putExtra("author_id", author_id);
                i.putExtra("select", "column");
                startActivity(i);
                break;
        }
    }

    /**
     * isPostCollect true sends deleteCollect and false sends addCollect. Only an HTTP 200 flips
     * the state and syncs both the bottom icon and the menu's collect entry when the menu exists;
     * other codes and failures leave the state as it was.
     */
    public void doAddCollect(boolean isPostCollect, int topic_id) {
        if (isPostCollect) {
            AppApplication.getAppApplication().getApi().deleteCollect(topic_id, "1", "topic").enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (200 == response.code()) {
                        BrowserActivity.this.isPostCollect = false;
                        if (articleMenuPopupwindow != null) {
                            articleMenuPopupwindow.tvBottomCollect.setSelected(BrowserActivity.this.isPostCollect);
                        }
                        tv_collect.setSelected(BrowserActivity.this.isPostCollect);
                    } else {
                        HttpStatus httpStatus = HttpUtils.getApiErrorMsg(response);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        } else {
            AppApplication.getAppApplication().getApi().addCollect(topic_id, "1").enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) {
                        BrowserActivity.this.isPostCollect = true;
                        if (articleMenuPopupwindow != null) {
                            articleMenuPopupwindow.tvBottomCollect.setSelected(BrowserActivity.this.isPostCollect);
                        }
                        tv_collect.setSelected(BrowserActivity.this.isPostCollect);
                    } else {
                        HttpStatus serverMsg = HttpUtils.getApiErrorMsg(response);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * With status 0 and items, shows them in a two-column grid with 10-unit spacing; a null or
     * empty list hides the section, and a non-zero status leaves it as it was.
     */
    private void getWordsBlock(int topic_id) {
        AppApplication.getAppApplication().getApi().getWordBlocks(1, topic_id).enqueue(new ParsedObjectResponseCallBack<WordsBlockBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                e.printStackTrace();
            }

            @Override
            protected void onParsed(WordsBlockBean object) {
                if (object.getStatus_code() == 0) {
                    List<WordBlockBean> data = object.getData();
                    if (data != null && data.size() > 0) {
                        viewCoinTag.setVisibility(View.VISIBLE);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(BrowserActivity.this,
                                2, GridLayoutManager.VERTICAL, false);
                        recyclerViewWordBlock.setLayoutManager(gridLayoutManager);
                        recyclerViewWordBlock.addItemDecoration(new SpaceItemDecoration(10));
                        QuickWordBlockAdapter wordBlockAdapter = new QuickWordBlockAdapter(BrowserActivity.this, false);
                        recyclerViewWordBlock.setAdapter(wordBlockAdapter);
                        wordBlockAdapter.updateList(data);
                    } else {
                        viewCoinTag.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Main info request for template mode. On HTTP 200 it parses the body and in turn sets collect
     * and follow state, author template, share data, video thumb, header, bottom bar and vote,
     * then hands the raw JSON to the bridge. Other HTTP codes are ignored, and a network failure
     * shows a toast.
     */
    public void getTopicInfo(int articleId) {
        AppApplication.getAppApplication().getApi().getTopicInfo(articleId).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String string = response.body().string();
                        TopicInfoBean topicInfoBean = FastJsonTool.createJsonBean(string, TopicInfoBean.class);
                        is_collect = topicInfoBean.getIs_collect();
                        is_follow = topicInfoBean.getIs_follow();
                        video_url = topicInfoBean.getVideo_url();
                        isPostCollect = is_collect != 0;
                        isPostFollow = is_follow != 0;
                        // doFollowSuccess stores the inverse of its argument, so passing is_follow
                        // == 0 gives isPostFollow = is_follow != 0: is_follow 1 gives argument
                        // false and a followed button.
                        doFollowSuccess(is_follow == 0, null);
                        template = topicInfoBean.getUser_ext().getTemplate();
                        share = topicInfoBean.getShare_info();
                        if (share != null && !TextUtils.isEmpty(share.getLink())) {
                            showShare(share);
                        }
                        isVideoDetails(topicInfoBean.getTopic_type(), topicInfoBean.getThumbnail_pic());
                        InitTopArticleInfo(topicInfoBean);
                        initDataBottom(topicInfoBean);
                        initVote(topicInfoBean);
                        sonicJavaScriptInterface.setTopicInfoBean(string);
                        // The flag is cleared first, so the input opens only once. The scroll goes
                        // to the top when the view is already scrolled, otherwise to the bottom.
                        if (isComment) {
                            isComment = false;
                            if (sv_content.getScrollY() != 0) {
                                sv_content.fullScroll(View.FOCUS_UP);
                            } else {
                                sv_content.fullScroll(View.FOCUS_DOWN);
                            }
                            goToComment();
                        }
                        // After 500 ms, sets info_load and scrolls when the content and comment
                        // flags are also set; without jump_comment nothing happens.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (jump_comment) {
                                    info_load = true;
                                    if (content_load && comment_load && info_load) {
                                        jump_comment = false;
                                        if (sv_content.getScrollY() != 0) {
                                            sv_content.fullScroll(View.FOCUS_UP);
                                        } else {
                                            sv_content.fullScroll(View.FOCUS_DOWN);
                                        }
                                    }
                                }
                            }
                        }, 500);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                ToastUtils.showToast(BrowserActivity.this, "请检查的您的网路");
            }
        });
    }

    /**
     * Any error or non-zero status hides the linked-topic row.
     */
    public void getLinkZhuanti( int topic_id) {
        AppApplication.getInstanceApplication().getApi().getZhuantiLink(topic_id)
                .enqueue(new ParsedObjectResponseCallBack<AirticleLinkZhuantiHomeBean>() {
                    @Override
                    protected void onError(Throwable e, String message) {
                        rl_link_zhuanti.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onParsed(AirticleLinkZhuantiHomeBean object) {
                        if (object.getStatus_code() == 0) {
                            initZhunatiLink(object.getData());
                        } else {
                            rl_link_zhuanti.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Top banner for the app_article_top slot; an error or non-zero status hides the banner area.
     */
    public void getTopAD() {
        AppApplication.getInstanceApplication().getApi().getAdList("app_article_top").
                enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
                    @Override
                    protected void onParsed(BannerHomeBean resultBean) {
                        if (resultBean.getStatus_code() == 0) {
                            initTopAD(resultBean.getData());
                        } else {
                            rl_ad_banner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onError(Throwable e, String msg) {
                        rl_ad_banner.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Bottom image for the app_right_group_img slot; an error or non-zero status hides it.
     */
    public void getBottomAD() {
        AppApplication.getInstanceApplication().getApi().getAdList("app_right_group_img").
                enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
                    @Override
                    protected void onParsed(BannerHomeBean resultBean) {
                        if (resultBean.getStatus_code() == 0) {
                            initBottomAD(resultBean.getData());
                        } else {
                            rl_bottom_banner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onError(Throwable e, String msg) {
                        rl_bottom_banner.setVisibility(View.GONE);
                    }
                });
    }

    public void getTag() {
        AppApplication.getInstanceApplication().getApi().getContentTag(1, topic_id, 1).
                enqueue(new ParsedObjectResponseCallBack<NewContentTagHomeBean>() {
                    @Override
                    protected void onParsed(NewContentTagHomeBean resultBean) {
                        if (resultBean.getStatus_code() == 0) {
                            initTag(resultBean.getData());
                        } else {
                            flextbox_top.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onError(Throwable e, String msg) {
                        flextbox_top.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Tag lists from getTag, combined into tagData with the state_3 items first and then the
     * state_1 items.
     */
    private ArrayList<NewContentTagItemBean> tagData;
    private ArrayList<NewContentTagItemBean> state1Data;
    private ArrayList<NewContentTagItemBean> state3Data;

    /**
     * Appends one pill per tag to flextbox_top: an optional 20-unit round cover, then a one-line
     * name capped at 10 ems with an end ellipsis. The text's left margin is 5 units after a cover
     * and 20 without one. A null data object hides the container.
     */
    private void initTag(NewContentTagBean data) {
        if (data != null) {
            state3Data = data.getState_3();
            state1Data = data.getState_1();
            tagData = new ArrayList<NewContentTagItemBean>();
            tagData.clear();
            if (state3Data != null) {
                tagData.addAll(state3Data);
            }
            if (state1Data != null) {
                tagData.addAll(state1Data);
            }
            flextbox_top.setVisibility(View.VISIBLE);
            for (int i = 0; i < tagData.size(); i++) {
                NewContentTagItemBean itemBean = tagData.get(i);
                LinearLayout linearLayout = new LinearLayout(BrowserActivity.this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                FlexboxLayout.LayoutParams llp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT);
                llp.setMargins(0, (int) getResources().getDimension(R.dimen.dp_5), (int) getResources().getDimension(R.dimen.dp_15), (int) getResources().getDimension(R.dimen.dp_5));
                linearLayout.setLayoutParams(llp);
                linearLayout.setBackgroundResource(R.drawable.shape_article_tag_radius_bg);
                if (!TextUtils.isEmpty(itemBean.getCover())) {
                    CircleImageView circleImageView = new CircleImageView(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.width = (int) getResources().getDimension(R.dimen.dp_20);
                    params.height = (int) getResources().getDimension(R.dimen.dp_20);
                    params.setMargins((int) getResources().getDimension(R.dimen.dp_20), 0, 0, 0);
                    params.gravity = Gravity.CENTER_VERTICAL;
                    circleImageView.setLayoutParams(params);
                    circleImageView.setImageResource(R.drawable.icon_defaut_avatar);
                    GlideUtils.loadImageView(this, itemBean.getCover(), circleImageView);
                    linearLayout.addView(circleImageView);
                }
                TextView textView = new TextView(this);
                textView.setText(itemBean.getName());
                textView.setTextColor(getResources().getColor(R.color.color_1F1F22));
                textView.setTextSize(13f);
                textView.setMaxLines(1);
                textView.setMaxEms(10);
                textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (!TextUtils.isEmpty(itemBean.getCover())) {
                    ll.setMargins((int) getResources().getDimension(R.dimen.dp_5), (int) getResources().getDimension(R.dimen.dp_11), (int) getResources().getDimension(R.dimen.dp_20), (int) getResources().getDimension(R.dimen.dp_11));
                } else {
                    ll.setMargins((int) getResources().getDimension(R.dimen.dp_20), (int) getResources().getDimension(R.dimen.dp_11), (int) getResources().getDimension(R.dimen.dp_20), (int) getResources().getDimension(R.dimen.dp_11));
                }
                textView.setLayoutParams(ll);
                linearLayout.addView(textView);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The source marker is added with ? or & depending on whether the URL
                        // already has a query: "/t/7" becomes
                        // "/t/7?soucre=topic_detail_bottom_key&source_id=42", while "/t/7?a=1"
                        // gets "&soucre=..." appended. Tags without a jump URL do nothing.
                        if (!TextUtils.isEmpty(itemBean.getJump_url())) {
                            String temp;
                            if (itemBean.getJump_url().contains("?")) {
                                temp = itemBean.getJump_url() + "&soucre=topic_detail_bottom_key" + "&source_id=" + topic_id;
                            } else {
                                temp = itemBean.getJump_url() + "?soucre=topic_detail_bottom_key" + "&source_id=" + topic_id;
                            }
                            BaseUtils.jumpNative(BrowserActivity.this, itemBean.getJump_type(), temp, "");
                        }
                    }
                });
                flextbox_top.addView(linearLayout);
            }
        } else {
            flextbox_top.setVisibility(View.GONE);
        }
    }

    /**
     * The banner is screen width minus two dp_15 margins wide and 12% of that high: 1080 px with
     * 45 px margins gives 990 × 118. Pages auto-play every 3000 ms in a loop. An empty list hides
     * the area.
     */
    private void initTopAD(ArrayList<BannerBean> data) {
        if (data.size() > 0) {
            rl_ad_banner.setVisibility(View.VISIBLE);
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            int width = outMetrics.widthPixels;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
            params.width = width - ((int) getResources().getDimension(R.dimen.dp_15)) * 2;
            params.height = (int) ((params.width * 0.12));
            banner.setLayoutParams(params);
            banner.setAutoPlay(true)
                    .setPages(data, new ArticleCustomViewHolder())
                    .setDelayTime(3000)
                    .setLoop(true)
                    .setBannerStyle(0)
                    .setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void onBannerClick(List list, int position) {
                            // The tap position indexes data directly; a tap logs ad_click with the
                            // slot and banner id, then opens the jump URL with
                            // space=article_top_ad added after ? or & as the URL needs.
                            BannerBean bannerBean = data.get(position);
                            if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("str1", "app_article_top");
                                hashMap.put("num1", String.valueOf(bannerBean.getId()));
                                NewStatisticsUtils.onEvent(BrowserActivity.this, "ad_click", hashMap);
                                if (bannerBean.getJump_url().contains("?")) {
                                    BaseUtils.jumpNative(BrowserActivity.this, bannerBean.getJump_type(), bannerBean.getJump_url() + "&space=" + "article_top_ad", "");
                                } else if (!bannerBean.getJump_url().contains("?")) {
                                    BaseUtils.jumpNative(BrowserActivity.this, bannerBean.getJump_type(), bannerBean.getJump_url() + "?space=" + "article_top_ad", "");
                                }
                            }
                        }
                    })
                    .start();
        } else {
            rl_ad_banner.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first item is used, drawn with dp_20 rounded corners; a tap logs ad_click and opens
     * its jump URL with space=article_bottim_ad added the same way as the top banner.
     */
    private void initBottomAD(final ArrayList<BannerBean> data) {
        if (data.size() > 0) {
            rl_bottom_banner.setVisibility(View.VISIBLE);
            GlideUtils.loadIndexADRoundImageView(this, data.get(0).getApp_pic_url(), ad_bottom, (int) getResources().getDimension(R.dimen.dp_20));
            ad_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BannerBean bannerBean = data.get(0);
                    if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("str1", "app_right_group_img");
                        hashMap.put("num1", String.valueOf(bannerBean.getId()));
                        NewStatisticsUtils.onEvent(BrowserActivity.this, "ad_click", hashMap);
                        if (bannerBean.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(BrowserActivity.this, bannerBean.getJump_type(), bannerBean.getJump_url() + "&space=" + "article_bottim_ad", "");
                        } else if (!bannerBean.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(BrowserActivity.this, bannerBean.getJump_type(), bannerBean.getJump_url() + "?space=" + "article_bottim_ad", "");
                        }
                    }
                }
            });
        } else {
            rl_bottom_banner.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the first linked item. Type 1 opens ZhuanTiDetailActivity; type 3 picks the A, B
     * or C template activity from css_style 1, 2 or 3 and toasts for other styles; other types do
     * nothing on tap.
     */
    private void initZhunatiLink(ArrayList<AirticleLinkZhuantiBean> data) {
        if (data.size() > 0) {
            linkZhuantiBeans = data;
            rl_link_zhuanti.setVisibility(View.VISIBLE);
            tv_link_zhuanti.setText(linkZhuantiBeans.get(0).getTitle());
            rl_link_zhuanti.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int type = linkZhuantiBeans.get(0).getType();
                    if (type == 1) {
                        Intent intent = new Intent(BrowserActivity.this, ZhuanTiDetailActivity.class);
                        intent.putExtra("id", linkZhuantiBeans.get(0).getId());
                        startActivity(intent);
                    } else if (type == 3) {
                        if (linkZhuantiBeans.get(0).getCss_style() == 1) {
                            Intent intent = new Intent(BrowserActivity.this, ZhuantiDetailATemplateActivity.class);
                            intent.putExtra("id", linkZhuantiBeans.get(0).getId());
                            startActivity(intent);
                        } else if (linkZhuantiBeans.get(0).getCss_style() == 2) {
                            Intent intent = new Intent(BrowserActivity.this, ZhuantiDetailBTemplateActivity.class);
                            intent.putExtra("id", linkZhuantiBeans.get(0).getId());
                            startActivity(intent);
                        } else if (linkZhuantiBeans.get(0).getCss_style() == 3) {
                            Intent intent = new Intent(BrowserActivity.this, ZhuantiDetailCTemplateActivity.class);
                            intent.putExtra("id", linkZhuantiBeans.get(0).getId());
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(BrowserActivity.this, "请升级app查看");
                        }
                    }
                }
            });
        } else {
            rl_link_zhuanti.setVisibility(View.GONE);
        }
    }

    /**
     * Readiness flags for jump_comment. Each is set 500 ms after its load completes (content_load
     * also directly on a cache hit), and whichever check finds all three set does the scroll. With
     * info and comments done but content still loading, the scroll waits for getTopicContent's
     * delayed check.
     */
    private boolean comment_load;
    private boolean content_load;
    private boolean info_load;

    /**
     * Fetches the body when the cache missed. escapeJavaScript turns quotes and line breaks into
     * escapes so the HTML fits inside the single-quoted script argument; the result is kept in
     * toString for onPageFinished and pushed into the page at once. Any exception, including a
     * parse failure, is printed and nothing is injected.
     */
    public void getTopicContent(int articleId) {
        AppApplication.getAppApplication().getApi().getTopicContent(articleId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String string = response.body().string();
                        TopicInfoBean bean = FastJsonTool.createJsonBean(string, TopicInfoBean.class);
                        String content = bean.getShow_content();
                        toString = StringEscapeUtils.escapeJavaScript(content);
                        webView.loadUrl("javascript:setArticleContent('" + toString + "')");
                        // After 500 ms, sets content_load and scrolls when the comment and info
                        // flags are also set.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (jump_comment) {
                                    content_load = true;
                                    if (content_load && comment_load && info_load) {
                                        jump_comment = false;
                                        if (sv_content.getScrollY() != 0) {
                                            sv_content.fullScroll(View.FOCUS_UP);
                                        } else {
                                            sv_content.fullScroll(View.FOCUS_DOWN);
                                        }
                                    }
                                }
                            }
                        }, 500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Fills the bottom bar counts and the article footer; the like count is hidden at 0. The first
     * count update reads is_show_comment as it stood before this call, and the block after the new
     * flags are read applies this reply's value, setting the hidden-comments text instead when
     * comments are hidden.
     */
    private void initDataBottom(TopicInfoBean bean) {
        comment_count = bean.getComment_count();
        zan_count = bean.getZan_count();
        zan_status = bean.isZan_status();
        if (comment_count == 0 || is_show_comment == 0) {
            tv_comment_num.setText("0");
            tv_comment_num.setVisibility(View.VISIBLE);
        } else {
            tv_comment_num.setText(String.valueOf(comment_count));
            tv_comment_num.setVisibility(View.VISIBLE);
        }
        if (zan_count == 0) {
            tv_prise_num.setVisibility(View.GONE);
        } else {
            tv_prise_num.setText(String.valueOf(zan_count));
            tv_prise_num.setVisibility(View.VISIBLE);
            tv_prise_num.setSelected(zan_status);
        }
        tv_prise_a.setSelected(zan_status);
        tv_collect.setSelected(isPostCollect);
        is_show_comment = bean.getIs_show_comment();
        is_forbid_comment = bean.getIs_forbid_comment();
        if (is_show_comment == 1) {
            if (comment_count == 0) {
                tv_comment_num.setText("0");
                tv_comment_num.setVisibility(View.VISIBLE);
            } else {
                tv_comment_num.setText(String.valueOf(comment_count));
                tv_comment_num.setVisibility(View.VISIBLE);
            }
        } else {
            tv_net_pic.setText("文章已隐藏评论");
        }
        GlideUtils.avatarImage(this, bean.getAuthor_avatar(), ciItemAuthorPic);
        GlideUtils.avatarImage(this, bean.getAuthor_avatar(), tvBottomAuthorPic);
        tvStatement.setText(bean.getStatement());
        // A source line is shown only when source and source_url are set and type is 2; otherwise
        // the author line appears when an author is set, and the editor line when an editor is set
        // and created_from is 2.
        if (!TextUtils.isEmpty(bean.getSource()) && !TextUtils.isEmpty(bean.getSource_url()) && bean.getType() == 2) {
            tvAuthor.setVisibility(View.VISIBLE);
            tvAuthor.setText("本文来源:" + bean.getSource());
        } else {
            if (!TextUtils.isEmpty(bean.getAuthor())) {
                tvAuthor.setVisibility(View.VISIBLE);
                tvAuthor.setText("本文作者:" + bean.getAuthor());
            }
            if (!TextUtils.isEmpty(bean.getEditor()) && bean.getCreated_from() == 2) {
                tvEditor.setVisibility(View.VISIBLE);
                tvEditor.setText("责任编辑:" + bean.getEditor());
            }
        }
    }

    public void getmarketAssocication(int topic_id) {
        AppApplication.getAppApplication().getApi().getmarketAssocication(topic_id).enqueue(new ParsedObjectResponseCallBack<NewTopicCoinBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                e.printStackTrace();
            }

            @Override
            protected void onParsed(NewTopicCoinBean object) {
                topicCoinList = object.getData();

            }
        });
    }

    /**
     * The menu popup is created once; each opening syncs the collect state and binds every
     * listener again so they read current fields. Text-size positions map 0 to min, 1 to middle
     * and 2 to max. The market entry needs coin data, and tvMenuShare needs a share link; for a
     * logged-in user tvMenuShare opens the report dialog from BaseUtils.initQuickDialog.
     */
    private void showArticleMenu() {
        if (articleMenuPopupwindow == null) {
            articleMenuPopupwindow = new ArticleMenuPopupwindow(BrowserActivity.this);
        }
        articleMenuPopupwindow.tvBottomCollect.setSelected(isPostCollect);
        articleMenuPopupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        articleMenuPopupwindow.slideSelectView.setOnSelectListener(new SlideSelectView.onSelectListener() {
            @Override
            public void onSelect(int position) {
                switch (position) {
                    case 0:
                        setWebContentTextsize("min");
                        break;
                    case 1:
                        setWebContentTextsize("middle");
                        break;
                    case 2:
                        setWebContentTextsize("max");
                        break;
                }
            }
        });
        articleMenuPopupwindow.tvBottomCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserUtils.isNotLogin(getApplicationContext())) {
                    doAddCollect(isPostCollect, topic_id);
                } else {
                    BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                }
            }
        });
        if (topicCoinList == null || topicCoinList.isEmpty()) {
            articleMenuPopupwindow.tvMenuMarket.setVisibility(View.GONE);
        } else {
            articleMenuPopupwindow.tvMenuMarket.setVisibility(View.VISIBLE);
        }
        articleMenuPopupwindow.tvMenuMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                articleMenuPopupwindow.dismiss();
                showTopicCoin(topicCoinList);
            }
        });
        if (share != null) {
            if (!TextUtils.isEmpty(share.getLink())) {
                articleMenuPopupwindow.tvMenuShare.setVisibility(View.VISIBLE);
            } else {
                articleMenuPopupwindow.tvMenuShare.setVisibility(View.GONE);
            }
        } else {
            articleMenuPopupwindow.tvMenuShare.setVisibility(View.GONE);
        }
        articleMenuPopupwindow.tvMenuShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                articleMenuPopupwindow.dismiss();
                if (!UserUtils.isNotLogin(BrowserActivity.this)) {
                    reportContentDialog = BaseUtils.initQuickDialog(BrowserActivity.this, 1, topic_id, mImagePaths);
                    reportContentDialog.getImgGrid().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // A tap at index mImagePaths.size(), one past the last picked image,
                            // starts the picker for a single image; the picked paths come back in
                            // onActivityResult.
                            if (i == mImagePaths.size()) {
                                ImagePicker.getInstance()
                                        .setTitle("选择图片")
                                        .showCamera(true)
                                        .showImage(true)
                                        .showVideo(false)
                                        .setMaxCount(1)
                                        .setImagePaths(mImagePaths)
                                        .setImageLoader(new GlideLoader())
                                        .start(BrowserActivity.this, REQUEST_SELECT_IMAGES_CODE);
                            }
                        }
                    });
                } else {
                    BaseUtils.getOnePassLogin(BrowserActivity.this, current_from_tag);
                }
            }
        });
    }

    private void showTopicCoin(ArrayList<TopicCoinBean> topicCoinList) {
        if (showPopup == null) {
            showPopup = new ShowTopicCoinPopupwindow(BrowserActivity.this);
        }
        showPopup.setData(topicCoinList);
        showPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Opens the text-size dialog with the stored size highlighted (middle when none is stored) at
     * a width of screen × 90 / 140: 1080 px gives 694 px. Each button applies its size to the page
     * and moves the highlight.
     */
    private void showSettingSizeWindow() {
        String text_size = SharedPreferencesUtil.getInstance(this).getString("article_textsize", "middle");
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this, R.style.dialog);
        View choose_gift = View.inflate(this, R.layout.item_set_textsize, null);
        android.support.v7.app.AlertDialog dialog = builder.create();
        dialog.setView(choose_gift);
        setTextBg(choose_gift, text_size);
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth(this) * 90 / 140, WindowManager.LayoutParams.WRAP_CONTENT);
        choose_gift.findViewById(R.id.tv_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWebContentTextsize("min");
                setTextBg(choose_gift, "min");
            }
        });
        choose_gift.findViewById(R.id.tv_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWebContentTextsize("middle");
                setTextBg(choose_gift, "middle");
            }
        });
        choose_gift.findViewById(R.id.tv_big).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWebContentTextsize("max");
                setTextBg(choose_gift, "max");
            }
        });
    }

    /**
     * Calls articleReadFont in the page on the main thread, posting there when called from another
     * thread, and stores the size under article_textsize so the settings dialog highlights it next
     * time.
     */
    private void setWebContentTextsize(final String textSize) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                String size = "javascript:articleReadFont('" + textSize + "')";
                webView.loadUrl(size);
            }
        };
        if (Looper.getMainLooper() == Looper.myLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
        SharedPreferencesUtil.getInstance(this).putString("article_textsize", textSize);
    }

    /**
     * Clears all three buttons and then selects the one matching text_size; any value other than
     * min, middle or max leaves none selected.
     */
    private void setTextBg(View view, String text_size) {
        if (view != null) {
            view.findViewById(R.id.tv_big).setSelected(false);
            view.findViewById(R.id.tv_small).setSelected(false);
            view.findViewById(R.id.tv_center).setSelected(false);
            switch (text_size) {
                case "min":
                    view.findViewById(R.id.tv_small).setSelected(true);
                    break;
                case "middle":
                    view.findViewById(R.id.tv_center).setSelected(true);
                    break;
                case "max":
                    view.findViewById(R.id.tv_big).setSelected(true);
                    break;
            }
        }
    }

    /**
     * Callers pass author_id as the second argument. The progress bar replaces the follow text
     * until the answer. isFollowed true sends unFollowUser and reads status_code from the raw
     * JSON; false sends followUser and passes any point data to doFollowSuccess for the point
     * popup. Failures restore the button and show a toast.
     */
    public void doAddFollow(boolean isFollowed, int topic_id) {
        pbLoading.setVisibility(View.VISIBLE);
        followText.setVisibility(View.GONE);
        if (isFollowed) {
            AppApplication.getAppApplication().getApi().unFollowUser(topic_id).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (200 == response.code()) {
                        try {
                            String string = response.body().string();
                            if (!TextUtils.isEmpty(string)) {
                                JSONObject jsonResult = new JSONObject(string);
                                if (jsonResult.optInt("status_code") == 0) {
                                    doFollowSuccess(isFollowed, null);
                                } else {
                                    doFollowFailure("操作失败");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            doFollowFailure("操作失败");
                        }
                    } else {
                        HttpStatus serverMsg = HttpUtils.getApiErrorMsg(response);
                        doFollowFailure(serverMsg.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    doFollowFailure("操作失败");
                }
            });
        } else {
            AppApplication.getAppApplication().getApi().followUser(topic_id).enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
                @Override
                protected void onError(Throwable e, String msg) {
                    e.printStackTrace();
                    doFollowFailure("操作失败");
                }

                @Override
                protected void onParsed(NewCommonResultHomeBean object) {
                    if (object.getStatus_code() == 0) {
                        if (object.getData() != null) {
                            doFollowSuccess(isFollowed, object.getData().getPoint());

                        } else {
                            doFollowSuccess(isFollowed, null);
                        }
                    } else {
                        doFollowFailure("操作失败");
                    }
                }
            });
        }
    }

    /**
     * Stores the opposite of isFollowed as the new state and sets both follow buttons' selection
     * and text to match; a point bean with status 1 first shows the point popup. After an unfollow
     * (isFollowed true) both buttons read as not followed.
     */
    public void doFollowSuccess(boolean isFollowed, NewPointActionBean pointActionBean) {
        if (pointActionBean != null) {
            if (pointActionBean.getStatus() == 1) {
                showPointView(pointActionBean);
            }
        }
        pbLoading.setVisibility(View.GONE);
        followText.setVisibility(View.VISIBLE);
        followText.setClickable(true);
        isPostFollow = !isFollowed;
        followText.setSelected(isPostFollow);
        tv_title_author_follow.setSelected(isPostFollow);
        if (isPostFollow) {
            followText.setText("已关注");
            tv_title_author_follow.setText("已关注");
        } else {
            followText.setText("关注");
            tv_title_author_follow.setText("关注");
        }
    }

    /**
     * Restores the follow button and shows msg; the follow state is left unchanged.
     */
    public void doFollowFailure(String msg) {
        pbLoading.setVisibility(View.GONE);
        followText.setVisibility(View.VISIBLE);
        followText.setClickable(true);
        ToastUtils.showToast(getApplicationContext(), msg);
    }

    private void showShare(TopicInfoBean.ShareBean shareBean) {
        tv_share_a.setVisibility(View.VISIBLE);
        tv_share_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopShareWindow(shareBean);
            }
        });
    }

    /**
     * Copies the share data into a ShareContent; type link gives an article share, image an image
     * share, and any other type leaves the type unset. The popup is created once with the first
     * content and given the new content on every later call.
     */
    private void showPopShareWindow(TopicInfoBean.ShareBean shareBean2) {
        ShareContent shareContent = new ShareContent();
        shareContent.setId(shareBean2.getId());
        shareContent.setEvent(shareBean2.getEvent());
        shareContent.setTitle(shareBean2.getTitle());
        shareContent.setContent(shareBean2.getDescription());
        shareContent.setPicUrl(shareBean2.getImgUrl());
        shareContent.setUrl(shareBean2.getLink());
        if ("link".equals(shareBean2.getType())) {
            shareContent.setType(ArticleSharePopupwindow.TYPE_ARTICLE);
        } else if ("image".equals(shareBean2.getType())) {
            shareContent.setType(ArticleSharePopupwindow.TYPE_IMAGE);
        }
        if (popupwindow == null) {
            popupwindow = new ArticleSharePopupwindow(this, shareContent, ArticleSharePopupwindow.TYPE_FROM_NEWS);
        }
        popupwindow.setShareContent(shareContent);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * The WebView is paused and resumed together with the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    /**
     * Shares share through ShareSDK without the popup. WhatsApp.NAME and Telegram.NAME get only
     * the link as text; "SinaWeibo" gets title, newline, description, space and link as one text;
     * other names get the description as text and the link as URL, all as a web page. The privacy
     * grant is submitted to MobSDK first, and a completed share earns points for a logged-in user.
     */
    void sharePlatform(String platformName) {
        ShareContent shareContent = new ShareContent();
        shareContent.setId(share.getId());
        shareContent.setEvent(share.getEvent());
        shareContent.setTitle(share.getTitle());
        shareContent.setContent(share.getDescription());
        shareContent.setPicUrl(share.getImgUrl());
        shareContent.setUrl(share.getLink());
        if ("link".equals(share.getType())) {
            shareContent.setType(ArticleSharePopupwindow.TYPE_ARTICLE);
        } else if ("image".equals(share.getType())) {
            shareContent.setType(ArticleSharePopupwindow.TYPE_IMAGE);
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        if (platformName.equals(WhatsApp.NAME) || platformName.equals(Telegram.NAME)) {
            sp.setText(shareContent.getUrl());

        } else {
            sp.setTitle(shareContent.getTitle());
            sp.setImageUrl(shareContent.getPicUrl());
            sp.setTitleUrl(shareContent.getUrl());
            if (platformName.equals("SinaWeibo")) {
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setText(shareContent.getTitle() + "\n" + shareContent.getContent() + " " + shareContent.getUrl());
            } else {
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setText(shareContent.getContent());
                sp.setUrl(shareContent.getUrl());
            }
        }
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                Log.d("privacy_grant", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.d("privacy_grant", "隐私协议授权结果提交：失败");
            }
        });
        final Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (!UserUtils.isNotLogin(BrowserActivity.this)) {
                    isShareComplete = true;
                    actionShareMission();
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        platform.share(sp);
    }

    /**
     * Marks the article liked, adds one to the count and shows it, then logs the like event with
     * the user id (empty when logged out) and the topic id.
     */
    @Override
    public void zanSuccess(BaseBean baseBean) {
        zan_status = true;
        tv_prise_a.setSelected(zan_status);
        tv_prise_num.setSelected(zan_status);
        zan_count += 1;
        tv_prise_num.setText(String.valueOf(zan_count));
        tv_prise_num.setVisibility(View.VISIBLE);
        HashMap<String, String> hashMap = new HashMap<>();
        if (!UserUtils.isNotLogin(this)) {
            hashMap.put("p1", String.valueOf(UserUtils.getQuarefenUserId(this)));
        } else {
            hashMap.put("p1", "");
        }
        hashMap.put("p2", String.valueOf(topic_id));
        StatisticsUtils.onEventObject(this, "article_like_success", hashMap);
    }

    /**
     * The count is lowered only when above 0, so it never goes negative; reaching 0 hides the
     * number.
     */
    @Override
    public void zanCancelSuccess(BaseBean baseBean) {
        zan_status = false;
        tv_prise_a.setSelected(zan_status);
        tv_prise_num.setSelected(zan_status);
        if (zan_count != 0) {
            zan_count -= 1;
            if (zan_count == 0) {
                tv_prise_num.setVisibility(View.GONE);
            } else {
                tv_prise_num.setText(String.valueOf(zan_count));
                tv_prise_num.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void zanError(String msg) {
        ToastUtils.showToast(this, msg);
    }


    /**
     * Page 1 replaces the list and later pages append. Load-more stops once a page has fewer than
     * limit items: with limit 20, a first page of 7 shows the list with the end marker (bottom
     * count 1), a first page of 0 shows the empty view, and a second page of 20 keeps load-more
     * on. After 500 ms comment_load is set for jump_comment.
     */
    @Override
    public void showComments(ArrayList<CommentBean> commentBeans, int comment_count) {
        if (page == 1) {
            commentData.clear();
        }
        commentData.addAll(commentBeans);
        commentAdapter.update(commentData);
        if (page == 1) {
            if (commentBeans.size() == 0) {
                isHasData = false;
                noCommentView.setVisibility(View.VISIBLE);
                commentRecycle.setVisibility(View.GONE);
                commentAdapter.setmBottomCount(0);
                articleRefreshLayout.setEnableLoadmore(false);
            } else {
                isHasData = true;
                noCommentView.setVisibility(View.GONE);
                commentRecycle.setVisibility(View.VISIBLE);
                if (commentBeans.size() < limit) {
                    commentAdapter.setmBottomCount(1);
                    articleRefreshLayout.setEnableLoadmore(false);
                }
            }
        } else {
            if (commentBeans.size() == 0 || commentBeans.size() < limit) {
                commentAdapter.setmBottomCount(1);
                articleRefreshLayout.setEnableLoadmore(false);
            }
        }
        refreshSuccess();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (jump_comment) {
                    comment_load = true;
                    if (content_load && comment_load && info_load) {
                        jump_comment = false;
                        if (sv_content.getScrollY() != 0) {
                            sv_content.fullScroll(View.FOCUS_UP);
                        } else {
                            sv_content.fullScroll(View.FOCUS_DOWN);
                        }
                    }
                }
            }
        }, 500);
    }

    /**
     * Asks the presenter for fresh article info, removes the comment from the adapter by id and
     * level, and clears the reply target.
     */
    @Override
    public void deleteCommentSuccess(int commentId, int level_index) {
        mPresenter.getArticleDetailInfo(topic_id);
        commentAdapter.deleteComment(commentId, level_index);
        this.comment_id = 0;
        this.parent_id = 0;
        this.to_user_id = 0;
        this.level_index = 0;
    }

    /**
     * Ends both the refresh and the load-more animation; the null check skips this when the layout
     * is not bound.
     */
    @Override
    public void refreshSuccess() {
        if (articleRefreshLayout != null) {
            articleRefreshLayout.finishRefresh();
            articleRefreshLayout.finishLoadmore();
        }
    }

    /**
     * The dialog is created once; each call sets the content and isMine and replaces the listener.
     * Reply reuses goToComment with the target stored by the click; delete copies comment_id into
     * deleteCommentId before asking for confirmation; dismiss clears the target.
     */
    private void showCommentActionDialog(String data, boolean isMine) {
        if (commentActionDialog == null) {
            commentActionDialog = BaseUtils.showQuickCommentDialog(BrowserActivity.this);
        }
        commentActionDialog.setData(data, isMine);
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

    /**
     * Confirm sends deleteCommentId with the stored level_index to the presenter, and
     * deleteCommentSuccess then clears the target; cancel only clears deleteCommentId.
     */
    private void showCommentDeleteDialog() {
        if (commentDeleteDialog == null) {
            commentDeleteDialog = BaseUtils.showQuickDeleteDialog(BrowserActivity.this);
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

    /**
     * Any QuickCommentMsgBean on the bus, including the one addArticleComment posts, reloads the
     * comments from page 1.
     */
    @Subscribe
    public void onMessageEvent(QuickCommentMsgBean commentMsgBean) {
        getCommentData();
    }

    /**
     * Hides the list and shows the empty view, whatever the event holds.
     */
    @Subscribe
    public void detailDeleteComment(DeleteCommentEvent deleteCommentEvent) {
        if (commentRecycle != null) {
            commentRecycle.setVisibility(View.GONE);
        }
        if (noCommentView != null) {
            noCommentView.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void detailComment(DeleteReplyCommentEvent deleteCommentEvent) {
        getCommentData();
    }


    /**
     * Shows the comment point popup for events carrying this screen's tag, such as the one
     * addArticleComment posts when change is positive.
     */
    @Subscribe
    public void getPopCent(SendCommentEvent pushEvent) {
        if (pushEvent.tag.equals(current_from_tag)) {
            BaseUtils.commentShowPoint(this, pushEvent.data, getWindow().getDecorView());
        }
    }

    /**
     * Created once and reused; each call sets the message text. Opened when a comment is refused
     * with status 1501.
     */
    public void showUserPermissionDialog() {
        if (permissionDialLog == null) {
            permissionDialLog = BaseUtils.showUserPermissionDialog(this);
        }
        permissionDialLog.setData("您没有评论权限，请完成以下任务");
    }
}
