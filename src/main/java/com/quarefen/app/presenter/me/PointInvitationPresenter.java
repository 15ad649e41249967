/*
 * Loads one page of invitation records of a given type and passes the result to the view. A
 * transport error or a non-zero status_code shows an error message. Only status 0 delivers data,
 * and it passes bean.getData() rather than the whole bean.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.PointInvtationHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.PointInvitationContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PointInvitationPresenter extends BasePresenter<PointInvitationContract.IPointInvitationModel, PointInvitationContract.IPointInvitationView> {
    @Inject
    public PointInvitationPresenter(PointInvitationContract.IPointInvitationModel model, PointInvitationContract.IPointInvitationView view) {
        super(model, view);
    }

    public void requestInvitation(int page,int page_size,int type){
        Call<ResponseBody> call = mModel.getInvitationData(page,page_size,type);
        call.enqueue(new ParsedObjectResponseCallBack<PointInvtationHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                // On failure the refresh is ended first, then the message is shown.
                mView.refreshSuccess();
                mView.showDataError(message);
            }

            @Override
            protected void onParsed(PointInvtationHomeBean bean) {
                if (bean.getStatus_code()==0){
                    mView.refreshSuccess();
                    mView.showData(bean.getData());
                }else{
                    // On this branch only the message is shown; refreshSuccess is not called.
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }



}
