/*
 * Shows one event's detail screen from the event id passed as the intent extra "url_key".
 * getDoingInfo fetches the record and setViewData fills the native header: poster, dates, address,
 * organizers, quota, price, sponsor and initiator. A WebView loads a bundled HTML page, and the
 * event's content is pushed into that page through its JavaScript function setArticleContent. The
 * content is pushed both when the response arrives and when the page finishes loading, so it shows
 * whichever of the two happens last. RxBus subscriptions registered in init and released in
 * onDestroy recreate the screen after login or refetch the record on a DoingEvent. The enroll and
 * sponsor actions open a form for a result, and that result opens a popup.
 */
package com.quarefen.app.view.article;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.telegram.Telegram;
import cn.sharesdk.whatsapp.WhatsApp;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.model.event.DoingEvent;
import com.quarefen.app.model.home.DoingInfoBean;
import com.quarefen.app.model.home.TopicInfoBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.vassonic.SonicJavaScriptInterface;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.InviteShareActivity;
import com.quarefen.app.view.me.ActionFormActivity;
import com.quarefen.app.view.widget.LoadingButton;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.quarefen.app.view.widget.popwindow.MsgVerifySuccessPop;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.ResponseBody;

import org.apache.commons.lang.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one event: native header fields above a WebView that shows the event's rich content.
 */
public class DoingDetailsActivity extends NewBaseActivity implements View.OnClickListener {
    public static final String PARAM_MODE = "param_mode";
    public static final String PARAM_URL = "param_url";

    /**
     * Request code for every ActionFormActivity launch here; onActivityResult acts only when this
     * code comes back together with result code 2.
     */
    public static final int REQUESTCODE=11;

    ImageView viewTitleBarBackImageview;
    ImageView imgTitleRight;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    TextView viewTitleBarLeftTextview;
    WebView webView;

    // 加载动画
    ImageView animationViewArt;
    LinearLayout rlArtHead;
    RelativeLayout rlReSatrt;
    FrameLayout flWebview;

    ImageView imgVideoThumb;
    RelativeLayout rlVideoThumb;
    TextView tvDoingTitle,tvDoingDate,tvDoingAddress,tvDoingOrganizer,tvDoingNumber,tvDoingMoney,tvDoingSponsor,tvDoingInitator;
    ImageView imgDoingDate,imgDoingAddress,imgDoingRganizer,imgDoingNumber,imgDoingMoney,imgDoingSponsor;
    LoadingButton loadingButton;
    RelativeLayout rl_doing_initator,rl_sponsor;

    /**
     * url_key is the event id taken from the intent; url is the bundled page address built from
     * it, and it is compared against in onBackPressed.
     */
    private String url,url_key;
    private String image_share;
    /**
     * Rewritten on each setViewData and read later by the enroll button's listener, so a click
     * always sees the most recently fetched status.
     */
    private int status;

    TextView tvReSatrt, tvNetPic;

    /**
     * sharePlatform reads every share field from this, so it must be set before that method is
     * called.
     */
    private TopicInfoBean.ShareBean share;
    /**
     * Created once on first share and reused; its content is replaced on every show.
     */
    private SharePopupwindow popupwindow;
    private SonicJavaScriptInterface sonicJavaScriptInterface;
    private MsgVerifySuccessPop mPopwindows;

    /**
     * Tag handed to the login flow so it knows which screen started it.
     */
    private String current_from_tag = "type_article_detail_activity";
    /**
     * JavaScript-escaped event content; it stays null until the first successful response, and
     * initVisible treats a non-empty value as reason to show the page even when offline.
     */
    private String articleContent;
    
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {

        // Enables the @Subscribe methods below; onDestroy must unregister the same instance.
        RxBus.get().register(this);
        // Sizes the poster block to the full screen width at a 2:1 ratio, for example 1080 px wide
        // gives 540 px high; the cast holds only while its parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlVideoThumb.getLayoutParams();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        layoutParams.width = displayMetrics.widthPixels;
        layoutParams.height = (int) (layoutParams.width *0.5);
        rlVideoThumb.setLayoutParams(layoutParams);

        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        url_key = intent.getStringExtra("url_key");

        // The fetch is started before the WebView is set up; its callback runs later and may land
        // before or after the page finishes loading.
        getDoingInfo(url_key);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Keeps the JavaScript bridge informed of the page now loading.
                sonicJavaScriptInterface.setPageUrl(url);
                if (animationViewArt != null) {
                    showLoading();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (animationViewArt != null) {
                    animationViewArt.setVisibility(View.INVISIBLE);
                }
                // Re-injects the content once the page and its setArticleContent function exist,
                // covering the case where the network response arrived before the page was ready.
                webView.loadUrl("javascript:setArticleContent('" + articleContent + "')");

            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              WebResourceRequest request) {
                // Forwards the request-based overload to the string overload so interception is
                // decided in one place; the base string version returns null, which lets the
                // WebView load normally.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            /** webview ssl 校验错误监听 */
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Certificate errors raise a dialog whose only button cancels the load; the back
                // key in the dialog also cancels it and closes the dialog.
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                        DoingDetailsActivity.this);
                builder.setMessage("ssl证书验证失败");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            handler.cancel();
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                builder.create().show();
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are handed to whatever app handles ACTION_VIEW for the URL; if none
                // exists the error is logged and nothing else happens.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("DoingDetailsActivity", "no activity for download", e);
                }
            }
        });
        hideWebViewZoomControls(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Drops the bridge object some older WebView builds register by default, so pages reach
        // only the "android" interface added below.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // Stamped into the intent before the bridge is built, since the bridge receives this
        // intent.
        intent.putExtra("loadUrlTime", System.currentTimeMillis());
        // The bridge is created at most once per activity instance and exposed to page scripts as
        // window.android.
        if (sonicJavaScriptInterface == null) {
            sonicJavaScriptInterface = new SonicJavaScriptInterface(webView, intent, this);
        }
        sonicJavaScriptInterface.setShareIcon(viewTitleBarRightTextview);
        sonicJavaScriptInterface.setLoadingView(animationViewArt);
        webView.addJavascriptInterface(sonicJavaScriptInterface, "android");
        settings.setAllowContentAccess(true);

        // 开启本地DOM存储
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true); //页面根据屏幕宽度自适应
        settings.setLoadWithOverviewMode(true); //页面自适应屏幕大小
        int sdkInt = Build.VERSION.SDK_INT;
        // Appended without a separator, so the agent ends in "...quarefen_app" and pages can detect
        // the app.
        settings.setUserAgentString(settings.getUserAgentString() + "quarefen_app");
        url = "file:///android_asset/simpleActivity.html".concat("?id="+url_key);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote inspection of page content is on only when the installed build is marked
            // debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        GlideUtils.loadImage(this,R.drawable.icon_loading,animationViewArt);

        Drawable drawable= getResources().getDrawable(R.drawable.icon_title_share);
        // setCompoundDrawables draws nothing without bounds, so each drawable is sized to its own
        // minimum width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewTitleBarRightTextview.setCompoundDrawables(drawable, null, null, null);
        Drawable drawableTitle= getResources().getDrawable(R.drawable.title_logo);
        drawableTitle.setBounds(0, 0, drawableTitle.getMinimumWidth(), drawableTitle.getMinimumHeight());
        viewTitleBarTitleTextview.setCompoundDrawables(drawableTitle, null, null, null);
        viewTitleBarTitleTextview.setVisibility(View.VISIBLE);
        // Chooses between the web container and the retry panel before the first load.
        initVisible();
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Retry reloads the same page with freshly built headers and then re-checks which panel to
        // show.
        rlReSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.loadUrl(url,addHeader());
                Log.i("webview_url=", url);
                initVisible();
            }
        });
        webView.loadUrl(url,addHeader());
        Log.i("webview_url=", url);
    }
    public void showLoading(){
        animationViewArt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Walks back through WebView history, but leaves the screen once the current page is the
        // starting bundled page; the cache is switched off first so the previous page is loaded
        // again rather than served from cache.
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

    @Override
    protected void onDestroy() {
        RxBus.get().unregister(this);
        webDestroy(webView);
        super.onDestroy();
    }
    /**
     * Teardown order matters: the view is detached from its parent, loading stops, scripts are
     * disabled and history cleared before destroy; any error thrown by destroy is printed and
     * swallowed.
     */
    public void webDestroy(WebView mWebView) {
        if (mWebView != null) {
            final ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();

            try {
                mWebView.destroy();
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns token, version and client_id headers, or an empty map when url is empty; the logged
     * query skips the token and ends with a trailing "&", for example
     * "version=2.1&client_id=abc&", in HashMap iteration order.
     */
    public HashMap addHeader(){
        HashMap<String, String> header = new HashMap<String, String>();
        if (!TextUtils.isEmpty(url)) {
            header.put("token", UserUtils.getToken(this));
            header.put("version", BaseUtils.getAppVersionName(this));
            String client_id = SharedPreferencesUtil.getInstance(this).getString("clientid", "");
            header.put("client_id",client_id);

            StringBuffer urlbuffer = new StringBuffer();
            Iterator iterator = header.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
                // 日志中不输出 token
                if ("token".equals(entry.getKey())) {
                    continue;
                }
                urlbuffer.append(entry.getKey() + "=" + entry.getValue());
                urlbuffer.append("&");
            }
            Log.i("webview url:", url + "?" + urlbuffer.toString());
        }
        return header;
    }

    /**
     * 隐藏WebView的缩放图标
     */
    public static void hideWebViewZoomControls(WebView webView) {
        // On versions newer than Honeycomb the setting alone hides the zoom buttons; older
        // versions fall back to reflection.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            webView.getSettings().setDisplayZoomControls(false);
        } else {
            setZoomControlGone(webView);
        }
    }
    @SuppressWarnings({ "rawtypes", "unchecked" })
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
    public void getUser(LoginBean loginBean){
        recreate();
    }
    @Subscribe
    public void setDoing(DoingEvent event){
        getDoingInfo(url_key);
    }
    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results return no data and are ignored; only result code 2 for
        // REQUESTCODE opens the popup, which receives the returned fromType and image_share.
        if (data == null){
            return;
        }
        if (resultCode == 2) {
            if (requestCode == REQUESTCODE) {
                String state = data.getStringExtra("fromType");
                image_share = data.getStringExtra("image_share");
                Logger.e("state:" + state);
                mPopwindows = new MsgVerifySuccessPop(this,state,image_share);
                mPopwindows.showAtLocation(webView,
                        Gravity.CENTER, 0, 0);
            }
        }
    }

    private void initVisible() {
        // The web content is shown when the network is up or content has already been fetched;
        // otherwise the retry panel replaces it.
        if (NetUtil.isNetworkAvailable(this)  || !TextUtils.isEmpty(articleContent)) {
            flWebview.setVisibility(View.VISIBLE);
            rlReSatrt.setVisibility(View.GONE);
        } else {
            rlReSatrt.setVisibility(View.VISIBLE);
            flWebview.setVisibility(View.GONE);
        }
    }

    public void getDoingInfo(String id){
        AppApplication.getAppApplication().getApi().activityGatherDetail(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Only HTTP 200 bodies are parsed; other codes leave the screen unchanged, and
                    // a read error is only printed.
                    if (response.code() == 200){
                        DoingInfoBean infoBean = FastJsonTool.createJsonBean(response.body().string(),DoingInfoBean.class);
                        setViewData(infoBean);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                // Network failures show a toast and leave earlier data in place.
                ToastUtils.showToast(DoingDetailsActivity.this,"请检查的您的网路");
            }
        });
    }
    private void setViewData(DoingInfoBean infoBean) {
        GlideUtils.loadImageView(this,infoBean.getPoster_img(),imgVideoThumb);
        rlVideoThumb.setVisibility(View.VISIBLE);
        tvDoingTitle.setText(infoBean.getTitle());
        // Shown as the formatted start time, "~", then the formatted end time.
        tvDoingDate.setText(DateSyncUtil.formatDateDoingString(infoBean.getStart_time()).concat("~").concat(DateSyncUtil.formatDateDoingString(infoBean.getEnd_time())));
        tvDoingAddress.setText(infoBean.getAddress());
        // The list's toString is stripped of brackets, for example [A, B] becomes "A, B"; brackets
        // inside names are removed as well.
        tvDoingOrganizer.setText(infoBean.getActivity_sponsor_arr().toString().replace("[", "").replace("]", ""));
        tvDoingNumber.setText(infoBean.getEnroll_limit()+"人");
        // A price of exactly "0" shows the free label; any other value is shown as received.
        if ("0".equals(infoBean.getPrice())) {
            tvDoingMoney.setText("免费");
        }else {
            tvDoingMoney.setText(infoBean.getPrice());
        }


        // Support 0 hides the sponsor row; otherwise the row shows as already sponsored and
        // disabled, or as a call to sponsor and enabled.
        if (infoBean.getSupport() == 0) {
            rl_sponsor.setVisibility(View.GONE);
        }else {
            rl_sponsor.setVisibility(View.VISIBLE);
            if (infoBean.isHas_supported()) {
                tvDoingSponsor.setText("已赞助");
            }else {
                tvDoingSponsor.setText("赞助会议");
            }
            rl_sponsor.setEnabled(!infoBean.isHas_supported());

        }


        if (infoBean.getActivity_initator() != null) {
            tvDoingInitator.setText(infoBean.getActivity_initator());
            rl_doing_initator.setVisibility(View.VISIBLE);

        }else {
            rl_doing_initator.setVisibility(View.GONE);
        }

        // 赞助会议
        rl_sponsor.setOnClickListener(v -> {
            if (!UserUtils.isNotLogin(this)) {
                Intent intentFrom = new Intent(this, ActionFormActivity.class);       //报名表单
                intentFrom.putExtra("FROM_TYPE","1");
                intentFrom.putExtra("ACTIVITY_ID",infoBean.getId());
                startActivityForResult(intentFrom,REQUESTCODE);
            }else {
                BaseUtils.getOnePassLogin(this, current_from_tag);
            }
        });
        //enroll_quota 剩余报名人数 0 代表满额
        status = infoBean.getActivity_status();
        if (status ==  1 || status == 2) {
            if (infoBean.isHas_enrolled()) {
                loadingButton.setText("邀请好友");
                image_share = infoBean.getShare_image();
            }else {
                if (infoBean.getEnroll_quota() == 0) {
                        loadingButton.setEnabled(false);
                        loadingButton.setText("报名已满");
                }else {
                        loadingButton.setEnabled(true);
                        loadingButton.setText("立即报名");
                }
            }
        } else if(status == 3){  //已经结束
            loadingButton.setEnabled(false);
            loadingButton.setText("已结束");
            rl_sponsor.setEnabled(false);
            loadingButton.setVisibility(View.GONE);
        }

        // The listener reads status from the field and the bean captured at this call; FROM_TYPE
        // "2" marks an enrollment form, and the invite screen receives image_share.
        loadingButton.setOnClickListener(v -> {
            if (!UserUtils.isNotLogin(this)) {
                if (status == 1 || status == 2) {
                    if (infoBean.isHas_enrolled()) {
                        Intent intentInvite = new Intent(this, InviteShareActivity.class);     //邀请好友
                        intentInvite.putExtra("img_path",image_share);
                        startActivity(intentInvite);
                    }else {
                        Intent intentFrom = new Intent(this, ActionFormActivity.class);       //报名表单
                        intentFrom.putExtra("FROM_TYPE","2");
                        intentFrom.putExtra("ACTIVITY_ID",infoBean.getId());
                        startActivityForResult(intentFrom,REQUESTCODE);
                    }
                }
            }else {
                BaseUtils.getOnePassLogin(this, current_from_tag);
            }
        });

        // 内容放入单引号 JS 字符串中，需按 JavaScript 规则转义
        articleContent = StringEscapeUtils.escapeJavaScript(infoBean.getContent());

        // Injects right away for the case where the page finished loading before this response
        // came in.
        webView.loadUrl("javascript:setArticleContent('" + articleContent + "')");

        ShareContent shareContent = new ShareContent();
        // The share fields are filled and the share button shown only when a detail URL exists;
        // the click listener is attached in either case.
        if (!TextUtils.isEmpty(infoBean.getDetail_url())) {
            shareContent.setId(infoBean.getId()+"");
            shareContent.setEvent("topic");
            shareContent.setTitle(infoBean.getTitle() + "_区块链活动_金色财经");
            shareContent.setContent("金色财经活动频道，提供最全的区块链行业峰会、技术沙龙、区块链大会、区块链高峰论坛等活动信息。");
            shareContent.setPicUrl(infoBean.getPoster_img());
            shareContent.setUrl(infoBean.getDetail_url());
            shareContent.setType(SharePopupwindow.TYPE_ARTICLE);
            viewTitleBarRightTextview.setVisibility(View.VISIBLE);
        }

        viewTitleBarRightTextview.setOnClickListener(v -> {
            showPopShareWindow(shareContent);
        });
    }

    private void showPopShareWindow(ShareContent shareContent) {
        // The popup is built on first use; later calls only swap in the new content before showing
        // it centred on the window.
        if (popupwindow == null) {
            popupwindow = new SharePopupwindow(this,shareContent,SharePopupwindow.TYPE_FROM_NEWS);
        }
        popupwindow.setShareContent(shareContent);
        // 显示窗口
        popupwindow.showAtLocation(this.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes the WebView together with the activity so page timers and media
        // follow the screen's lifecycle.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();

    }

    @Override
    public int setLayout() {
        return R.layout.activity_doing;
    }

    /**
     * Builds share parameters from the share field: two platforms get only the link as text, one
     * named platform gets title, description and link joined into the text, and the rest get
     * title, image, link and description as a web page share.
     */
    void sharePlatform(String name) {
        ShareContent content=new ShareContent();
        content.setId(share.getId());
        content.setEvent(share.getEvent());
        content.setTitle(share.getTitle());
        content.setContent(share.getDescription());
        content.setPicUrl(share.getImgUrl());
        content.setUrl(share.getLink());
        if ("link".equals(share.getType())) {
            content.setType(SharePopupwindow.TYPE_ARTICLE);
        }else if ("image".equals(share.getType())) {
            content.setType(SharePopupwindow.TYPE_IMAGE);
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        if(name.equals(WhatsApp.NAME) || name.equals(Telegram.NAME)){
            sp.setText(content.getUrl());
        }
        else {
            sp.setTitle(content.getTitle());
            sp.setImageUrl(content.getPicUrl());
            sp.setTitleUrl(content.getUrl()); // 标题的超链接

            if(name.equals("SinaWeibo")) {
                sp.setShareType(Platform.SHARE_WEBPAGE);//网页分享
                sp.setText(content.getTitle()+"\n" + content.getContent()+" "+content.getUrl());
            }else {
                sp.setShareType(Platform.SHARE_WEBPAGE);//网页分享
                sp.setText(content.getContent());
                sp.setUrl(content.getUrl());
            }
        }

        // Reports the user's privacy consent to the SDK before the platform is used; the result is
        // only logged.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                Log.d("devtag", "隐私协议授权结果提交：成功");
            }
            @Override
            public void onFailure(Throwable throwable) {
                Log.d("devtag", "隐私协议授权结果提交：失败");
            }
        });

        // The share callbacks are empty, so completion, errors and cancellation have no effect on
        // this screen.
        Platform platform = ShareSDK.getPlatform(name);
        // 设置分享事件回调
        platform.setPlatformActionListener(new PlatformActionListener() {
                                               @Override
                                               public void onComplete(Platform platform, int i,
                                                                      HashMap<String, Object> hashMap) {
                                               }

                                               @Override
                                               public void onError(Platform platform, int i,
                                                                   Throwable throwable) {
                                               }

                                               @Override
                                               public void onCancel(Platform platform, int i) {
                                               }
                                           });
        // 执行分享
        platform.share(sp);
    }

    @Override
    public void onClick(View v) {
    }
}
