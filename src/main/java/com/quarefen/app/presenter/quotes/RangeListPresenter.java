/*
 * Loads a paged list of exchange pairs and a list of exchanges through the model and hands the
 * parsed results to the view. getNetData builds a fresh callback for each request so that it can
 * capture isLoop, which decides whether a failure is also reported through failure.
 * getExchangesList reuses one shared callback field instead. getNetData calls refreshSuccess on
 * every outcome, including errors, but the exchange-list callback never calls it.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.ExchangeHomeBean;
import com.quarefen.app.model.quotes.ExchangePairHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.RangeListContract;

import javax.inject.Inject;

public class RangeListPresenter extends BasePresenter<RangeListContract.IRangeListModel, RangeListContract.IRangeListView> {

    @Inject
    public RangeListPresenter(RangeListContract.IRangeListModel mModel, RangeListContract.IRangeListView mView) {
        super(mModel, mView);
    }

    /**
     * isLoop is never sent to the model. It is handed back to showRangeListData with the result,
     * and a failed page request (isLoop false) also goes to failure. The other arguments go to the
     * model unchanged.
     */
    public void getNetData(String order, String order_field, int page, int pageSize, boolean isLoop, boolean isDesc) {
        mModel.getData(order, order_field, page, pageSize, isDesc).enqueue(new ParsedObjectResponseCallBack<ExchangePairHomeBean>() {
            @Override
            protected void onParsed(ExchangePairHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.showRangeListData(bean.getData().getData(), isLoop);
                    mView.refreshSuccess();
                } else {
                    // A non-zero status calls showDataError for both polls and page requests. Only
                    // a page request (isLoop false) also passes the server's message to failure.
                    // For example, a poll that returns status 1 shows the error state but no
                    // failure message.
                    mView.showDataError();
                    if (!isLoop) {
                        mView.failure(bean.getMessage());
                    }
                    mView.refreshSuccess();
                }

            }

            @Override
            protected void onError(Throwable e, String msg) {
                // A transport or parse error reports the callback's msg, not a message from the
                // server.
                mView.showDataError();
                if (!isLoop) {
                    mView.failure(msg);
                }
                mView.refreshSuccess();
            }
        });
    }

    /**
     * Shared by every getExchangesList call. On success it shows the nested list from
     * bean.getData().getData(), and it never ends a refresh.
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

    public void getExchangesList(boolean isDesc) {
        mModel.getExchangesList(isDesc).enqueue(callBackExchange);
    }
}
