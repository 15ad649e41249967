/*
 * Hosts a web article in a ProgressWebView. The page URL comes from the launching intent and is
 * loaded with extra request headers, and an OtherJavaScriptInterface bridge is registered under
 * the name "android". The WebViewClient passes each started page URL to that bridge, and passes a
 * jump URL after each finished page. Video fullscreen callbacks swap the web view for a container
 * and rotate the screen. For a logged-in user, a finished share schedules a delayed addPoint
 * request whose reward is shown at once or held in mPointActionBean until onRestart.
 * onActivityResult handles brightness permission, shows a verification popup and reloads, or
 * uploads a picked image and returns the first result to the page through a JavaScript call.
 */
package com.quarefen.app.view.article;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.common.Constant;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.circle.UploadHomeBean;
import com.quarefen.app.model.circle.UploadResultBean;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.share.ShareBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.SettingLightUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.WebviewUtil;
import com.quarefen.app.vassonic.OtherJavaScriptInterface;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.widget.PointsDialog.PointsDialogs;
import com.quarefen.app.view.widget.ProgressWebView;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.quarefen.app.view.widget.popwindow.MsgVerifySuccessPop;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Also acts as the share popup's listener: onSelectShare and onShareComplete drive the
 * share-reward flow.
 */
public class ArticleDetitalActivity extends BaseActivity implements SharePopupwindow.OnShareCompleteListener {

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.tv_reSatrt)
    TextView tvReSatrt;
    @BindView(R.id.rl_reSatrt)
    RelativeLayout rl_reSatrt;
    @BindView(R.id.ll_web)
    RelativeLayout llWeb;
    @BindView(R.id.views_empty)
    View viewEmpty;
    @BindView(R.id.activity_article_webview)
    ProgressWebView wvWeb;
    /**
     * Empty until a page video goes fullscreen; setFullScreen puts the video's custom view here
     * and setNormalScreen empties it again.
     */
    @BindView(R.id.framelayout_container)
    FrameLayout mContainerLayout;                       //播放视频的全屏容器
    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView tv_logo;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.view_title_bar_right_textview)
    TextView tv_share;
    @BindView(R.id.tv_net_fail_cache)
    TextView tvNetFailCache;
    @BindView(R.id.sv_setting_light)
    SeekBar svSettingLight;

    private String article_url;

    private String mId;
    private String mEvent;
    private String mtitle;
    private String mdescription;
    private String mimgUrl;
    private String mlink;
    private String shareType;
    /**
     * Read from the "article_url" extra. It is loaded on create, on retry, after a login event and
     * after a verification result, and it also keys the "loaded online" flag in initVisible.
     */
    private String mUrl;
    private String mLink;
    private String dataUrl;
    /**
     * Compared with PopCentEvent.from_type, so getPopCent only reacts to events addressed to this
     * screen.
     */
    private String current_from_tag = "type_article_detail_activity";

    /**
     * Request code for the system write-settings screen. onActivityResult uses it to apply
     * brightness once permission is granted.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1000;

    /**
     * A result with this request code and result code 2 triggers the verification popup and a page
     * reload.
     */
    public static final int REQUESTCODE = 11;

    private Context context;

    /**
     * Set by onSelectShare when the user picks a share target. onResume clears it, and onRestart
     * reads it first because onRestart runs before onResume.
     */
    private boolean isSharing;

    /**
     * True between onResume and onPause. The delayed share report in onRestart checks it.
     */
    private boolean isResume;

    private boolean isNightMode;//是否是夜间模式

    /**
     * From the "isJump" extra. When true, every finished page passes dataUrl to the bridge.
     */
    private boolean isJump;//是否需要跳转
    private ShareContent shareContent;
    private SharePopupwindow popupwindow;
    private Unbinder mUnbinder;

    private Drawable drawableCenter;


    /**
     * Set when a points result arrives without a completed share. The next onRestart then shows
     * mPointActionBean after a delay.
     */
    private boolean isShow;

    /**
     * Marks a share finished by a logged-in user, so the next successful addPoint result is shown
     * at once instead of being held.
     */
    private boolean isShareComplete;

    private PointActionBean mPointActionBean;

    /**
     * From the "isOpen" extra. Only when it is true are the id fields below read from the intent;
     * otherwise they stay 0.
     */
    private boolean isOpen;
    private int item;
    private int quickId;
    private int postId;
    private int zbId;
    private int articleId;
    private int content_type;
    private int inviteZbId;
    private int messageType;
    private int messageSubType;

    private Intent intent;

    private int oldProgress;

    private OtherJavaScriptInterface otherJavaScriptInterface;

    /**
     * From the "type" extra. Type 5 skips the night-mode background in initWeb.
     */
    private int type;

    private MsgVerifySuccessPop mPopwindows;

    private PointsDialogs pointsDialogs;


    protected boolean enableSliding() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detital);
        mUnbinder = ButterKnife.bind(this);
        intent = getIntent();
        shareContent = new ShareContent();

        Log.d("debugtag", "ArticleDetitalActivity ");

        mUrl = intent.getStringExtra("article_url");
        isJump = intent.getBooleanExtra("isJump", false);
        isOpen = intent.getBooleanExtra("isOpen", false);
        dataUrl = intent.getStringExtra("dataUrl");
        if (isOpen) {
            item = getIntent().getIntExtra("item", 0);
            quickId = getIntent().getIntExtra("id", 0);
            postId = getIntent().getIntExtra("post_id", 0);
            zbId = getIntent().getIntExtra("zb_topic_id", 0);
            articleId = getIntent().getIntExtra("articleid", 0);
            content_type = getIntent().getIntExtra("content_type", 0);
            inviteZbId = getIntent().getIntExtra("invite_zb_topic_id", 0);
            messageType = getIntent().getIntExtra("message_type", 0);
            messageSubType = getIntent().getIntExtra("message_sub_type", 0);
        }
        type = intent.getIntExtra("type", 0);
        tv_title_name.setVisibility(View.GONE);
        tv_logo.setVisibility(View.VISIBLE);
        // Order matters. initView assigns context, which initWeb passes to
        // WebviewUtil.loadWebView. initWeb creates the JavaScript bridge that setListener hands
        // the share and title views to. Only then does initData start the load.
        initView();
        initWeb();
        setListener();
        initData();
        // The listener switches orientation and swaps the web view with the fullscreen container,
        // both for native custom views and for page-script fullscreen requests.
        wvWeb.setOnVideoWebViewListener(
                //全屏播放回调监听
                new ProgressWebView.OnVideoWebViewListener() {

                    @Override
                    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                        setLandscape();
                        setFullScreen(view);
                    }

                    @Override
                    public void onHideCustomView(WebChromeClient.CustomViewCallback callback) {
                        // The screen rotates back first, then the WebView is told its custom view
                        // is gone, and only then is the normal layout restored.
                        setPortrait();
                        if (callback != null) {
                            callback.onCustomViewHidden();
                        }
                        setNormalScreen();
                    }

                    @Override
                    public void onJsEnterFullSceenMode() {
                        setLandscape();
                    }

                    @Override
                    public void onJsExitFullScreenMode() {
                        setPortrait();
                    }

                }
        );
    }

    private void initView() {
        context = ArticleDetitalActivity.this;
        setImageView(viewTitleBarBackImageview);
        // The share button starts hidden. setListener gives it to the JavaScript bridge.
        tv_share.setVisibility(View.GONE);
        // The popup is built around the still-empty shareContent, which showShare fills in just
        // before showing.
        popupwindow = new SharePopupwindow(this, shareContent, SharePopupwindow.TYPE_FROM_NEWS);
        setDrawable();
    }

    private void setDrawable() {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_title_share);
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set to
        // the minimum size first; without that the icons would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_share.setCompoundDrawables(drawable, null, null, null);
        drawableCenter = getResources().getDrawable(R.drawable.title_logo);
        drawableCenter.setBounds(0, 0, drawableCenter.getMinimumWidth(), drawableCenter.getMinimumHeight());
        tv_logo.setCompoundDrawables(drawableCenter, null, null, null);
    }

    /**
     * Builds the headers sent with every page load. The token is added only for URLs that
     * WebviewUtil.isAppPage accepts. version and client_id are always added, with client_id
     * falling back to "" when nothing is stored. The loop only builds a "key=value&" string for
     * the log and skips the token, for example mUrl + "?version=2.1&client_id=abc&"; the order
     * follows HashMap iteration.
     */
    @Override
    public HashMap addHeader(String webUrl) {
        HashMap headMap = new HashMap();
        // Only the app's own pages get the token.
        if (WebviewUtil.isAppPage(webUrl)) {
            headMap.put("token",  UserUtils.getToken(this));
        }
        headMap.put("version", BaseUtils.getAppVersionName(this));
        headMap.put("client_id", SharedPreferencesUtil.getInstance(this).getString("clientid", ""));
        headMap.put("Referer", "app-site.example");
        StringBuffer url = new StringBuffer();
        Set<Map.Entry<String, String>> sets = headMap.entrySet();
        for (Map.Entry<String, String> set : sets) {
            // 日志中不输出token
            if ("token".equals(set.getKey())) {
                continue;
            }
            url.append(set.getKey()).append("=").append(set.getValue());
            url.append("&");
        }
        Log.i("webview url:", mUrl + "?" + url.toString());
        return headMap;
    }

    /**
     * 加载文章Detail
     */
    private void initData() {
        // Loads the article with the headers from addHeader, so app pages receive the current
        // token.
        wvWeb.loadUrl(mUrl, addHeader(mUrl));
        Log.i("webview url:", mUrl);
    }

    /**
     * 设置点击监听
     */
    private void setListener() {
        // Retry clicks come back to onClick. The null check covers a bridge not yet created by
        // initWeb.
        tvReSatrt.setOnClickListener(this);
        if (otherJavaScriptInterface != null) {
            otherJavaScriptInterface.setShareIcon(tv_share);
            otherJavaScriptInterface.setTitle(tv_title_name,tv_logo);
        }
    }

    /**
     * Retry rebuilds the web settings and a fresh bridge, re-attaches the share and title views to
     * it, updates the network panels, then reloads the page.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_reSatrt:
                initWeb();
                setListener();
                initVisible(mUrl);
                initData();
                break;
        }
    }

    /**
     * Uses a per-URL boolean in SharedPreferences, defaulting to true, meaning "never loaded while
     * online". Offline with the flag still true shows only the retry panel. Online clears the flag
     * and shows the web view. Offline after an earlier online load shows the web view plus the
     * cache notice. For example, a first visit offline gives the retry panel, while the same URL
     * revisited offline after one online load gives the cached view.
     */
    private void initVisible(String url) {
        boolean isBack = SharedPreferencesUtil.getInstance(context).getBoolean(url, true);
        if (!NetUtil.isNetworkAvailable(context) && isBack == true) {
            rl_reSatrt.setVisibility(View.VISIBLE);
            wvWeb.setVisibility(View.GONE);
            tvNetFailCache.setVisibility(View.GONE);
        } else if (NetUtil.isNetworkAvailable(context)) {
            SharedPreferencesUtil.getInstance(context).putBoolean(url, false);
            wvWeb.setVisibility(View.VISIBLE);
            rl_reSatrt.setVisibility(View.GONE);
            tvNetFailCache.setVisibility(View.GONE);
        } else {
            wvWeb.setVisibility(View.VISIBLE);
            rl_reSatrt.setVisibility(View.GONE);
            tvNetFailCache.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWeb() {
        WebviewUtil.hideWebViewZoomControls(wvWeb); // 隐藏缩放功能按钮
        WebviewUtil.loadWebView(wvWeb, context); // 设置webview属性
        otherJavaScriptInterface = new OtherJavaScriptInterface(wvWeb, intent, this);
        wvWeb.addJavascriptInterface(otherJavaScriptInterface, "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote WebView debugging is on only when the app's FLAG_DEBUGGABLE bit is set, that
            // is, for debuggable builds.
            ProgressWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        if (isNightMode && type != 5) {
            wvWeb.setBackgroundColor(getResources().getColor(R.color.color_back));
            wvWeb.getBackground().setAlpha(255);
        }
        // Downloads are not handled in the WebView. The URL goes to any app that can view it, and
        // if none exists the error is only logged.
        wvWeb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("ArticleDetitalActivity", "no activity for download", e);
                }
            }
        });
        wvWeb.setWebViewClient(new WebViewClient() {
                                   @Override
                                   public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                       Log.i("ArticleDetitalActivity","WebView url="+url);
                                       // URLs with this payment scheme are handed to an external
                                       // app. Returning true stops the WebView from trying to load
                                       // the custom scheme itself, even when no app handles it.
                                       if (url.startsWith("weixin://wap/pay")) {
                                           Intent intent = new Intent();
                                           intent.setAction(Intent.ACTION_VIEW);
                                           intent.setData(Uri.parse(url));
                                           try {
                                               startActivity(intent);
                                           } catch (ActivityNotFoundException e) {
                                               Log.e("ArticleDetitalActivity", "no activity for pay url", e);
                                           }
                                           return true;
                                       }
                                       return super.shouldOverrideUrlLoading(view, url);
                                   }

                                   @Override
                                   public void onPageFinished(WebView view, String url) {
                                       super.onPageFinished(view, url);
                                       // This runs after every finished page, not just the first
                                       // one, so dataUrl is passed to the bridge on each
                                       // navigation while isJump holds.
                                       if (isJump && otherJavaScriptInterface != null) {
                                           otherJavaScriptInterface.setJumpUrl(dataUrl);
                                       }
                                   }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load, so the page is not shown.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bridge learns each new page URL as loading starts. It is non-null here
                // because initWeb creates it before installing this client.
                otherJavaScriptInterface.setPageUrl(url);
            }
                               }
        );
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup and dialog are dismissed so their windows are not left attached to a destroyed
        // activity.
        if (mPopwindows != null) {
            mPopwindows.dismiss();
        }
        if (pointsDialogs != null) {
            pointsDialogs.dismiss();
        }
        webDestroy(wvWeb);
        // The generated unbind throws when called a second time, and it also nulls every bound
        // field.
        if (mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
    }

    /**
     * The popup closes in every case. The share reward is only scheduled for a logged-in user, and
     * isShareComplete makes the result show immediately.
     */
    @Override
    public void onShareComplete() {
        popupwindow.dismiss();
        if (!UserUtils.isNotLogin(context)) {
            isShareComplete = true;
            actionShareMission();
        }
    }

    /**
     * The link comes from the bridge's ShareBean. It is kept so onRestart can report the share
     * once the user returns from the share target.
     */
    @Override
    public void onSelectShare() {
        isSharing = true;
        mlink = otherJavaScriptInterface.getShareBean().getLink();
    }

    /**
     * 分享方法
     */
    private void showShare(String mId, String mEvent, String mtitle, String mdescription, String mimgUrl, String mlink) {
        this.mLink = mlink;
        shareContent.setId(mId);
        shareContent.setEvent(mEvent);
        shareContent.setTitle(mtitle);
        shareContent.setContent(mdescription);
        shareContent.setPicUrl(mimgUrl);
        shareContent.setUrl(mlink);
        if ("link".equals(shareType)) {
            shareContent.setType(SharePopupwindow.TYPE_ARTICLE);
        } else if ("image".equals(shareType)) {
            shareContent.setType(SharePopupwindow.TYPE_IMAGE);
        }
        popupwindow.setShareContent(shareContent);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 从webview传递过来解析转换成ShareBean对象
     *
     * @param status
     */
    private void getShareContent(String status) {
        ShareBean shareBean = null;
        if (!TextUtils.isEmpty(status)) {
            shareBean = FastJsonTool.createJsonBean(status, ShareBean.class);
            mId = shareBean.getId();
            mEvent = shareBean.getEvent();
            mtitle = shareBean.getTitle();
            mdescription = shareBean.getDescription();
            mimgUrl = shareBean.getImgUrl();
            mlink = shareBean.getLink();
            shareType = shareBean.getType();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below reads the result Intent, so a null one ends handling here.
        if (data == null) {
            return;
        }


        // Back from the write-settings screen: with permission granted, the seek bar's current
        // progress is applied as the brightness; otherwise a toast is shown.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(ArticleDetitalActivity.this)) {
                    settingLight(svSettingLight.getProgress());
                } else {
                    ToastUtils.showToast(context, "没有相关权限!");
                }
            }

        } else if (resultCode == 2 && requestCode == REQUESTCODE) {
            String state = data.getStringExtra("fromType");
            String imgUrl = data.getStringExtra("image_share");
            Logger.e("state:" + state);
            mPopwindows = new MsgVerifySuccessPop(context, state, imgUrl);
            mPopwindows.showAtLocation(wvWeb, Gravity.CENTER, 0, 0);
            if (wvWeb != null) {
                wvWeb.loadUrl(mUrl, addHeader(mUrl));
                Log.i("webview_url=", mUrl);
            }
        } else if (requestCode == 2) {
            Uri photoUri = data.getData();
            //上传相关
            String filePath = BaseUtils.getRealFilePath(this, photoUri);
            uploadImg(filePath);
        }

    }

    /**
     * Uploads one file as a multipart body. The map key holds a closing quote and a filename
     * attribute, so for "a.jpg" the key is images[]"; filename="a.jpg and the file name travels
     * with the part name.
     */
    private void uploadImg(String filePath) {
        Map<String, RequestBody> bodyMap = new HashMap<>();
        File file = new File(filePath);
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody topicBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        bodyMap.put("images[]\"; filename=\"" + file.getName(), topicBody);
        AppApplication.getInstanceApplication().getApi().uploadImgs(bodyMap).enqueue(new ParsedObjectResponseCallBack<UploadHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorMessage) {
                ToastUtils.showToast(ArticleDetitalActivity.this, errorMessage);
            }

            @Override
            protected void onParsed(UploadHomeBean bean) {
                // Status code 0 means success. The first result is turned into JSON and passed to
                // the page's getCallbackImg inside single quotes, and an empty list sends nothing.
                if (bean.getStatus_code() == 0) {
                    ArrayList<UploadResultBean> resultDataBeans = bean.getData();
                    if (!resultDataBeans.isEmpty()) {
                        String resultBean = FastJsonTool.createJsonString(resultDataBeans.get(0));
                        wvWeb.loadUrl("javascript:getCallbackImg('" + resultBean + "')");
                    }
                } else {
                    ToastUtils.showToast(ArticleDetitalActivity.this, bean.getMessage());
                }

            }
        });
    }

    /**
     * 请求权限或者无权限
     *
     * @param progress
     */
    private void requestPermissionOrNo(int progress) {
        // On Android 6.0 and later, changing brightness needs the write-settings permission.
        // Without it the system screen for this package opens, and the result returns to
        // onActivityResult under REQUEST_CODE_PERMISSIONS. Older versions apply the brightness
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(ArticleDetitalActivity.this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + ArticleDetitalActivity.this.getPackageName()));
                startActivityForResult(intent, REQUEST_CODE_PERMISSIONS);
            } else {
                settingLight(progress);
            }
        } else {
            settingLight(progress);
        }

    }


    private void settingLight(int progress) {
        //获取当前是否为自动调节模式
        if (SettingLightUtil.isAutoBrightness(ArticleDetitalActivity.this) == true) {
            //设置为手动调节模式
            SettingLightUtil.setBrightnessMode(ArticleDetitalActivity.this, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        }
        // Scales 0–100 progress to the 0–255 brightness range with integer division, multiplying
        // first. For example, 50 gives 12750 / 100 = 127 and 1 gives 2.
        SettingLightUtil.setBrightness(ArticleDetitalActivity.this, progress * 255 / 100);
    }

    /**
     * After a login event the page reloads, so addHeader can attach the new token.
     */
    @Subscribe
    public void getUser(LoginBean bean) {
        if (wvWeb != null) {
            wvWeb.loadUrl(mUrl, addHeader(mUrl));
            Log.i("webview_url=", mUrl);
        }
    }

    /**
     * Only status 1 counts. After a completed share the result is shown at once and the flag is
     * reset; otherwise it is stored and isShow makes onRestart show it later. Errors are ignored.
     */
    public void addPoint(String link, String data) {
        AppApplication.getAppApplication().getApi().addPoint(link, data).enqueue(new ParsedObjectResponseCallBack<PointActionBean>() {
            @Override
            protected void onParsed(PointActionBean bean) {
                if (bean.getStatus() == 1) {
                    if (isShareComplete) {
                        isShareComplete = false;
                        showPointView(bean);
                    } else {
                        isShow = true;
                        mPointActionBean = bean;
                    }
                }
            }

            @Override
            protected void onError(Throwable e, String errorMessage) {
            }
        });
    }

    @Subscribe
    public void getPopCent(PopCentEvent event) {
        if (current_from_tag.equals(event.from_type) && event.change.getStatus() == 1) {
            BaseUtils.newShowPoint(this, event.change, getWindow().getDecorView());
        }
    }

    /**
     * The points view is anchored to the web view.
     */
    private void showPointView(PointActionBean bean) {
        BaseUtils.showPoint(this, bean, this.wvWeb);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A share started in onSelectShare is still flagged here because onRestart runs before
        // onResume. After 200 ms the popup is dismissed and the share is reported, but only if the
        // activity is not resumed at that moment.
        if (isSharing) {
            if (!UserUtils.isNotLogin(context)) {
                isSharing = false;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (!isResume) {
                            popupwindow.dismiss();
                            addPoint(mlink, "share");
                        }
                    }
                }, 200);

            }
        }
        // A stored points result is shown 1 second after returning, for a logged-in user only.
        if (isShow) {
            if (!UserUtils.isNotLogin(context)) {
                isShow = false;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        BaseUtils.showPoint(ArticleDetitalActivity.this, mPointActionBean, wvWeb);
                    }
                }, 1000);


            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isSharing = false;

        // Read by the delayed share check in onRestart.
        isResume = true;

    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    /**
     * java.util.Timer runs the task once on its own thread after 1000 ms. Cancelling it inside the
     * task ends that thread after the single addPoint call.
     */
    private void actionShareMission() {
        if (!UserUtils.isNotLogin(context)) {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                                     @Override
                                     public void run() {
                                         addPoint(mlink, "share");
                                         timer.cancel();
                                     }
                                 }
                    , 1000);
        }
    }

    /**
     * 横向
     */
    private void setLandscape() {
        int orientation = getResources().getConfiguration().orientation;
        // The orientation is requested only when it actually differs, so a screen already in
        // landscape is left alone. setPortrait does the same in reverse.
        if (Configuration.ORIENTATION_PORTRAIT == orientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 竖屏
     */
    private void setPortrait() {
        int orientation = getResources().getConfiguration().orientation;
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 设置全屏模式
     *
     * @param view
     */
    private void setFullScreen(View view) {
        // With any of the three views missing, nothing changes. Otherwise the web view is hidden
        // while the video's view fills the container.
        if (wvWeb != null && mContainerLayout != null && view != null) {
            wvWeb.setVisibility(View.GONE);
            mContainerLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mContainerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置标准屏幕
     */
    private void setNormalScreen() {
        if (wvWeb != null && mContainerLayout != null) {
            // Removing all children drops the old video view, so the next fullscreen request
            // starts with an empty container.
            mContainerLayout.removeAllViews();
            mContainerLayout.setVisibility(View.GONE);
            wvWeb.setVisibility(View.VISIBLE);
        }
    }


    private void showPointView(NewPointActionBean bean) {
        // Only status 1 results show the points view.
        if (bean.getStatus() != 1) {
            return;
        }
        BaseUtils.newShowPoint(this, bean, getWindow().getDecorView());
    }

    /**
     * Shows a points dialog for status 1 only. The label comes from Constant.NEW_POINTDATA by
     * action id and is shown with the change amount. The dialog is kept so onDestroy can dismiss
     * it.
     */
    @Subscribe
    public void showPopCent(NewPointActionBean bean) {
        if (bean.getStatus() != 1) {
            return;
        }
        pointsDialogs = new PointsDialogs(context);
        String points = Constant.NEW_POINTDATA.get(bean.getAction_id());
        int change = bean.getChange();
        pointsDialogs.setPoints(points, change);
        pointsDialogs.showPointsDialog(getWindow().getDecorView());
    }

}
