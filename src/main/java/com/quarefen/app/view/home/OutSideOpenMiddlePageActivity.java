/*
 * Shows a URL taken from the intent extra "url", and when the open text view is tapped it starts a
 * chooser for apps that can view that URL, then closes. onCreate sets the layout, binds the views,
 * reads the extra and only then calls initView, because initView uses both the bound fields and
 * url.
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

public class OutSideOpenMiddlePageActivity extends BaseActivity {
    ImageView viewTitleBarBackImageview;
    ImageView viewTitleBarRightTextview;
    TextView viewTitleBarTitleTextview;
    TextView tvOpen;
    TextView tv_url;
    private  String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outside_page_open);
        // Must come before initView, which dereferences the bound view fields.
        ButterKnife.bind(this);
        RxBus.get().register(this);
        url = getIntent().getStringExtra("url");
        initView();

    }

    private void initView() {
        // The title is left blank and the right-side image hidden, so only the back image and the
        // URL show in the bar.
        viewTitleBarTitleTextview.setText("");
        viewTitleBarRightTextview.setVisibility(View.GONE);
        tv_url.setText(url);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                onBackPressed();
                break;
            // This id is the one the binding attaches to tvOpen, so a tap on that view lands here.
            case R.id.tv_go_to_open:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                // createChooser shows the picker each time, even if the user has set a default
                // handler for this kind of URL.
                startActivity(Intent.createChooser(intent, "请选择浏览器"));
                // Finishing after the start means pressing back from the browser does not return
                // to this page.
                finish();
                break;
        }
    }

}
