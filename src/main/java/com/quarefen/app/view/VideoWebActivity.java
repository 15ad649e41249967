/*
 * Loads the page given in the "url" extra into a WebView with script, DOM storage and gesture-free
 * media playback enabled, so the embedded player can start without a tap. Back steps through the
 * page's own history before it closes the activity. The WebView is torn down through the base
 * class before the activity itself is destroyed.
 */
package com.quarefen.app.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;

/**
 * Plays a live room's embedded video page ("url" extra) full size.
 */
public class VideoWebActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_web);
        setImageView((ImageView) findViewById(R.id.view_title_bar_back_imageview));
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        String url = getIntent().getStringExtra("url");
        // A missing or empty extra leaves the view blank and loads nothing.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webDestroy(webView);
        super.onDestroy();
    }
}
