/*
 * Shows a submitted certification's result. init hides the resubmit button and asks the injected
 * VerifyResultPresenter for the data. getVerifyInfoSuccess fills in the name, id number and
 * country and sets a status text. Only status 3 shows the reviewer's reason and the resubmit
 * button. That button opens VerifiedActivity and closes this screen.
 */
package com.quarefen.app.view.me;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerVerifyResutComponent;
import com.quarefen.app.di.module.VerifyResultModule;
import com.quarefen.app.model.user.VerifyResultBean;
import com.quarefen.app.presenter.contract.VerifyResultContract;
import com.quarefen.app.presenter.me.VerifyResultPresenter;
import com.quarefen.app.utils.ToastUtils;

/**
 * 认证结果: the submitted certification with the reviewer's reason; a rejected one can be
 * submitted again.
 */
public class VerifyResultActivity extends NewBaseActivity<VerifyResultPresenter> implements VerifyResultContract.IVerifyResultView {

    ImageView iv_back;
    TextView tv_title_name;
    TextView tv_verify_title_ognize_name;
    TextView tv_verify_title_institute_number;
    TextView tv_verify_title_ognize_pic;
    TextView tv_verify_reason;
    TextView tv_verify_type_name;
    TextView tv_verify_ognize_name;
    TextView tv_verify_institute_number;
    TextView tv_verify_ognize_pic_tag;
    TextView tv_verify_operate_name;
    TextView tv_verify_operate_id_card_number;
    TextView tv_verify_operate_id_card_front_pic_tag;
    TextView tv_verify_operate_id_card_back_pic_tag;
    TextView tv_verify_title_operate_name;
    TextView tv_verify_title_operate_id_card_number;
    TextView tv_verify_title_operate_id_card_front_pic;
    TextView tv_verify_title_operate_id_card_back_pic;
    TextView tv_verify_title_operate_country;
    TextView tv_verify_title_operate_country_name;
    Button btnResubmit;
    TextView tvVerifyTitleHandOperateIdCardBackPic;
    TextView tvVerifyHandOperateIdCardBackPicTag;
    View view_hand_tag;
    View viewTypeNameTag;
    View viewOgnizeNameTag;
    View viewInstituteNumberTag;
    View viewOgnizePicTag;
    View viewOperateNameTag;
    View viewIdCardTag;
    View viewCountryNameTag;
    View viewCardFrontTag;
    View viewCardBackTag;
    TextView tvVerifyTitleCardTypeName;
    TextView tvVerifyCardTypeName;
    View viewTypeCardTypeTag;
    TextView tvVerifyTitleOperateCardTypeName;
    TextView tvVerifyOperateCardTypeName;
    View viewOperateNameCardTypeTag;

    @Override
    public int setLayout() {
        return R.layout.activity_verify_result;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // The module receives this view, so the presenter answers through getVerifyInfoSuccess or
        // getVerifyInfoFailure.
        DaggerVerifyResutComponent.builder()
                .appComponent(appComponent)
                .verifyResultModule(new VerifyResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        tv_title_name.setText("认证结果");
        // Hidden until a status 3 result arrives, so resubmitting is offered only after a
        // rejection.
        btnResubmit.setVisibility(View.GONE);
        mPresenter.getVerifyReuslt();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.btn_resubmit:
                startActivity(new Intent(this, VerifiedActivity.class));
                // Closing removes this result from the back stack, so leaving the form doesn't
                // return to it.
                finish();
                break;
        }
    }

    /** status: 1 审核中, 2/4 通过, 3 未通过 (with the reason) */
    @Override
    public void getVerifyInfoSuccess(VerifyResultBean bean) {
        // These three are set whatever the status is.
        tv_verify_operate_name.setText(bean.getName());
        tv_verify_operate_id_card_number.setText(bean.getIdcard());
        tv_verify_title_operate_country_name.setText(bean.getCountry());
        switch (bean.getStatus()) {
            case 1:
                tv_verify_reason.setText("审核中");
                break;
            case 2:
            case 4:
                tv_verify_reason.setText("认证通过");
                break;
            // A rejection is the only case that shows the server's reason, and the button is the
            // only retry offered here.
            case 3:
                tv_verify_reason.setText(bean.getReason());
                btnResubmit.setVisibility(View.VISIBLE);
                break;
            // Status 0 or any unknown value reads "未认证".
            default:
                tv_verify_reason.setText("未认证");
                break;
        }
    }

    @Override
    public void getVerifyInfoFailure(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * The no-network callbacks leave the screen unchanged.
     */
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
