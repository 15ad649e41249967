/*
 * Opens a WebView on a bundled asset page with JavaScript, pinch and built-in zoom, single-column
 * layout and overview mode turned on, and with network image loading blocked.
 */
package com.quarefen.app.view.home;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.view.widget.AutoPollRecyclerView;

public class TestVideoActivity extends BaseActivity {

    AutoPollRecyclerView recyce_data;
    private WebView wvPage;

    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before bind and findViewById, because both search the inflated views.
        setContentView(R.layout.activity_web_awake_app);
        ButterKnife.bind(this);
        context = TestVideoActivity.this;
        wvPage = findViewById(R.id.wv_web_awake_app_page);

        setWebConfig();
        wvPage.loadUrl("file:///android_asset/awake.html");
    }

    private void setWebConfig() {
        WebSettings webSetting = wvPage.getSettings();
        //设置是否支持JavaScript脚本
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(true);//设置是否可以缩放
        webSetting.setBuiltInZoomControls(true);//是否使用内置缩放
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置自适应屏幕
        webSetting.setLoadWithOverviewMode(true);// webview是否使用预览模式加载界面
        // Images fetched over the network are not loaded while this is true.
        webSetting.setBlockNetworkImage(true);// 不加载网络图片
    }


}
