/*
 * Loads one page of market data for a coin code and passes it to the view. A parsed response is
 * checked for its status code before the nested data is shown, and every outcome ends with
 * refreshSuccess.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.CoinDetailMarketHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.CoinMarketListContract;

import javax.inject.Inject;

public class CoinMarketListPresenter extends BasePresenter<CoinMarketListContract.ICoinMarketListModel, CoinMarketListContract.ICoinMarketListView> {

    @Inject
    public CoinMarketListPresenter(CoinMarketListContract.ICoinMarketListModel model, CoinMarketListContract.ICoinMarketListView view) {
        super(model,view);
    }


    /**
     * code, page and coin_th go to the model unchanged; the method returns at once and the view
     * changes only in the callback.
     */
    public void request(String code, int page, String coin_th) {
        mModel.getCoinMarketListData(code, page, coin_th).enqueue(new ParsedObjectResponseCallBack<CoinDetailMarketHomeBean>() {
            @Override
            protected void onParsed(CoinDetailMarketHomeBean bean) {
                // Only a status code of 0 reaches showData, which gets the data held inside the
                // outer data wrapper; any other value, such as 1, shows the server's message
                // instead.
                if (bean.getStatus_code() != 0) {
                    mView.showDataError(bean.getMessage());
                } else {
                    mView.showData(bean.getData().getData());
                }
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable t, String message) {
                mView.showDataError(message);
                mView.noNetWork();
                mView.refreshSuccess();
            }
        });
    }
}
