/*
 * An intermediate screen for an outside link. It shows the link from the Intent's "url" extra and
 * lets the user copy it to paste into a browser. onCreate binds views, registers with RxBus, reads
 * the link and displays it. onViewClicked handles the back icon and the copy button.
 */
package com.quarefen.app.view.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.utils.ToastUtils;

/**
 * @desc 外链访问的中转页面
 * @desc 提醒用户复制链接后使用浏览器打开
 */
public class OutSideMiddlePageActivity extends BaseActivity {
    ImageView viewTitleBarBackImageview;
    TextView tvCopy;
    TextView tv_url;
    ImageView viewTitleBarRightTextview;
    TextView viewTitleBarTitleTextview;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outside_page);
        ButterKnife.bind(this);
        //订阅消息
        RxBus.get().register(this);
        url = getIntent().getStringExtra("url");
        initView();
    }

    private void initView() {
        viewTitleBarTitleTextview.setText("");
        viewTitleBarRightTextview.setVisibility(View.GONE);
        // A null extra leaves the text view empty, and copying then puts an empty string on the
        // clipboard.
        tv_url.setText(url);
    }

    /**
     * Public entry point for clicks. It switches on the clicked view's id and ignores ids it does
     * not list.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                //返回按钮
                onBackPressed();
                break;


            // Copies the displayed text rather than the url field, trimmed of surrounding
            // whitespace. A toast then tells the user to open it in a browser.
            case R.id.tv_copy:
                //拷贝当前网址
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(tv_url.getText().toString().trim());
                ToastUtils.showToast(OutSideMiddlePageActivity.this, "复制成功，请使用浏览器打开");
                break;

        }
    }
}
