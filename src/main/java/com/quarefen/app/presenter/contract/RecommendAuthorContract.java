/*
 * Lets the recommended-author screen load authors a page at a time and follow a whole batch in one
 * request. The outcomes come back to the view as offline, list, batch-result and error callbacks.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.RecommendAuthorListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RecommendAuthorContract {
    interface IRecommendAuthorView extends BaseView {
        void noNetWork();

        void haveDataNoNetWork();

        void showRecommendListData(ArrayList<RecommendAuthorListBean> data);

        void oneKeyFollowSuccess();

        void oneKeyFollowFail();

        void showDataError(String message);
    }


    interface IRecommendAuthorModel {
        Call<ResponseBody> getRecommendList(int page, int size);

        /**
         * The whole Integer list goes out in one request, and the view's batch callbacks take no
         * arguments, so they cannot report which entries failed.
         */
        Call<ResponseBody> oneKeyFollow(ArrayList<Integer> koKeyFollow);
    }
}
