/*
 * Shows one forum post and lets the user act on it. The article body is rendered by loading a
 * local HTML template into a WebView and then calling the page's setArticleContent function with
 * the post text as a JS-escaped string. Around the article sit an author header with a follow
 * toggle, optional PK, vote and floor-rush panels, a paged comment list with three sort tabs,
 * comment reply and delete popups, and a share popup. The presenter is asked for the post and its
 * first comment page at startup, and it answers through showPostDetailData and showComments. Those
 * two callbacks share the isContentLoad, isCommentLoad and jump_comment flags, which decide a
 * one-time scroll to the comments. The fields comment_id, parent_id, to_user_id, level_index and
 * nick_name hold the comment being replied to or deleted, and every popup path resets them when it
 * finishes.
 */
package com.quarefen.app.view.article;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerPostDetailComponent;
import com.quarefen.app.di.module.PostDetailModule;
import com.quarefen.app.listener.PostCommentInputSubmitListener;
import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.SendPostCommentResultBean;
import com.quarefen.app.model.event.DeleteCommentEvent;
import com.quarefen.app.model.event.DeleteReplyCommentEvent;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.event.SendCommentEvent;
import com.quarefen.app.model.home.PostCommentBean;
import com.quarefen.app.model.home.PostCommentInputBean;
import com.quarefen.app.model.home.PostDetailBean;
import com.quarefen.app.model.home.TopicInfoBean;
import com.quarefen.app.model.live.PushVoteRequest;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.live.VoteActionOptionBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.QuickCommentMsgBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.contract.PostDetailContract;
import com.quarefen.app.presenter.home.PostDetailPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.DeviceUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.vassonic.SonicJavaScriptInterface;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.home.adapter.PostCommentAdapter;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.MyRoundImageView;
import com.quarefen.app.view.widget.PostRedGreenLine;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.quarefen.app.view.widget.popwindow.MsgVerifySuccessPop;
import com.quarefen.app.view.widget.popwindow.PostCommentInputDialLog;
import com.quarefen.app.view.widget.popwindow.UserPermissionDialLog;
import com.quarefen.app.view.widget.vote.VoteListener;
import com.quarefen.app.view.widget.vote.VoteMultiView;
import com.quarefen.app.view.widget.vote.VoteView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import butterknife.BindView;
import ezy.ui.view.BadgeButton;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.commons.lang.StringEscapeUtils;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screen's views are injected by BindView, its presenter by Dagger in setupAcitivtyComponent,
 * and it also subscribes to RxBus events between init and onDestroy.
 */
public class PostDetailActivity extends NewBaseActivity<PostDetailPresenter> implements PostDetailContract.IPostDetailView, SharePopupwindow.OnShareCompleteListener, PopupWindow.OnDismissListener, View.OnClickListener {
    /**
     * Holds the current comment sort, one of TYPE_ORDER, TYPE_NEW or TYPE_HOT. It sets the paging
     * style: ORDER and NEW page by the last_id cursor with page fixed at 0, and HOT pages by page
     * number starting at 1.
     */
    private int comment_type;
    /**
     * These values 1, 2 and 3 must match the cases in changeComment, and they are passed to the
     * presenter as the sort type.
     */
    private static int TYPE_ORDER = 1, TYPE_NEW = 2, TYPE_HOT = 3;

    /**
     * onActivityResult only reacts to this request code when the result code is 2.
     */
    public static final int REQUESTCODE = 11;
    @BindView(R.id.article_refresh_layout)
    SmartRefreshLayout articleRefreshLayout;
    @BindView(R.id.animation_view_art)
    ImageView animationViewArt;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * The file URL of the article template, with "?isHideWechat=1" appended. onBackPressed
     * compares the WebView's current URL against it to decide whether back should leave the
     * screen.
     */
    private String url;
    /**
     * Built once in initData and exposed to page scripts under the name "android". onDestroy reads
     * its popups, so it must exist by then.
     */
    private SonicJavaScriptInterface sonicJavaScriptInterface;

    @BindView(R.id.image_title_bar_back)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.text_title_bar_left)
    TextView viewTitleBarLeftTextview;
    @BindView(R.id.text_title_bar_title)
    TextView viewTitleBarTitleTextview;
    @BindView(R.id.image_title_bar_right)
    ImageView imgTitleRight;
    @BindView(R.id.iv_setting_textsize)
    ImageView ivSettingTextsize;
    @BindView(R.id.tv_net_pic_a)
    TextView tv_net_pic;
    @BindView(R.id.text_title_bar_right)
    TextView viewTitleBarRightTextview;
    @BindView(R.id.text_title_bar_right_dot)
    BadgeButton viewTitleBarRightTextviewDot;
    @BindView(R.id.rl_art_head)
    LinearLayout rlArtHead;
    @BindView(R.id.tv_artTitle)
    TextView tvArtTitle;
    @BindView(R.id.ci_itemAuthorPic)
    MyRoundImageView ciItemAuthorPic;
    @BindView(R.id.ci_title_author_pic)
    CircleImageView ci_title_author_pic;
    @BindView(R.id.tv_itemAuthorName)
    TextView tvItemAuthorName;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_itemPostTime)
    TextView tvItemPostTime;
    @BindView(R.id.tv_itemAuthorDes)
    TextView tvItemAuthorDes;
    @BindView(R.id.img_author_type)
    ImageView imgAuthorType;
    @BindView(R.id.ci_itemAuthorInfo)
    RelativeLayout ciItemAuthorInfo;
    @BindView(R.id.tv_titleName)
    TextView tvTitleNameTop;
    @BindView(R.id.rl_to_comment_a)
    RelativeLayout rl_to_comment;
    @BindView(R.id.img_FollowText)
    TextView followText;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.btn_multi_vote)
    RelativeLayout btn_multi_vote;
    @BindView(R.id.voteView)
    VoteView voteView;
    @BindView(R.id.voteMultiView)
    VoteMultiView voteMultiView;
    @BindView(R.id.tv_share_a)
    TextView tv_share_a;
    @BindView(R.id.rl_re_satrt_app)
    RelativeLayout rlReSatrt;
    @BindView(R.id.tv_re_satrt_app)
    TextView tvReSatrt;
    @BindView(R.id.fl_webview)
    FrameLayout flWebview;
    @BindView(R.id.sv_content)
    NestedScrollView sv_content;
    @BindView(R.id.ll_vote)
    LinearLayout ll_vote;
    @BindView(R.id.tv_vote_title)
    TextView tv_vote_title;
    @BindView(R.id.tv_vote_status)
    TextView tv_vote_status;
    @BindView(R.id.ll_pk_view)
    LinearLayout ll_pk_view;
    @BindView(R.id.tv_pk_title)
    TextView tv_pk_title;
    @BindView(R.id.tv_pk_status)
    TextView tv_pk_status;
    @BindView(R.id.rl_unselect_pk)
    RelativeLayout rl_unselect_pk;
    @BindView(R.id.ll_select_pk)
    LinearLayout ll_select_pk;
    @BindView(R.id.tv_unselect_title1)
    TextView tv_unselect_title1;
    @BindView(R.id.tv_unselect_title2)
    TextView tv_unselect_title2;
    @BindView(R.id.tv_select_btn1)
    TextView tv_select_btn1;
    @BindView(R.id.tv_select_btn2)
    TextView tv_select_btn2;
    @BindView(R.id.tv_select_title1)
    TextView tv_select_title1;
    @BindView(R.id.tv_select_title2)
    TextView tv_select_title2;
    @BindView(R.id.tv_select_change1)
    TextView tv_select_change1;
    @BindView(R.id.tv_select_change2)
    TextView tv_select_change2;
    @BindView(R.id.red_green_line)
    PostRedGreenLine red_green_line;
    @BindView(R.id.ll_title_user_info)
    LinearLayout ll_title_user_info;
    @BindView(R.id.tv_title_author_name)
    TextView tv_title_author_name;
    @BindView(R.id.tv_title_author_follow)
    TextView tv_title_author_follow;
    @BindView(R.id.rl_art_bottom)
    RelativeLayout rlArtBottom;
    @BindView(R.id.ll_info_bottom)
    LinearLayout llInfoBottom;
    @BindView(R.id.comment_recycle)
    RecyclerView commentRecycle;
    @BindView(R.id.no_comment)
    LinearLayout noCommentView;
    @BindView(R.id.tv_comment_type_order)
    TextView tv_comment_type_order;
    @BindView(R.id.tv_comment_type_new)
    TextView tv_comment_type_new;
    @BindView(R.id.tv_comment_type_hot)
    TextView tv_comment_type_hot;
    @BindView(R.id.tv_comment_a)
    TextView tv_comment_a;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.ll_comment_a)
    RelativeLayout ll_comment_a;
    @BindView(R.id.ll_loot_floor)
    LinearLayout ll_loot_floor;
    @BindView(R.id.tv_rob_floor)
    TextView tv_rob_floor;
    @BindView(R.id.tv_lootfloor_end)
    TextView tv_lootfloor_end;
    @BindView(R.id.tv_winning_rob_floor)
    TextView tv_winning_rob_floor;
    @BindView(R.id.tv_loot_floor_status)
    TextView tv_loot_floor_status;


    /**
     * isContentLoad and isCommentLoad are set by the two presenter callbacks and are both needed
     * before jump_comment can scroll. isScroll records whether the compact author bar is showing
     * in the title bar, so the scroll listener only switches views once per transition.
     */
    private boolean isSharing, isShow, isMine, isResume, isScroll, isHasData = true, isShareComplete,
            jump_comment, isContentLoad, isCommentLoad;
    private TopicInfoBean.ShareBean share;
    private SharePopupwindow popupwindow;
    private boolean is_follow;
    private boolean is_vote;
    /**
     * A value of 2 means a single-choice vote and any other value means multiple choice. initVote
     * sets it and voteSuccess reads it.
     */
    private int is_multiple;
    private int post_id, author_id;
    /**
     * For HOT, page is the 1-based page number. For ORDER and NEW it stays at 0 and last_id
     * carries the cursor. Each request asks for limit comments, which is 20.
     */
    private int page = 1,limit = 20;

    /**
     * The option view tapped in a single-choice vote. voteSuccess marks it as chosen once the
     * server confirms.
     */
    private View mSubView;
    private PopupWindow popupWindow;
    private PopupWindow deleteCommentPopupwindow;
    private PostCommentAdapter commentAdapter;
    /**
     * These hold the comment the user tapped, which is the reply or delete target. last_id is
     * instead the paging cursor returned with the latest comment page; an empty value means the
     * next fetch starts from the top.
     */
    private String comment_id, parent_id, nick_name,last_id;
    private int to_user_id, level_index;

    private MsgVerifySuccessPop mPopwindows;
    /**
     * A separate copy of comment_id taken when delete is chosen. The delete popup's outside-touch
     * handler clears comment_id, but the confirm button still needs the id.
     */
    private String deleteCommentId;
    private PointActionBean mPointActionBean;
    /**
     * Stays null until showPostDetailData runs. Sharing, voteSuccess and showComments all read it
     * afterwards.
     */
    private PostDetailBean postDetailBean;
    /**
     * The list accumulated across load-more pages and handed to the adapter. showComments clears
     * it when a first page arrives.
     */
    private ArrayList<PostCommentBean> commentData = new ArrayList<>();
    private UserPermissionDialLog permissionDialLog;
    private PostCommentInputDialLog inputDialog;
    /**
     * Passed to one-pass login and compared with the tag in incoming events, so point popups only
     * appear for actions taken on this screen.
     */
    private String current_from_tag = "post_detail_activity";
    /**
     * Starts from the post's floor count and is incremented locally after each successful comment
     * send.
     */
    private int comment_count;
    /**
     * The JS-escaped post content. It stays empty until the detail arrives; it is injected into
     * the page and checked by initVisible to decide whether the offline retry panel is needed.
     */
    private String toString;

    @Override
    public int setLayout() {
        return R.layout.activity_post;
    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerPostDetailComponent.builder()
                .appComponent(appComponent)
                .postDetailModule(new PostDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Registers with RxBus before anything loads, so subscribed handlers work for the whole life
     * of the screen; onDestroy unregisters. Pull-to-refresh is disabled and only load-more is
     * wired.
     */
    @Override
    public void init() {
        RxBus.get().register(this);
        initData();
        articleRefreshLayout.setEnableRefresh(false);
        articleRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Cursor paging: page stays 0 and the last_id saved from the previous response is
                // sent. An empty cursor means there is nothing more to fetch, so only the loading
                // indicator is stopped.
                if (comment_type == TYPE_ORDER || comment_type == TYPE_NEW) {
                    page = 0;
                    if(!TextUtils.isEmpty(last_id)){
                        mPresenter.getComment(post_id, page, limit, comment_type, last_id, DeviceUtils.getUniqueId(PostDetailActivity.this));
                    }else{
                        refreshSuccess();
                    }
                } else if (comment_type == TYPE_HOT) {
                    // Number paging: after the first HOT page (page 1) a load-more asks for page
                    // 2, then 3, and so on. The cursor is cleared because HOT ignores it.
                    page = page + 1;
                    last_id = "";
                    mPresenter.getComment(post_id, page, limit, comment_type, last_id, DeviceUtils.getUniqueId(PostDetailActivity.this));
                }
            }
        });
    }

    /**
     * Reads the post id from the "forum_id" extra (0 if absent) and jump_comment. It configures
     * the WebView client, settings and bridge before any URL is loaded, starts the data requests,
     * picks the template file, then wires the header, follow, retry and scroll listeners.
     */
    private void initData() {
        Intent intent = getIntent();
        post_id = intent.getIntExtra("forum_id", 0);
        jump_comment = intent.getBooleanExtra("jump_comment", false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Keeps the bridge's notion of the current page in step with each navigation.
                sonicJavaScriptInterface.setPageUrl(url);
                if (animationViewArt != null) {
                    showLoading();
                }
            }

            // Forwards the request-based callback to the String-based overload so both API levels
            // share one path. That overload is not overridden here, so WebViewClient's default
            // result is used and the WebView loads the resource itself.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (animationViewArt != null) {
                    animationViewArt.setVisibility(View.INVISIBLE);
                }
                // Pushes the post body into the template once it has loaded. setPostContent does
                // the same when the detail arrives, so whichever of the two events comes last
                // supplies the content the page keeps.
                webView.loadUrl("javascript:setArticleContent('" + toString + "')");
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler mHandler, SslError sslError) {
                // 证书验证失败时按系统默认处理，取消加载
                super.onReceivedSslError(view, mHandler, sslError);
            }

        });
        // Downloads are handed to whatever app handles ACTION_VIEW for the URL. If no app does,
        // the error is only logged.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("PostDetailActivity", "no activity for download", e);
                }
            }
        });
        hideWebViewZoomControls(webView);
        WebSettings settings = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        // Removes the interface of this name that older WebView versions register by default, so
        // page scripts cannot reach it.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // The load start time is written into the activity's intent just before that intent is
        // handed to SonicJavaScriptInterface.
        intent.putExtra("loadUrlTime", System.currentTimeMillis());
        // The bridge is created only once per activity instance. It gets the share text view and
        // the loading image so it can drive them from page scripts.
        if (sonicJavaScriptInterface == null) {
            sonicJavaScriptInterface = new SonicJavaScriptInterface(webView, intent, this);
        }
        sonicJavaScriptInterface.setShareIcon(viewTitleBarRightTextview);
        sonicJavaScriptInterface.setLoadingView(animationViewArt);
        webView.addJavascriptInterface(sonicJavaScriptInterface, "android");
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Appends "quarefen_app" directly to the default user agent, with no separator, on every
        // request this WebView makes.
        settings.setUserAgentString(settings.getUserAgentString() + "quarefen_app");
        // Detail and comment requests start before the template URL is chosen. Their results come
        // back asynchronously through showPostDetailData and showComments.
        getPostDetailData();
        initComment();
        // Prefers a downloaded template at Download/article.html under the app's external files
        // directory, and falls back to the copy bundled in assets. The existence check uses the
        // bare path, before the query string is added.
        String savePath = AppApplication.getAppApplication().getExternalFilesDir(null).getAbsolutePath() + "/Download/" + "article.html";
        if (BaseUtils.fileIsExists(savePath)) {
            url = "file://".concat(savePath);
        } else {
            url = "file://".concat("/android_asset/article.html");
        }
        url = url.concat("?isHideWechat=1");
        // Remote debugging of web contents is turned on only for debuggable builds on API 19 and
        // above.
        if (Build.VERSION.SDK_INT >= 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        GlideUtils.loadImage(this, R.drawable.icon_loading, animationViewArt);
        // The share text is hidden and the title shows only the logo drawable, with its bounds set
        // from its own minimum size.
        viewTitleBarRightTextview.setVisibility(View.GONE);
        Drawable nav_up = getResources().getDrawable(R.drawable.title_logo);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        viewTitleBarTitleTextview.setCompoundDrawables(nav_up, null, null, null);
        viewTitleBarTitleTextview.setVisibility(View.VISIBLE);
        // Runs once before the first load. The retry panel appears only when there is no network
        // and no content has arrived yet.
        initVisible();
        // Both follow buttons pass the current is_follow to doAddFollow, where true means
        // unfollow. A logged-out user is sent to one-pass login instead.
        followText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtils.isNotLogin(getApplicationContext())) {
                    doAddFollow(is_follow, author_id);
                } else {
                    BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                }
            }
        });
        tv_title_author_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtils.isNotLogin(getApplicationContext())) {
                    doAddFollow(is_follow, author_id);
                } else {
                    BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                }
            }
        });
        ciItemAuthorInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpMemberColumn(author_id);
            }
        });
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Retry reloads the template with fresh headers and re-checks network visibility. It does
        // not re-request the post detail.
        rlReSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.loadUrl(url, addHeader());
                Log.i("webview_url=", url);
                initVisible();
            }
        });

        // getLocalVisibleRect returns true while any part of the article header is on screen, and
        // it overwrites rect as it does so. Once the header scrolls away, the title bar switches
        // to the compact author name and follow button. isScroll keeps that switch from repeating
        // on every scroll event while the header stays hidden.
        sv_content.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect rect = new Rect();
                sv_content.getHitRect(rect);
                if (rlArtHead.getLocalVisibleRect(rect)) {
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
                    }
                }
            }
        });
        // The first template load. The headers come from addHeader, which needs url to be set
        // already.
        webView.loadUrl(url, addHeader());
        Log.i("webview_url=", url);
    }

    private void getPostDetailData() {
        mPresenter.getPostDetailData(post_id);
    }

    /**
     * Each field is written only when the detail supplies a non-zero or non-null value, so missing
     * values leave the layout's existing text. The follow state is drawn through doFollowSuccess
     * with a null point bean, so no points popup appears.
     */
    private void setTopPostInfo(PostDetailBean postDetailBean) {
        if (postDetailBean.getAuthor_id() != 0) {
            author_id = postDetailBean.getAuthor_id();
        }
        if (postDetailBean.getTitle() != null) {
            tvArtTitle.setText(postDetailBean.getTitle());
        }
        if (postDetailBean.getAuthor() != null) {
            tvItemAuthorName.setText(postDetailBean.getAuthor());
            tv_title_author_name.setText(postDetailBean.getAuthor());
        }
        if (postDetailBean.getPublished_at() != 0) {
            tvItemPostTime.setText(DateSyncUtil.getNewTime(DateUtil.getTimeLongDate(postDetailBean.getPublished_at())));
        }
        if (postDetailBean.getAuthor_avatar() != null) {
            GlideUtils.avatarImage(this, postDetailBean.getAuthor_avatar(), ciItemAuthorPic);
            GlideUtils.avatarImage(this, postDetailBean.getAuthor_avatar(), ci_title_author_pic);
        }
        is_follow = postDetailBean.isIs_follow();
        doFollowSuccess(is_follow, null);
        // Levels 1, 2, 3, 5 and 7 each get a badge icon, a label and a color; levels 2 and 5 share
        // the same icon and color. Any other level, such as 0 or 4, hides the label and badge.
        switch (postDetailBean.getAuthor_level()) {
            default://普通
                tvItemAuthorDes.setVisibility(View.GONE);
                imgAuthorType.setVisibility(View.INVISIBLE);
                break;
            case 1://金色认证
                imgAuthorType.setVisibility(View.VISIBLE);
                tvItemAuthorDes.setVisibility(View.VISIBLE);
                imgAuthorType.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_3));
                tvItemAuthorDes.setTextColor(getResources().getColor(R.color.color_theme));
                tvItemAuthorDes.setText("金色认证");
                break;
            case 2://企业专栏
                imgAuthorType.setVisibility(View.VISIBLE);
                tvItemAuthorDes.setVisibility(View.VISIBLE);
                imgAuthorType.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                tvItemAuthorDes.setTextColor(getResources().getColor(R.color.color_pie_blue));
                tvItemAuthorDes.setText("企业专栏");
                break;
            case 3://个人专栏
                imgAuthorType.setVisibility(View.VISIBLE);
                tvItemAuthorDes.setVisibility(View.VISIBLE);
                imgAuthorType.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_1));
                tvItemAuthorDes.setTextColor(getResources().getColor(R.color.chart_green));
                tvItemAuthorDes.setText("个人专栏");
                break;
            case 5://媒体专栏
                imgAuthorType.setVisibility(View.VISIBLE);
                tvItemAuthorDes.setVisibility(View.VISIBLE);
                imgAuthorType.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_2));
                tvItemAuthorDes.setTextColor(getResources().getColor(R.color.color_pie_blue));
                tvItemAuthorDes.setText("媒体专栏");
                break;
            case 7://项目专栏
                imgAuthorType.setVisibility(View.VISIBLE);
                tvItemAuthorDes.setVisibility(View.VISIBLE);
                imgAuthorType.setImageDrawable(getResources().getDrawable(R.drawable.icon_level_4));
                tvItemAuthorDes.setTextColor(getResources().getColor(R.color.color_CA8EFF));
                tvItemAuthorDes.setText("项目专栏");
                break;
        }
    }

    /**
     * A PK (is_pk == 1) takes precedence over a plain vote. A PK always reads options 0 and 1 as
     * its two sides. When the PK flag is set but no vote data is present, both panels are hidden.
     */
    private void setVoteInfo(PostDetailBean postDetailBean) {
        if (postDetailBean.getIs_pk() == 1) {//PK
            if (postDetailBean.getVote() != null) {
                ll_vote.setVisibility(View.GONE);
                ll_pk_view.setVisibility(View.VISIBLE);
                tv_pk_title.setText(postDetailBean.getVote().getTitle());
                // State 3 means ended. Every other state is shown as a running PK.
                if (postDetailBean.getVote().getState() != 3) {//正常PK
                    tv_pk_status.setText("PK进行中");
                } else {//结束
                    tv_pk_status.setText("PK已结束");
                }
                // If the user already voted, results are shown instead of the two choice buttons,
                // with a check icon beside each option the user picked.
                if (postDetailBean.getVote().isIs_vote()) {
                    rl_unselect_pk.setVisibility(View.GONE);
                    ll_select_pk.setVisibility(View.VISIBLE);
                    tv_select_title1.setText(postDetailBean.getVote().getOption().get(0).getTitle());
                    tv_select_title2.setText(postDetailBean.getVote().getOption().get(1).getTitle());
                    if (postDetailBean.getVote().getOption().get(0).isIs_vote()) {
                        Drawable nav_up = getResources().getDrawable(R.drawable.icon_red_duihao);
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                        tv_select_title1.setCompoundDrawablePadding(5);
                        tv_select_title1.setCompoundDrawables(null, null, nav_up, null);
                    } else {
                        tv_select_title1.setCompoundDrawables(null, null, null, null);
                    }
                    if (postDetailBean.getVote().getOption().get(1).isIs_vote()) {
                        Drawable nav_blue = getResources().getDrawable(R.drawable.icon_blue_duihao);
                        nav_blue.setBounds(0, 0, nav_blue.getMinimumWidth(), nav_blue.getMinimumHeight());
                        tv_select_title2.setCompoundDrawablePadding(5);
                        tv_select_title2.setCompoundDrawables(nav_blue, null, null, null);
                    } else {
                        tv_select_title2.setCompoundDrawables(null, null, null, null);
                    }
                    // Worked example: counts 1 and 7 give a total of 8, so the shares are 0.125
                    // and 0.875. Half-down rounding of the first gives 0.12 and half-up rounding
                    // of the second gives 0.88, so the labels read 12% and 88% and add up to 100.
                    int total = postDetailBean.getVote().getOption().get(0).getCount() + postDetailBean.getVote().getOption().get(1).getCount();
                    float firstShare = postDetailBean.getVote().getOption().get(0).getCount() / ((float) total);
                    float secondShare = postDetailBean.getVote().getOption().get(1).getCount() / ((float) total);
                    float lesser_part = (new BigDecimal(firstShare)).setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue(), left_part;
                    float more_part = (new BigDecimal(secondShare)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue(), right_part;
                    // A zero left share still draws a 3% sliver on the bar. With counts 0 and 5,
                    // the bar gets 0.03 and 0.97 while the labels read 0% and 100%.
                    if (lesser_part == 0) {
                        left_part = 0.03f;
                        right_part = 0.97f;
                    } else {
                        left_part = lesser_part;
                        right_part = more_part;
                    }
                    red_green_line.setPercent(left_part, right_part, 0);
                    // The pattern has no fraction digits, so the scaled share prints as a whole
                    // number; for example 0.88 becomes "88".
                    DecimalFormat df = new DecimalFormat("######0");
                    String first = df.format(lesser_part * 100);
                    String second = df.format(more_part * 100);
                    tv_select_change1.setText(first + "%");
                    tv_select_change2.setText(second + "%");
                } else {
                    // An ended PK shows results even to users who did not vote. Here a total of 0
                    // yields shares of 0, so the bar falls back to 3% and 97% and both labels read
                    // 0%.
                    if (postDetailBean.getVote().getState() == 3) {//PK结束
                        rl_unselect_pk.setVisibility(View.GONE);
                        ll_select_pk.setVisibility(View.VISIBLE);
                        tv_select_title1.setText(postDetailBean.getVote().getOption().get(0).getTitle());
                        tv_select_title2.setText(postDetailBean.getVote().getOption().get(1).getTitle());
                        if (postDetailBean.getVote().getOption().get(0).isIs_vote()) {
                            Drawable nav_up = getResources().getDrawable(R.drawable.icon_red_duihao);
                            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                            tv_select_title1.setCompoundDrawablePadding(5);
                            tv_select_title1.setCompoundDrawables(null, null, nav_up, null);
                        } else {
                            tv_select_title1.setCompoundDrawables(null, null, null, null);
                        }
                        if (postDetailBean.getVote().getOption().get(1).isIs_vote()) {
                            Drawable nav_blue = getResources().getDrawable(R.drawable.icon_blue_duihao);
                            nav_blue.setBounds(0, 0, nav_blue.getMinimumWidth(), nav_blue.getMinimumHeight());
                            tv_select_title2.setCompoundDrawablePadding(5);
                            tv_select_title2.setCompoundDrawables(nav_blue, null, null, null);
                        } else {
                            tv_select_title2.setCompoundDrawables(null, null, null, null);
                        }
                        int total = postDetailBean.getVote().getOption().get(0).getCount() + postDetailBean.getVote().getOption().get(1).getCount();
                        // The zero-total guard keeps both shares at 0 for a PK with no votes yet.
                        float firstShare = total == 0 ? 0 : postDetailBean.getVote().getOption().get(0).getCount() / ((float) total);
                        float secondShare = total == 0 ? 0 : postDetailBean.getVote().getOption().get(1).getCount() / ((float) total);
                        float lesser_part = (new BigDecimal(firstShare)).setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue(), left_part;
                        float more_part = (new BigDecimal(secondShare)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue(), right_part;
                        if (lesser_part == 0) {
                            left_part = 0.03f;
                            right_part = 0.97f;
                        } else {
                            left_part = lesser_part;
                            right_part = more_part;
                        }
                        red_green_line.setPercent(left_part, right_part, 0);
                        DecimalFormat df = new DecimalFormat("######0");
                        String first = df.format(lesser_part * 100);
                        String second = df.format(more_part * 100);
                        tv_select_change1.setText(first + "%");
                        tv_select_change2.setText(second + "%");
                    } else {//未投票
                        // While running and not yet voted, each button submits a JSON body holding
                        // vote_id and a one-element list containing its option's id. The listeners
                        // capture this call's postDetailBean argument.
                        rl_unselect_pk.setVisibility(View.VISIBLE);
                        ll_select_pk.setVisibility(View.GONE);
                        tv_unselect_title1.setText(postDetailBean.getVote().getOption().get(0).getTitle());
                        tv_unselect_title2.setText(postDetailBean.getVote().getOption().get(1).getTitle());
                        tv_select_btn1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!UserUtils.isNotLogin(getApplicationContext())) {
                                    int vote_id = postDetailBean.getVote().getVote_id();
                                    String option_id = postDetailBean.getVote().getOption().get(0).getOption_id();
                                    List<String> list = new ArrayList<>();
                                    list.add(option_id);
                                    PushVoteRequest request = new PushVoteRequest(vote_id, list);
                                    String toJson = new Gson().toJson(request);
                                    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                                    RequestBody body = RequestBody.create(JSON, toJson);
                                    mPresenter.userVote(body);
                                } else {
                                    BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                                }
                            }
                        });
                        tv_select_btn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!UserUtils.isNotLogin(getApplicationContext())) {
                                    int vote_id = postDetailBean.getVote().getVote_id();
                                    String option_id = postDetailBean.getVote().getOption().get(1).getOption_id();
                                    List<String> list = new ArrayList<>();
                                    list.add(option_id);
                                    PushVoteRequest request = new PushVoteRequest(vote_id, list);
                                    String toJson = new Gson().toJson(request);
                                    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                                    RequestBody body = RequestBody.create(JSON, toJson);
                                    mPresenter.userVote(body);
                                } else {
                                    BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                                }
                            }
                        });
                    }
                }
            } else {
                ll_vote.setVisibility(View.GONE);
                ll_pk_view.setVisibility(View.GONE);
            }
        } else {
            // Without a PK, the vote panel appears only when is_vote is 1; otherwise both panels
            // are hidden.
            if (postDetailBean.getIs_vote() == 1) {//投票
                ll_vote.setVisibility(View.VISIBLE);
                ll_pk_view.setVisibility(View.GONE);
                initVote(postDetailBean);
            } else {
                ll_vote.setVisibility(View.GONE);
                ll_pk_view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The options are copied into a LinkedHashMap keyed by option_id, which keeps the server's
     * order so child i of the vote view matches option i. A repeated option_id keeps one entry at
     * its first position, holding the later bean.
     */
    private void initVote(PostDetailBean postDetailBean) {
        VoteActionBean voteActionBean = postDetailBean.getVote();
        if (voteActionBean != null) {
            ll_vote.setVisibility(View.VISIBLE);
            tv_vote_title.setText(voteActionBean.getTitle());
            ArrayList<VoteActionOptionBean> optionBeanList = voteActionBean.getOption();
            // With an empty option list, only the title is shown, and is_multiple and is_vote keep
            // their previous values.
            if (!optionBeanList.isEmpty()) {
                LinkedHashMap<String, VoteActionOptionBean> builder = new LinkedHashMap<>();
                for (VoteActionOptionBean optionBean : optionBeanList) {
                    builder.put(optionBean.getOption_id(), optionBean);
                }
                is_multiple = voteActionBean.getIs_multiple();
                is_vote = voteActionBean.isIs_vote();
                if (is_multiple == 2) {//单选
                    voteView.initVote(builder);
                    voteView.setAnimationRate(600);
                    if (voteActionBean.getState() != 3) {//进行中
                        tv_vote_status.setText("进行中");
                        tv_vote_status.setTextColor(getResources().getColor(R.color.color_theme));
                        if (is_vote) {
                            // Picks the first option the user voted for. If none is flagged, index
                            // stays 0 and the first option is highlighted.
                            int index = 0;
                            for (int i = 0; i < optionBeanList.size(); i++) {
                                if (optionBeanList.get(i).isIs_vote()) {
                                    index = i;
                                    break;
                                }
                            }
                            voteView.notifyUpdateChildren(voteView.getChildAt(index), true);
                        } else {//没投
                            // In a single-choice vote, selecting an option submits it at once.
                            // mSubView keeps the tapped view so voteSuccess can mark it after the
                            // response.
                            voteView.setVoteListener(new VoteListener() {
                                @Override
                                public boolean onItemClick(View view, final int position, boolean isSelect) {
                                    if (isSelect) {
                                        if (!UserUtils.isNotLogin(getApplicationContext())) {
                                            int vote_id = voteActionBean.getVote_id();
                                            String option_id = voteActionBean.getOption().get(position).getOption_id();
                                            List<String> list = new ArrayList<>();
                                            list.add(option_id);
                                            PushVoteRequest request = new PushVoteRequest(vote_id, list);
                                            String toJson = new Gson().toJson(request);
                                            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                                            RequestBody body = RequestBody.create(JSON, toJson);
                                            mPresenter.userVote(body);
                                            mSubView = view;
                                        } else {
                                            BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                                        }
                                    }
                                    return true;
                                }
                            });
                        }
                    } else {//已结束
                        tv_vote_status.setText("已结束");
                        tv_vote_status.setTextColor(getResources().getColor(R.color.color_767680));
                        if (is_vote) {
                            int index = 0;
                            for (int i = 0; i < optionBeanList.size(); i++) {
                                if (optionBeanList.get(i).isIs_vote()) {
                                    index = i;
                                    break;
                                }
                            }
                            voteView.notifyUpdateChildren(voteView.getChildAt(index), true);
                        } else {//没投
                            voteView.notifyUpdateEndChildren();
                        }
                    }
                } else {//多选
                    voteMultiView.initVote(builder);
                    voteMultiView.setAnimationRate(600);
                    if (voteActionBean.getState() != 3) {//进行中
                        tv_vote_status.setText("进行中");
                        tv_vote_status.setTextColor(getResources().getColor(R.color.color_theme));
                        if (is_vote) {
                            btn_multi_vote.setVisibility(View.GONE);
                            for (int i = 0; i < optionBeanList.size(); i++) {
                                VoteActionOptionBean optionBean = optionBeanList.get(i);
                                voteMultiView.notifyUpdateSingleChildren(voteMultiView.getChildAt(i), i, optionBean.isIs_vote(), true);
                            }
                        } else {
                            // In a multi-choice vote, taps add or remove option ids in
                            // optionIdList, and the visible button sends whatever the list holds
                            // at that moment, including an empty list.
                            btn_multi_vote.setSelected(true);
                            btn_multi_vote.setVisibility(View.VISIBLE);
                            final List optionIdList = new ArrayList();
                            final int vote_id = voteActionBean.getVote_id();
                            voteMultiView.setVoteListener(new VoteListener() {
                                @Override
                                public boolean onItemClick(View view, final int position, boolean isSelect) {
                                    // Reads the field is_vote, not a captured copy, so once
                                    // voteSuccess sets it to true, later taps no longer change the
                                    // selection.
                                    if (!is_vote) {
                                        String option_id = voteActionBean.getOption().get(position).getOption_id();
                                        if (!isSelect) {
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
                            btn_multi_vote.setOnClickListener(v -> {
                                if (!UserUtils.isNotLogin(getApplicationContext())) {
                                    PushVoteRequest request = new PushVoteRequest(vote_id, optionIdList);
                                    String toJson = new Gson().toJson(request);
                                    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                                    RequestBody body = RequestBody.create(JSON, toJson);
                                    mPresenter.userVote(body);
                                } else {
                                    BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
                                }
                            });
                        }
                    } else {//已结束
                        btn_multi_vote.setVisibility(View.GONE);
                        tv_vote_status.setText("已结束");
                        tv_vote_status.setTextColor(getResources().getColor(R.color.color_767680));
                        if (is_vote) {
                            for (int i = 0; i < optionBeanList.size(); i++) {
                                VoteActionOptionBean optionBean = optionBeanList.get(i);
                                voteMultiView.notifyUpdateSingleChildren(voteMultiView.getChildAt(i), i, optionBean.isIs_vote(), true);
                            }
                        } else {//没投
                            voteMultiView.notifyUpdateEndChildren();
                        }
                    }
                }
            }
        } else {
            ll_vote.setVisibility(View.GONE);
        }
    }

    /**
     * Rob-floor states 1 and 2 both show as running and state 3 as ended; any other state leaves
     * the status view as it was. The end condition is either a time or a floor number, and the
     * reward is either a floor number or a trailing digit.
     */
    private void setRobFloorInfo(PostDetailBean postDetailBean) {
        if (postDetailBean.getIs_rob_floor() == 1) {
            if (postDetailBean.getRob_floor() != null) {
                ll_loot_floor.setVisibility(View.VISIBLE);
                switch (postDetailBean.getRob_floor().getState()) {
                    case 1:
                        tv_loot_floor_status.setVisibility(View.GONE);
                        tv_loot_floor_status.setVisibility(View.VISIBLE);
                        tv_loot_floor_status.setText("进行中");
                        tv_loot_floor_status.setTextColor(getResources().getColor(R.color.color_E44D66));
                        break;
                    case 2:
                        tv_loot_floor_status.setVisibility(View.VISIBLE);
                        tv_loot_floor_status.setText("进行中");
                        tv_loot_floor_status.setTextColor(getResources().getColor(R.color.color_E44D66));
                        break;
                    case 3:
                        tv_loot_floor_status.setVisibility(View.VISIBLE);
                        tv_loot_floor_status.setText("已结束");
                        tv_loot_floor_status.setTextColor(getResources().getColor(R.color.color_jinbang_tab));
                        break;
                }
                switch (postDetailBean.getRob_floor().getEnd_type()) {//1时间，2楼层
                    case 1:
                        tv_lootfloor_end.setText("截止时间:" + DateUtil.getRobFloorTimeLongDate(postDetailBean.getRob_floor().getEnd_at()));
                        break;
                    case 2:
                        tv_lootfloor_end.setText("截止楼层:" + postDetailBean.getRob_floor().getEnd_floor());
                        break;
                }
                switch (postDetailBean.getRob_floor().getReward_floor_type()) {//1楼层数，2尾数
                    case 1:
                        // The reward floor passes through BaseUtils.ToDBC before the floor suffix
                        // is appended.
                        String floorStr = BaseUtils.ToDBC(postDetailBean.getRob_floor().getReward_floor());
                        tv_rob_floor.setText(floorStr + "楼");
                        break;
                    case 2:
                        tv_rob_floor.setText("尾号为" + postDetailBean.getRob_floor().getReward_floor_mantissa() + "的楼层");
                        break;
                }
                // Opens the winners list with the post id under the extra "id".
                tv_winning_rob_floor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PostDetailActivity.this, WinningFloorListActivity.class);
                        intent.putExtra("id", post_id);
                        startActivity(intent);
                    }
                });
            } else {
                ll_loot_floor.setVisibility(View.GONE);
            }
        } else {
            ll_loot_floor.setVisibility(View.GONE);
        }
    }

    /**
     * Marks only the chosen tab as selected, then reloads from the first page. A type outside 1 to
     * 3 leaves the tabs unchanged but still reloads.
     */
    private void changeComment(int type) {
        switch (type) {
            case 1:
                tv_comment_type_order.setSelected(true);
                tv_comment_type_new.setSelected(false);
                tv_comment_type_hot.setSelected(false);
                break;
            case 2:
                tv_comment_type_order.setSelected(false);
                tv_comment_type_new.setSelected(true);
                tv_comment_type_hot.setSelected(false);
                break;
            case 3:
                tv_comment_type_order.setSelected(false);
                tv_comment_type_new.setSelected(false);
                tv_comment_type_hot.setSelected(true);
                break;
        }
        getCommentData();
    }

    /**
     * Starts on the ORDER tab, wires the three tabs, sets up the list and its two adapter
     * callbacks, then fetches the first page. Nested scrolling is off so the list scrolls as part
     * of the outer NestedScrollView.
     */
    private void initComment() {
        comment_type = TYPE_ORDER;
        tv_comment_type_order.setSelected(true);
        tv_comment_type_hot.setSelected(false);
        tv_comment_type_new.setSelected(false);
        tv_comment_type_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment_type = TYPE_ORDER;
                changeComment(comment_type);
            }
        });
        tv_comment_type_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment_type = TYPE_NEW;
                changeComment(comment_type);
            }
        });
        tv_comment_type_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment_type = TYPE_HOT;
                changeComment(comment_type);
            }
        });
        // 默认垂直布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        commentRecycle.setLayoutManager(layoutManager);
        commentRecycle.setHasFixedSize(true);
        commentRecycle.setNestedScrollingEnabled(false);
        commentAdapter = new PostCommentAdapter(this);
        commentRecycle.setAdapter(commentAdapter);
        commentAdapter.setOnCommentClickListener(new PostCommentAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClickListener(String content, int user_id, String nick_name, String commentId, String parentId, int levelIndex) {
                comment_id = commentId;
                parent_id = parentId;
                to_user_id = user_id;
                level_index = levelIndex;
                PostDetailActivity.this.nick_name = nick_name;
                if (!UserUtils.isNotLogin(getApplicationContext())) {
                    if (user_id == UserUtils.getQuareFenUserInfo(getApplicationContext()).getUser().getUser_id()) {
                        isMine = true;
                        if (level_index == 1) {
                            to_user_id = 0;
                        }
                        openPopupWindow(content, isMine);
                    } else {
                        isMine = false;
                        if (level_index == 1) {
                            to_user_id = 0;
                        }
                        openPopupWindow(content, isMine);
                    }
                } else {//未登录
                    isMine = false;
                    if (level_index == 1) {
                        to_user_id = 0;
                    }
                    openPopupWindow(content, isMine);
                }
            }
        });
        commentAdapter.setOnZanClickListener(new PostCommentAdapter.OnZanClickListener() {
            @Override
            public void onZanClickListener(String commentId, String parentId, boolean isZan, int likeCount, TextView tvZan) {
                // The like toggle updates the label and icon before the server call; the result of
                // that call does not change them again. Unliking a comment with one like leaves 0,
                // which shows the placeholder text instead of a number.
                if (isZan) {
                    int con = likeCount - 1;
                    if (con == 0) {
                        tvZan.setText("点赞");
                    } else {
                        tvZan.setText(String.valueOf(con));
                    }
                    tvZan.setTextColor(getResources().getColor(R.color.color_quick_normal));
                    Drawable zanUnDrawable = getResources().getDrawable(R.drawable.icon_comment_un_zan);
                    zanUnDrawable.setBounds(0, 0, zanUnDrawable.getMinimumWidth(), zanUnDrawable.getMinimumHeight());
                    tvZan.setCompoundDrawables(null, null, zanUnDrawable, null);
                    mPresenter.commnetCancelZan(commentId, post_id, parentId);
                } else {
                    int con = likeCount + 1;
                    tvZan.setText(String.valueOf(con));
                    tvZan.setTextColor(getResources().getColor(R.color.color_theme));
                    Drawable zanDrawable = getResources().getDrawable(R.drawable.icon_comment_zan);
                    zanDrawable.setBounds(0, 0, zanDrawable.getMinimumWidth(), zanDrawable.getMinimumHeight());
                    tvZan.setCompoundDrawables(null, null, zanDrawable, null);
                    mPresenter.commnetZan(commentId, post_id, parentId);
                }
            }
        });
        getCommentData();
    }

    /**
     * Resets paging to the first page for the current sort: page 0 with an empty cursor for ORDER
     * and NEW, and page 1 for HOT. showComments treats these starting values as the signal to
     * clear the old list.
     */
    private void getCommentData() {
        if (comment_type == TYPE_ORDER || comment_type == TYPE_NEW) {
            page = 0;
            last_id = "";
            mPresenter.getComment(post_id, page, limit, comment_type, last_id, DeviceUtils.getUniqueId(this));
        } else if (comment_type == TYPE_HOT) {
            page = 1;
            last_id = "";
            mPresenter.getComment(post_id, page, limit, comment_type, last_id, DeviceUtils.getUniqueId(this));
        }
    }

    /**
     * One handler for the comment jump, share and comment-entry views, and for the reply, delete
     * and cancel buttons in the comment popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comment_a:
                // When the content is scrolled, the first tap returns to the top; when at the top,
                // it scrolls to the comment header. The two height terms cancel, so the target is
                // the header's screen y minus 10 pixels.
                if (sv_content.getScrollY() != 0) {
                    sv_content.fullScroll(ScrollView.FOCUS_UP);
                } else {
                    sv_content.post(new Runnable() {
                        @Override
                        public void run() {
                            int[] location = new int[2];
                            ll_comment_a.getLocationOnScreen(location);
                            int y = location[1] + ll_comment_a.getMeasuredHeight() - ll_comment_a.getMeasuredHeight();
                            sv_content.smoothScrollTo(0, y - 10);
                        }
                    });
                }
                break;

            case R.id.tv_share_a:
                showPopShareWindow();
                break;

            // Copies the target id before the reply popup is dismissed and the confirmation popup
            // opens.
            case R.id.tv_action2:// 删除该评论
                deleteCommentId = comment_id;
                popupWindow.dismiss();
                openDeletePopupWindow();
                break;

            case R.id.rl_to_comment_a:
                toComment();
                break;

            case R.id.tv_action1:

                toComment();
                break;
            // Cancel clears the whole reply target, so the next comment entry starts as a new
            // top-level comment.
            case R.id.tv_cancel:
                comment_id = "";
                parent_id = "";
                to_user_id = 0;
                level_index = 0;
                nick_name = "";
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Builds the input state from the current target fields; empty ids mean a new top-level
     * comment. A logged-out user is sent to one-pass login instead.
     */
    private void toComment() {
        if (!UserUtils.isNotLogin(getApplicationContext())) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            PostCommentInputBean commentInputBean = new PostCommentInputBean();
            commentInputBean.setForum_id(post_id);
            commentInputBean.setComment_id(comment_id);
            commentInputBean.setParent_id(parent_id);
            commentInputBean.setTo_user_id(to_user_id);
            commentInputBean.setNickName(nick_name);
            openInputView(commentInputBean);
        } else {
            BaseUtils.getOnePassLogin(getApplicationContext(), current_from_tag);
        }
    }

    /**
     * The input dialog is created once and reused. Its data and submit listener are replaced on
     * every open. Submit disables the send button until addPostComment gets an answer, and closing
     * the dialog clears the reply target.
     */
    public void openInputView(PostCommentInputBean commentInputBean) {
        if (inputDialog == null) {
            inputDialog = BaseUtils.showPostCommentInputDialog(this);
        }
        inputDialog.setData(commentInputBean);
        inputDialog.showKeyBroad();
        inputDialog.setSubmitListener(new PostCommentInputSubmitListener() {
            @Override
            public void toSubmit(final PostCommentInputBean commentInputBean, String content) {
                inputDialog.sendClickable(false);
                addPostComment(commentInputBean, content);
            }

            @Override
            public void contentIsNull() {
                ToastUtils.showToast(PostDetailActivity.this, "内容不能为空");
            }

            @Override
            public void dismiss() {
                comment_id = "";
                parent_id = "";
                to_user_id = 0;
                level_index = 0;
                nick_name = "";
            }
        });
    }

    /**
     * The parent is chosen from level_index. Replying to a level-1 comment uses that comment's id;
     * replying to a level-2 comment uses its parent_id, so the reply joins the same thread; any
     * other level sends "0" for a top-level comment.
     */
    private void addPostComment(PostCommentInputBean commentInputBean, String content) {
        String parentId;
        if (level_index == 1) {
            parentId = commentInputBean.getComment_id();
        } else if (level_index == 2) {
            parentId = commentInputBean.getParent_id();
        } else {
            parentId = "0";
        }
        AppApplication.getAppApplication().getApi().sendPostComment(commentInputBean.getForum_id(), content,
                parentId, commentInputBean.getTo_user_id()).enqueue(new ParsedObjectResponseCallBack<SendPostCommentResultBean>() {
            @Override
            protected void onError(Throwable throwable, String errorMessage) {
                if (inputDialog != null) {
                    inputDialog.sendClickable(true);
                }
                ToastUtils.showToast(PostDetailActivity.this, errorMessage);
            }

            @Override
            protected void onParsed(SendPostCommentResultBean sendPostCommentResultBean) {
                // Status 0 counts as success only when the data flag is true. The dialog is closed
                // before the list is reloaded.
                if (sendPostCommentResultBean.getStatus_code() == 0) {
                    if (sendPostCommentResultBean.isData()) {
                        if (inputDialog != null) {
                            inputDialog.sendClickable(true);
                            inputDialog.closeKeyBroad();
                            inputDialog.sendSuccess();
                            inputDialog.dismiss();
                        }
                        // A new top-level comment, where parent_id is empty, switches the list to
                        // the NEW tab so the comment is visible. A reply reloads the current tab.
                        // This check must run before the target fields are reset below.
                        if (TextUtils.isEmpty(parent_id)) {
                            comment_type = TYPE_NEW;
                            changeComment(comment_type);
                        } else {
                            changeComment(comment_type);
                        }
                        comment_id = "";
                        parent_id = "";
                        to_user_id = 0;
                        level_index = 0;
                        nick_name = "";
                        ToastUtils.showToast(PostDetailActivity.this, "评论成功");
                        // The shown count is bumped locally rather than fetched again.
                        comment_count++;
                        tv_comment_num.setText(String.valueOf(comment_count));
                        tv_comment_num.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (inputDialog != null) {
                        inputDialog.sendClickable(true);
                    }
                    // Status 1501 closes the input and shows the comment-permission dialog. Any
                    // other failure shows the server's message.
                    if (sendPostCommentResultBean.getStatus_code() == 1501) {
                        if (inputDialog != null) {
                            inputDialog.sendClickable(true);
                            inputDialog.closeKeyBroad();
                            inputDialog.sendSuccess();
                            inputDialog.dismiss();
                        }
                        showUserPermissionDialog();
                    } else {
                        ToastUtils.showToast(PostDetailActivity.this, sendPostCommentResultBean.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Only makes the loading image visible; onPageFinished hides it again.
        animationViewArt.setVisibility(View.VISIBLE);
    }


    @Override
    public void dismissLoading() {
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showDataError(String msg) {

    }

    /**
     * Back walks the WebView's own history first and leaves the screen once the template URL is
     * showing. Going back switches the cache mode to LOAD_NO_CACHE, which then stays in effect for
     * later loads.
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
     * Unregisters from RxBus first so events stop reaching views about to be torn down. It
     * dismisses any showing popups so their windows are not leaked, then tears down the WebView
     * before the superclass finishes.
     */
    @Override
    protected void onDestroy() {
        RxBus.get().unregister(this);
        if (mPopwindows != null) {
            mPopwindows.dismiss();
        }
        if (sonicJavaScriptInterface.getPopupwindow() != null
                && sonicJavaScriptInterface.getPopupwindow().isShowing()) {
            sonicJavaScriptInterface.getPopupwindow().dismiss();
        }
        if (sonicJavaScriptInterface.getCoinPopupwindow() != null && sonicJavaScriptInterface.getCoinPopupwindow().isShowing()) {
            sonicJavaScriptInterface.getCoinPopupwindow().dismiss();
        }
        webDestroy(webView);
        super.onDestroy();
    }

    /**
     * 页面销毁
     */
    public void webDestroy(WebView webView) {
        // The WebView is detached from its parent before destroy, and any error from destroy is
        // only printed.
        if (null != webView) {
            ViewParent parent = webView.getParent();
            if (null != parent) {
                ((ViewGroup) parent).removeView(webView);
            }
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

    @Override
    public void onShareComplete() {
        // A completed share closes the popup and is recorded only for a logged-in user.
        if (popupwindow != null && popupwindow.isShowing()) {
            popupwindow.dismiss();
        }
        if (!UserUtils.isNotLogin(this)) {
            isShareComplete = true;
        }
    }

    @Override
    public void onSelectShare() {
        isSharing = true;
    }


    /**
     * Returns the token, app version and client_id headers for template loads. It returns an empty
     * map when url is empty. The logged query string is built in HashMap order, which is
     * unspecified.
     */
    public HashMap addHeader() {
        HashMap<String, String> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(url)) {
            hashMap.put("token", UserUtils.getToken(PostDetailActivity.this));
            hashMap.put("version", BaseUtils.getAppVersionName(PostDetailActivity.this));
            hashMap.put("client_id", SharedPreferencesUtil.getInstance(PostDetailActivity.this).getString("clientid", ""));
            StringBuffer sb = new StringBuffer();
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                // 不把登录凭证写入日志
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

    public static void hideWebViewZoomControls(WebView webView) {
        // On API levels above HONEYCOMB the WebView setting hides the zoom buttons; older levels
        // fall back to reflection.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            webView.getSettings().setDisplayZoomControls(false);
        } else {
            setZoomControlGone(webView);
        }
    }

    /**
     * Replaces WebView's private mZoomButtonsController with one whose controls are hidden. If the
     * field is missing or inaccessible, the exception is only printed.
     */
    public static void setZoomControlGone(View view) {
        Class classType;
        Field field;
        try {
            classType = WebView.class;
            field = classType.getDeclaredField("mZoomButtonsController");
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

    @Subscribe
    public void getUser(LoginBean post) {
        recreate();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Subscribe
    public void getPopCent(final PopCentEvent ce) {
        // Shows a points popup only for events tagged with this screen and only when the change
        // has status 1.
        if (current_from_tag.equals(ce.from_type)) {
            if (ce.change.getStatus() == 1) {
                BaseUtils.newShowPoint(this, ce.change, getWindow().getDecorView());
            }
        }
    }

    /**
     * The points popup is drawn over the decor view only when the bean's status is 1.
     */
    private void showPointView(final NewPointActionBean bean) {
        if (bean.getStatus() == 1) {
            BaseUtils.newShowPoint(this, bean, getWindow().getDecorView());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        if (resultData != null) {
            if (resultCode == 2 && requestCode == REQUESTCODE) {
                String state = resultData.getStringExtra("fromType");
                String uri = resultData.getStringExtra("image_share");
                Logger.e("state:" + state);
                mPopwindows = new MsgVerifySuccessPop(this.getApplicationContext(), state, uri);
                mPopwindows.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                if (webView != null) {
                    webView.loadUrl(url, addHeader());
                    Log.i("webview_url=", url);
                }

            }
        }
    }


    /**
     * The retry panel replaces the WebView only when the device is offline and no post content has
     * been loaded; in every other case the WebView is shown.
     */
    private void initVisible() {
        if (!NetUtil.isNetworkAvailable(this) && TextUtils.isEmpty(toString)) {
            rlReSatrt.setVisibility(View.VISIBLE);
            flWebview.setVisibility(View.GONE);
        } else {
            flWebview.setVisibility(View.VISIBLE);
            rlReSatrt.setVisibility(View.GONE);
        }
    }


    public void jumpMemberColumn(int author_id) {
        // Opens the author's page on its column tab.
        Intent intent = new Intent(PostDetailActivity.this, FeaturedPersonalDetailActivity.class);
        intent.putExtra("author_id", author_id);
        intent.putExtra("select", "column");
        startActivity(intent);
    }

    /**
     * 评论数
     **/
    private void setDataBottom(PostDetailBean data) {
        // The floor count stands for the comment count. A count of 0 hides the badge.
        comment_count = data.getFloor_count();
        if (comment_count == 0) {
            tv_comment_num.setVisibility(View.GONE);
        } else {
            tv_comment_num.setText(String.valueOf(comment_count));
            tv_comment_num.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Swaps the follow button for a spinner until the request ends. True means the user already
     * follows, so this unfollows by parsing the raw JSON body; false follows through a parsed
     * callback that may carry a points award.
     */
    public void doAddFollow(boolean isAddFollow, int userId) {
        pbLoading.setVisibility(View.VISIBLE);
        followText.setVisibility(View.GONE);
        if (isAddFollow) {
            AppApplication.getAppApplication().getApi().unFollowUser(userId).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    String jsonBody;
                    // On HTTP 200, success depends on status_code 0 in the body. Any other HTTP
                    // code takes its message from HttpUtils.getApiErrorMsg.
                    if (HttpURLConnection.HTTP_OK == response.code()) {
                        try {
                            jsonBody = response.body().string();
                            if (!TextUtils.isEmpty(jsonBody)) {
                                JSONObject appData = new JSONObject(jsonBody);
                                if (appData.optInt("status_code") == 0) {
                                    doFollowSuccess(false, null);
                                } else {
                                    doFollowFailure("操作失败");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            doFollowFailure("操作失败");
                        }
                    } else {
                        HttpStatus httpStatus = HttpUtils.getApiErrorMsg(response);
                        doFollowFailure(httpStatus.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    doFollowFailure("操作失败");
                }
            });
        } else {
            AppApplication.getAppApplication().getApi().followUser(userId).enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
                @Override
                protected void onError(Throwable throwable, String errorMessage) {
                    throwable.printStackTrace();
                    doFollowFailure(errorMessage);
                }

                @Override
                protected void onParsed(NewCommonResultHomeBean data) {
                    if (data.getStatus_code() == 0) {
                        if (data.getData() != null) {
                            doFollowSuccess(true, data.getData().getPoint());
                        } else {
                            doFollowSuccess(true, null);
                        }
                    } else {
                        doFollowFailure("操作失败");
                    }
                }
            });
        }
    }

    /**
     * Restores the button and stores the new state in is_follow, so the next tap does the opposite
     * action. Both the header button and the compact title-bar button are restyled.
     */
    public void doFollowSuccess(boolean result, NewPointActionBean point) {
        if (point != null) {
            if (point.getStatus() == 1) {
                showPointView(point);
            }
        }
        pbLoading.setVisibility(View.GONE);
        followText.setVisibility(View.VISIBLE);
        followText.setClickable(true);
        this.is_follow = result;
        if (result) {
            followText.setText("已关注");
            followText.setTextColor(this.getResources().getColor(R.color.color_ffffff));
            followText.setBackgroundResource(R.drawable.shape_index_column_unfollow_new);
            tv_title_author_follow.setText("已关注");
            tv_title_author_follow.setTextColor(this.getResources().getColor(R.color.color_C7C7CD));
            tv_title_author_follow.setBackgroundResource(R.drawable.shape_selected_circle_btn_bg);
        } else {
            followText.setText("+关注");
            followText.setTextColor(this.getResources().getColor(R.color.color_ffffff));
            followText.setBackgroundResource(R.drawable.shape_index_column_follow_new);
            tv_title_author_follow.setText("关注");
            tv_title_author_follow.setTextColor(this.getResources().getColor(R.color.color_white));
            tv_title_author_follow.setBackgroundResource(R.drawable.shape_gradient_circle_btn_bg);
        }
    }

    /**
     * Only restores the button and shows the message; is_follow keeps its old value.
     */
    public void doFollowFailure(String message) {
        pbLoading.setVisibility(View.GONE);
        followText.setVisibility(View.VISIBLE);
        followText.setClickable(true);
        ToastUtils.showToast(getApplicationContext(), message);
    }


    /**
     * 显示分享按钮界面
     */
    private void showPopShareWindow() {
        // Builds share data from the loaded post. The popup is created once, gets fresh content on
        // each open, and reports back through onShareComplete.
        ShareContent shareContent = new ShareContent();
        shareContent.setId(String.valueOf(postDetailBean.getId()));
        shareContent.setEvent("post");
        shareContent.setTitle(postDetailBean.getTitle());
        shareContent.setContent(postDetailBean.getShare_describe());
        shareContent.setPicUrl(postDetailBean.getShare_img());
        shareContent.setUrl(postDetailBean.getShare_url());
        shareContent.setType(SharePopupwindow.TYPE_ARTICLE);
        if (popupwindow == null) {
            popupwindow = new SharePopupwindow(this, shareContent, SharePopupwindow.TYPE_FROM_NEWS);
        }
        popupwindow.setShareContent(shareContent);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Pauses the WebView along with the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    /**
     * Resumes the WebView along with the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void showPostDetailData(PostDetailBean postDetailBean) {
        this.postDetailBean = postDetailBean;
        setPostContent(postDetailBean);
        setTopPostInfo(postDetailBean);
        setVoteInfo(postDetailBean);
        setRobFloorInfo(postDetailBean);
        setDataBottom(postDetailBean);
        isContentLoad = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (jump_comment && isContentLoad && isCommentLoad) {
                    jump_comment = false;
                    // If the content has already been scrolled, the jump only returns to the top.
                    if (sv_content.getScrollY() != 0) {
                        sv_content.fullScroll(ScrollView.FOCUS_UP);
                    } else {
                        sv_content.post(new Runnable() {
                            @Override
                            public void run() {
                                int[] location = new int[2];
                                commentRecycle.getLocationOnScreen(location);
                                // The target is the list's top on screen plus its height minus the
                                // comment header's height.
                                int y = location[1] + commentRecycle.getMeasuredHeight() - ll_comment_a.getMeasuredHeight();
                                sv_content.smoothScrollTo(0, y);
                            }
                        });
                    }
                }
            }
        }, 500);
    }

    /**
     * Commons Lang's escapeJavaScript escapes quotes, backslashes and control characters, so the
     * content fits inside the single-quoted argument of setArticleContent.
     */
    private void setPostContent(PostDetailBean postDetailBean) {
        if (postDetailBean != null) {
            toString = StringEscapeUtils.escapeJavaScript(postDetailBean.getContent());
            webView.loadUrl("javascript:setArticleContent('" + toString + "')");
        }
    }

    @Override
    public void showComments(ArrayList<PostCommentBean> postCommentBeanArrayList, String last_id) {
            if (comment_type == TYPE_HOT) {
                if (page == 1) {
                    commentData.clear();
                }
            } else if (comment_type == TYPE_ORDER || comment_type == TYPE_NEW) {
                if (TextUtils.isEmpty(this.last_id)) {
                    commentData.clear();
                }
            }
        commentData.addAll(postCommentBeanArrayList);
        commentAdapter.update(commentData);
        if ((page == 1 && postCommentBeanArrayList.size() == 0) || commentData.isEmpty()) {
            isHasData = false;
            noCommentView.setVisibility(View.VISIBLE);
            commentRecycle.setVisibility(View.GONE);
        } else {
            isHasData = true;
            noCommentView.setVisibility(View.GONE);
            commentRecycle.setVisibility(View.VISIBLE);
            // The floor-rush data goes to the adapter only when the detail has already arrived and
            // has that data.
            if (postDetailBean != null && postDetailBean.getRob_floor() != null) {
                commentAdapter.setRobData(postDetailBean.getRob_floor());
            }
        }
            // The new cursor is stored only after the clear check above, because that check must
            // see the old cursor.
            this.last_id = last_id;
        refreshSuccess();
        isCommentLoad = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (jump_comment && isContentLoad && isCommentLoad) {
                    jump_comment = false;
                    if (sv_content.getScrollY() != 0) {
                        sv_content.fullScroll(ScrollView.FOCUS_UP);
                    } else {
                        sv_content.post(new Runnable() {
                            @Override
                            public void run() {
                                int[] location = new int[2];
                                commentRecycle.getLocationOnScreen(location);
                                int y = location[1] + commentRecycle.getMeasuredHeight() - ll_comment_a.getMeasuredHeight();
                                sv_content.smoothScrollTo(0, y);
                            }
                        });
                    }
                }
            }
        }, 500);
    }

    @Override
    public void deleteCommentSuccess(String commentId, int comment_type) {
        commentAdapter.deleteComment(commentId, comment_type);
        comment_id = "";
        parent_id = "";
        to_user_id = 0;
        level_index = 0;
    }

    @Override
    public void refreshSuccess() {
        // Stops both the refresh and the load-more indicators.
        articleRefreshLayout.finishRefresh();
        articleRefreshLayout.finishLoadmore();
    }

    @Override
    public void voteSuccess(VoteActionBean voteActionBean) {
        if (postDetailBean.getIs_pk() == 1) {
            rl_unselect_pk.setVisibility(View.GONE);
            ll_select_pk.setVisibility(View.VISIBLE);
            tv_select_title1.setText(voteActionBean.getOption().get(0).getTitle());
            tv_select_title2.setText(voteActionBean.getOption().get(1).getTitle());
            if (voteActionBean.getOption().get(0).isIs_vote()) {
                Drawable nav_up = getResources().getDrawable(R.drawable.icon_red_duihao);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                tv_select_title1.setCompoundDrawablePadding(5);
                tv_select_title1.setCompoundDrawables(null, null, nav_up, null);
            } else {
                tv_select_title1.setCompoundDrawables(null, null, null, null);
            }
            if (voteActionBean.getOption().get(1).isIs_vote()) {
                Drawable nav_blue = getResources().getDrawable(R.drawable.icon_blue_duihao);
                nav_blue.setBounds(0, 0, nav_blue.getMinimumWidth(), nav_blue.getMinimumHeight());
                tv_select_title2.setCompoundDrawablePadding(5);
                tv_select_title2.setCompoundDrawables(nav_blue, null, null, null);
            } else {
                tv_select_title2.setCompoundDrawables(null, null, null, null);
            }
            int total = voteActionBean.getOption().get(0).getCount() + voteActionBean.getOption().get(1).getCount();
            float firstShare = voteActionBean.getOption().get(0).getCount() / ((float) total);
            float secondShare = voteActionBean.getOption().get(1).getCount() / ((float) total);
            float lesser_part = (new BigDecimal(firstShare)).setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue(), left_part;
            float more_part = (new BigDecimal(secondShare)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue(), right_part;
            if (lesser_part == 0) {
                left_part = 0.03f;
                right_part = 0.97f;
            } else {
                left_part = lesser_part;
                right_part = more_part;
            }
            red_green_line.setPercent(left_part, right_part, 0);
            DecimalFormat df = new DecimalFormat("######0");
            String first = df.format(lesser_part * 100);
            String second = df.format(more_part * 100);
            tv_select_change1.setText(first + "%");
            tv_select_change2.setText(second + "%");
        } else {
            if (postDetailBean.getIs_vote() == 1) {
                // Setting is_vote here stops the multi-choice listener from changing selections
                // after a vote.
                is_vote = true;
                ArrayList<VoteActionOptionBean> optionBeanList = voteActionBean.getOption();
                List<Integer> countList = new ArrayList<>();
                List<String> totalList = new ArrayList<>();
                for (int i = 0; i < optionBeanList.size(); i++) {
                    VoteActionOptionBean optionBean = optionBeanList.get(i);
                    countList.add(optionBean.getCount());
                    totalList.add(optionBean.getTotal());
                }
                if (is_multiple == 2) {//单选
                    voteView.updateVote(countList, totalList);
                    voteView.notifyUpdateChildren(mSubView, true);
                } else {//多选
                    btn_multi_vote.setVisibility(View.GONE);
                    voteMultiView.updateVote(countList, totalList);
                    for (int i = 0; i < optionBeanList.size(); i++) {
                        VoteActionOptionBean optionBean = optionBeanList.get(i);
                        voteMultiView.notifyUpdateSingleChildren(voteMultiView.getChildAt(i), i, optionBean.isIs_vote(), true);
                    }
                }
            }
        }
    }

    @Override
    public void voteFail(String errorCode) {
        ToastUtils.showToast(this, errorCode);
    }

    /**
     * Returns at once while a popup is already showing; otherwise a new popup is inflated each
     * time. The empty BitmapDrawable background lets outside touches reach the popup.
     */
    private void openPopupWindow(String commentContent, boolean isMine) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.view_new_quick_popupwindow, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(this);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A press with negative y lies above the popup's content. It clears the reply
                // target and dismisses the popup.
                int rawY = (int) motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (rawY < 0) {
                        comment_id = "";
                        parent_id = "";
                        to_user_id = 0;
                        level_index = 0;
                        nick_name = "";
                        popupWindow.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
        setOnPopupViewClick(view, commentContent, isMine);
    }

    /**
     * Built the same way as the reply popup. Its outside touch clears the reply target, but not
     * deleteCommentId.
     */
    private void openDeletePopupWindow() {
        if (deleteCommentPopupwindow != null && deleteCommentPopupwindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.view_delete_comment_pop, null);
        deleteCommentPopupwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteCommentPopupwindow.setBackgroundDrawable(new BitmapDrawable());
        deleteCommentPopupwindow.setFocusable(true);
        deleteCommentPopupwindow.setOutsideTouchable(true);
        deleteCommentPopupwindow.setTouchable(true);
        deleteCommentPopupwindow.setAnimationStyle(R.style.PopupWindow);
        deleteCommentPopupwindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        deleteCommentPopupwindow.setOnDismissListener(this);
        deleteCommentPopupwindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int rawY = (int) motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (rawY < 0) {
                        comment_id = "";
                        parent_id = "";
                        to_user_id = 0;
                        level_index = 0;
                        nick_name = "";
                        deleteCommentPopupwindow.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
        setOnDeletePopupViewClick(view);
    }


    /**
     * Confirm sends deleteCommentId together with the current parent_id and level_index to the
     * presenter. Cancel, or a tap on the popup's background, clears deleteCommentId.
     */
    private void setOnDeletePopupViewClick(View view) {
        TextView tvDeleteComment = (TextView) view.findViewById(R.id.tv_delete_comment);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvDeleteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCommentPopupwindow.dismiss();
                mPresenter.deleteComment(deleteCommentId, post_id, parent_id, level_index);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCommentId = "";
                deleteCommentPopupwindow.dismiss();
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCommentId = "";
                deleteCommentPopupwindow.dismiss();
            }
        });
    }

    /**
     * Both popups register this listener; it does nothing on dismiss.
     */
    @Override
    public void onDismiss() {
    }

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * The author of the comment sees reply and delete; everyone else sees reply only. The buttons
     * route to this activity's onClick by view id, and a tap on the popup background clears the
     * reply target.
     */
    private void setOnPopupViewClick(View view, String commentContent, boolean isMine) {
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvAction1 = (TextView) view.findViewById(R.id.tv_action1);
        View viewLine = view.findViewById(R.id.view_line);
        TextView tvAction2 = (TextView) view.findViewById(R.id.tv_action2);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvContent.setText(commentContent);
        if (isMine) {
            tvAction1.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            tvAction2.setVisibility(View.VISIBLE);
            tvAction1.setText("回复");
            tvAction2.setText("删除");
            tvAction2.setTextColor(getResources().getColor(R.color.color_pie_red));
        } else {
            tvAction1.setVisibility(View.VISIBLE);
            tvAction2.setVisibility(View.GONE);
            tvAction1.setText("回复");
        }
        tvAction1.setOnClickListener(PostDetailActivity.this);
        tvAction2.setOnClickListener(PostDetailActivity.this);
        tvCancel.setOnClickListener(PostDetailActivity.this);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment_id = "";
                parent_id = "";
                to_user_id = 0;
                level_index = 0;
                nick_name = "";
                popupWindow.dismiss();
            }
        });
    }

    @Subscribe
    public void onMessageEvent(QuickCommentMsgBean quickCommentMsgBean) {
        getCommentData();
    }

    @Subscribe
    public void detailDeleteComment(DeleteCommentEvent event) {
        if (commentRecycle != null) {
            commentRecycle.setVisibility(View.GONE);
        }

        if (noCommentView != null) {
            noCommentView.setVisibility(View.VISIBLE);
        }


    }

    @Subscribe
    public void detailComment(DeleteReplyCommentEvent event) {
        getCommentData();
    }

    @Subscribe
    public void getPopCent(SendCommentEvent e) {
        if (e.tag.equals(this.current_from_tag)) {
            BaseUtils.commentShowPoint(this, e.data, getWindow().getDecorView());
        }

    }

    public void showUserPermissionDialog() {
        // The dialog is created once and only its text is set on each call.
        if (permissionDialLog == null) {
            permissionDialLog = BaseUtils.showUserPermissionDialog(this);
        }
        String permission = "您没有评论权限，请完成以下任务";
        permissionDialLog.setData(permission);
    }
}
