/*
 * Loads a page of market-watch entries and hands them to the view. getChanceMarketStareData gets a
 * call from the model, records it in the inherited callList and enqueues it. Success passes the
 * parsed list to showChanceMarketStareData and failure passes the message to showError. Each path
 * ends with refreshSuccess so the refresh indicator is settled.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.MarketStareBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ChanceMarketStareContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChanceMarketStarePresenter extends BasePresenter<ChanceMarketStareContract.IChanceMarketStareModel
        , ChanceMarketStareContract.IChanceMarketStareView> {
    @Inject
    public ChanceMarketStarePresenter(ChanceMarketStareContract.IChanceMarketStareModel model, ChanceMarketStareContract.IChanceMarketStareView view) {
        super(model, view);
    }

    /**
     * skip and count are passed unchanged to the model, and the call is registered in callList
     * before it is enqueued.
     */
    public void getChanceMarketStareData(int skip, int count) {
        Call<ResponseBody> data = mModel.getChanceMarketStareData(skip, count);
        callList.add(data);
        data.enqueue(new ParsedListResponseCallBack<MarketStareBean>() {
            @Override
            protected void onParsed(List<MarketStareBean> object) {
                mView.showChanceMarketStareData(object);
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable t, String msg) {
                mView.showError(msg);
                mView.refreshSuccess();
            }
        });
    }
}
