/*
 * Fetches trend data for a symbol, period and unit and shows it in the view. On failure the view
 * gets the error text followed by the no-network state. Neither path calls refreshSuccess, unlike
 * the news and list presenters.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.TrendBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.CoinPriceTendencyContract;

import javax.inject.Inject;

public class CoinPriceTendencyPresenter extends BasePresenter<CoinPriceTendencyContract.ICoinPriceTendencyModel,CoinPriceTendencyContract.ICoinPriceTendencyView> {

    @Inject
    public CoinPriceTendencyPresenter(CoinPriceTendencyContract.ICoinPriceTendencyModel model, CoinPriceTendencyContract.ICoinPriceTendencyView view) {
        super(model, view);
    }

    /**
     * symbol, period and unit go to the model as given. A single TrendBean object, not a list, is
     * parsed from the reply.
     */
    public void request(String symbol, String period, String unit) {
        mModel.getCoinTrend(symbol,period,unit).enqueue(new ParsedObjectResponseCallBack<TrendBean>() {
            @Override
            protected void onParsed(TrendBean response) {
                mView.showData(response);
            }

            @Override
            protected void onError(Throwable t, String message) {
                mView.showDataError(message);
                mView.noNetWork();
            }
        });
    }
}
