/*
 * Requests a page of coin exponent data for the given symbols and shows the parsed list in the
 * view. The call is recorded in the inherited callList before it is enqueued. Both outcomes call
 * refreshSuccess, the failure path after showing the error text.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.CoinExponentBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.DataCoinExponentContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DataCoinExponentPresenter extends BasePresenter<DataCoinExponentContract.IDataCoinExponentModel, DataCoinExponentContract.IDataCoinExponentView> {

    @Inject
    public DataCoinExponentPresenter(DataCoinExponentContract.IDataCoinExponentModel model, DataCoinExponentContract.IDataCoinExponentView view) {
        super(model, view);
    }

    /**
     * Has the same shape as DataCoinChangePresenter's request but takes no exchange argument. The
     * reply is parsed as a list of CoinExponentBean rather than one object.
     */
    public void getCoinChangeList(int mPage, int fromsymbol, String from, String tosymbol) {
        Call<ResponseBody> call = mModel.getData(mPage, fromsymbol, from, tosymbol);
        // Added to callList before enqueue, so the list holds the call while it is in flight.
        callList.add(call);
        call.enqueue(new ParsedListResponseCallBack<CoinExponentBean>() {
            @Override
            protected void onParsed(List<CoinExponentBean> response) {
                mView.showDataList(response);
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable t, String message) {
                mView.showDataError(message);
                // Called on failure as well, so the view's refresh ends whichever way the request
                // finishes.
                mView.refreshSuccess();
            }
        });
    }
}
