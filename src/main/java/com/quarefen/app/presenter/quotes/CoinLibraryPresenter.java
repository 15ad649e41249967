/*
 * Fetches library info for one currency through the model and passes the bean or the error message
 * to the view. The model returns a request whose callback runs later, and both outcomes end with
 * refreshSuccess so the view's refresh state ends either way.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.CoinLibraryInfoBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.CoinLibraryContract;

import javax.inject.Inject;

public class CoinLibraryPresenter extends BasePresenter<CoinLibraryContract.ICoinLibraryModel, CoinLibraryContract.ICoinLibraryView> {

    @Inject
    public CoinLibraryPresenter(CoinLibraryContract.ICoinLibraryModel model, CoinLibraryContract.ICoinLibraryView view) {
        super(model,view);
    }


    /**
     * currency_id goes to the model unchanged; the method returns at once and the view is updated
     * only from the callback.
     */
    public void getCoinLibraryInfo(String currency_id) {
        mModel.getCoinLibraryInfo(currency_id).enqueue(new ParsedObjectResponseCallBack<CoinLibraryInfoBean>() {
            @Override
            protected void onParsed(CoinLibraryInfoBean bean) {
                mView.showCoinLibraryInfoSuccess(bean);
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable t, String message) {
                mView.showCoinLibraryInfoError(message);
                mView.refreshSuccess();
            }
        });

    }
}
