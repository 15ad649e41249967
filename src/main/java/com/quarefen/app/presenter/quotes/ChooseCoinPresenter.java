/*
 * Fetches a page of currency quotes for a keyword and language and hands them to the view. request
 * enqueues the model's call, and the callback either shows the parsed list or reports the error
 * text and the no-network state.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.QuotesListBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ChooseCoinContract;

import java.util.List;

import javax.inject.Inject;

public class ChooseCoinPresenter extends BasePresenter<ChooseCoinContract.IChooseCoinModel,ChooseCoinContract.IChooseCoinView> {

    @Inject
    public ChooseCoinPresenter(ChooseCoinContract.IChooseCoinModel mModel, ChooseCoinContract.IChooseCoinView mView) {
        super(mModel, mView);
    }

    /**
     * keyword, page and lang go to the model unchanged. The call is enqueued and the method
     * returns before any result, so the view is updated later from the callback.
     */
    public void request(String keyword, int page,String lang) {
        mModel.getCurrencyList(keyword, page,lang).enqueue(new ParsedListResponseCallBack<QuotesListBean>() {
            @Override
            protected void onError(Throwable throwable, String errorMsg) {
                // On failure both view calls run, the error text first and then the no-network
                // state.
                mView.showDataError(errorMsg);
                mView.noNetWork();
            }

            @Override
            protected void onParsed(List<QuotesListBean> response) {
                mView.showData(response);
            }
        });
    }
}
