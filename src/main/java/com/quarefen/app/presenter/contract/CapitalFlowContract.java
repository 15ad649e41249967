/*
 * Contract for a paged capital-flow list: the model returns a raw ResponseBody call, and the view
 * receives CapitalFollowBean items or an error.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.CapitalFollowBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CapitalFlowContract {
    interface ICapitalFlowView extends BaseView {
        void showCapitalFlowData(List<CapitalFollowBean> bean);
        void showDataError();

        void refreshSuccess();
        /**
         * Unlike showDataError, this error callback carries a message.
         */
        void failure(String error);
    }

    interface ICapitalFlowModel {
        Call<ResponseBody> getCapitalFlowData(int page, int pageSize, String language, String sortField, String sortType);

    }
}
