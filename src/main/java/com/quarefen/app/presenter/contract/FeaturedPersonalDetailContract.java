/*
 * Pairs a column detail view with a model that loads a column by id, follows or unfollows it, and
 * fetches unread data. doFollowSuccess serves both follow calls and takes a boolean status and a
 * NewPointActionBean. showUnRead receives only a boolean.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.circle.NewColumnDetailBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface FeaturedPersonalDetailContract {


    //view层接口
    interface IFeaturedPersonalDetailView extends BaseView {

        void showColumnData(NewColumnDetailBean bean);
        void showDataError(String msg);

        void doFollowSuccess(boolean status, NewPointActionBean bean);
        void doFollowFailure(String error);

        void showUnRead(boolean bean);
        void noNetWork();
        void haveDataNoNetWork();

    }

    //model层接口
    interface IFeaturedPersonalDetailModel {
        Call<ResponseBody> getColumnInfo(int id);
        //去关注
        Call<ResponseBody> addFollow(int id);
        //取消关注
        Call<ResponseBody> cancleFolliw(int id);

        /**
         * Takes no parameters, unlike the other three requests, which all take an id.
         */
        Call<ResponseBody> getUnread();

    }


}
