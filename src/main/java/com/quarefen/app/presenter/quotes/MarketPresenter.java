/*
 * Fetches the currency list for the market view with no paging or sort parameters. On failure it
 * shows the error message before signalling no network.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.CurrencyBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.MarketContract;

import java.util.List;

import javax.inject.Inject;

public class MarketPresenter extends BasePresenter<MarketContract.IMarketModel, MarketContract.IMarketView> {
    @Inject
    public MarketPresenter(MarketContract.IMarketModel model, MarketContract.IMarketView view) {
        super(model, view);
    }

    int index = 1;


    public void request() {
        // Each call enqueues a fresh request. The list goes to showData as parsed, and neither
        // path calls a refresh callback.
        mModel.getCurrencyList().enqueue(new ParsedListResponseCallBack<CurrencyBean>() {
            @Override
            protected void onParsed(List<CurrencyBean> list) {
                mView.showData(list);
            }

            @Override
            protected void onError(Throwable t, String message) {
                mView.showDataError(message);
                mView.noNetWork();
            }
        });
    }
}
