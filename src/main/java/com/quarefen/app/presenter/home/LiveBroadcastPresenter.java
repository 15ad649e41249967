/*
 * Requests one page of live broadcast data through the model and routes the parsed reply to the
 * view. The model returns a Retrofit Call, which is stored in the inherited callList before it is
 * enqueued. The anonymous ParsedObjectResponseCallBack then ends the view's refresh state on every
 * outcome and shows either the data or an error message.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.LiveBroadcastHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.LiveBroadcastContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LiveBroadcastPresenter extends BasePresenter<LiveBroadcastContract.ILiveBroadcastModel, LiveBroadcastContract.ILiveBroadcastView> {
    @Inject
    public LiveBroadcastPresenter(LiveBroadcastContract.ILiveBroadcastModel iLiveBroadcastModel, LiveBroadcastContract.ILiveBroadcastView iLiveBroadcastView) {
        super(iLiveBroadcastModel, iLiveBroadcastView);
    }

    /**
     * page and pageSize go straight to the model unchanged; no range check is made here, so paging
     * rules are left to the caller and the server.
     */
    public void getLiveBroadcastData(int page, int pageSize) {
        Call<ResponseBody> call = mModel.getLiveBroadcast(page, pageSize);
        // Of the presenters in this package, only this one adds its Call to callList.
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<LiveBroadcastHomeBean>() {
            @Override
            protected void onError(Throwable t, String errorMessage) {
                mView.refreshSuccess();
                mView.showDataError(errorMessage);
            }

            @Override
            protected void onParsed(LiveBroadcastHomeBean returnValue) {
                // Only status_code 0 counts as success. Any other code, for example 1, sends the
                // server's message to showDataError instead of the data.
                if (returnValue.getStatus_code() == 0) {
                    mView.refreshSuccess();
                    mView.showData(returnValue.getData());
                } else {
                    mView.refreshSuccess();
                    mView.showDataError(returnValue.getMessage());
                }
            }
        });
    }
}
