/*
 * Lets the square dynamic screen load the timeline or recommendations by type and page. It also
 * follows or unfollows users, and likes or unlikes either a dynamic or an article by id. Each
 * action has its own success and failure view callback.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.SquareDynamicBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 广场动态页面契约类
 */
public interface SquareDynamicContract {
    /**
     * 广场动态页面View接口
     */
    interface ISquareDynamicView extends BaseView {
        void refreshSuccess();

        void showDataError(String msg);

        void showDynamicData(SquareDynamicBean data);

        void failure(String message);

        // 关注

        void doFollowSuccess(boolean isFollow);

        void doFollowFailure(String msg);

        /**
         * The like and unlike callbacks carry no id or result, so the view must remember which
         * item it asked about.
         */
        void zanSuccess();

        void zanFail();

        void cancleZanSuccess();

        void cancleZanFail();
    }

    /**
     * 获取广场动态信息
     */
    interface ISquareDynamicModel {

        Call<ResponseBody> getTimeLine(int type,int page);

        Call<ResponseBody> getRecommends(int type,int page);

        Call<ResponseBody> doAddFollow(int userId);

        Call<ResponseBody> doCancelFollow(int userId);

        /**
         * dynamicZan and articleZan both take an int id. The method name is the only guard against
         * sending a dynamic id to the article call, since a mismatch still compiles.
         */
        Call<ResponseBody> dynamicZan(int id);

        Call<ResponseBody> cancleDynamicZan(int id);

        Call<ResponseBody> articleZan(int articleId);

        Call<ResponseBody> cancleArticleZan(int articleId);
    }
}
