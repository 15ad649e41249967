/*
 * Lets the recommended-broadcaster screen fetch paged broadcasters by type and follow or unfollow
 * one user by id. The view receives the list, a refresh signal, an offline signal, follow results
 * and errors.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.live.BroadcasterListBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RecommendBroadcasterContract {
    interface IRecommendBroadcasterView extends BaseView {
        void showData(List<BroadcasterListBean> data);

        void refreshSuccess();

        void noNetWork();

        /**
         * Both doAddFollow and doCancelFollow report back through this one success callback, and
         * only the boolean tells the two outcomes apart.
         */
        void doFollowSuccess(boolean isFollow);

        void doFollowFailure(String msg);

        void showDataError(String msg);
    }

    interface IRecommendBroadcasterModel {
        Call<ResponseBody> getRecommendBroadcaster(int type, int page, int size);

        Call<ResponseBody> doAddFollow(int userId);

        Call<ResponseBody> doCancelFollow(int userId);
    }
}
