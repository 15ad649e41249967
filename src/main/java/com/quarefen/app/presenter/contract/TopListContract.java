/*
 * Lets the top news page load paged topic and column lists and follow or unfollow an author.
 * Follow success returns the list position with a CommonResultBean, so the view can update one
 * row.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.home.Homebean;
import com.quarefen.app.model.user.AuthorInfoBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 要闻页面契约
 */
public interface TopListContract {
    interface ITopListModel {

        /**
         * 获取要闻页面专题
         */
        Call<ResponseBody> getTopicData(String per_page, int page);

        /**
         * 获取要闻专栏
         */
        Call<ResponseBody> getColumnData(String per_page, int page);

        /**
         * Takes the user id as a String, unlike the int ids in the other follow calls in this
         * package, so a numeric id must be converted first.
         */
        Call<ResponseBody> doAddFollow(String userId);

        Call<ResponseBody> doCancelFollow(String userId);
    }

    interface ITopListView extends BaseView {

        void showTopicData(List<Homebean> data);

        void showColumnData(List<AuthorInfoBean> data);

        /**
         * 告诉要闻页面有数据但是没有网络
         */
        void haveDataNoNetWork();
        /**
         * 告诉要闻页面无数据且无网络
         */
        void noNetWork();

        void refreshSuccess();

        void showDataError(String msg);

        /**
         * The position arrives together with the result bean.
         */
        void doFollowSuccess(int position, CommonResultBean data);

        void doFollowFailure(String msg);
    }
}
