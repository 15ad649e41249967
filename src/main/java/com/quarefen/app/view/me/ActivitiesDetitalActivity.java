/*
 * Shows a web page whose URL arrives in the "activitiesurl" extra inside a ProgressWebView, with a
 * title bar, a share button, a brightness seek bar and text size control by pinch or dialog.
 * onCreate reads the extras and decides whether the page counts as an ad, then calls initView,
 * initWeb, setListener and initData in that order, so the WebView is set up before the first load.
 * Page scripts talk back through a bridge object named "android", which fills the share fields,
 * starts login, shows point popups or closes the screen. The chosen text size is kept in
 * SharedPreferences under "article_textsize" and pushed to the page through its articleReadFont
 * function. After login, the page is reloaded either by the token fetch in onResume or by an RxBus
 * LoginBean event.
 */
package com.quarefen.app.view.me;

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
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.PointsMsgBean;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.home.ArticleExtraBean;
import com.quarefen.app.model.home.TopicBean;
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
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.login.PhoneActionActivity;
import com.quarefen.app.view.widget.ProgressWebView;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.quarefen.app.view.widget.TouchModeView;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 活动详情
 */

public class ActivitiesDetitalActivity extends BaseActivity implements SharePopupwindow.OnShareCompleteListener {
    /**
     * ButterKnife fills these view fields in onCreate via ButterKnife.bind, so they are null until
     * setContentView and bind have run.
     */
    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;
    @BindView(R.id.view_title_bar_right_textview)
    TextView viewTitleBarRightTextview;
    @BindView(R.id.wv_web)
    ProgressWebView wvWeb;
    @BindView(R.id.tv_reSatrt)
    TextView tvReSatrt;
    @BindView(R.id.tv_netFailCache)
    TextView tvNetFailCache;
    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.ll_web)
    RelativeLayout llWeb;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    /**
     * Set while the pinch text-size popup is up, so the gesture listener ignores further pinches
     * until the popup's delayed runnables clear it.
     */
    private boolean isShowDialog = false;
    private ShareContent shareContent;
    private SharePopupwindow popupwindow;
    /**
     * Start URL of the page; reused for reloads, for the back-button check, for the headers of
     * every load and as a SharedPreferences key in initVisible.
     */
    private String mUrl;
    private String adTitle;
    private int adType;
    private String versions;
    /**
     * Last progress reported by the seek bar, used to filter brightness updates in
     * onProgressChanged.
     */
    private int oldProgress;
    public static final int DOWN = 5;
    public static final int UP = 4;
    /**
     * Only AMPLIFICATION and NARROW are matched against the mode passed to the TouchModeView
     * listener in setListener.
     */
    public static final int AMPLIFICATION = 7;
    public static final int NARROW = 8;
    private Context context;
    //分享
    private String mimgUrl;
    /**
     * Share fields filled from page JSON by getShareContent; mimgUrl is replaced with mUrl when
     * versions is set and the share button is tapped.
     */
    private String mdescription;
    private String mlink;
    private String mtitle;
    private int mtype;
    private boolean isAd;
    private Drawable drawableCenter;
    /**
     * Request code for the write-settings screen; onActivityResult matches it to apply the
     * brightness once permission is granted.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1000;
    @BindView(R.id.set_size)
    ImageView setSize;
    @BindView(R.id.sv_setting_light)
    SeekBar svSettingLight;
    private String mdataUrl;
    /**
     * Holds ad-click attributes keyed by ad kind; onEventCount counts the entries added in
     * onCreate.
     */
    private Map<String, String> adattributes;//添加广告事件
    private int onEventCount;//统计计数
    /**
     * Passed to PhoneActionActivity as "from_tag_skip" and compared with PopCentEvent.from_type,
     * so only point events tagged for this screen show a popup here.
     */
    private String current_from_tag = "type_activities_detail";
    /**
     * Callback URL given by the page in appLogin; getNetToken loads it once a token is saved.
     */
    private String mCallbackUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detital);
        ButterKnife.bind(this);
        adattributes = new HashMap<>();

        // The ad check below only reads mUrl when isAd is true, because && stops at the first
        // false operand.
        mUrl = getIntent().getStringExtra("activitiesurl");
        isAd = getIntent().getBooleanExtra("isAd", false);
        versions = getIntent().getStringExtra("version");
        // 只有站外链接才算广告
        if (isAd && !mUrl.contains("quarefen.com") && !mUrl.contains("quarefen.cn")) {
            isAd = true;
        }else{
            isAd = false;
        }
        shareContent = new ShareContent();
        /*添加统计-ad*/
        adType = getIntent().getIntExtra("ad_type", 0);
        if (adType != 0) {
            adTitle = getIntent().getStringExtra("title");//事件属性名称
            switch (adType) {
                case 1://轮播广告
                    adattributes.put("轮播广告", "点击" + adTitle);
                    onEventCount++;
                    break;
                case 2://列表广告
                    adattributes.put("列表广告", "点击" + adTitle);
                    onEventCount++;
                    break;
                case 3://广告模块
                    adattributes.put("广告模块", "点击" + adTitle);
                    onEventCount++;
                    break;
            }
        }
        // Order matters: initView builds the share popup around the shareContent made above, and
        // initWeb installs the client and JS bridge before initData starts loading.
        initView();
        initWeb();
        setListener();
        initData();
    }

    /**
     * On API 23 and later, writing system brightness needs the write-settings grant; without it
     * the settings screen opens and the value is applied later in onActivityResult from the seek
     * bar's progress. Older versions write it at once.
     */
    private void requestPermissionOrNo(int progress) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.System.canWrite(this)) {
                //没有权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE_PERMISSIONS);
            } else {
                settingLight(progress);
            }
        } else {
            settingLight(progress);
        }
    }

    /**
     * Turns a 0–100 seek bar value into the 0–255 system scale with integer math, e.g. 50 gives 50
     * * 255 / 100 = 127. Auto brightness is switched to mode 0 first, as the comment below says,
     * before the value is written.
     */
    private void settingLight(int progress) {
        if (SettingLightUtil.isAutoBrightness(this)) {
            //调节设置保存为0手动模式
            SettingLightUtil.setBrightnessMode(this, 0);
        }
        SettingLightUtil.setBrightness(this, progress * 255 / 100);
    }


    /**
     * Runs before setListener, so the setProgress calls here seed the seek bar without the change
     * listener firing and writing brightness.
     */
    private void initView() {
        context = this;
        setImageView(viewTitleBarBackImageview);
        // The share icon is drawn on the left of the right-hand title text only when a version
        // extra was passed; setBounds is needed because setCompoundDrawables uses the drawable's
        // own bounds.
        if (!TextUtils.isEmpty(versions)) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_title_share);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewTitleBarRightTextview.setCompoundDrawables(drawable, null, null, null);
            viewTitleBarRightTextview.setVisibility(View.VISIBLE);
        }
        viewTitleBarTitleTextview.setVisibility(View.VISIBLE);
        //popupwindow
        popupwindow = new SharePopupwindow(this, shareContent, 0);
        // 获取起始亮度
        int brightness = SettingLightUtil.getBrightness(this);
        if (brightness != 0) {
            // Maps 0–255 back to percent and truncates, e.g. 128 gives (128 / 255.0) * 100 =
            // 50.19, so 50.
            svSettingLight.setProgress((int) ((brightness / 255.0d) * 100));
        } else {
            svSettingLight.setProgress(0);
        }
    }

    /**
     * The headers come from addHeader for the same URL; the reload button and the LoginBean event
     * repeat this exact call.
     */
    private void initData() {
        wvWeb.loadUrl(mUrl, addHeader(mUrl));
    }

    /**
     * This activity is the click listener for all three views; onClick below switches on the view
     * id and passes every click to super first.
     */
    private void setListener() {
        viewTitleBarRightTextview.setOnClickListener(this);
        tvReSatrt.setOnClickListener(this);
        setSize.setOnClickListener(this);
        svSettingLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 避免程序设置进度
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
        // 手势缩放设置文字大小
        wvWeb.setListener(new TouchModeView.GetModeListener() {
            @Override
            public void getMode(int mode) {
                // Reacts only when no size popup is up and the URL string from the application's
                // getMUrl contains mUrl. Pinching out moves min to middle to max, pinching in
                // moves the other way, and at either end only the label popup shows, e.g. stored
                // "middle" plus NARROW stores "min" and shows 小.
                String textSize = SharedPreferencesUtil.getInstance(context).getString("article_textsize", "middle");
                if (!isShowDialog) {
                    if (AppApplication.getInstanceApplication().getMUrl().contains(mUrl)) {
                        switch (mode) {
                            case AMPLIFICATION:
                                switch (textSize) {
                                    case "min"://当前最小的，变为中
                                        setWebContentTextsize("middle");
                                        showTouchSetTextsizeView("中");
                                        break;
                                    case "middle":
                                        setWebContentTextsize("max");
                                        showTouchSetTextsizeView("大");
                                        break;
                                    case "max":
                                        showTouchSetTextsizeView("大");
                                        break;
                                }
                                break;
                            case NARROW:
                                switch (textSize) {
                                    case "min":
                                        showTouchSetTextsizeView("小");
                                        break;
                                    case "middle":
                                        setWebContentTextsize("min");
                                        showTouchSetTextsizeView("小");
                                        break;
                                    case "max":
                                        setWebContentTextsize("middle");
                                        showTouchSetTextsizeView("中");
                                        break;
                                }
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * The flag is raised before the popup opens, so pinches during the next half second do
     * nothing.
     */
    private void showTouchSetTextsizeView(String touchType) {
        isShowDialog = true;
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.dialog).create();
        View root = getLayoutInflater().inflate(R.layout.item_touch_set_textsize, null);
        alertDialog.setView(root);
        TextView textStrView = (TextView) root.findViewById(R.id.tv_size);
        textStrView.setText(touchType);

        alertDialog.show();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // Width is set after show() to 40% of the screen, e.g. 1080 px gives 432 px; height wraps
        // the content.
        alertDialog.getWindow().setLayout((screenWidth * 40 / 100), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both runnables use the same 500 ms delay on the same view and are posted in this order,
        // so the dismiss runs first and the second one then finds the dialog closed and clears
        // isShowDialog.
        root.postDelayed(new Runnable() {
            @Override
            public void run() {
                alertDialog.dismiss();
            }
        }, 500);
        root.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!alertDialog.isShowing()) {
                    isShowDialog = false;
                }
            }
        }, 500);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_reSatrt://重连
                initWeb();
                initVisible(mUrl);
                initData();
                break;
            case R.id.view_title_bar_right_textview:
                //分享
                if (!TextUtils.isEmpty(versions)) {
                    mimgUrl=mUrl;
                }
                showShare(mtitle, mdescription, mimgUrl, mlink);
                break;
        }
    }

    /**
     * A per-URL boolean, true by default, marks that the URL has not yet been opened online.
     * Offline on a first visit shows only the reload text. Online clears the mark and shows the
     * WebView. Offline after that shows the WebView plus the cached-content notice.
     */
    private void initVisible(String mUrl) {
        boolean isItemGone = SharedPreferencesUtil.getInstance(context).getBoolean(mUrl, true);
        if (NetUtil.isNetworkAvailable(context) == false && isItemGone == true) {//没网，并且是一开始加载的时候
            tvReSatrt.setVisibility(View.VISIBLE);
            wvWeb.setVisibility(View.GONE);
            tvNetFailCache.setVisibility(View.GONE);

        } else if (NetUtil.isNetworkAvailable(context)) {//有网
            SharedPreferencesUtil.getInstance(context).putBoolean(mUrl, false);
            wvWeb.setVisibility(View.VISIBLE);
            tvReSatrt.setVisibility(View.GONE);
            tvNetFailCache.setVisibility(View.GONE);

        } else {//没网，但不是一开始加载
            wvWeb.setVisibility(View.VISIBLE);
            tvReSatrt.setVisibility(View.GONE);
            tvNetFailCache.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Can run again from the reload button, replacing the client, the download listener and the
     * "android" bridge each time.
     */
    private void initWeb() {
        WebviewUtil.hideWebViewZoomControls(wvWeb);//隐藏原生的缩放控件
        WebviewUtil.loadWebView(wvWeb, context);
        // Page scripts reach the methods of JsHuoDongInterations as window.android.<method>.
        wvWeb.addJavascriptInterface(new JsHuoDongInterations(this), "android");

        wvWeb.setBackgroundColor(getResources().getColor(R.color.color_back));
        wvWeb.getBackground().setAlpha(255);
        // Downloads are passed to another app through ACTION_VIEW; if no app can handle the URL,
        // the error is only logged.
        wvWeb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("ActivitiesDetitalActivity", "no activity for download", e);
                }
            }
        });
        wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns the default, so the WebView itself loads every link it is sent to.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The stored text size is sent to the page's articleReadFont after every finished
                // load, so new pages open at the chosen size.
                String textSize = SharedPreferencesUtil.getInstance(context).getString("article_textsize", "middle");
                if (!TextUtils.isEmpty(textSize)) {
                    String urls = "javascript:articleReadFont('" + textSize + "')";
                    view.loadUrl(urls, addHeader(mUrl));
                }
                viewTitleBarTitleTextview.setVisibility(View.VISIBLE);
                // With versions set the title is fixed; otherwise a URL containing "youzan" or a
                // page title with one of the listed phrases picks a fixed title. Any other
                // non-empty page title is cut to 15 characters, and an empty one keeps the
                // previous text.
                if (!TextUtils.isEmpty(versions)) {
                    viewTitleBarTitleTextview.setText("功能介绍");
                }else{
                    if (url.contains("youzan")) {
                        viewTitleBarTitleTextview.setText("积分商城");
                    } else {
                        String title = view.getTitle() == null ? "" : view.getTitle();
                        if (title.contains("服务协议")) {
                            viewTitleBarTitleTextview.setText("服务协议");
                        } else if (title.contains("隐私条款")) {
                            viewTitleBarTitleTextview.setText("隐私条款");
                        } else if (title.contains("免责声明")) {
                            viewTitleBarTitleTextview.setText("免责声明");
                        } else if (title.contains("内容合作")) {
                            viewTitleBarTitleTextview.setText("内容合作");
                        } else if (title.contains("商务合作")) {
                            viewTitleBarTitleTextview.setText("商务合作");
                        } else if (!TextUtils.isEmpty(title)) {
                            if (title.length() > 15) {
                                String newtitle = title.substring(0, 15);
                                viewTitleBarTitleTextview.setText(newtitle);
                            } else {
                                viewTitleBarTitleTextview.setText(title);
                            }
                        }
                    }
                }
                // Runs on every finished page and always reports the start URL mUrl, not the url
                // that just finished.
                if (isAd) {
                    addPoint(mUrl, "ad");
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Resets the share button on each navigation; the page can show it again later
                // through shareShow.
                if (!TextUtils.isEmpty(versions)) {
                    viewTitleBarRightTextview.setVisibility(View.VISIBLE);
                } else {
                    viewTitleBarRightTextview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // The dialog offers only a cancel button, and releasing the back key also cancels,
                // so either response stops the load through handler.cancel().
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ActivitiesDetitalActivity.this);
                builder.setMessage("ssl证书验证失败");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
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
        // Walks WebView history back until the current URL equals the start URL; at that point or
        // with no history, the activity handles back itself.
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
        // webDestroy comes from the base class and receives the WebView after super.onDestroy().
        webDestroy(wvWeb);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen may return null data, so the request code alone is enough to enter
        // the switch.
        if (data != null || requestCode == REQUEST_CODE_PERMISSIONS) {
            switch (requestCode) {
                case REQUEST_CODE_PERMISSIONS:
                    // The grant is checked again, and only on API 23 and later; if granted, the
                    // seek bar's current value is applied, otherwise a toast tells the user.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (Settings.System.canWrite(this)) {
                            //有相关权限
                            settingLight(svSettingLight.getProgress());
                        } else {
                            ToastUtils.showToast(context,"没有相关权限!");
                        }
                    }
                    break;
            }
        }
    }

    public class JsHuoDongInterations {
        private Context mContext;

        public JsHuoDongInterations(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void shareShow(final String data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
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
                    showShare(mtitle, mdescription, mimgUrl, mlink);
                }
            });
        }

        @JavascriptInterface
        public void appLogin(final String callbackUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mCallbackUrl = callbackUrl;
                    Intent intent = new Intent(ActivitiesDetitalActivity.this, PhoneActionActivity.class);
                    intent.putExtra("from_tag_skip", current_from_tag);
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

        /**
         * 加积分成功后显示积分提示.
         */
        @JavascriptInterface
        public void appAddPointSuccess(final String data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.e(data);
                        PointsMsgBean pointsMsgBean = FastJsonTool.createJsonBean(data, PointsMsgBean.class);
                        String key = pointsMsgBean.getKey();
                        PointActionBean pointActionBean = new PointActionBean();
                        pointActionBean.setAction(key);
                        pointActionBean.setChange(pointsMsgBean.getPoints());
                        showPointView(pointActionBean);
                    } catch (Exception e) {
                    }
                }
            });
        }

        @JavascriptInterface
        public void newOpenTopic(String s) {
            if (!TextUtils.isEmpty(s)) {
                TopicBean topic = FastJsonTool.createJsonBean(s, TopicBean.class);
                ArticleExtraBean articleExtraBean = new ArticleExtraBean();
                articleExtraBean.setTopic_id(topic.getTopic_id());
                articleExtraBean.setTopic_type(topic.getTopic_type());
                articleExtraBean.setUrl(topic.getUrl());
                Intent intent = new Intent(mContext, BrowserActivity.class);
                intent.putExtra("title", articleExtraBean);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * 显示积分提示
     */
    private void showPointView(final PointActionBean pointActionBean) {
        BaseUtils.showPoint(this, pointActionBean, wvWeb);
    }

    @Override
    public void onShareComplete() {
        popupwindow.dismiss();
    }

    @Override
    public void onSelectShare() {
    }

    /**
     * Null or empty input is ignored, so the earlier share fields stay as they were.
     */
    private void getShareContent(String str) {
        if (!TextUtils.isEmpty(str)) {
            ShareBean shareBean = FastJsonTool.createJsonBean(str, ShareBean.class);
            mtitle = shareBean.getTitle();
            mdescription = shareBean.getDescription();
            mimgUrl = shareBean.getImgUrl();
            mlink = shareBean.getLink();
            mtype = 1;
        }

    }

    /**
     * Writes into the same ShareContent instance the popup got in initView, then hands it over
     * again. The type is image when versions is set and article otherwise, and the popup is
     * centred on the decor view.
     */
    private void showShare(String title, String description, String imgUrl, String url) {
        shareContent.setTitle(title);
        shareContent.setContent(description);
        shareContent.setPicUrl(imgUrl);
        shareContent.setUrl(url);
        if (!TextUtils.isEmpty(versions)) {
            shareContent.setType(SharePopupwindow.TYPE_IMAGE);
        }else{
            shareContent.setType(SharePopupwindow.TYPE_ARTICLE);
        }
        popupwindow.setShareContent(shareContent);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from PhoneActionActivity, and fetches a token
        // only when a wx code is stored and the user is still logged out.
        if (!TextUtils.isEmpty(UserUtils.getWxcode(this)) && UserUtils.isNotLogin(this)) {
            getNetToken();
        }
    }

    /**
     * 微信登录 获取Token
     */
    private void getNetToken() {
        AppApplication.getInstanceApplication().
                getApi().wxLogin(UserUtils.getWxcode(this))
                .enqueue(new retrofit2.Callback<ResponseBody>() {
                    @Override
                    public void onResponse(final Call<ResponseBody> responseBodyCall, final Response<ResponseBody> response) {
                        if (200 == response.code()) {
                            try {
                                WxLoginHomeBean wxLoginHome = JSON.parseObject(response.body().string(), WxLoginHomeBean.class);
                                if (wxLoginHome.getStatus_code() == 0) {
                                    String token = wxLoginHome.getData().getToken();
                                    UserUtils.saveToken(ActivitiesDetitalActivity.this, token);
                                    wvWeb.loadUrl(mCallbackUrl, addHeader(mCallbackUrl));
                                } else {
                                    ToastUtils.showToast(ActivitiesDetitalActivity.this, wxLoginHome.getMessage());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                    }
                });
    }

    // 清除webview的cookie（android 5.0及以上）
    private void removeCookie(Context context) {
        // Runs only on API 21 and later; on older versions this method does nothing, and the
        // completion callback is empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean aBoolean) {

                }
            });
        }
    }

    /**
     * 登录成功后重新加载页面
     */
    @Subscribe
    public void getUser(LoginBean loginBean) {
        // RxBus subscriber: each LoginBean event reloads the start URL with newly built headers;
        // the null check covers events that arrive when the view is not bound.
        if (wvWeb != null) {
        wvWeb.loadUrl(mUrl, addHeader(mUrl));
        }
    }

    /**
     *
     * 功能 ：添加事件
     * 参数： url  actiontype
     */
    public void addPoint(String url, String actiontype) {
        // Sends the URL and action type to the server; a point popup shows only when the parsed
        // status is 1, and errors are dropped.
        Log.d("jdoe","addPoint");
        AppApplication.getAppApplication().getApi().addPoint(url, actiontype).enqueue(new ParsedObjectResponseCallBack<PointActionBean>() {
            @Override
            protected void onParsed(PointActionBean t) {
                int defeatStatus = t.getStatus();
                t.getChange();
                if (defeatStatus == 1) {
                    BaseUtils.showPoint(ActivitiesDetitalActivity.this, t, wvWeb);
                }
            }
            @Override
            protected void onError(Throwable e, String message) {
            }
        });
    }

    @Subscribe
    public void getPopCent(PopCentEvent event) {
        // Both conditions must hold: the event's tag matches this screen and the change status is
        // 1.
        if (current_from_tag.equals(event.from_type) && event.change.getStatus() == 1) {
            BaseUtils.newShowPoint(this, event.change, getWindow().getDecorView());
        }
    }


    /**
     * 注册了此界面之后，监听积分添加成功之后弹出窗
     */
    @Subscribe
    public void onPointAction(NewPointActionBean bean) {
        // Shows the popup for any NewPointActionBean with status 1, without checking where it came
        // from.
        if (bean.getStatus() == 1) {
            BaseUtils.newShowPoint(this, bean, getWindow().getDecorView());
        }
    }


    private void showSettingSizeWindow() {
        // The dialog opens with the stored size highlighted and stays open. Each button applies
        // and stores its size at once and moves the highlight. Width is 90/140 of the screen, e.g.
        // 1080 * 90 / 140 = 694 px.
        String textSize = SharedPreferencesUtil.getInstance(context).getString("article_textsize", "middle");
        android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(context, R.style.dialog);
        final View view = View.inflate(context, R.layout.item_set_textsize, null);
        AlertDialog mDialog = dialog.create();
        mDialog.setView(view);
        setTextBg(view, textSize);
        mDialog.show();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        mDialog.getWindow().setLayout((screenWidth * 90 / 140), ViewGroup.LayoutParams.WRAP_CONTENT);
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

    private void setTextBg(View view, String textSize) {
        // Clears all three buttons first, so exactly one is selected for "max", "middle" or "min"
        // and none for any other value.
        if (view != null) {
            view.findViewById(R.id.tv_big).setSelected(false);
            view.findViewById(R.id.tv_small).setSelected(false);
            view.findViewById(R.id.tv_center).setSelected(false);
            switch (textSize) {
                case "max":
                    view.findViewById(R.id.tv_big).setSelected(true);
                    break;
                case "middle":
                    view.findViewById(R.id.tv_center).setSelected(true);
                    break;
                case "min":
                    view.findViewById(R.id.tv_small).setSelected(true);
                    break;
            }
        }
    }

    /**
     * 设置webview的内容大小
     */
    private void setWebContentTextsize(String textSize) {
        wvWeb.loadUrl("javascript:articleReadFont('" + textSize + "')", addHeader(mUrl));
        SharedPreferencesUtil.getInstance(context).putString("article_textsize", textSize);
    }
}
