/*
 * Shows an outside link taken from the Intent's "url" extra and lets the user open it in a browser
 * picked from the system chooser. onCreate binds views, registers with RxBus, reads the link and
 * displays it. Clicks routed from the binding reach onViewClicked, which either goes back or fires
 * a VIEW intent for the link.
 */
package com.quarefen.app.view.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;

/**
 * @desc 外链访问页面，可选择浏览器打开链接
 */
public class OutSideBrowserPageActivity extends BaseActivity {
    ImageView viewTitleBarBackImageview;
    TextView tv_goto_out_page;
    TextView tv_url;
    ImageView viewTitleBarRightTextview;
    TextView viewTitleBarTitleTextview;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outside_browser);
        ButterKnife.bind(this);
        //订阅消息
        RxBus.get().register(this);
        url = getIntent().getStringExtra("url");
        initView();
    }

    private void initView() {
        // The title is left blank and the right-hand title-bar icon is removed; the link itself
        // appears in tv_url.
        viewTitleBarTitleTextview.setText("");
        viewTitleBarRightTextview.setVisibility(View.GONE);
        tv_url.setText(url);
    }

    /**
     * Public because the view binding's click listeners call it. It switches on the clicked view's
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                //返回按钮
                onBackPressed();
                break;


            case R.id.tv_goto_out_page:
                //跳转外部  让用户选择浏览器打开
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // The link is parsed exactly as received in the extra.
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                // Wrapping the intent in a chooser asks the user to pick a browser each time,
                // instead of using a default app.
                startActivity(Intent.createChooser(intent, "请选择浏览器"));
                break;


        }
    }
}
