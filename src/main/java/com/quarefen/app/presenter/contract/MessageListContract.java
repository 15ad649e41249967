/*
 * Pages a message list filtered by type and passes the parsed NewMessageListItemBean list, or a
 * network or error status, to the view.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.NewMessageListItemBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MessageListContract {
    public interface IMessageListView extends BaseView {

        void noNetWork();

        void refreshSuccess();

        void showDataError(String message);

        void haveDataNoNetWork();

        public void showMessageList(ArrayList<NewMessageListItemBean> data);
    }

    public interface IMessageListModel {

        /**
         * Takes a startId, an endId and an ids String along with the type, in the same shape as
         * the market value requests.
         */
        Call<ResponseBody> getMessageListByType(int type, int startId, int endId, String ids);

    }
}
