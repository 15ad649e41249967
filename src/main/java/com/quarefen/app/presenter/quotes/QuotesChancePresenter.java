/*
 * Loads the chance column list for the quotes screen and either shows it or reports the failure,
 * recording the request in callList.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.ChanceColumnBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.QuotesChanceContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class QuotesChancePresenter extends BasePresenter<QuotesChanceContract.IQuotesChanceModel, QuotesChanceContract.IQuotesChanceView> {

    @Inject
    public QuotesChancePresenter(QuotesChanceContract.IQuotesChanceModel model, QuotesChanceContract.IQuotesChanceView view) {
        super(model, view);
    }

    public void getQuotesChanceData() {
        Call<ResponseBody> call = mModel.getChanceColumnData();
        callList.add(call);
        // The list callback hands over the parsed list, and no status_code is checked here. The
        // parsed list is shown exactly as received.
        call.enqueue(new ParsedListResponseCallBack<ChanceColumnBean>() {
            @Override
            protected void onParsed(List<ChanceColumnBean> list) {
                mView.showQuotesColumns(list);
            }

            @Override
            protected void onError(Throwable throwable, String message) {
                // The error message goes to failure first, and then the generic error state is
                // shown, in that order.
                mView.failure(message);
                mView.showDataError();
            }
        });
    }

}
