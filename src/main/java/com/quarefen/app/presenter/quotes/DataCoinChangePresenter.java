/*
 * Requests a page of coin change data for the given symbols and exchange, and passes the parsed
 * object to the view's list display. The call is stored in the inherited callList before it is
 * enqueued. Both success and failure end with refreshSuccess, so the view's refresh always
 * completes.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.NewCoinChangeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.DataCoinChangeContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DataCoinChangePresenter extends BasePresenter<DataCoinChangeContract.IDataCoinChangeModel, DataCoinChangeContract.IDataCoinChangeView> {

    @Inject
    public DataCoinChangePresenter(DataCoinChangeContract.IDataCoinChangeModel model, DataCoinChangeContract.IDataCoinChangeView view) {
        super(model, view);
    }

    /**
     * mPage, fromsymbol, from, tosymbol and exchange go to the model as given. The reply is parsed
     * into one NewCoinChangeBean, which is handed to showDataList.
     */
    public void getCoinChangeList(int mPage, int fromsymbol, String from, String tosymbol, String exchange) {
        Call<ResponseBody> call = mModel.getData(mPage, fromsymbol, from, tosymbol, exchange);
        // The call is recorded before enqueue, so callList holds it while the request is running.
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<NewCoinChangeBean>() {
            @Override
            protected void onParsed(NewCoinChangeBean response) {
                mView.showDataList(response);
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable t, String message) {
                // The error text is shown first, and refreshSuccess then ends the refresh on this
                // path too.
                mView.showDataError(message);
                mView.refreshSuccess();
            }
        });
    }
}
