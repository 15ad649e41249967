/*
 * Loads paged platform lists and platform contract lists for the view, and records each request in
 * callList before enqueueing it. Platform data replies all go to one shared callback field, while
 * each contracts request gets a new callback. In every branch of both callbacks, refreshSuccess
 * runs last, so the refresh ends whether data, a bad status or an error arrives. showDataError
 * takes no message here, so server and network error texts are not shown.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.home.PlatformContractsHomeBean;
import com.quarefen.app.model.home.PlatformHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.PlatformContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class PlatformPresenter extends BasePresenter<PlatformContract.IPlatformModel, PlatformContract.IPlatformView> {

    @Inject
    public PlatformPresenter(PlatformContract.IPlatformModel iPlatformModel, PlatformContract.IPlatformView iPlatformView) {
        super(iPlatformModel, iPlatformView);
    }


    public void getPlatformData(int page, String type, String order) {
        // Every request reuses the single callBack field, so that callback must hold no
        // per-request state. The call is listed in callList, so cancleCall drops it when the
        // screen closes.
        Call<ResponseBody> call = mModel.getPlatformData(page, type, order);
        callList.add(call);
        call.enqueue(callBack);
    }

    /**
     * page and page_size go to the model as given. On status 0, the inner list of the doubly
     * nested data is shown.
     */
    public void getPlatformContractsData(int page, int page_size, String type) {
        Call<ResponseBody> call = mModel.getPlatformContracts(page, page_size, type);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<PlatformContractsHomeBean>() {
            @Override
            protected void onError(Throwable throwable, String message) {
                mView.showDataError();
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(PlatformContractsHomeBean platformContractsHomeBean) {
                if (platformContractsHomeBean.getStatus_code() == 0) {
                    mView.showPlatformContractsData(platformContractsHomeBean.getData().getData());
                    mView.refreshSuccess();
                } else {
                    mView.showDataError();
                    mView.refreshSuccess();
                }
            }
        });
    }


    /**
     * Built once along with the presenter. It reads mView only when a reply is handled, not when
     * this field is initialised.
     */
    private ParsedObjectResponseCallBack<PlatformHomeBean> callBack = new ParsedObjectResponseCallBack<PlatformHomeBean>() {
        @Override
        protected void onParsed(PlatformHomeBean platformHomeBean) {
            // status_code 0 counts as success. Any other status, or onError below, shows the same
            // message-less error state.
            if (platformHomeBean.getStatus_code() == 0) {
                mView.showPlatformData(platformHomeBean.getData().getData());
                mView.refreshSuccess();
            } else {
                mView.showDataError();
                mView.refreshSuccess();
            }
        }

        @Override
        protected void onError(Throwable throwable, String message) {
            mView.showDataError();
            mView.refreshSuccess();
        }
    };

}
