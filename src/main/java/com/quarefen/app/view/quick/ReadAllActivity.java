/*
 * Shows the page given by the "link" extra in a ProgressWebView inside a titled screen with back
 * and refresh controls. initVisvable chooses between an offline placeholder and the web view,
 * using a preference keyed by the link to remember whether it has loaded before. Navigation stays
 * inside the web view, and the back key walks its history until the start link. Page script can
 * call jumpTagList through the "android" bridge to open TagActivity.
 */
package com.quarefen.app.view.quick;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.common.Constant;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.WebviewUtil;
import com.quarefen.app.view.home.TagActivity;
import com.quarefen.app.view.widget.ProgressWebView;

public class ReadAllActivity extends BaseActivity {
    ProgressWebView webview;
    TextView tv_title_name;
    ImageView backImageview;
    RelativeLayout noNetworkLayout;
    TextView refreshTextview;
    ImageView titleImage;

    private Context context;
    private String link;
    private String linkName;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_all);
        ButterKnife.bind(this);
        link = getIntent().getStringExtra("link");
        linkName = getIntent().getStringExtra("link_name");
        title = getIntent().getStringExtra("title");
        // Assigned after the extras and before initWebView and initVisvable, which both need it.
        context =this;
        initWebView();
        initVisvable();
        setOnClickListener();
    }
    private void initVisvable() {
        // Defaults to true, so a link never opened online counts as first-time.
        boolean isFirst = SharedPreferencesUtil.getInstance(context).getBoolean(link, true);
        // Offline and never loaded: show the retry layout instead of a blank page.
        if (!NetUtil.isNetworkAvailable(context) && isFirst) {
            noNetworkLayout.setVisibility(View.VISIBLE);
            webview.setVisibility(View.GONE);
        } else if (NetUtil.isNetworkAvailable(context)) {
            // Records that this link has been loaded online, so later offline visits go to the
            // last branch.
            SharedPreferencesUtil.getInstance(context).putBoolean(link, false);
            webview.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            initData();
        } else {
            // Offline but loaded before: the web view is shown and the load is still attempted.
            webview.setVisibility(View.VISIBLE);
            initData();
        }
    }
    private void setOnClickListener() {
        backImageview.setOnClickListener(this);
        refreshTextview.setOnClickListener(this);
    }

    private void initWebView() {
        backImageview.setVisibility(View.VISIBLE);
        WebviewUtil.loadWebView(webview,context);
        // Page script reaches JsInteration as window.android.
        webview.addJavascriptInterface(new ReadAllActivity.JsInteration(), "android");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Keeps every link inside this web view; returning true stops the system from
                // opening another app.
                webView.loadUrl(url);
                    Log.i("webview_url=", url);

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                tv_title_name.setText(view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Tests the start link, not the page now loading, so the header stays the same
                // while navigating within the web view.
                if (link.contains(Constant.QUAREFEN_URL)) {
                    titleImage.setVisibility(View.VISIBLE);
                    tv_title_name.setVisibility(View.GONE);
                } else {
                    titleImage.setVisibility(View.GONE);
                    tv_title_name.setVisibility(View.VISIBLE);
                }
            }

            //认证失败处理方法
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler mHandler, SslError error) {
                // Offers only a cancel path, by the button or the back key. The handler never
                // proceeds, so pages with certificate errors do not load.
                AlertDialog.Builder builder = new AlertDialog.Builder(ReadAllActivity.this);
                builder.setMessage("ssl证书验证失败");
                //点击取消,调用SslErrorHandler的cancel()方法
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mHandler.cancel();
                    }
                });
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Reacts only on key release, so the back key's press and release do not
                        // cancel twice.
                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            mHandler.cancel();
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
    }
    private void initData() {
        webview.loadUrl(link);
        Log.i("webview_url=", link);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_main_title_back_imageview:
                finish();
                break;
            case R.id.view_no_network_refresh_textview:
                // Sets the web view up again and loads, then reruns initVisvable; when online that
                // loads the link a second time and hides the retry layout.
                initWebView();
                initData();
                initVisvable();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Steps back through history, but leaves the screen once the current page is the start
        // link, even if earlier history exists.
        if (webview.canGoBack()) {
            if (webview.getUrl().equals(link)) {
                super.onBackPressed();
            } else {
                webview.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the base class's web view teardown after the activity's own destruction.
        webDestroy(webview);
    }

    public class JsInteration {
        @JavascriptInterface
        public void jumpTagList(String tagName){
            Intent tagActivityIntent = new Intent(ReadAllActivity.this,TagActivity.class);
            tagActivityIntent.putExtra("tag",tagName);
            startActivity(tagActivityIntent);
        }
    }
}
