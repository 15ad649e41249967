/*
 * Fetches one page of system messages in a given language from mModel and hands the result to
 * mView. The call is added to callList and enqueued, and ParsedObjectResponseCallBack parses the
 * reply into NewSystemMessageHomeBean. A status_code of 0 passes the whole bean to the view; any
 * other code shows the server's message.
 */
package com.quarefen.app.presenter.circle;

import com.quarefen.app.model.circle.NewSystemMessageHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.SystemMessageContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SystemMessagePresenter extends BasePresenter<SystemMessageContract.ISystemMessageModel, SystemMessageContract.ISystemMessageView> {

    @Inject
    public SystemMessagePresenter(SystemMessageContract.ISystemMessageModel iSystemMessageModel, SystemMessageContract.ISystemMessageView iSystemMessageView) {
        super(iSystemMessageModel, iSystemMessageView);
    }


    public void getSystemMessageData(String lang, int page) {
        Call<ResponseBody> call = mModel.getSystemMessage(lang, page);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<NewSystemMessageHomeBean>() {
            @Override
            protected void onParsed(NewSystemMessageHomeBean response) {
                // refreshSuccess is called before either outcome, so it runs whatever the
                // status_code.
                if (response.getStatus_code() == 0) {
                    mView.refreshSuccess();
                    mView.showSystemMessageData(response);
                } else {
                    mView.refreshSuccess();
                    mView.showDataError(response.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String errorStr) {
                // A failed request gives the view the error text, then the no-network state, then
                // the end of the refresh.
                mView.showDataError(errorStr);
                mView.noNetWork();
                mView.refreshSuccess();
            }
        });

    }


}
