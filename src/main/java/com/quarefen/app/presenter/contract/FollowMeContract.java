/*
 * Pairs a follower list view with a model that fetches a list by type, page and number, and that
 * follows or unfollows a user by user_id. doFollowSuccess serves both follow calls. It receives
 * the status, a list position, a NewPointActionBean and an id string, so the view gets the row
 * position back together with the result.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.circle.FollowMeListBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface FollowMeContract {


    //view层接口
    interface IFollowMeView extends BaseView {

        //获取数据成功
        void showFollowMeListData(FollowMeListBean followMeListBean);
        //获取数据失败
        void showDataError(String errorMsg);

        //关注状态
        void doFollowSuccess(boolean status, int position, NewPointActionBean pointActionBean,String id);
        //关注错误
        void doFollowFailure(String error);
        //下拉刷新成功
        void refreshSuccess();

        void noNetWork();
        void haveDataNoNetWork();

    }

    //model层接口
    interface IFollowMeModel {

        //获取数据
        Call<ResponseBody> getFollowMeDataFun(int type,int page,int number);

        //去关注
        Call<ResponseBody> followUser(int user_id);
        //取消关注
        Call<ResponseBody> unFollowUser(int user_id);

    }


}
