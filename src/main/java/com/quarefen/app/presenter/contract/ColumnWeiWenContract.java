/*
 * Builds list, zan, cancel and delete requests for a user's DynamicListBean items, and gives the
 * view the list, zan results with no arguments, and a delete result.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.circle.DynamicListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ColumnWeiWenContract {

    /**
     * These nested interfaces reuse the names IColumnDynamicModel and IColumnDynamicView, so
     * references must be qualified with ColumnWeiWenContract to avoid clashing with
     * ColumnDynamicContract.
     */
    interface IColumnDynamicModel {

        Call<ResponseBody> getUserDynamics(int type,int userId,int per_page);

        Call<ResponseBody> dynamicZan(int id);

        Call<ResponseBody> cancleDyynamicZan(int id);

        /**
         * Deletion reports back through deleteSuccess with the deleted id.
         */
        Call<ResponseBody> deleteDynamic(int id);

    }

    interface IColumnDynamicView extends BaseView{

        void showDataError(String msg);

        void refreshSuccess();

        void showUserDynamicData(ArrayList<DynamicListBean> userDynamicBean);

        void zanSuccess();

        void zanFail();

        void cancleZanSuccess();

        void cancleZanFail();

        /**
         * Gets back the id of the deleted dynamic.
         */
        void deleteSuccess(int id);

        /**
         * Failure carries no id, unlike deleteSuccess.
         */
        void deleteFail();

        void failure(String msg);

    }

}
