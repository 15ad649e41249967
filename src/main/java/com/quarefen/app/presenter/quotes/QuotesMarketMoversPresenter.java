/*
 * Fetches three kinds of quote data through the model and sends each parsed result to the view.
 * Each public method asks the model for a Call, adds it to callList inherited from BasePresenter,
 * and enqueues it with a ParsedObjectResponseCallBack that checks status_code. A status of zero
 * sends the payload to a show method, and any other status reports an error. Only the
 * market-movers and coin-header callbacks call refreshFinish, and they do so on every outcome. The
 * coin and exchange callbacks are fields, so one instance is shared by every request of its kind.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.CoinHomeBean;
import com.quarefen.app.model.quotes.ExchangeHomeBean;
import com.quarefen.app.model.quotes.MarketMoversBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.QuotesMarketMoversContract;
import com.quarefen.app.utils.ToastUtils;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class QuotesMarketMoversPresenter extends BasePresenter<QuotesMarketMoversContract.IQuotesMarketMoversModel, QuotesMarketMoversContract.IQuotesMarketMoversView> {


    @Inject
    public QuotesMarketMoversPresenter(QuotesMarketMoversContract.IQuotesMarketMoversModel mModel, QuotesMarketMoversContract.IQuotesMarketMoversView mView) {
        super(mModel, mView);
    }

    public void getMarketMovers() {
        Call<ResponseBody> request = mModel.getMarketMovers();
        callList.add(request);
        // Every request here is added to callList before it is enqueued.
        request.enqueue(new ParsedObjectResponseCallBack<MarketMoversBean>() {
            @Override
            protected void onParsed(MarketMoversBean bean) {
                // A non-zero status shows the server's message as a toast rather than through the
                // view, and showDataError is not called on this path.
                if (bean.getStatus_code() == 0) {
                    MarketMoversBean.DataBeanX data = bean.getData();
                    mView.showMarketMovers(data);
                } else {

                    ToastUtils.showToast(mContext, bean.getMessage());
                }

                // This runs after either branch, so the view's refresh ends whether or not
                // status_code was zero.
                mView.refreshFinish();
            }

            @Override
            protected void onError(Throwable e, String msg) {
                e.printStackTrace();
                mView.showDataError();
                mView.refreshFinish();
            }
        });
    }


    /**
     * Shared by every getCurrenciesHeaders call. On success it shows the nested list from
     * bean.getData().getData(), and it ends the refresh on success, on a bad status and on an
     * error.
     */
    private ParsedObjectResponseCallBack<CoinHomeBean> callBack = new ParsedObjectResponseCallBack<CoinHomeBean>() {
        @Override
        protected void onParsed(CoinHomeBean bean) {
            if (bean.getStatus_code() == 0) {
                mView.showCoinListData(bean.getData().getData());
            } else {
                mView.showDataError();
            }
            mView.refreshFinish();
        }

        @Override
        protected void onError(Throwable e, String msg) {
            mView.showDataError();
            mView.refreshFinish();
        }
    };

    public void getCurrenciesHeaders() {
        Call<ResponseBody> request = mModel.getCurrenciesHeaders();
        callList.add(request);
        request.enqueue(callBack);
    }
    /**
     * Unlike callBack, neither branch calls refreshFinish. A bad status and a transport error both
     * only call showDataError.
     */
    private ParsedObjectResponseCallBack<ExchangeHomeBean> callBackExchange = new ParsedObjectResponseCallBack<ExchangeHomeBean>() {
        @Override
        protected void onParsed(ExchangeHomeBean bean) {
            if (bean.getStatus_code() == 0) {
                mView.showExchangeListData(bean.getData().getData());
            } else {
                mView.showDataError();
            }
        }

        @Override
        protected void onError(Throwable e, String msg) {
            mView.showDataError();
        }
    };

    /**
     * isDesc goes to the model unchanged, and the result arrives through the shared
     * callBackExchange.
     */
    public void getExchangesList(boolean isDesc) {
        Call<ResponseBody> request = mModel.getExchangesList(isDesc);
        callList.add(request);
        request.enqueue(callBackExchange);
    }
}
