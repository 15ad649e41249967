/*
 * Hosts an H5 page, whose address comes in the "article_url" extra, in a WebView that can drive
 * native screens through a JavaScript bridge named "android". onCreate binds the views and creates
 * the share popup. It then sets up the WebView's download handling, SSL error dialog and token
 * injection, and loads the page with token, version and client id headers. The page calls
 * setHeaderData to fill the title bar and to set leftType and rightType, which onClick reads
 * later. It calls jumpNativePage or selectCover to open native screens. Cover picks come back
 * through onActivityResult as a selectCoverCall, and several close paths first call the page's
 * clearStorage().
 */
package com.quarefen.app.view.redbag;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.CoverDataBean;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.TitleDataBean;
import com.quarefen.app.model.share.PostShareBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.WebviewUtil;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.me.MyAssetsActivity;
import com.quarefen.app.view.me.MyRedBagActivity;
import com.quarefen.app.view.me.PointsCenterActivity;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.quarefen.app.view.widget.popwindow.MsgVerifySuccessPop;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Also listens to the share popup: onSelectShare sets isSharing and onShareComplete sets
 * isShareComplete.
 */
public class AssetsWebActivity extends BaseActivity implements SharePopupwindow.OnShareCompleteListener {

    /**
     * ButterKnife.bind fills these through AssetsWebActivity_ViewBinding in onCreate, and unbind
     * in onDestroy sets them back to null.
     */
    TextView tvReSatrt;
    RelativeLayout rl_reSatrt;
    WebView wvWeb;
    ImageView iv_left_btn;
    TextView tv_title_name;
    TextView tv_right_btn;
    TextView tvSendPacket;
    ImageView animationViewArt;

    private String mUrl;
    private String mLink;
    /**
     * onPageStarted writes this on the UI thread, and the getToken bridge method reads it on the
     * WebView's bridge thread, so volatile lets that thread see the latest page.
     */
    private volatile String mCurrentUrl;
    private boolean isResume;
    private Context context;
    private Unbinder mUnbinder;
    private SharePopupwindow popupwindow;
    private int oldProgress;

    private boolean isShow;
    /**
     * onActivityResult pairs this with result code 0x02 to show MsgVerifySuccessPop and reload
     * mUrl.
     */
    public static final int REQUESTCODE = 11;
    /**
     * Used by the selectCover bridge call to start SelectCoverActivity and matched in
     * onActivityResult when the chosen cover returns.
     */
    public static final int SELECT_COVER_REQUESTCODE = 1001;

    private MsgVerifySuccessPop mPopwindows;
    private PointActionBean mPointActionBean;

    private String current_from_tag = "type_article_detail_activity";
    private boolean isSharing;
    private boolean isShareComplete;
    private String shareType;
    private ShareContent shareContent;//分享的内容实体
    private PostShareBean shareBean;
    /**
     * Both codes start at 0 and only setHeaderData changes them. For leftType, 1 clears H5 storage
     * and closes, 2 calls backOnTop, and anything else just finishes. For rightType, 1 shares
     * shareBean, 2 opens the red-bag page, and other values do nothing.
     */
    private int leftType;
    private int rightType;

    private Map<String, String> attributes;

    /**
     * Handed to SharePopupwindow's constructor.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assets_browser);
        mUnbinder = ButterKnife.bind(this);
        shareContent = new ShareContent();
        attributes = new HashMap<>();
        // This entry address is loaded by initData, compared in onBackPressed, and reloaded after
        // the 0x02 result.
        mUrl = getIntent().getStringExtra("article_url");
        // Order matters: initView sets context before initWeb passes it to
        // WebviewUtil.loadWebView, and initData runs last so the client, bridge and listeners
        // exist before the first page starts.
        initView();
        initWeb();
        setListener();
        initData();
    }

    private void initView() {
        context = AssetsWebActivity.this;
        tvSendPacket.setVisibility(View.GONE);
        popupwindow = new SharePopupwindow(this, shareContent, REQUEST_CODE_PERMISSIONS);

    }

    /**
     * Returns the request headers token, version and client_id, where client_id falls back to ""
     * when none is stored. It also logs mUrl with the non-token headers joined as key=value&, in
     * HashMap order and with a trailing "&". For example, client id "abc" gives a log line that
     * contains "client_id=abc&".
     */
    public HashMap addHeader() {
        HashMap map = new HashMap();
        map.put("token", UserUtils.getToken(this));
        map.put("version", BaseUtils.getAppVersionName(this));
        map.put("client_id", SharedPreferencesUtil.getInstance(this).getString("clientid",""));
        StringBuffer buffer = new StringBuffer();
        Set entries = map.entrySet();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // 日志中不输出token
            if ("token".equals(entry.getKey())) {
                continue;
            }
            buffer.append(entry.getKey() + "=" + entry.getValue());
            buffer.append("&");
        }
        Log.i("webview url:", mUrl + "?" + buffer.toString());
        return map;
    }

    private void initData() {
        // The same header map is sent with every loadUrl in this class, including javascript:
        // calls.
        wvWeb.loadUrl(mUrl, addHeader());
    }

    private void setListener() {
        iv_left_btn.setOnClickListener(this);
        tv_right_btn.setOnClickListener(this);
        tvReSatrt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the title-bar buttons and the reload button
        // are dispatched here by view id.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.view_title_bar_back_imageview) {
            //JS控制返回
            switch (leftType){
                default:
                    //原生控制返回
                    finish();
                    break;
                case 1:
                    //清除H5存储后关闭
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            wvWeb.loadUrl("javascript:clearStorage()", addHeader());
                        }
                    });
                    finish();
                    break;
                case 2:
                    //跳当前页面顶部
                    goback();
                    break;
            }
        } else if (id == R.id.view_title_bar_right_textview) {
            //JS控制点击事件
            switch (rightType){
                // Type 0 means the page has set no action for the right button.
                case 0:

                    break;
                case 1:
                    //分享
                    showShare(shareBean);
                    break;
                case 2:
                    //跳红包页面
                    startActivity(new Intent(AssetsWebActivity.this.getApplicationContext(), MyRedBagActivity.class));
                    break;
            }
        } else if (id == R.id.tv_reSatrt) {
            // The reload button repeats the full WebView setup, including bridge, client and
            // download listener, and then loads mUrl again with fresh headers.
            initWeb();
            initData();
        }
    }

    /**
     * Runs the page's backOnTop() function; onClick uses this when leftType is 2.
     */
    private void goback(){
        wvWeb.loadUrl("javascript:backOnTop()", addHeader());
    }


    private void initWeb() {
        WebviewUtil.hideWebViewZoomControls(wvWeb);//隐藏缩放控件
        WebviewUtil.loadWebView(wvWeb, context);
        // Page scripts reach JsInteration as window.android, and only its @JavascriptInterface
        // methods are callable.
        wvWeb.addJavascriptInterface(new JsInteration(), "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging through Chrome is turned on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0); // 开启debug模式 chrome chrome://inspect/#devices
        }
        // Downloads are not handled in the WebView. The URL goes to any app that handles
        // ACTION_VIEW, and if none exists the error is only logged.
        wvWeb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("AssetsWebActivity", "no activity for download", e);
                }
            }
        });
        wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AssetsWebActivity.this);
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
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The URL is recorded before the app-page check, so getToken also sees non-app
                // pages and refuses them.
                mCurrentUrl = url;
                // Only the app's own pages get the token.
                if (!WebviewUtil.isAppPage(url)) {
                    return;
                }
                final String localDom = "window.localStorage.setItem('_token','" + UserUtils.getToken(getApplicationContext()) + "');";
                final String localDomOld = "javascript:(function({" +
                        "  var localStorage = window.localStorage;" +
                        " localStorage.setItem('_token','" + UserUtils.getToken(getApplicationContext()) + "')" +
                        " })()";
                // From KitKat on, evaluateJavascript runs the script directly; older versions load
                // it as a javascript: URL and then reload the page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    view.evaluateJavascript(localDom, null);
                } else {
                    view.loadUrl(localDomOld);
                    view.reload();
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // If the current URL equals the entry mUrl while history remains, back closes the activity
        // rather than stepping back. Any other page with history goes back one step, and with no
        // history the page's storage is cleared and the activity closes.
        if (wvWeb.canGoBack()) {
            if (wvWeb.getUrl().equals(mUrl)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wvWeb.loadUrl("javascript:clearStorage()", addHeader());
                    }
                });
                super.onBackPressed();
            } else {
                wvWeb.goBack();
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    wvWeb.loadUrl("javascript:clearStorage()", addHeader());
                }
            });
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // webDestroy must run before unbind, because unbind sets wvWeb to null.
        super.onDestroy();
        if (mPopwindows!=null){
            mPopwindows.dismiss();
        }
        webDestroy(wvWeb);
        if (mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
    }

    @Override
    public void onShareComplete() {
        // The popup is always dismissed, but the completion flag is set only for a logged-in user.
        popupwindow.dismiss();

        //已登录才标记分享完成
        if (!UserUtils.isNotLogin(context)) {
            isShareComplete = true;
        }
    }

    @Override
    public void onSelectShare() {
        isSharing = true;
    }

    /**
     * 显示分享弹窗
     *
     * @param mShareBean 分享的内容实体
     */
    private void showShare(PostShareBean mShareBean) {
        shareContent.setTitle(mShareBean.getTitle());
        shareContent.setContent(mShareBean.getDesc());
        shareContent.setPicUrl(mShareBean.getImgUrl());
        shareContent.setUrl(mShareBean.getLink());
        shareContent.setType(1);
        popupwindow.setShareContent(shareContent);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);//显示弹窗
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored for both request codes.
        if (data != null) {
            if (resultCode == 0x02 && requestCode == REQUESTCODE) {
                String state=data.getStringExtra("fromType");
                String image=data.getStringExtra("image_share");
                Logger.e("state:"+state);
                // The popup shows the returned fromType and image_share, and the entry page is
                // then reloaded with fresh headers.
                mPopwindows = new MsgVerifySuccessPop(context,state,image);
                mPopwindows.showAtLocation(wvWeb, Gravity.CENTER, 0, 0);

                if (wvWeb != null) {
                    wvWeb.loadUrl(mUrl, addHeader());
                }
            } else if (resultCode == RESULT_OK && requestCode == SELECT_COVER_REQUESTCODE) {
                // The chosen cover comes back as a Serializable CoverDataBean. It is turned into
                // JSON with Gson and passed inside single quotes to the page's selectCoverCall.
                CoverDataBean bean= (CoverDataBean) data.getSerializableExtra("data");
                String json=new Gson().toJson(bean);
                String loadUrlFunc="javascript:selectCoverCall('"+json+"')";
                wvWeb.loadUrl(loadUrlFunc, addHeader());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected boolean enableSliding() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides any soft keyboard the page opened when the activity leaves the foreground.
        hideKeyboard(getWindow().getDecorView());
    }

    /**
     * 隐藏输入键盘
     */
    public void hideKeyboard(View v) {

        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * The page calls these methods on a WebView bridge thread, not on the UI thread, so the
     * methods that change views post their work with runOnUiThread.
     */
    public class JsInteration {

        @JavascriptInterface
        public void setHeaderData(final String data) {
            Log.d("fuwei","setHeaderData ="+data);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!TextUtils.isEmpty(data)){
                        TitleDataBean bean= FastJsonTool.createJsonBean(data, TitleDataBean.class);
                        shareBean=bean.getRightData();
                        if(bean.isLeft()){
                            iv_left_btn.setVisibility(View.VISIBLE);
                        }else {
                            iv_left_btn.setVisibility(View.GONE);
                        }
                        if(bean.isRight()){
                            tv_right_btn.setVisibility(View.VISIBLE);
                            rightType=bean.getRightType();
                            if(!TextUtils.isEmpty(bean.getRightTitle())){
                                tv_right_btn.setText(bean.getRightTitle());
                            }
                        }else {
                            tv_right_btn.setVisibility(View.GONE);
                        }
                        if(!TextUtils.isEmpty(bean.getTitle())){
                            tv_title_name.setText(bean.getTitle());
                        }
                        leftType=bean.getLeftType();
                    }
                }
            });

        }

        @JavascriptInterface
        public void jumpNativePage(String route) {
            Log.d("fuwei","route = "+route);
            //    "myAssets"--我的资产页
            //    "close"--关闭当前页
            //    "sendRedPacket"--发红包页
            //    "myRedPacket"--我的红包页
            //    "myPoint"--每日任务中心页

            if(route.equals("myAssets")){
                Intent intent=new Intent(context,MyAssetsActivity.class);
                startActivity(intent);
            }else if(route.equals("close")){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // clearStorage is posted to the UI thread, while finish() runs right away
                        // on the bridge thread.
                        wvWeb.loadUrl("javascript:clearStorage()", addHeader());
                    }
                });
                finish();

            }else if(route.equals("sendRedPacket")){
                Intent intent=new Intent(context,AssetsWebActivity.class);
                intent.putExtra("article_url", AppApplication.getInstanceApplication().getH5Url()+"red.html#/publishDynamic");
                startActivity(intent);
                finish();

            }else if(route.equals("myRedPacket")){
                Intent intent=new Intent(context,MyRedBagActivity.class);
                startActivity(intent);

            }else if(route.equals("myPoint")){
                Intent intent=new Intent(context,PointsCenterActivity.class);
                intent.putExtra("isSign",true);
                startActivity(intent);
                finish();
            }
        }

        @JavascriptInterface
        public void selectCover(final String data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!TextUtils.isEmpty(data)){
                        Intent intent=new Intent(context,SelectCoverActivity.class);
                        intent.putExtra("data",data);
                        startActivityForResult(intent,SELECT_COVER_REQUESTCODE);
                    }
                }
            });
        }

        @JavascriptInterface
        public void closeAppDetailLoading(){
            //关闭加载框
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    animationViewArt.setVisibility(View.GONE);
                }
            });
        }

        @JavascriptInterface
        public String getToken(){
            if (!WebviewUtil.isAppPage(mCurrentUrl)) {
                return "";
            }
            return UserUtils.getToken(getApplicationContext());
        }

    }
}
