/*
 * Pairs a view interface and a model interface for the column detail screen, so a presenter can
 * fetch data through the model and push results or failures to the view.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.user.QuarefenNewUserBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ColumnDetailContract {
    interface IColumnDetailView extends BaseView {
        void showColumnData(QuarefenNewUserBean beanInfo);

        void showDataError(String error);

        void doFollowSuccess(boolean isFollow, CommonResultBean commonResultBean);

        void doFollowFailure(String message);

        void showUnRead(boolean showUnRead);

        void haveDataNoNetWork();

        void noNetWork();
    }

    interface IColumnDetailModel {
        /**
         * Each model method returns a Retrofit Call over a raw ResponseBody, leaving execution and
         * parsing to the caller.
         */
        Call<ResponseBody> getColumnInfo(int columnId);

        Call<ResponseBody> doAddFollow(String token);
        Call<ResponseBody> doCancelFollow(String token);
        Call<ResponseBody> getAuthorInfo(String token);

        Call<ResponseBody> addColumnFollow(int columnId);
        Call<ResponseBody> cancleColumnFolliw(int columnId);

        Call<ResponseBody> getUnread();
    }
}
