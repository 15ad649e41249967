/*
 * Loads a session's messages and sends new ones; the history call takes an int ticket_id with a
 * String lastId, while send takes ticket_id as a String, so callers converting between the two
 * must keep the same value.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.SessionMsgBean;
import com.quarefen.app.model.home.SessionMsgListBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ChatDetailContract {

    interface IChatDetailModel {

        Call<ResponseBody> getSessionMsg(int ticket_id,String lastId,int per_page);

        Call<ResponseBody> send(String ticket_id,String content,String image_url);

    }

    interface IChatDetailView extends BaseView {

        void showMsgList(SessionMsgBean msgBean);

        void showDataError(String msg);

        void noNetWork();

        void haveDataNoNetWork();

        void refreshSuccess();

        void sendSuccess(SessionMsgListBean listBean);

        void sendFail(String msg);

    }

}
