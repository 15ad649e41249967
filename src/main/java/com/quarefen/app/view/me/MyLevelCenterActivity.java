/*
 * Level-center screen: a four-column grid of permissions and a list of upgrade rules, both filled
 * from one network request. onCreate binds the views, then init() sets up both lists with empty
 * adapters and calls initData(). initData() shows the title and starts the request. A response
 * with status_code 0 sets the level label and background image and passes both lists to their
 * adapters. Any other status, or a failed request, leaves the screen as it was built.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.user.LevelDataBean;
import com.quarefen.app.model.user.LevelMainBean;
import com.quarefen.app.model.user.LevelPermissionBean;
import com.quarefen.app.model.user.LevelUpgradeDescBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.me.adapter.MeLevelPermissionAdapter;
import com.quarefen.app.view.me.adapter.MeLevelRuleAdapter;

import java.util.List;

public class MyLevelCenterActivity extends BaseActivity {

    TextView tvTitleName;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    ImageView ivSettingTextsize;
    ImageView viewTitleBarBackImageview;
    LinearLayout rootView;
    NestedScrollView sv_level;
    ImageView img_level;
    TextView tv_level;
    RecyclerView rvLevel;
    RecyclerView rvLevelRule;

    private MeLevelPermissionAdapter goldAdapter;
    private MeLevelRuleAdapter meLevelRuleAdapter;
    private Intent intent;
    private Context mContext;
    private int level;
    private List<LevelPermissionBean> permission;
    private List<LevelUpgradeDescBean> upgrade_desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_level_center);
        ButterKnife.bind(this);
        mContext = this;
        init();
    }

    public void initData() {
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("等级中心");
        getLevelPermissionInfo();
    }

    @Override
    public void onClick(View v) {
        // The back arrow closes the screen, and tapping the level image scrolls the whole page to
        // its bottom.
        switch (v.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.img_level:
                sv_level.fullScroll(NestedScrollView.FOCUS_DOWN);
                break;
        }
    }

    public void init() {
        // Four columns: for example, six permissions take two rows, with four in the first row and
        // two in the second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        rvLevel.setLayoutManager(gridLayoutManager);
        rvLevel.setItemAnimator(new DefaultItemAnimator());
        // Both adapters start empty and are filled only in onParsed, so the lists stay blank until
        // a successful response arrives.
        goldAdapter = new MeLevelPermissionAdapter(mContext);
        rvLevel.setAdapter(goldAdapter);

        // the rule list scrolls with the surrounding NestedScrollView
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvLevelRule.setLayoutManager(linearLayoutManager1);
        meLevelRuleAdapter = new MeLevelRuleAdapter(mContext);
        rvLevelRule.setAdapter(meLevelRuleAdapter);

        // initData() runs only after both adapters exist, because the response callback calls
        // update() on each of them.
        initData();
    }

    public void getLevelPermissionInfo() {
        AppApplication.getAppApplication().getApi().getLevelPermissionInfo()
                .enqueue(new ParsedObjectResponseCallBack<LevelMainBean>() {
            @Override
            protected void onParsed(LevelMainBean bean) {
                // Only status_code 0 updates the screen; any other code is ignored and shows no
                // message.
                if (bean.getStatus_code() == 0) {
                    LevelDataBean data = bean.getData();
                    List<LevelPermissionBean> permission = data.getPermission();
                    List<LevelUpgradeDescBean> upgrade_desc = data.getUpgrade_desc();
                    // The level and both lists are also kept in fields; within this code only
                    // onParsed reads them, through its local copies.
                    level = data.getLevel();
                    MyLevelCenterActivity.this.permission = data.getPermission();
                    MyLevelCenterActivity.this.upgrade_desc = data.getUpgrade_desc();
                    // For example, level 3 produces the label "LV3权益".
                    tv_level.setText("LV" + level + "权益");
                    // The image path is built from the level; for example, level 3 loads
                    // "user_level_back/level_3.png" from the OSS base URL.
                    GlideUtils.loadImageView(mContext, AppApplication.getAppApplication().getOssUrl() + "user_level_back/level_" + level + ".png", img_level);
                    goldAdapter.update(permission);
                    meLevelRuleAdapter.update(upgrade_desc);
                }
            }

            // Network errors are dropped silently, so the title shows but both lists stay empty.
            @Override
            protected void onError(Throwable e, String info) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
