/*
 * Loads live data for a column page: a room through getMyLiveRoom, which takes no id, another
 * user's room by id, and the lives a user joined or created, paged by type and limit.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.live.LiveRoomBean;
import com.quarefen.app.model.live.LivesTypeBean;
import com.quarefen.app.model.live.LivesTypeListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ColumnLiveContract {

    interface IColumnLiveModel {

        Call<ResponseBody> getMyLiveRoom();

        Call<ResponseBody> getUserRoom(int userId);

        Call<ResponseBody> getUserJoinLives(int type,int userId,int limit);

        Call<ResponseBody> getUserCreateLives(int type,int userId,int limit);
    }

    interface IColumnLiveView extends BaseView{
        void showDataError(String msg);
        void refreshSuccess();
        void showMyLiveRoom(LiveRoomBean data);
        void showUserLiveRoom(LiveRoomBean data);
        /**
         * Created lives arrive as a list of LivesTypeListBean, while joined lives arrive wrapped
         * in one LivesTypeBean, so the two need different handling.
         */
        void showCreateLives(ArrayList<LivesTypeListBean> data);
        void showJoinLives(LivesTypeBean data);

        void failure(String msg);

    }

}
