/*
 * Pairs a recommendation list view with a model that fetches recommendations by page and number
 * and follows or unfollows by id. doFollowSuccess gets a list position and an int status, unlike
 * the boolean status taken by the follow callbacks in some other contracts here.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.HomeRecommendBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface IndexMoudleListContract {


    //view层接口
    interface IIndexMoudleListView extends BaseView {
        //展示数据
        void showHomeRecommendData(HomeRecommendBean recommendBean);
        //展示推荐列表错误
        void showDataError(String msg);

        //关注状态
        void doFollowSuccess(int position,int status);
        //关注错误
        void doFollowFailure(String error);
        //下拉刷新成功
        void refreshSuccess();

        void noNetWork();

        void haveDataNoNetWork();

    }

    //model层接口
    interface IIndexMoudleListModel {
        //获取推荐列表数据
        Call<ResponseBody> getHomeRecommend(int page, int number);

        //去关注
        Call<ResponseBody> doAddFollow(int id);
        //取消关注
        Call<ResponseBody> doCancelFollow(int id);
    }


}
