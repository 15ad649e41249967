/*
 * Loads a ranking of hot anchors capped by num and toggles following on each one. The view gets
 * the parsed list or status callbacks.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.live.LivesTypeHotBroadcasterListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface LivesTopListContract {
    public interface TopListModel {
        Call<ResponseBody> getHotAnchors(int num);

        Call<ResponseBody> doAddFollow(int fromId);

        Call<ResponseBody> doCancelFollow(int fromId);
    }

    public interface TopListView extends BaseView {
        void showData(ArrayList<LivesTypeHotBroadcasterListBean> data);

        /**
         * Pairs the new boolean follow state with the row position, so only that list entry needs
         * to change.
         */
        void doFollowSuccess(boolean isFollow, int position);

        void doFollowFailure(String message);

        void showDataError(String message);

        void noNetWork();

        void refreshSuccess();
    }
}
