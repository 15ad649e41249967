/*
 * Fetches global coin-change data for one symbol and page, and shows it on the quotes view. The
 * call is recorded in the inherited callList before it is enqueued. On success or failure the
 * view's refresh is ended after the data or the error message.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.CoinChangeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.QuotesDataContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class QuotesDataPresenter
        extends BasePresenter<QuotesDataContract.IQuotesDataModel, QuotesDataContract.IQuotesDataView> {
    @Inject
    public QuotesDataPresenter(QuotesDataContract.IQuotesDataModel iModel, QuotesDataContract.IQuotesDataView iView) {
        super(iModel, iView);
    }

    /**
     * symbol, page, pageSize, sortField and lang are forwarded to the model unchanged.
     */
    public void getGlobalCoinChangeData(String
                                                symbol, int page, int pageSize, String sortField, String lang) {
        // Creates the call first so it can be registered before enqueue starts it running.
        Call<ResponseBody> call = mModel.getGlobalCoinChangeData(symbol, page, pageSize, sortField, lang);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<CoinChangeBean>() {
            // The whole CoinChangeBean goes to the view unchanged, followed by refreshSuccess.
            @Override
            protected void onParsed(CoinChangeBean coinChangeBean) {
                mView.showGlobalCoinChangeData(coinChangeBean);
                mView.refreshSuccess();
            }

            // Errors reach the view only as a message string, and the refresh state is still
            // ended.
            @Override
            protected void onError(Throwable ex, String message) {
                mView.showDataError(message);
                mView.refreshSuccess();
            }
        });
    }
}
