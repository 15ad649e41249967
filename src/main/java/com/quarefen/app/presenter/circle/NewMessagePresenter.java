/*
 * Loads one page of messages of a given type from mModel and reports it to mView. The call is
 * added to callList and enqueued, then ParsedObjectResponseCallBack parses the reply into
 * NewMessageHomeBean, where status_code 0 marks success.
 */
package com.quarefen.app.presenter.circle;

import com.quarefen.app.model.home.NewMessageHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.NewMessageContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewMessagePresenter extends BasePresenter<NewMessageContract.INewMessageModel, NewMessageContract.INewMessageView> {

    @Inject
    public NewMessagePresenter(NewMessageContract.INewMessageModel iNewMessageModel, NewMessageContract.INewMessageView iNewMessageView) {
        super(iNewMessageModel, iNewMessageView);
    }

    public void getMessage(int page, int pageSize, String messageType) {
        Call<ResponseBody> call = mModel.getMessageData(page, pageSize, messageType);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<NewMessageHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorStr) {
                // A failed request gives the view the error text, then the no-network state, then
                // the end of the refresh.
                mView.showDataError(errorStr);
                mView.noNetWork();
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(NewMessageHomeBean response) {
                // refreshSuccess comes first on both branches, before either the data or the
                // server's message reaches the view.
                if (response.getStatus_code() == 0) {
                    mView.refreshSuccess();
                    mView.showMsgData(response.getData());

                } else {
                    mView.refreshSuccess();
                    mView.showDataError(response.getMessage());
                }
            }
        });
    }

}
