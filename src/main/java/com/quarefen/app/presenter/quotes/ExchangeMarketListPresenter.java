/*
 * Loads one page of exchange market rows for the coin exchange list view. page, per, sort and
 * order are passed unchanged to the model.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.ExchangeDetailsMarketBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.CoinExchangeListContract;

import java.util.List;

import javax.inject.Inject;

public class ExchangeMarketListPresenter extends BasePresenter<CoinExchangeListContract.ICoinExchangeListModel,CoinExchangeListContract.ICoinExchangeListView> {

    @Inject
    public ExchangeMarketListPresenter(CoinExchangeListContract.ICoinExchangeListModel model, CoinExchangeListContract.ICoinExchangeListView view) {
        super(model, view);
    }

    public void request(int page,int per,String sort,String order){
        mModel.getCoinExchangeListData(page,per,sort,order).enqueue(new ParsedListResponseCallBack<ExchangeDetailsMarketBean>() {
            @Override
            protected void onParsed(List<ExchangeDetailsMarketBean> list) {
                // refreshSuccess runs on both paths, after the data or error calls, so the view's
                // refresh-end hook fires whether or not the request worked. On error the message
                // is shown before noNetWork.
                mView.showData(list);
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
