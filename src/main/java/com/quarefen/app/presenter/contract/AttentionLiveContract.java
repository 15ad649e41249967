/*
 * Pairs a paged list of followed lives and a recommended broadcaster list with a one-key follow
 * that sends several user ids in a single request, plus the view callbacks for each result.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.live.BroadcasterListBean;
import com.quarefen.app.model.live.LivesTypeBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AttentionLiveContract {

    interface IAttentionLiveModel {

        Call<ResponseBody> getAttentionLives(int type,int page);

        Call<ResponseBody> getRecommendBroadcaster(int type,int first,int limit);

        Call<ResponseBody> oneKeyFollow(ArrayList<Integer> users);

    }

    interface IAttentionLiveView extends BaseView{

        void showAttentionLives(LivesTypeBean data);

        void showBroadcasterData(ArrayList<BroadcasterListBean> data);

        void showDataError(String msg);
        void noNetWork();
        void refreshSuccess();
        void oneKeyFollowSuccess();
        /**
         * The one-key follow result callbacks carry no message or data.
         */
        void oneKeyFollowFail();

    }

}
