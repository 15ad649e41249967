/*
 * Lets the recommend page load its follow list by type and page, and follow or unfollow a user by
 * id. The view is told whether cached data exists when the network is gone, receives the parsed
 * MyFollowBean, and gets follow results with the list position and a point-action bean.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.user.MyFollowBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 推荐页面契约
 */
public interface RecommendContract {

    /**
     * 推荐页面接口
     */
    interface IRecommendView extends BaseView {

        /**
         * 告诉推荐页面有数据，但是没有网络
         */
        void haveDataNoNetWork();

        /**
         * 告诉推荐页面无数据，并且没有网络
         */
        void noNetWork();

        /**
         * 刷新成功
         */
        void refreshSuccess();

        /**
         * 显示推荐页面的数据
         */
        void showRecommendListData(MyFollowBean menu);

        /**
         * 关注和取消关注成功
         */

        void doFollowSuccess(int position, int type, NewPointActionBean point);

        /**
         * 关注和取消关注失败
         */
        void doFollowFailure(String msg);

        /**
         * Takes a message string, unlike the argument-less offline callbacks above.
         */
        void showDataError(String msg);
    }

    /**
     * 推荐页面的Model接口
     */
    interface IRecommendModel {

        /**
         * No page size is passed here, unlike the author and broadcaster list calls.
         */
        Call<ResponseBody> getRecommendList(int type,int page);
        Call<ResponseBody> doAddFollow(int userId);

        Call<ResponseBody> doCancelFollow(int userId);
    }
}
