/*
 * Sign-in screen in the presenter pattern. setupAcitivtyComponent injects a MySignPresenter bound
 * to this view. init asks it for the sign info, and showSignInfo draws the day count, the weekly
 * progress, tomorrow's points and the button state. A click on tv_sign_go_get_cent calls doSign;
 * on success the info is fetched again so the screen shows the new state.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerMySignComponent;
import com.quarefen.app.di.module.MySignModule;
import com.quarefen.app.model.user.SignListBean;
import com.quarefen.app.model.user.SignResultBean;
import com.quarefen.app.presenter.contract.MySignContract;
import com.quarefen.app.presenter.me.MySignPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.widget.SignViewProgressBar;

/**
 * 签到: the days signed in this week (a 7-day progress), tomorrow's points, and the sign button.
 */
public class UserSignActivity extends NewBaseActivity<MySignPresenter> implements MySignContract.IMySignView {

    ImageView iv_back;
    TextView tv_title_name;
    TextView mTvSignDays;
    SignViewProgressBar mSignPercent;
    TextView mTvSignTomorrowCent;
    TextView mTvSignGetCent;

    @Override
    public int setLayout() {
        return R.layout.activity_user_sign;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // The module receives this view, so the presenter answers through showSignInfo,
        // doSignSuccess and onFailure.
        DaggerMySignComponent.builder()
                .appComponent(appComponent)
                .mySignModule(new MySignModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        tv_title_name.setText("签到");
        // The progress scale is 7 days; showSignInfo clamps to it.
        mSignPercent.setMax(7);
        mPresenter.getSignInfo();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.tv_sign_go_get_cent:
                mPresenter.doSign();
                break;
        }
    }

    @Override
    public void showSignInfo(SignListBean bean) {
        mTvSignDays.setText(String.valueOf(bean.getSign_days()));
        // Clamped so counts above 7 fill the bar instead of passing max. Example: 9 days shows "9"
        // as text and progress 7.
        mSignPercent.setProgress(Math.min(bean.getSign_days(), 7));
        mTvSignTomorrowCent.setText("+" + bean.getTomorrow_point());
        // Once the user has signed today, the button is disabled and reads "已签到", so doSign can't
        // be sent twice from this button.
        mTvSignGetCent.setEnabled(!bean.isIs_sign());
        mTvSignGetCent.setText(bean.isIs_sign() ? "已签到" : "签到");
    }

    @Override
    public void doSignSuccess(SignResultBean bean) {
        ToastUtils.showToast(this, "签到成功");
        // The screen is reloaded rather than patched, so the days and tomorrow's points come from
        // the server.
        mPresenter.getSignInfo();
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void dismissLoading() {
    }
}
