/*
 * Loads the trading pairs listed under one exchange and hands them to the view.
 * getExchangePairData starts one asynchronous request and adds it to the callList inherited from
 * BasePresenter. On reply it shows the inner data list or an error text, and refreshSuccess
 * follows on every outcome.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.ExchangePairHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ExchangeListContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExchangeListPresenter extends BasePresenter<ExchangeListContract.IExchangeListModel, ExchangeListContract.IExchangeListView> {

    @Inject
    public ExchangeListPresenter(ExchangeListContract.IExchangeListModel mModel, ExchangeListContract.IExchangeListView mView) {
        super(mModel, mView);
    }

    /**
     * 获取交易所下面的币种
     *
     * @param pid
     * @param page
     * @param limit
     * @param orderSort
     */
    public void getExchangePairData(String pid, int page, int limit, int orderSort, final boolean isLooper) {
        Call<ResponseBody> exchangePairCall = mModel.getExchangePairData(pid, page, limit, orderSort);
        // The call is added to the inherited callList before it is enqueued.
        callList.add(exchangePairCall);
        exchangePairCall.enqueue(new ParsedObjectResponseCallBack<ExchangePairHomeBean>() {
            @Override
            protected void onParsed(ExchangePairHomeBean exchangePairHomeBean) {
                if (exchangePairHomeBean.getStatus_code() == 0) {
                    // The list sits two levels down in the bean, at getData().getData(); isLooper
                    // is passed on unchanged.
                    mView.showExchangePairList(exchangePairHomeBean.getData().getData(), isLooper);
                } else {
                    mView.showError(exchangePairHomeBean.getMessage());
                }
                // Runs after either branch, so refreshSuccess is reached whether or not
                // status_code is 0.
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.showError(errorMsg);
                mView.refreshSuccess();
            }
        });
    }
}
