/*
 * A single paged message request, keyed by account, page and email, is built as a Retrofit call.
 * The view gets either the decoded page or a refresh, network or error callback.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.NewMessageDataBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface NewMessageContract {

    interface INewMessageModel {
        Call<ResponseBody> getMessageData(int account_id, int page, String email);
    }

    interface INewMessageView extends BaseView{
        void showMsgData(NewMessageDataBean bean);
        void refreshSuccess();
        void haveDataNoNetWork();
        void noNetWork();
        void showDataError(String msg);

    }
}
