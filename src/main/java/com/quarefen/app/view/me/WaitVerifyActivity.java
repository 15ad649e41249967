/*
 * Shown while a certification is under review. init asks the injected VerifyResultPresenter for
 * the submitted data, and getVerifyInfoSuccess shows the name, id number and country. The status
 * itself isn't shown here. The news button leads back to MainActivity.
 */
package com.quarefen.app.view.me;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerWaitVerifyComponent;
import com.quarefen.app.di.module.VerifyResultModule;
import com.quarefen.app.model.user.VerifyResultBean;
import com.quarefen.app.presenter.contract.VerifyResultContract;
import com.quarefen.app.presenter.me.VerifyResultPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.main.MainActivity;

/**
 * 等待审核: the submitted name, id number and country while the certification is reviewed.
 */
public class WaitVerifyActivity extends NewBaseActivity<VerifyResultPresenter> implements VerifyResultContract.IVerifyResultView {

    ImageView iv_back;
    TextView tv_title_name;
    TextView tv_id_card_name;
    TextView tv_id_card_number;
    TextView tv_verify_go_news;
    TextView tv_verify_country;

    @Override
    public int setLayout() {
        return R.layout.activity_wait_verify;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // This screen has its own component but uses the VerifyResultModule also used by
        // VerifyResultActivity, so its callbacks are the same IVerifyResultView methods.
        DaggerWaitVerifyComponent.builder()
                .appComponent(appComponent)
                .verifyResultModule(new VerifyResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        tv_title_name.setText("实名认证");
        mPresenter.getVerifyReuslt();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.tv_wait_verify_go_news:
                // 去看资讯
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP closes the screens above an existing MainActivity in the task instead
                // of stacking a new one; finish then removes this screen too.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void getVerifyInfoSuccess(VerifyResultBean bean) {
        // Only these three fields are used; status and reason are ignored here.
        tv_id_card_name.setText(bean.getName());
        tv_id_card_number.setText(bean.getIdcard());
        tv_verify_country.setText(bean.getCountry());
    }

    @Override
    public void getVerifyInfoFailure(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void haveDataNoNetWork() {
    }

    @Override
    public void noNetWork() {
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
