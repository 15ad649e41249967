/*
 * Shows a notice page in a web view and manages the screen modes and results around it. onCreate
 * binds the views, sets up the web view (client, download handling and the "android" JavaScript
 * interface), passes the title views to that interface, and then loads mUrl with headers built by
 * addHeader. The same URL is loaded again with fresh headers after a login event, after the popup
 * result and on a restart tap. Video fullscreen requests from the page swap the web view for a
 * container view and rotate the screen. onActivityResult also reapplies screen brightness once
 * write-settings permission is granted.
 */
package com.quarefen.app.view.me;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.SettingLightUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.WebviewUtil;
import com.quarefen.app.vassonic.OtherJavaScriptInterface;
import com.quarefen.app.view.widget.ProgressWebView;
import com.quarefen.app.view.widget.popwindow.MsgVerifySuccessPop;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NoticeDetitalActivity extends BaseActivity {
    /**
     * Request code for the system write-settings screen; onActivityResult matches it to reapply
     * brightness.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1000;
    /**
     * Request code whose result, paired with result code 2, shows the success popup.
     */
    public static final int REQUESTCODE = 11;

    ProgressWebView wvWeb;
    RelativeLayout llWeb;
    ImageView viewTitleBarBackImageview;
    RelativeLayout rootLayout;
    TextView tvReSatrt;
    RelativeLayout rl_reSatrt;
    TextView tv_logo;
    TextView tv_title_name;//标题
    TextView tv_title_more;//查看更多
    View viewEmpty;
    TextView tvNetFailCache;//断网文字
    SeekBar svSettingLight;
    FrameLayout mContainerLayout;

    private Unbinder mUnbinder;
    private String mUrl;//界面Url
    private Context context;
    private Intent intent;
    private int oldProgress;
    private Drawable drawableCenter;
    private OtherJavaScriptInterface otherJavaScriptInterface;
    private boolean isShowDialog = false;
    private MsgVerifySuccessPop mPopwindows;
    private String current_from_tag = "type_article_detail_activity";//当前来自哪里

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detital);
        // Binding must come first, because every later step in onCreate dereferences the bound
        // views.
        mUnbinder = ButterKnife.bind(this);
        intent = getIntent();
        mUrl = intent.getStringExtra("article_url");
        tv_title_name.setVisibility(View.VISIBLE);
        tv_logo.setVisibility(View.GONE);
        tv_title_name.setText("示例公告");
        // initView sets context, which initWeb passes to WebviewUtil.loadWebView, so it has to run
        // before initWeb.
        initView();
        //初始化数据
        initWeb();
        // setListener hands the title views to otherJavaScriptInterface, which is null until
        // initWeb has run, so this order matters.
        setListener();
        // Loading after initWeb means the first page already has the client, download listener and
        // JavaScript interface.
        initData();
        wvWeb.setOnVideoWebViewListener(new ProgressWebView.OnVideoWebViewListener() {
            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                setLandscape();
                setFullScreen(view);
            }

            @Override
            public void onHideCustomView(WebChromeClient.CustomViewCallback callback) {
                setPortrait();
                // Telling the callback that the custom view is hidden lets the WebView finish its
                // own exit from fullscreen before the container is emptied.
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
        });
    }

    private void initView() {
        context = this;
        setImageView(viewTitleBarBackImageview);
        tv_title_more.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the token, version and client_id headers sent with every load of mUrl; client_id
     * falls back to an empty string when no "clientid" preference is stored. The log line joins
     * the non-token entries in HashMap iteration order, each followed by "&", so for version 1.2
     * and client id abc it prints something like mUrl?version=1.2&client_id=abc&.
     */
    public HashMap addHeader() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", UserUtils.getToken(this));
        headers.put("version", BaseUtils.getAppVersionName(this));
        headers.put("client_id", SharedPreferencesUtil.getInstance(this).getString("clientid", ""));
        StringBuffer sb = new StringBuffer();
        Set<Map.Entry<String, String>> entrys = headers.entrySet();
        for (Map.Entry<String, String> entry : entrys) {
            // the token is kept out of the log
            if ("token".equals(entry.getKey())) continue;
            sb.append(entry.getKey() + "=" + entry.getValue());
            sb.append("&");
        }
        Log.i("webview url:", mUrl + "?" + sb.toString());
        return headers;
    }

    private void initData() {
        wvWeb.loadUrl(mUrl, addHeader());
    }

    /**
     * Both click listeners go to this activity, so taps on these views reach onClick below.
     */
    private void setListener() {
        tvReSatrt.setOnClickListener(this);
        tv_title_more.setOnClickListener(this);
        if (otherJavaScriptInterface != null)
            otherJavaScriptInterface.setTitle(tv_title_name, tv_logo);
    }

    @Override
    public void onClick(View v) {
        // The base class's onClick runs first, then the id decides what happens here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_reSatrt:
                // A restart rebuilds the web view setup, updates which panels are visible for the
                // current network state, and then reloads the page.
                initWeb();
                initVisible(mUrl);
                initData();
                break;
            case R.id.tv_title_more:
                startActivity(new Intent(context, QuarefenNoticeActivity.class));
                break;
        }
    }

    /**
     * The preference keyed by the URL defaults to true and is set to false once the page has been
     * shown while online. Offline with the flag still true (never loaded online) shows the restart
     * panel and hides the web view; online shows the web view; offline with the flag false shows
     * the web view plus the offline notice.
     */
    private void initVisible(String mUrl) {
        boolean state = SharedPreferencesUtil.getInstance(context).getBoolean(mUrl, true);
        if (!NetUtil.isNetworkAvailable(context) && state) {
            rl_reSatrt.setVisibility(View.VISIBLE);
            wvWeb.setVisibility(View.GONE);
            tvNetFailCache.setVisibility(View.GONE);
        } else if (NetUtil.isNetworkAvailable(context)) {
            SharedPreferencesUtil.getInstance(context).putBoolean(mUrl, false);
            wvWeb.setVisibility(View.VISIBLE);
            rl_reSatrt.setVisibility(View.GONE);
            tvNetFailCache.setVisibility(View.GONE);
        } else {
            wvWeb.setVisibility(View.VISIBLE);
            rl_reSatrt.setVisibility(View.GONE);
            tvNetFailCache.setVisibility(View.VISIBLE);
        }
    }

    private void initWeb() {
        WebviewUtil.hideWebViewZoomControls(wvWeb);
        WebviewUtil.loadWebView(wvWeb, context);
        //js交互处理返回
        otherJavaScriptInterface = new OtherJavaScriptInterface(wvWeb, intent, this);
        //进行js交互的注册
        wvWeb.addJavascriptInterface(otherJavaScriptInterface, "android");
        // Downloads are handed to whatever app handles an ACTION_VIEW intent for the URL; if none
        // exists the exception is logged and the page stays put.
        wvWeb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("NoticeDetitalActivity", "no activity for download", e);
                }
            }
        });

        wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                otherJavaScriptInterface.setPageUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    protected boolean enableSliding() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed first so it doesn't outlive the window it was shown over.
        if (mPopwindows != null) mPopwindows.dismiss();//解决界面关闭时，dialog不消失的问题
        // The web view is destroyed before unbinding, because unbind sets wvWeb to null.
        webDestroy(wvWeb);
        if (mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored entirely, including the permission case.
        if (data != null) {
            if (requestCode == REQUEST_CODE_PERMISSIONS) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(this)) {
                        // Brightness is reapplied from the seek bar's current position once the
                        // permission has been granted.
                        settingLight(svSettingLight.getProgress());
                    } else {
                        ToastUtils.showToast(context, "没有相关权限!");
                    }
                }
            } else if (resultCode == 2 && requestCode == REQUESTCODE) {
                String state = data.getStringExtra("fromType");
                String image_share = data.getStringExtra("image_share");
                Logger.e("state:" + state);
                // The popup is built from the returned fromType and image_share extras and centred
                // over the web view, and the page is reloaded with fresh headers.
                mPopwindows = new MsgVerifySuccessPop(context, state, image_share);
                mPopwindows.showAtLocation(wvWeb, Gravity.CENTER, 0, 0);
                if (wvWeb != null)
                    wvWeb.loadUrl(mUrl, addHeader());
            }
        }
    }


    /**
     * 根据权限和系统api 进行动态权限的申请，并进行设置光亮
     *
     * @param num
     */
    private void requestPermissionOrNo(int num) {
        // Below Android M no runtime permission is needed, so brightness is set straight away; on
        // M and above without write permission the system settings screen opens, and
        // onActivityResult continues from there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否有修改系统设置权限
            if (!Settings.System.canWrite(this)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName())), REQUEST_CODE_PERMISSIONS);
            } else {
                settingLight(num);
            }
        } else {
            settingLight(num);
        }
    }

    /**
     * 设置亮度
     *
     * @param num
     */
    private void settingLight(int num) {
        // When SettingLightUtil reports automatic brightness, the mode is changed first so that
        // the manual value set below can apply.
        if (SettingLightUtil.isAutoBrightness(this)) {
            SettingLightUtil.setBrightnessMode(this, 0);
        }
        // Maps a 0–100 percentage onto 0–255 with integer division, for example 50 gives 12750 /
        // 100 = 127.
        SettingLightUtil.setBrightness(this, (num * 255) / 100);
    }

    /**
     * When a LoginBean event arrives, the page is reloaded so that the new token from addHeader is
     * sent.
     */
    @Subscribe
    public void getUser(LoginBean bean) {
        if (wvWeb != null)
            wvWeb.loadUrl(mUrl, addHeader());
    }

    /**
     * 设置横屏
     */
    private void setLandscape() {
        // An orientation is requested only when the screen is currently portrait; in any other
        // orientation the call does nothing.
        int screenOrientation = getResources().getConfiguration().orientation;
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 设置竖屏
     */
    private void setPortrait() {
        // Reverts only from landscape, mirroring setLandscape.
        int screenOrientation = getResources().getConfiguration().orientation;
        if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 设置全屏
     */
    private void setFullScreen(View view) {
        // The video view fills the container while the web view is hidden; if any of the three is
        // null, nothing changes.
        if (wvWeb != null && mContainerLayout != null && view != null) {
            wvWeb.setVisibility(View.GONE);
            mContainerLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mContainerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置非全屏
     */
    private void setNormalScreen() {
        if (wvWeb != null && mContainerLayout != null) {
            // Removing every child drops the video view added by setFullScreen before the web view
            // is shown again.
            mContainerLayout.removeAllViews();
            mContainerLayout.setVisibility(View.GONE);
            wvWeb.setVisibility(View.VISIBLE);
        }
    }

}
