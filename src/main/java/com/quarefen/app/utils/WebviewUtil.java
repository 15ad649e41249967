/*
 * Applies the WebView settings the app's pages share and decides which URLs count as the app's
 * own. loadWebView and hideWebViewZoomControls only change the given WebView's settings. isAppPage
 * compares a URL with the domains AppApplication holds and with two local folders.
 */
package com.quarefen.app.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.quarefen.app.view.AppApplication;

import java.io.File;

/**
 * App 内 WebView 的通用设置
 */
public class WebviewUtil {

    /** 开启 JS、DOM 存储、缓存与自适应屏幕等常用设置 */
    public static void loadWebView(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Chosen once per call. When offline, cached copies are served even if they are stale, and
        // the mode stays until it is set again.
        settings.setCacheMode(NetUtil.isNetworkAvailable(context) ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed content mode exists from Lollipop on. Compatibility mode lets some http
            // content load inside https pages.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /** 可缩放但不显示原生的缩放按钮 */
    public static void hideWebViewZoomControls(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }

    /** 是否 App 自己的页面（h5 站、m 站与本地模板：assets 及 App 外部文件夹里的 file://）：只有它们可从 JS 桥拿到 token */
    public static boolean isAppPage(String url) {
        // A null url becomes an empty one, which has neither scheme nor host and so gives false.
        Uri uri = Uri.parse(url == null ? "" : url);
        String host = uri.getHost();
        AppApplication app = AppApplication.getInstanceApplication();
        // 路径先规整（去掉 ..），才看它在不在这两个文件夹里
        String path = new File(String.valueOf(uri.getPath())).toURI().normalize().getPath();
        // True for a file URL under the assets or the app's external files folder, or for a URL of
        // any scheme whose host equals the H5 or m domain host, ignoring case.
        return "file".equals(uri.getScheme()) && (path.startsWith("/android_asset/")
                || path.startsWith(app.getExternalFilesDir(null) + "/")) || host != null
                && (host.equalsIgnoreCase(Uri.parse(app.getH5Url()).getHost())
                || host.equalsIgnoreCase(Uri.parse(app.getMUrl()).getHost()));
    }
}
