/*
 * Describes a message center. The model builds Retrofit calls for paged sessions, unread status
 * per type, a message list per type and marking all messages read. The view receives the decoded
 * lists or beans. Requests are keyed by account_id and an email string, and readAll reports back
 * only success or failure.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.NewMessageListItemBean;
import com.quarefen.app.model.home.SessionBean;
import com.quarefen.app.model.home.UnReadMessageBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface NewMessageCenterContract {

    interface INewMessageCenterModel {
        Call<ResponseBody> getAllSession(int account_id,int page);
        Call<ResponseBody> getUnReadByType(String email);
        Call<ResponseBody> getMessageListByType(int account_id,int page,String email);
        Call<ResponseBody> readAll(String email);
    }

    interface INewMessageCenterView extends BaseView{
        void showSession(ArrayList<SessionBean> list);
        void showUnReadStatus(ArrayList<UnReadMessageBean> list);
        void showLastJingXuan(NewMessageListItemBean bean);
        void readAllSuccess();
        void readAllError();
        void refreshSuccess();
        void haveDataNoNetWork();
        void noNetWork();
        void showDataError(String msg);

    }
}
