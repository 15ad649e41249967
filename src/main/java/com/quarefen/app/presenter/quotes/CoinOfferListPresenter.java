/*
 * Loads offer data for one coin and passes it to the view. The parsed bean's status code decides
 * between showing its data and showing its message, and failures also signal noNetWork;
 * refreshSuccess runs on every path.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.CoinOfferHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.CoinOfferListContract;

import javax.inject.Inject;

public class CoinOfferListPresenter extends BasePresenter<CoinOfferListContract.ICoinOffeListModel, CoinOfferListContract.ICoinOffeListView> {

    @Inject
    public CoinOfferListPresenter(CoinOfferListContract.ICoinOffeListModel model, CoinOfferListContract.ICoinOffeListView view) {
        super(model,view);
    }


    /**
     * coinId is passed to the model as is; results arrive later through the callback, not as a
     * return value.
     */
    public void getCoinOffer(String coinId) {

        mModel.getCoinOfferData(
                coinId).enqueue(new ParsedObjectResponseCallBack<CoinOfferHomeBean>() {
            @Override
            protected void onParsed(CoinOfferHomeBean bean) {
                // Status 0 shows bean.getData() directly, one level shallower than the market
                // list; any nonzero code, such as 1, shows the message instead.
                if (bean.getStatus_code() != 0) {
                    mView.showDataError(bean.getMessage());
                } else {
                    mView.showData(bean.getData());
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
