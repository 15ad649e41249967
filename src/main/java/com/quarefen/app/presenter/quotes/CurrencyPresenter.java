/*
 * Loads the currency list from the model and hands it to the view. On failure the view receives
 * both the error message and a noNetWork notice.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.CurrencyBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.CurrencyContract;

import java.util.List;

import javax.inject.Inject;

public class CurrencyPresenter extends BasePresenter<CurrencyContract.ICurrencyModel, CurrencyContract.ICurrencyView> {
    @Inject
    public CurrencyPresenter(CurrencyContract.ICurrencyModel iCurrencyModel, CurrencyContract.ICurrencyView iCurrencyView) {
        super(iCurrencyModel, iCurrencyView);
    }

    /**
     * Each call enqueues a fresh request. The parsed list goes to showData unchanged, with no
     * empty-list check.
     */
    public void request(){
        mModel.getCurrencyList().enqueue(new ParsedListResponseCallBack<CurrencyBean>() {
            @Override
            protected void onError(Throwable throwable, String s) {
                mView.showDataError(s);
                mView.noNetWork();
            }

            @Override
            protected void onParsed(List<CurrencyBean> currencyBeans) {
                mView.showData(currencyBeans);
            }
        });
    }
}
