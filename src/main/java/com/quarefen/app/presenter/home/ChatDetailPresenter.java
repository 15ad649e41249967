/*
 * Backs a chat screen by sending messages and loading a session's message list through the
 * injected model. Both requests are asynchronous and treat a body status_code of 0 as success.
 * They pass either the payload or the server's message to the view. send registers its call in the
 * inherited callList before enqueuing.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.SendSessionMsgHomeBean;
import com.quarefen.app.model.home.SessionMsgHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ChatDetailContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChatDetailPresenter extends BasePresenter<ChatDetailContract.IChatDetailModel, ChatDetailContract.IChatDetailView> {

    @Inject
    public ChatDetailPresenter(ChatDetailContract.IChatDetailModel model, ChatDetailContract.IChatDetailView view) {
        super(model, view);
    }

    /**
     * Posts msg to the session with the given type. On status 0 the view gets the returned data;
     * otherwise it gets sendFail with the server's message, the same callback used for transport
     * errors.
     */
    public void send(String msg, String sessionId, String type) {
        Call<ResponseBody> call = mModel.send(msg, sessionId, type);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<SendSessionMsgHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.sendFail(message);
            }

            @Override
            protected void onParsed(SendSessionMsgHomeBean sendSessionMsgHomeBean) {
                if (sendSessionMsgHomeBean.getStatus_code() == 0) {
                    mView.sendSuccess(sendSessionMsgHomeBean.getData());
                } else {
                    mView.sendFail(sendSessionMsgHomeBean.getMessage());
                }
            }
        });
    }

    /**
     * Loads the messages of session_id for the given index, passing the token unchanged.
     */
    public void getSessionMsg(int session_id, String access_token, int index) {
        mModel.getSessionMsg(session_id, access_token, index).enqueue(new ParsedObjectResponseCallBack<SessionMsgHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                // refreshSuccess runs first on both paths, so the refresh state closes before any
                // data or error is shown.
                mView.refreshSuccess();
                mView.showDataError(message);
            }

            @Override
            protected void onParsed(SessionMsgHomeBean sessionMsgHomeBean) {
                mView.refreshSuccess();
                if (sessionMsgHomeBean.getStatus_code() == 0) {
                    mView.showMsgList(sessionMsgHomeBean.getData());
                } else {
                    mView.showDataError(sessionMsgHomeBean.getMessage());
                }
            }
        });
    }

}
