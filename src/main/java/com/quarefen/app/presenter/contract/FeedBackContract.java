/*
 * Connects a feedback view to a model that fetches history with a hasNew string and submits new
 * feedback with type, image, content, contact and memo. The view has only failure as its error
 * callback, so both calls share it.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.FeedBackBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface FeedBackContract {


    //view层接口
    interface IFeedBackView extends BaseView {
        //获取数据
        void getHistoryList(FeedBackBean bean);
        //添加反馈成功
        void addFeedBackSuccess();
        void failure(String msg);
    }

    //model层接口
    interface IFeedBackModel {

        //获取数据
        Call<ResponseBody> getHistoryFeedBack(String hasNew);
        //添加反馈
        Call<ResponseBody> addFeedback(int type,String image,String content,String contact,String memo);

    }


}
