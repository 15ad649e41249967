package com.quarefen.app.base;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.gyf.barlibrary.ImmersionBar;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.WebviewUtil;
import com.quarefen.app.view.widget.LoadingDialog;

import java.util.HashMap;

/**
 * Activity base: holds the status-bar helper that subclasses set up, the title bar's back button,
 * the loading dialog, the headers of the app's web pages and the release of a page's WebView.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public ImmersionBar mImmersionBar;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionBar = ImmersionBar.with(this);
    }

    /** The title bar's back button closes the page. */
    public void setImageView(ImageView back) {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /** 显示加载对话框; only one shows at a time. */
    public void setProcessDialog(String message) {
        if (dialog == null) {
            dialog = LoadingDialog.createLoadingDialog(this, message);
            dialog.show();
        }
    }

    /** 隐藏加载对话框 */
    public void dismissPorcess() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Whether the app may read and write the phone's storage; when it may not yet, asks the user
     * and answers false.
     */
    public boolean requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        return false;
    }

    /** The headers web pages are loaded with: the user's token (only for the app's own pages), the app version and the push client id. */
    public HashMap addHeader(String webUrl) {
        HashMap<String, String> headers = new HashMap<>();
        if (WebviewUtil.isAppPage(webUrl)) {
            headers.put("token", UserUtils.getToken(this));
        }
        headers.put("version", BaseUtils.getAppVersionName(this));
        headers.put("client_id", SharedPreferencesUtil.getInstance(this).getString("clientid", ""));
        return headers;
    }

    /** Detaches and destroys a page's WebView so that it stops loading and frees its memory. */
    public void webDestroy(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    protected void onDestroy() {
        dismissPorcess();
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
