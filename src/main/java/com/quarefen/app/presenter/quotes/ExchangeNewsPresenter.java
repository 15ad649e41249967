/*
 * Loads news lists: one request for general exchange news and one for news about a given coin
 * type. Both add their call to the inherited callList and parse into the same
 * NewExchangeNewsHomeBean. Both deliver to the same showHotData and showDataError methods, so the
 * view call alone does not show which request a result came from. refreshSuccess runs on every
 * path.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.NewExchangeNewsHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ExchangeNewsContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExchangeNewsPresenter extends BasePresenter<ExchangeNewsContract.IExchangeNewsModel, ExchangeNewsContract.IExchangeNewsView> {

    @Inject
    public ExchangeNewsPresenter(ExchangeNewsContract.IExchangeNewsModel mModel, ExchangeNewsContract.IExchangeNewsView mView) {
        super(mModel, mView);
    }

    /**
     * 获取交易所新闻数据
     *
     * @param isPull
     * @param page   页数
     * @param language
     */
    public void requestNewsData(String isPull, int page, String language) {
        // isPull, page and language go to the model unchanged, and the call joins callList before
        // it is enqueued.
        Call<ResponseBody> newsCall = mModel.getExchangeNewsData(isPull, page, language);
        callList.add(newsCall);
        newsCall.enqueue(new ParsedObjectResponseCallBack<NewExchangeNewsHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.showDataError(errorMsg);
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(NewExchangeNewsHomeBean newsPageBean) {
                // Both branches update the view first, data or message, and only then call
                // refreshSuccess.
                if (newsPageBean.getStatus_code() == 0) {
                    mView.showHotData(newsPageBean.getData());
                    mView.refreshSuccess();
                } else {
                    mView.showDataError(newsPageBean.getMessage());
                    mView.refreshSuccess();
                }
            }
        });
    }

    /**
     * 获取币种新闻
     *
     * @param type
     * @param page
     * @param language
     */
    public void requestCoinNewsData(String type, int page, String language) {
        // Same flow as requestNewsData, with type in place of isPull; results also land in
        // showHotData and showDataError.
        Call<ResponseBody> coinNewsCall = mModel.getCoinNewsData(type, page, language);
        callList.add(coinNewsCall);
        coinNewsCall.enqueue(new ParsedObjectResponseCallBack<NewExchangeNewsHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.showDataError(errorMsg);
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(NewExchangeNewsHomeBean newsPageBean) {
                if (newsPageBean.getStatus_code() == 0) {
                    mView.showHotData(newsPageBean.getData());
                    mView.refreshSuccess();
                } else {
                    mView.showDataError(newsPageBean.getMessage());
                    mView.refreshSuccess();
                }
            }
        });
    }
}
