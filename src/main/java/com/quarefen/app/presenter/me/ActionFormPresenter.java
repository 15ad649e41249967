/*
 * Handles a verification code request and two action forms, attend and support, for a live item.
 * Each method builds a call from the model, adds it to the inherited callList before enqueueing
 * it, and routes the callback result to the view. The verification code path checks the status
 * code. Both form submissions pass the whole CommonResultBean to their success method whatever its
 * status, and their request failures go to onFailure.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.user.VerifyCodeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ActionFormContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ActionFormPresenter extends BasePresenter<ActionFormContract.IActionFormModel, ActionFormContract.IActionFormView> {
    @Inject
    public ActionFormPresenter(ActionFormContract.IActionFormModel model, ActionFormContract.IActionFormView view) {
        super(model, view);
    }

    public void getVerifyCode(String ti, String countryCode, String phone, String verifyCode) {
        Call<ResponseBody> call = mModel.getVerifyCode(ti, countryCode, phone, verifyCode);
        // The call is recorded in callList before enqueue, so it is already listed when its
        // callback runs.
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<VerifyCodeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.getVerifyCodeError(message);
            }

            @Override
            protected void onParsed(VerifyCodeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.getVerifyCodeSuccess();
                } else {
                    mView.getVerifyCodeError(bean.getMessage());
                }
            }
        });
    }

    /**
     * Nine values go to attendAction in the same order. phone and phone_ are separate arguments,
     * and the start and end times are passed as unparsed strings.
     */
    public void AddAttendAction(int liveId, String phone, String tpdContentName, String shortContent, String contact, String phone_, String startTime, String endTime, String address) {
        Call<ResponseBody> call = mModel.attendAction(liveId, phone, tpdContentName, shortContent, contact, phone_, startTime, endTime, address);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<CommonResultBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.onFailure(message);
            }

            @Override
            protected void onParsed(CommonResultBean bean) {
                mView.attendActionSuccess(bean);
            }
        });
    }

    /**
     * Follows the same pattern as AddAttendAction, with the investment amount, its name and the
     * team count in place of the times and address.
     */
    public void AddSupportAction(int liveId, String phone, String tpdContentName, String shortContent, String contact, String phone_, String investmentAmount, String investmentAmountName, String joinedTeamNumber) {
        Call<ResponseBody> call = mModel.supportAction(liveId, phone, tpdContentName, shortContent, contact, phone_, investmentAmount, investmentAmountName, joinedTeamNumber);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<CommonResultBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.onFailure(message);
            }

            @Override
            protected void onParsed(CommonResultBean bean) {
                mView.supportActionSuccess(bean);
            }
        });
    }
}
