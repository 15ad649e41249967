/*
 * A single request with no parameters fetches chance columns as a Retrofit call over a raw body.
 * The view shows the decoded list or reports failure, with or without a message.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.ChanceColumnBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface QuotesChanceContract {  

    interface IQuotesChanceModel {
        Call<ResponseBody> getChanceColumnData();
    }

    interface IQuotesChanceView extends BaseView{
        void showQuotesColumns(List<ChanceColumnBean> list);
        void showDataError();
        void failure(String msg);
    }
}
