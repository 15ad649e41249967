/*
 * Joins a follow feed with follow and zan actions: the model builds unexecuted requests for the
 * dynamic feed, for following or cancelling by user id, for zan and cancel on dynamics and on
 * articles, and for a recommended user list paged by limit and offset.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.AttentionDynamicBean;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.user.MyFollowBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AttentionContract {
    interface IAttentionModel {
        Call<ResponseBody> getFollowDynamic(String type, int limit);

        Call<ResponseBody> doAddFollow(int userId);

        Call<ResponseBody> doCancleFollow(int userId);

        Call<ResponseBody> dynamicZan(int id);

        Call<ResponseBody> cancleDynamicZan(int id);

        Call<ResponseBody> articleZan(int id);

        Call<ResponseBody> cancleArticleZan(int id);

        Call<ResponseBody> getRecommendList(int limit, int offset);
    }

    interface IAttentionView extends BaseView{

        void showDataError(String msg);

        void noNetWork();

        void refreshSuccess();

        void haveDataNoNetWork();

        void showUserDynamicData(AttentionDynamicBean dynamicBean);

        /**
         * The header data arrives as one String, not a parsed collection, so any splitting is left
         * to the view.
         */
        void showHeadData(String userIconList);

        void doFollowSuccess(int userId, NewPointActionBean editDialog);

        void doFollowFailure(String msg);

        void zanSuccess();

        void zanFail();

        void cancleZanSuccess();

        void cancleZanFail();

        void showRecommendListData(MyFollowBean followBean);
    }
}
