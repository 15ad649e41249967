/*
 * Backs a follow list with two kinds of entries: followed sources and followed tags. Each kind has
 * its own paged load and its own add and cancel requests. The view receives the parsed beans, with
 * the position and result data for each change.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.user.MyFollowBean;
import com.quarefen.app.model.user.MyFollowTagsBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MyFollowContract {
    public interface IMyFollowView extends BaseView {
        void showFollowData(MyFollowBean data);
        void showFollowTagsData(MyFollowTagsBean data);
        void doFollowFailure(String message);
        /**
         * Gives the int follow state, the row position and a NewPointActionBean parsed from the
         * follow response.
         */
        void doFollowSuccess(int isFollow, int response, NewPointActionBean data);
        void noNetWork();
        void refreshSuccess();
        void followTagsFailure(String message);
        /**
         * Returns the tag id and its list position along with the parsed CommonResultBean.
         */
        void addFollowTagsSuccess(int id, int pos, CommonResultBean data);
        void haveDataNoNetWork();
        void showDataError(String message);
    }

    public interface IMyFollowModel {
        Call<ResponseBody> getMyFollowData(int startId,int flag);

        Call<ResponseBody> doAddFollow(int fromId);

        Call<ResponseBody> doCancelFollow(int fromId);

        /**
         * Uses the same startId and flag paging as getMyFollowData.
         */
        Call<ResponseBody> getMyFollowTagsData(int startId,int flag);

        Call<ResponseBody> addFollowTag(int id);

        Call<ResponseBody> cancelFollowTag(int id);

    }
}
