/*
 * Fills three parts of an exchange main page: hot pairs for a header, a sorted exchange list, and
 * exchange notices. Each method fires one independent asynchronous request and reports to its own
 * pair of view methods. A failure in one part therefore shows through that part's error call
 * without touching the others. Every success and failure path ends with refreshSuccess, so a page
 * that runs all three requests gets three refreshSuccess calls.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.ExchangeNoticeHomeBean;
import com.quarefen.app.model.quotes.ExchangePairHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ExchangeMainContract;

import javax.inject.Inject;

public class ExchangeMainPresenter extends BasePresenter<ExchangeMainContract.IExchangeMainModel, ExchangeMainContract.IExchangeMainView> {

    @Inject
    public ExchangeMainPresenter(ExchangeMainContract.IExchangeMainModel mModel, ExchangeMainContract.IExchangeMainView mView) {
        super(mModel, mView);
    }

    /**
     * 获取交易所热门币种数据
     *
     * @param type
     */
    public void getExchangeMainPair(String type) {
        // Hot pairs sit in the nested getData().getData() list. Errors, whether from a non-zero
        // status_code or from the transport, go to showHeaderError.
        mModel.getExchangeMainPair(type).enqueue(new ParsedObjectResponseCallBack<ExchangePairHomeBean>() {
            @Override
            protected void onParsed(ExchangePairHomeBean exchangePairHomeBean) {
                if (exchangePairHomeBean.getStatus_code() == 0) {
                    mView.showHeadCoin(exchangePairHomeBean.getData().getData());
                } else {
                    mView.showHeaderError(exchangePairHomeBean.getMessage());
                }
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.showHeaderError(errorMsg);
                mView.refreshSuccess();
            }
        });
    }

    /**
     * 获取交易所列表
     *
     * @param type
     * @param order_sort
     * @param page
     * @param limit
     */
    public void getExchangeTypeList(String type, final String order_sort, int page, int limit) {
        // order_sort is captured as final and handed back with both the list and the error, so
        // each reply carries the sort that asked for it. Replies for different sorts may arrive in
        // any order.
        mModel.getExchangeTypeList(type, order_sort, page, limit).enqueue(new ParsedObjectResponseCallBack<ExchangePairHomeBean>() {
            @Override
            protected void onParsed(ExchangePairHomeBean exchangePairHomeBean) {
                if (exchangePairHomeBean.getStatus_code() == 0) {
                    mView.showExchangeList(order_sort, exchangePairHomeBean.getData().getData());
                } else {
                    mView.showTypeListError(order_sort, exchangePairHomeBean.getMessage());
                }
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.showTypeListError(order_sort, errorMsg);
                mView.refreshSuccess();
            }
        });
    }

    /**
     * 获取交易所公告
     *
     * @param language
     * @param page
     * @param limit
     */
    public void getExchangeNoticeList(String language, int page, int limit) {
        // The notice bean's data goes to showNotice as returned, without the extra getData level
        // that the pair requests use.
        mModel.getExchangeNotice(language, page, limit).enqueue(new ParsedObjectResponseCallBack<ExchangeNoticeHomeBean>() {
            @Override
            protected void onParsed(ExchangeNoticeHomeBean exchangeNoticeHomeBean) {
                if (exchangeNoticeHomeBean.getStatus_code() == 0) {
                    mView.showNotice(exchangeNoticeHomeBean.getData());
                } else {
                    mView.showNoticeError(exchangeNoticeHomeBean.getMessage());
                }
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.showNoticeError(errorMsg);
                mView.refreshSuccess();
            }
        });
    }
}
