/*
 * Shows a web page in a ProgressWebView. It loads the URL from the launching intent with headers
 * from addHeader, and registers a JavaScript bridge named "android" that lets the page set share
 * content, open the share popup, ask for login, close the screen, open a font-size picker and
 * report awarded points. Text size is kept in the "article_textsize" preference as "min", "middle"
 * or "max" and is pushed to the page through its articleReadFont function after every finished
 * page and whenever a pinch gesture or the picker changes it. A seek bar writes the system
 * brightness, first sending the user to the write-settings screen on Android M and later if that
 * permission is missing. A login requested by the page is completed in onResume by trading a
 * stored code for a token and then loading the page's callback URL. Finishing the screen starts
 * MainActivity with the original item and id extras.
 */
package com.quarefen.app.view.main;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.PointsMsgBean;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.share.ShareBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.WxLoginHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.SettingLightUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.WebviewUtil;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.login.PhoneActionActivity;
import com.quarefen.app.view.widget.ProgressWebView;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.quarefen.app.view.widget.TouchModeView;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the share popup's completion listener, so a finished share dismisses the popup.
 */
public class AdActivity extends BaseActivity implements SharePopupwindow.OnShareCompleteListener {


    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;

    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.view_title_bar_right_textview)
    TextView viewTitleBarRightTextview;
    @BindView(R.id.wvWeb)
    ProgressWebView wvWeb;
    
    @BindView(R.id.tv_reSatrt)
    TextView tvReSatrt;
    @BindView(R.id.textSetting)
    ImageView setSize;
    @BindView(R.id.sv_setting_light)
    SeekBar svSettingLight;
    private SharePopupwindow popupwindow;

    private Context context;
    private ShareContent shareContent;
    /**
     * mUrl is the starting page; it is also the origin passed to addHeader for every load and the
     * point where back navigation stops walking history.
     */
    private String mUrl, mdataUrl;

    @BindView(R.id.tvNetFailCache)
    TextView tvNetFailCache;

    /**
     * quickId and item are only carried through and handed back to MainActivity in onPause.
     */
    private int quickId;
    private int item;
    private String adTitle;
    private Drawable drawableCenter;

    /**
     * Share fields filled by getShareContent from page JSON and read by showShare.
     */
    private String mimgUrl, mtitle, mlink, mdescription;
    private int mtype;
    /**
     * Set by the page's appLogin call and loaded after a token is obtained in getNetToken.
     */
    private String mCallbackUrl;
    /**
     * When non-empty, the share button stays visible, the title is fixed, the share type is image
     * and the shared image URL becomes mUrl.
     */
    private String versions;

    public static final int UP = 4;
    public static final int DOWN = 5;
    /**
     * AMPLIFICATION and NARROW are compared against the gesture mode reported by TouchModeView.
     */
    public static final int AMPLIFICATION = 7;
    public static final int NARROW = 8;
    /**
     * The progress value from the previous seek bar callback, used to skip small changes.
     */
    private int oldProgress;
    private static final int REQUEST_CODE_PERMISSIONS = 1000;
    @BindView(R.id.view_line_web)
    View view_line_web;
    @BindView(R.id.llWeb)
    RelativeLayout llWeb;
    @BindView(R.id.root_view)
    View root_view;
    private boolean isAd;
    /**
     * True while the pinch size dialog is on screen, so repeated gestures do not stack dialogs or
     * change the size twice.
     */
    private  boolean isShowDialog = false;
    /**
     * Sent to the login screen as from_tag_skip and matched against PopCentEvent.from_type, so
     * only point events meant for this screen are shown.
     */
    private String  current_from_tag = "type_activities_detail";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detital);
        ButterKnife.bind(this);
        mUrl = getIntent().getStringExtra("activitiesurl");
        isAd = getIntent().getBooleanExtra("isAd",false);
        item = getIntent().getIntExtra("item", 0);
        quickId = getIntent().getIntExtra("id", 0);
        versions = getIntent().getStringExtra("version");
        // The ad flag stays true only if the intent asked for it and the URL contains neither
        // excluded host substring; only ad pages report points in onPageFinished.
        if (isAd&&!mUrl.contains("newsportal.example")&&!mUrl.contains("newsportal-cn.example")){
            isAd = true;
        }else {
            isAd = false;
        }
        shareContent = new ShareContent();
        // Order matters: initView sets the context field that initWeb passes to WebviewUtil, and
        // initData loads the page only after the client and JS bridge are in place.
        initView();
        initWeb();
        setListener();
        initData();
    }

    private void requestPermissionOrNo(int progress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without write-settings permission the progress value is not applied here;
            // onActivityResult re-reads the seek bar after the user returns from the settings
            // screen.
            if (!Settings.System.canWrite(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + this.getPackageName()));
                startActivityForResult(intent, REQUEST_CODE_PERMISSIONS);
            } else {
                settingLight(progress);
            }
        } else {
            settingLight(progress);
        }
    }

    private void settingLight(int progress) {
        // Automatic brightness is switched to manual first so the written value is used as the
        // screen level.
        if (SettingLightUtil.isAutoBrightness(this)) {
            SettingLightUtil.setBrightnessMode(this, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        }
        // Converts percent to the 0 to 255 system range with integer division, for example 50
        // gives 12750 / 100 = 127.
        SettingLightUtil.setBrightness(this, progress * 255 / 100);
    }

    /**
     * 初始化数据及控件
     */
    private void initView() {
        context = this;

        setImageView(viewTitleBarBackImageview);

        if (!TextUtils.isEmpty(versions)) {
            Drawable drawableShared = getResources().getDrawable(R.drawable.icon_title_share);
            drawableShared.setBounds(0, 0, drawableShared.getMinimumWidth(), drawableShared.getMinimumHeight());
            viewTitleBarRightTextview.setCompoundDrawables(drawableShared, null, null, null);
            viewTitleBarRightTextview.setVisibility(View.VISIBLE);
            view_line_web.setVisibility(View.VISIBLE);
        }


        viewTitleBarTitleTextview.setVisibility(View.VISIBLE);
        //初始化分享pop
        popupwindow = new SharePopupwindow(this, shareContent, 0);
        // Maps the 0 to 255 system value back to percent, for example 127 gives 0.498 * 100, cast
        // down to 49. The seek bar listener is attached later in setListener, so setting progress
        // here writes no brightness.
        int brightness  = SettingLightUtil.getBrightness(this);
        if (brightness != 0){
            svSettingLight.setProgress((int) ((brightness / 255.0) * 100));
        }else {
            svSettingLight.setProgress(0);
        }

    }


    private void initData() {
        wvWeb.loadUrl(mUrl, addHeader(mUrl));
    }

    private void setListener() {
        viewTitleBarRightTextview.setOnClickListener(this);
        tvReSatrt.setOnClickListener(this);
        setSize.setOnClickListener(this);
        svSettingLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // oldProgress changes on every callback, so the gap is measured from the previous
                // callback rather than from the last applied value; a jump from 40 to 43 applies,
                // a step from 40 to 42 does not, and any change while oldProgress is 0 applies.
                if (oldProgress == 0 || Math.abs(oldProgress - progress) > 2) {
                    requestPermissionOrNo(progress);
                }
                oldProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        wvWeb.setListener(new TouchModeView.GetModeListener() {

            /**
             * 手势放大时字号依次调大，手势缩小时字号依次调小，并提示当前字号
             */
            @Override
            public void getMode(int mode) {
                String art_size = SharedPreferencesUtil.getInstance(context).getString("article_textsize", "middle");

                // Gestures only act when no size dialog is showing and the URL held by the
                // application contains mUrl.
                if (!isShowDialog&&AppApplication.getInstanceApplication().getMUrl().contains(mUrl)){
                    // Each gesture moves one level (min, middle, max); at the end of the range it
                    // only shows the current label again.
                    if (mode == AMPLIFICATION) {
                        switch (art_size) {
                            case "middle":
                                setWebContentTextsize("max");
                                showTouchSetTextsizeView("大");
                                break;
                            case "min":
                                setWebContentTextsize("middle");
                                showTouchSetTextsizeView("中");
                                break;
                            case "max":
                                showTouchSetTextsizeView("大");
                                break;
                        }
                    } else if (mode == NARROW) {
                        switch (art_size) {
                            case "middle":
                                setWebContentTextsize("min");
                                showTouchSetTextsizeView("小");
                                break;
                            case "max":
                                setWebContentTextsize("middle");
                                showTouchSetTextsizeView("中");
                                break;
                            case "min":
                                showTouchSetTextsizeView("小");
                                break;
                        }
                    }
                }

            }
        });
    }

    private void showTouchSetTextsizeView(String size) {
          isShowDialog = true;
        // Brief toast-like dialog naming the new size, sized to 40 percent of the screen width.
        AlertDialog alertDialog = new AlertDialog.Builder(context,R.style.dialog).create();

        View view = getLayoutInflater().inflate(R.layout.item_touch_set_textsize, null);
        alertDialog.setView(view);
        TextView tvSize = (TextView) view.findViewById(R.id.tv_size);
        tvSize.setText(size);
        alertDialog.show();
        alertDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(context)*40/100, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Both runnables are posted with the same 500 ms delay in this order, so the dismiss runs
        // first and the second one then finds the dialog gone and clears the flag.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                alertDialog.dismiss();
            }
        }, 500);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!alertDialog.isShowing()){
                    isShowDialog = false;
                }
            }
        }, 500);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.view_title_bar_right_textview) {
            // For the versions case the shared image is the page URL itself.
            if (!TextUtils.isEmpty(versions)) {
                mimgUrl = mUrl;
            }
            showShare(mtitle, mdescription, mimgUrl, mlink);
        } else if (id == R.id.tv_reSatrt) {
            initWeb();
            initVisible(mUrl);
            initData();
        }
    }


    /**
     * 根据网络状态和缓存标记切换网页与提示视图的显示
     */
    private void initVisible(String url) {
        // A per-URL preference flag, true until the URL has been seen online.
        boolean isCache = SharedPreferencesUtil.getInstance(context).getBoolean(url, true);
        // Offline with the flag still true shows only the retry view; online clears the flag and
        // shows the page; offline after an earlier online visit shows the page with the
        // cached-content notice.
        if (!NetUtil.isNetworkAvailable(context) && isCache) {
            tvReSatrt.setVisibility(View.VISIBLE);
            wvWeb.setVisibility(View.GONE);
            tvNetFailCache.setVisibility(View.GONE);
        } else if (NetUtil.isNetworkAvailable(context)) {
            SharedPreferencesUtil.getInstance(context).putBoolean(url, false);

            wvWeb.setVisibility(View.VISIBLE);
            tvReSatrt.setVisibility(View.GONE);
            tvNetFailCache.setVisibility(View.GONE);
        } else {
            wvWeb.setVisibility(View.VISIBLE);
            tvReSatrt.setVisibility(View.GONE);
            tvNetFailCache.setVisibility(View.VISIBLE);
        }

    }

    private void initWeb() {
        WebviewUtil.hideWebViewZoomControls(wvWeb);
        WebviewUtil.loadWebView(wvWeb, context);
        // Pages reach these methods as window.android.<method>.
        wvWeb.addJavascriptInterface(new JsHuoDongInterations(this), "android");
        wvWeb.setBackgroundColor(getResources().getColor(R.color.color_back)); // 设置背景色
        wvWeb.getBackground().setAlpha(255); // 设置填充透明度 范围：0-255

        //下载链接交给外部应用打开
        wvWeb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s, String s1, String s2, long l) {
                // Downloads are handed to whatever app handles ACTION_VIEW for the URL; if none
                // exists the failure is only logged.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("AdActivity", "no activity for download", e);
                }
            }
        });

        wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning the default lets the WebView itself follow every link.
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Re-applies the saved size on every finished page, because a new page starts at
                // its own default.
                String art_size = SharedPreferencesUtil.getInstance(context).getString("article_textsize", "middle");
                if (!TextUtils.isEmpty(art_size)) {

                    String medium = "javascript:articleReadFont('" + art_size + "')";
                    view.loadUrl(medium, addHeader(mUrl));

                }
              
                viewTitleBarTitleTextview.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(versions)) {

                    viewTitleBarTitleTextview.setText("功能介绍");
                } else {
                    // Uses the page title, cut to its first 15 characters, for example a
                    // 20-character title shows only characters 1 to 15; an empty title leaves the
                    // previous text.
                    String title = view.getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        if (title.length() > 15) {
                            String s = title.substring(0, 15);
                            viewTitleBarTitleTextview.setText(s);
                        } else {
                            viewTitleBarTitleTextview.setText(title);
                        }
                    }
                }
                if (isAd){
                    // Points are requested with the start URL, not the finished URL, on each
                    // finished page of an ad.
                    addPoint(mUrl,"ad");
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The share button is hidden at the start of each navigation unless versions is
                // set; the page's shareShow call can reveal it again.
                if (!TextUtils.isEmpty(versions)) {
                    viewTitleBarRightTextview.setVisibility(View.VISIBLE);
                } else {
                    viewTitleBarRightTextview.setVisibility(View.GONE);
                }

            }


            /**
             * 证书校验失败时提示用户并取消加载
             */
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Shows a message and offers only cancel paths: the Cancel button and the Back key
                // both cancel the load.
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(AdActivity.this);
                builder.setMessage("ssl证书验证失败");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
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
    }

    @Override
    public void onBackPressed() {
        // Walks back through page history until the current URL is the start URL, then leaves the
        // screen.
        if (wvWeb.canGoBack()) {
            if (wvWeb.getUrl().equals(mUrl)) {
                super.onBackPressed();
            } else {
                wvWeb.goBack();
            }
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cookies are cleared on Lollipop and later before the web view is torn down.
        removeCookie(this);
        webDestroy(wvWeb);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when the result carries no intent data; otherwise only the write-settings
        // request is handled, applying the current seek bar position if permission was granted.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(this)) {
                        settingLight(svSettingLight.getProgress());
                    } else {
                        ToastUtils.showToast(context, "没有相关权限!");
                    }
                }
                break;
        }

    }

    /**
     * JavaScript interface methods run on a WebView background thread, so each one posts its work
     * to the UI thread before touching views or fields.
     */
    public class JsHuoDongInterations {
        private Context mContext;

        public JsHuoDongInterations(Context mContext) {
            this.mContext = mContext;
        }

        @JavascriptInterface
        public void shareShow(final String data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stores the page's share data and reveals the share button without opening
                    // the popup.
                    getShareContent(data);
                    viewTitleBarRightTextview.setVisibility(View.VISIBLE);
                }
            });


        }

        @JavascriptInterface
        public void shareOpen(final String data) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getShareContent(data);
                    // Stores the page's share data and opens the share popup right away.
                    showShare(mtitle, mdescription, mimgUrl, mlink);
                }
            });

        }

        @JavascriptInterface
        public void appLogin(final String callbackUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The callback URL is kept so getNetToken can load it once a token has been
                    // obtained after the user returns.
                    mCallbackUrl = callbackUrl;
                    Intent intent = new Intent(AdActivity.this, PhoneActionActivity.class);
                    intent.putExtra("from_tag_skip",current_from_tag);
                    startActivity(intent);


                }
            });


        }


        @JavascriptInterface
        public void closeCurrentWebview() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void openFont() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showSettingSizeWindow();
                    Logger.e("openFont");
                }
            });
        }

        @JavascriptInterface
        public void appAddPointSuccess(String data) {
            runOnUiThread(() -> {
                try  {
                    Logger.e(data);
                    Log.d("AdActivity",data);
                    // Maps the page's key to the action and its points to the change shown in the
                    // popup; any parse or display exception is caught and ignored.
                    PointsMsgBean pointsMsgBean = FastJsonTool.createJsonBean(data, PointsMsgBean.class);
                    String key = pointsMsgBean.getKey();
                    PointActionBean pointActionBean = new PointActionBean();
                    pointActionBean.setAction(key);
                    pointActionBean.setChange(pointsMsgBean.getPoints());
                    showPointView(pointActionBean);
                }catch (Exception e){
                }

            });
        }
    }

 
    @Override
    public void onShareComplete() {
        popupwindow.dismiss();
    }

    private void showPointView(PointActionBean bindBean) {
        // Shows the points popup anchored on the web view.
        BaseUtils.showPoint(AdActivity.this, bindBean, wvWeb);
    }

    /**
     * 显示字体选择窗口
     */
    private void showSettingSizeWindow() {
        String art_size = SharedPreferencesUtil.getInstance(context).getString("article_textsize", "middle");
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.dialog);
        final View view = View.inflate(context, R.layout.item_set_textsize, null);
        AlertDialog alertDialog = builder.create();
        alertDialog.setView(view);

        setTextBg(view, art_size);
        alertDialog.show();
        // The picker is 90/140 of the screen width, for example 1080 px gives 97200 / 140 = 694
        // px.
        alertDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(context)*90/140, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Each button applies its size to the page immediately and moves the highlight; the dialog
        // stays open.
        view.findViewById(R.id.tv_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWebContentTextsize("min");
                setTextBg(view, "min");
            }
        });
        view.findViewById(R.id.tv_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWebContentTextsize("middle");
                setTextBg(view, "middle");
            }
        });
        view.findViewById(R.id.tv_big).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWebContentTextsize("max");
                setTextBg(view, "max");
            }
        });

    }


    /**
     * Clears every highlight and then selects the one matching the size; an unknown value leaves
     * none selected.
     */
    private void setTextBg(View view, String art_size) {
        if (view != null) {
            view.findViewById(R.id.tv_big).setSelected(false);
            view.findViewById(R.id.tv_small).setSelected(false);
            view.findViewById(R.id.tv_center).setSelected(false);
            switch (art_size) {
                case "max":
                    view.findViewById(R.id.tv_big).setSelected(true);
                    break;
                case "min":
                    view.findViewById(R.id.tv_small).setSelected(true);
                    break;
                case "middle":
                    view.findViewById(R.id.tv_center).setSelected(true);
                    break;

            }

        }
    }

    private void setWebContentTextsize(String webContentsize) {
        // Calls the page's articleReadFont with the size and saves it, so onPageFinished applies
        // it again on later loads.
        wvWeb.loadUrl("javascript:articleReadFont('" + webContentsize + "')", addHeader(mUrl));
        SharedPreferencesUtil.getInstance(context).putString("article_textsize", webContentsize);
    }


    @Override
    public void onSelectShare() {

    }

    /**
     * 获取分享内容
     */
    private void getShareContent(String data) {
        // Empty data leaves the previous share fields unchanged.
        if (!TextUtils.isEmpty(data)) {
            ShareBean shareBean = FastJsonTool.createJsonBean(data, ShareBean.class);
            mtitle = shareBean.getTitle();
            mdescription = shareBean.getDescription();
            mimgUrl = shareBean.getImgUrl();
            mlink = shareBean.getLink();
            mtype = 1;
        }
    }

    private void showShare(String title, String content, String url, String link) {
        shareContent.setTitle(title);
        shareContent.setContent(content);
        shareContent.setPicUrl(url);
        shareContent.setUrl(link);

        // The versions case shares as an image; everything else shares as an article.
        if (!TextUtils.isEmpty(versions)) {
            shareContent.setType(SharePopupwindow.TYPE_IMAGE);
        } else {
            shareContent.setType(SharePopupwindow.TYPE_ARTICLE);
        }
        popupwindow.setShareContent(shareContent);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume while a stored code exists and the user is not logged in, which
        // covers the return from the login screen opened by appLogin.
        if (!TextUtils.isEmpty(UserUtils.getWxcode(this))) {
            if (UserUtils.isNotLogin(this)) {
                getNetToken();
            }
        }

    }

    private void getNetToken() {

        AppApplication.getInstanceApplication().getApi().wxLogin(UserUtils.getWxcode(this)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Only HTTP 200 with status_code 0 saves the token and loads the callback; other
                // status codes show the server message, and non-200 replies and failures do
                // nothing.
                if (200 == response.code()) {
                    try {
                        WxLoginHomeBean homeLoginBean = JSON.parseObject(response.body().string(), WxLoginHomeBean.class);
                        if (homeLoginBean.getStatus_code() == 0) {
                            String token = homeLoginBean.getData().getToken();
                            UserUtils.saveToken(AdActivity.this, token);
                            // The headers from addHeader are only sent when the callback has the
                            // same scheme and host as the start URL; other callbacks load with no
                            // extra headers.
                            if (isSameOrigin(mCallbackUrl, mUrl)) {
                                wvWeb.loadUrl(mCallbackUrl, addHeader(mUrl));
                            } else {
                                wvWeb.loadUrl(mCallbackUrl);
                            }


                        } else {
                            ToastUtils.showToast(AdActivity.this, homeLoginBean.getMessage());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    private boolean isSameOrigin(String url, String baseUrl) {
        if (url == null || baseUrl == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(baseUrl);
        return target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only when the screen is closing for good, not on a plain pause, is MainActivity started
        // with the original item and id.
        if (isFinishing()) {
            Intent intent = new Intent(this,MainActivity.class);
            intent.putExtra("item",item);
            intent.putExtra("id",quickId);
            startActivity(intent);
        }
    }

    /**
     * 清除所有 cookie
     */
    private void removeCookie(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {

                }
            });
        }

    }
    /**
     * A login event reloads the start URL so the page sees the new login state.
     */
    @Subscribe
    public void getUser(LoginBean loginBean){
        if (wvWeb!=null){
            wvWeb.loadUrl(mUrl, addHeader(mUrl));
        }
    }

    public void addPoint(String url, String type) {
        Log.d("AdActivity","addPoint");
        // Reports the visit for points; a status of 1 shows the points popup on the web view, and
        // any other status or an error shows nothing.
        AppApplication.getAppApplication().getApi().addPoint(url,type)
                .enqueue(new ParsedObjectResponseCallBack<PointActionBean>() {
                    @Override
                    protected void onParsed(PointActionBean bean) {
                        int status = bean.getStatus();
                        bean.getChange();
                        if (status == 1) {
                            BaseUtils.showPoint(AdActivity.this, bean,wvWeb);
                        }
                    }

                    @Override
                    protected void onError(Throwable t, String err_msg) {
                    }
                });
    }

    @Subscribe
    public void getPopCent(PopCentEvent popCentEvent) {
        // Shows the popup only for events tagged with this screen's from-tag and a status of 1.
        if (current_from_tag.equals(popCentEvent.from_type)) {
            if (popCentEvent.change.getStatus() == 1){
                BaseUtils.newShowPoint(this,popCentEvent.change,getWindow().getDecorView());
            }
        }
    }
}
