/*
 * Fetches a page of messages filtered by type and matrix and hands the outcome to the view. The
 * model's Call is enqueued directly and is not added to the inherited callList. The callback
 * always ends the refresh state first, then shows either the message list or an error.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.NewMessageListHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.MessageListContract;

import javax.inject.Inject;

public class MessageListPresenter extends BasePresenter<MessageListContract.IMessageListModel, MessageListContract.IMessageListView> {

    @Inject
    public MessageListPresenter(MessageListContract.IMessageListModel iMessageListModel, MessageListContract.IMessageListView iMessageListView) {
        super(iMessageListModel, iMessageListView);
    }

    /**
     * All four arguments go unchanged to getMessageListByType, and matrix is passed exactly as
     * received.
     */
    public void getMessageByType(int page, int pageSize, int type, String matrix) {
        mModel.getMessageListByType(page, pageSize, type, matrix).enqueue(new ParsedObjectResponseCallBack<NewMessageListHomeBean>() {
            @Override
            protected void onError(Throwable t, String errorMessage) {
                mView.refreshSuccess();
                mView.showDataError(errorMessage);
            }

            @Override
            protected void onParsed(NewMessageListHomeBean returnValue) {
                // refreshSuccess runs before the status check, so the refresh ends whether or not
                // the server reports success.
                mView.refreshSuccess();
                // Status 0 shows the message list. Any other code shows the message carried in the
                // reply.
                if (returnValue.getStatus_code() == 0) {
                    mView.showMessageList(returnValue.getData());
                } else {
                    mView.showDataError(returnValue.getMessage());
                }
            }
        });
    }

}
