/*
 * Requests a page of news for a coin code and passes the parsed list to the view. The failure path
 * shows the error text and then the no-network state. Both paths end with refreshSuccess, so the
 * view's refresh finishes either way.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.CoinNewsBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.CoinNewsContract;

import java.util.List;

import javax.inject.Inject;

public class CoinNewsPresenter extends BasePresenter<CoinNewsContract.ICoinNewsModel,CoinNewsContract.ICoinNewsView> {

    @Inject
    public CoinNewsPresenter(CoinNewsContract.ICoinNewsModel mModel, CoinNewsContract.ICoinNewsView mView) {
        super(mModel, mView);
    }

    /**
     * page and code are forwarded unchanged. The call is enqueued and the method returns before
     * any result arrives.
     */
    public void request(int page,String code) {
        mModel.getCoinNews(page,code).enqueue(new ParsedListResponseCallBack<CoinNewsBean>() {
            @Override
            protected void onParsed(List<CoinNewsBean> response) {
                mView.showData(response);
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
