/*
 * Shows one exchange record. On creation it reads a record id from the launching intent, sets up
 * the WebView used for the goods description, measures the screen width and requests the record
 * from the API. When the reply arrives with status 0, setShowData sizes the cover image from the
 * screen width and fills in the name, quantity, order code, time, optional HTML description and
 * optional key code. Any other status, or a network failure, shows a toast instead. Link taps and
 * downloads inside the page leave the app through ACTION_VIEW intents.
 */
package com.quarefen.app.view.me;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.user.ExchangeRecordDetailHomeBean;
import com.quarefen.app.model.user.ExchangeRecordListBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.HTMLFormat;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.vassonic.OtherJavaScriptInterface;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.reflect.Field;

public class ExchangeRecordDetailActivity extends BaseActivity {

    /**
     * Filled in by the view binding when ButterKnife.bind runs; these fields are null before that
     * and after unbinding.
     */
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    RoundedImageView iv_goods_cover;
    TextView tv_good_name;
    TextView tv_num;
    TextView tv_exchange_code;
    TextView tv_exchange_time;
    LinearLayout ll_info;
    WebView webView;
    LinearLayout ll_code;
    CustomDigitalTextview tv_code;

    /**
     * Screen width in pixels, measured in initView before the request is sent, so it is already
     * set when setShowData scales the cover.
     */
    private int widthS;
    private Context context;
    /**
     * Record id from the intent extra; it is 0 when the extra is absent, and that 0 is still sent
     * to the API.
     */
    private int id;
    /**
     * Record returned by the API, set only on a status-0 reply and read only by setShowData.
     */
    private ExchangeRecordListBean recordDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_record_detail);
        // Binding must come right after setContentView so the fields used on the following lines
        // are already populated.
        ButterKnife.bind(this);
        context = this;
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("兑换详情");
        viewTitleBarRightTextview.setVisibility(View.GONE);
        id = getIntent().getIntExtra("id", 0);
        // initWeb runs before initView because initView ends by starting the request whose reply
        // loads HTML into the WebView.
        initWeb();
        initView();
    }

    private void initView() {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        widthS = displayMetrics.widthPixels;

        getData();
    }

    private void initWeb() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Tells the JavaScript bridge which page is loading; the bridge field is assigned
                // later in initWeb, but this callback only fires once a page starts, which is
                // after that assignment.
                sonicJavaScriptInterface.setPageUrl(url);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              WebResourceRequest request) {
                // Routes the request-based callback to the URL-string overload, so both callbacks
                // share one path; that overload is not overridden here, so the default WebView
                // handling applies.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Every link the page tries to open is handed to the system instead of the
                // WebView, and returning true stops the WebView from navigating itself.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // If no app can handle the link, the failure is only logged and the tap does
                // nothing.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("ExchangeRecordDetailActivity", "no activity for link", e);
                }
                return true;
            }
            /**
             * SSL证书验证失败时提示用户并取消加载
             */
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                /**
                 * 提示框
                 */
                AlertDialog.Builder builder = new AlertDialog.Builder(ExchangeRecordDetailActivity.this);
                // The dialog offers only a cancel button, so a failed certificate ends in
                // handler.cancel and the page is not loaded; proceed is never called.
                builder.setMessage("ssl证书验证失败");
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                    int which) {
                                handler.cancel();
                            }
                        });
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode,
                            KeyEvent event) {
                        // Back is caught on key-up to cancel the handler as well, so dismissing
                        // the dialog with back still answers the SSL callback.
                        if (event.getAction() == KeyEvent.ACTION_UP
                                && keyCode == KeyEvent.KEYCODE_BACK) {
                            handler.cancel();
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are not handled in the WebView; the URL goes to whatever app handles
                // ACTION_VIEW, and a missing handler is logged and ignored just as for links.
                Uri uri = Uri.parse(url);
                //调用系统的浏览器进行下载
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("ExchangeRecordDetailActivity", "no activity for download", e);
                }
            }
        });

        // 直接隐藏放大缩小按钮
        hideWebViewZoomControls(webView);
        WebSettings webSettings = webView.getSettings();

        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        // Mixed content mode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The searchBoxJavaBridge_ interface is removed before the app's own bridge is added under
        // the name android, which page scripts use to reach it.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // The bridge is created once and reused if initWeb runs again.
        if (sonicJavaScriptInterface == null) {
            sonicJavaScriptInterface = new OtherJavaScriptInterface(webView, null, this);
        }
        webView.addJavascriptInterface(sonicJavaScriptInterface, "android");

        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        int sdkInt = Build.VERSION.SDK_INT;
        // The app marker is appended directly to the default user agent string, with no separator.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "quarefen_app");
    }

    /**
     * Shared between the web client, which updates its page URL, and the WebView, which exposes it
     * to scripts.
     */
    private OtherJavaScriptInterface sonicJavaScriptInterface;



    @Override
    public void onClick(View view) {
        // Only the back arrow is wired to this handler by the view binding; this local id hides
        // the record id field.
        int id = view.getId();
        if (id == R.id.view_title_bar_back_imageview) {
            finish();
        }
    }

    private void getData() {
        // The request is asynchronous, so the views keep their layout defaults until the reply has
        // been parsed.
        AppApplication.getInstanceApplication().getApi().getExchangeRecordDetail(id).enqueue(new ParsedObjectResponseCallBack<ExchangeRecordDetailHomeBean>() {
            @Override
            protected void onError(Throwable t, String errorMessage) {
                ToastUtils.showToast(getApplicationContext(), errorMessage);
            }

            @Override
            protected void onParsed(ExchangeRecordDetailHomeBean response) {
                // Status code 0 counts as success; any other code shows the server's message and
                // leaves the record unset.
                if (response.getStatus_code() == 0){
                    recordDetailBean = response.getData();
                    setShowData();
                }else {
                    ToastUtils.showToast(getApplicationContext(), response.getMessage());
                }
            }
        });
    }

    private void setShowData() {
        // The cast requires the cover to sit inside a RelativeLayout in the layout file.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)iv_goods_cover.getLayoutParams();
        // The cover is a square whose side is a fixed fraction of the screen width, truncated to
        // int; for a 1080-pixel screen, 1080 * 0.1813 = 195.8, giving 195 pixels.
        params.width = (int) (widthS * 0.1813);
        params.height = (int) (widthS * 0.1813);
        iv_goods_cover.setLayoutParams(params);
        GlideUtils.loadImageView(context, recordDetailBean.getGood().getImg(), iv_goods_cover);
        tv_good_name.setText(recordDetailBean.getGood().getName());
        tv_num.setText("X" + String.valueOf(recordDetailBean.getNum()));
        tv_exchange_code.setText("订单编号：" + recordDetailBean.getCode());
        // The conversion time is formatted by DateUtil before the fixed label is put in front of
        // it.
        String time = DateUtil.getNoticeTime(recordDetailBean.getConversion_at());
        tv_exchange_time.setText("兑换时间：" + time);
        // The description block appears only when the goods info is non-empty; its HTML is passed
        // through HTMLFormat and loaded into the WebView as UTF-8 data.
        if (!TextUtils.isEmpty(recordDetailBean.getGood().getInfo())) {
            ll_info.setVisibility(View.VISIBLE);
            String wenben = HTMLFormat.getNewContent(recordDetailBean.getGood().getInfo());
            webView.loadData(wenben, "text/html; charset=UTF-8", null);
        }else {
            ll_info.setVisibility(View.GONE);
        }
        // The key code row is likewise shown only when the code is non-empty.
        if (!TextUtils.isEmpty(recordDetailBean.getCdkey_code())) {
            ll_code.setVisibility(View.VISIBLE);
            tv_code.setText(recordDetailBean.getCdkey_code());
        }else {
            ll_code.setVisibility(View.GONE);
        }
    }

    public static void hideWebViewZoomControls(WebView webView) {
        // Above API 11 the public setting hides the zoom buttons; older versions fall back to
        // replacing the private controller by reflection.
        if (Build.VERSION.SDK_INT > 11) {
            webView.getSettings().setDisplayZoomControls(false);
        } else {
            setZoomControlGone(webView);
        }
    }

    /**
     * 反射来隐藏缩放按钮
     */
    public static void setZoomControlGone(View webView) {
        Class classType;
        Field field;
        try {
            classType = WebView.class;
            // Looks up the private mZoomButtonsController field on WebView; if it is absent,
            // NoSuchFieldException is caught and printed, and the zoom buttons are left as they
            // were.
            field = classType.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            // A new controller with its zoom controls set to GONE is written into that field, so
            // the WebView uses this controller in place of its own.
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(
                    webView);
            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
            // Failures to write the field are printed and swallowed, so these cases never throw to
            // the caller.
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
}
