/*
 * Lists browsing history paged by startId and flag and removes entries. The view has separate
 * callbacks for load, delete failure, single delete and delete-all results.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.MyHistoryListBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MyHistoryContract {
    public interface IMyHistoryView extends BaseView {
        void showData(List<MyHistoryListBean> data);
        void showDataError(String message);
        void noNetWork();
        void refreshSuccess();
        void deleteSuccess();
        void deleteError(String message);
        void deleteAllSuccess();
    }
    public interface IMyHistoryModel {
        Call<ResponseBody> getMyHistoryData(int startId,int flag);

        /**
         * Removes a single entry by its int id.
         */
        Call<ResponseBody> deleteHistory(int id);



    }
}
