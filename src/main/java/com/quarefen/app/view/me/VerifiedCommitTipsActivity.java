/*
 * Shows the result screen after a verification request: the title, status text and icon are picked
 * from the "level" and "state" intent extras. At the same time it fetches the user's data again,
 * stores it, and announces the change on the event bus. onCreate sets the layout, binds the views,
 * reads the extras, and only then runs initView and initData, because initView reads both the
 * bound views and the extras. The button's click closes each activity kept in the application's
 * list and then this one.
 */
package com.quarefen.app.view.me;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.event.VerifiedEvent;
import com.quarefen.app.model.user.LoginHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.widget.LoadingButton;

import ezy.ui.view.BadgeButton;

/**
 * 实名认证提交后提示
 */
public class VerifiedCommitTipsActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate; before that call they are null.
     */
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarLeftTextview;
    ImageView imgTitleRight;
    TextView viewTitleBarTitleTextview;
    TextView tvTagFollow;
    TextView tvTitleNameTop;
    TextView tvTitleName;
    ImageView ivSettingTextsize;
    TextView viewTitleBarRightTextview;
    BadgeButton viewTitleBarRightTextviewDot;
    LinearLayout linFeedBack;
    ImageView imgStatus;
    TextView tvStatus;
    LoadingButton btnLogin;
    LinearLayout lrVerify;

    /**
     * level selects the kind of verification; state only matters when level is 3.
     */
    private int level;
    private int state;
    private String title, stateContent;
    private Drawable drawableState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_commit_tips);
        // Binding must come after setContentView, since the lookups search the layout that was
        // just set.
        ButterKnife.bind(this);

        // A missing extra reads as 0. For level that matches no case in initView; for state it
        // means "submitted".
        level = getIntent().getIntExtra("level", 0);
        state = getIntent().getIntExtra("state", 0);

        initView();
        initData();
    }

    //更新用户信息
    private void initData() {
        // The request runs asynchronously, so the screen is already drawn when the stored data and
        // the event change.
        AppApplication.getAppApplication().getApi().getQuarefenUserData().enqueue(new ParsedObjectResponseCallBack<LoginHomeBean>() {
            @Override
            protected void onParsed(LoginHomeBean bean) {
                // Only a status_code of 0 saves anything; any other code leaves the stored user
                // data as it was.
                if (bean.getStatus_code() == 0) {

                    //保存用户信息
                    UserUtils.saveQuareFenUserInfo(getApplicationContext(), bean.getData());
                    //保存社区信息 如果社区信息不为空
                    if (null != bean.getData().getUser().getCommunity()) {
                        UserUtils.saveCommunityInfo(getApplicationContext(), bean.getData().getUser().getCommunity());
                    }
                    // The event is posted after saving, so subscribers that read UserUtils get the
                    // new data.
                    RxBus.get().post(new VerifiedEvent());
                }

            }

            @Override
            protected void onError(Throwable e, String code) {

            }
        });
    }

    private void initView() {
        viewTitleBarBackImageview.setVisibility(View.GONE);
        // For example, level 3 with state 2 falls into the last branch: it shows the failed icon
        // and sets the button text to "重新认证". Levels 2 and 5 ignore state.
        switch (level) {
            case 2:
                title = "企业认证";
                stateContent = "企业认证已提交审核";
                drawableState = getResources().getDrawable(R.drawable.icon_qiye_auth_pass);
                break;
            case 3:
                title = "个人认证";
                if (state == 0) {
                    stateContent = "个人认证已提交审核";
                    drawableState = getResources().getDrawable(R.drawable.icon_geren_auth_pass);
                } else if (state == 1) {
                    stateContent = "个人实名认证成功";
                    drawableState = getResources().getDrawable(R.drawable.icon_geren_auth_pass);
                } else {
                    stateContent = "个人实名认证失败";
                    drawableState = getResources().getDrawable(R.drawable.icon_geren_auth_failed);
                    btnLogin.setLoadingText("重新认证");
                }
                break;
            case 5:
                title = "媒体认证";
                stateContent = "媒体认证已提交审核";
                drawableState = getResources().getDrawable(R.drawable.icon_media_auth_pass);
                break;
        }
        // For a level other than 2, 3 or 5, title, stateContent and drawableState are still null
        // when they are applied here.
        tvTitleName.setText(title);
        tvTitleName.setVisibility(View.VISIBLE);
        tvStatus.setText(stateContent);
        imgStatus.setImageDrawable(drawableState);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_login) {

            // Each activity in mActivityList is finished first, and this one last.
            for (Activity activity : AppApplication.getAppApplication().mActivityList) {
                activity.finish();
            }
            finish();
        }
    }
}
