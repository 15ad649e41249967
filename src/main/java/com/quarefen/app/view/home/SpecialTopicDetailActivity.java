/*
 * Shows a web page from the "url" extra, with the "title" extra in the title bar and JavaScript
 * and DOM storage turned on. A seek bar maps its range of 0 to 75 onto the web view's text zoom.
 * When the main frame fails to load, llWeb appears with tvReSatrt, and tapping it hides llWeb and
 * reloads. The right-hand title text and tvNetFailCache stay hidden.
 */
package com.quarefen.app.view.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.view.widget.ProgressWebView;

/**
 * 专题详情: a special topic's page ("url", "title" extras) in a web view; the seek bar sets the
 * text size, and a failed load offers a retry.
 */
public class SpecialTopicDetailActivity extends BaseActivity {

    TextView tvReSatrt;
    RelativeLayout llWeb;
    ProgressWebView wvWeb;
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarRightTextview;
    SeekBar svSettingLight;
    TextView viewTitleBarTitleTextview;
    TextView tvNetFailCache;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_topic_detail);
        ButterKnife.bind(this);
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText(getIntent().getStringExtra("title"));
        viewTitleBarRightTextview.setVisibility(View.GONE);
        tvNetFailCache.setVisibility(View.GONE);
        llWeb.setVisibility(View.GONE);
        url = getIntent().getStringExtra("url");

        wvWeb.getSettings().setJavaScriptEnabled(true);
        wvWeb.getSettings().setDomStorageEnabled(true);
        wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures show the retry layout. A failed image or script inside
                // a page that otherwise loaded shows nothing.
                if (request.isForMainFrame()) {
                    llWeb.setVisibility(View.VISIBLE);
                }
            }
        });
        // 文字大小 75% … 150%
        svSettingLight.setMax(75);
        // Starts the bar at the current zoom: the default of 100 gives progress 25, and moving the
        // bar to 50 sets the zoom to 125.
        svSettingLight.setProgress(wvWeb.getSettings().getTextZoom() - 75);
        svSettingLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                wvWeb.getSettings().setTextZoom(75 + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        tvReSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // llWeb is hidden before the reload so that a second failure can show it again
                // through onReceivedError.
                llWeb.setVisibility(View.GONE);
                wvWeb.reload();
            }
        });
        // With no url nothing is loaded, so the view stays blank and no error layout appears.
        if (!TextUtils.isEmpty(url)) {
            wvWeb.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        webDestroy(wvWeb);
        super.onDestroy();
    }
}
