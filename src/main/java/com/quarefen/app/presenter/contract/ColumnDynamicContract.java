/*
 * Loads a user's dynamics by type, user id and page size, and builds zan and cancel requests
 * separately for dynamics and for articles, while the view gets the list or an error and zan
 * results that carry no arguments.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.circle.ColumnDynamicListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ColumnDynamicContract {

    interface IColumnDynamicModel {

        Call<ResponseBody> getUserDynamics(int type,int userId,int per_page);

        Call<ResponseBody> dynamicZan(int id);

        Call<ResponseBody> cancleDynamicZan(int id);

        Call<ResponseBody> articleZan(int id);

        Call<ResponseBody> cancleArticleZan(int id);

    }

    interface IColumnDynamicView extends BaseView{

        void showDataError(String msg);

        void refreshSuccess();

        void showUserDynamicData(ArrayList<ColumnDynamicListBean> userDynamicBean);

        void zanSuccess();

        void zanFail();

        void cancleZanSuccess();

        void cancleZanFail();

        /**
         * failure carries a message apart from showDataError, so the two error paths can be told
         * apart.
         */
        void failure(String msg);

    }

}
