/*
 * Shows the user's collected items paged by startId and type, and deletes single entries. The view
 * has separate callbacks for load and delete results.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.MyCollectBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MyCollectContract {

    public interface IMyCollectView extends BaseView {
        void showData(MyCollectBean data);

        void noNetWork();
        void showDataError(String message);
        void refreshSuccess();

        void deleteCollectSuccess();
        void deleteCollectError(String message);
        void haveDataNoNetWork();
    }

    public interface IMyCollectModel {
        Call<ResponseBody> getMyCollectData(int startId,int type);
        /**
         * Deletion takes an int id plus a String tag, so the caller must keep both from the listed
         * item.
         */
        Call<ResponseBody> deleteCollect(int id, String tag);
    }
}
