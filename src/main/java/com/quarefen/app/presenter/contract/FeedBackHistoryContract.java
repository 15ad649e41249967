/*
 * Binds a feedback history view to a model that loads history and sets the new-read status, and
 * both calls take a hasNew string. The read call has its own success and failure callbacks, and
 * its failure callback takes no message.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.FeedBackBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface FeedBackHistoryContract {


    //view层接口
    interface IFeedBackHistoryView extends BaseView {
        //获取数据
        void getHistoryList(FeedBackBean bean);
        //获取数据失败
        void failure(String msg);

        void setNewsReadSuccess();
        void setNewsReadFailure();

    }

    //model层接口
    interface IFeedBackHistoryModel {

        //获取数据
        Call<ResponseBody> getHistoryFeedBack(String hasNew);
        //设置新反馈已读
        Call<ResponseBody> setNewReadStatus(String hasNew);

    }


}
