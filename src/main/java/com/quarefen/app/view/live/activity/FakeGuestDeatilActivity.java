/*
 * Shows a guest's avatar, nickname and description, passed in as the string extras "avatar",
 * "name" and "desc". It binds its views with ButterKnife after the layout is set, fills them once,
 * and goes back when the back view is clicked.
 */
package com.quarefen.app.view.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.view.widget.CircleImageView;

/**
 * 描述：嘉宾详情
 */
public class FakeGuestDeatilActivity extends BaseActivity {
    CircleImageView iv_user_head;
    TextView tv_user_nick_name;
    TextView tv_user_desc;
    private String avatar;
    private String name;
    private String desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fake_guest);
        // Must come after setContentView, because binding looks up the views in the window's
        // content.
        ButterKnife.bind(this);
        mImmersionBar.init();
        StatusBarUtils.setStatusBarHideBackground(this,true);
        //接收参数
        Intent intent = getIntent();
        // A missing extra gives null; for the two text views this shows empty text.
        avatar = intent.getStringExtra("avatar");
        name = intent.getStringExtra("name");
        desc = intent.getStringExtra("desc");
        initData();
    }

    private void initData() {
        GlideUtils.avatarImage(this,avatar,iv_user_head);
        tv_user_nick_name.setText(name);
        tv_user_desc.setText(desc);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The back view's id is the only one handled here; clicks on any other view do nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_view) {
            onBackPressed();
        }
    }
}
