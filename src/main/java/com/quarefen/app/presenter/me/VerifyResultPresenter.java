/*
 * Fetches the user's verification result on each getVerifyReuslt call and passes either the parsed
 * VerifyResultBean or the error status to the view.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.user.VerifyResultBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.VerifyResultContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class VerifyResultPresenter extends BasePresenter<VerifyResultContract.IVerifyResultModel, VerifyResultContract.IVerifyResultView> {

    @Inject
    public VerifyResultPresenter(VerifyResultContract.IVerifyResultModel mModel, VerifyResultContract.IVerifyResultView mView) {
        super(mModel, mView);
    }

    public void getVerifyReuslt(){
        Call<ResponseBody> info = mModel.getVerifyInfo();
          // The call is enqueued directly without being added to callList.
          info.enqueue(new ParsedObjectResponseCallBack<VerifyResultBean>() {
            @Override
            protected void onError(Throwable t, String status) {
                mView.getVerifyInfoFailure(status);
            }
            @Override
            protected void onParsed(VerifyResultBean bean) {
                mView.getVerifyInfoSuccess(bean);
            }
        });
    }

}
