/*
 * Loads trend data and details for one coin through enqueued model calls and passes the parsed
 * replies to the view. getCoinTrend and getCoinInfo share one pattern: status_code 0 sends the
 * nested data to the view, any other status shows the server message, and transport errors show
 * errorCode. Detail errors use showCoinDetailsError, while trend errors use showDataError.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.CoinInfoHomeBean;
import com.quarefen.app.model.quotes.CoinTrendHomeBean;
import com.quarefen.app.model.quotes.TrendBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.CoinDetailsContract;

import javax.inject.Inject;

public class CoinDetailsPresenter extends BasePresenter<CoinDetailsContract.ICoinDetailsModel, CoinDetailsContract.ICoinDetailsView> {

    @Inject
    public CoinDetailsPresenter(CoinDetailsContract.ICoinDetailsModel coinDetailsContractICoinDetailsModel, CoinDetailsContract.ICoinDetailsView coinDetailsContractICoinDetailsView) {
        super(coinDetailsContractICoinDetailsModel, coinDetailsContractICoinDetailsView);
    }

    public void request(String coinId, String type, String size) {
        // coinId, type and size go to the three-argument getCoinTrend as strings unchanged.
        // Transport failures go to showDataError.
        mModel.getCoinTrend(coinId, type, size).enqueue(new ParsedObjectResponseCallBack<TrendBean>() {
            @Override
            protected void onError(Throwable e, String errorCode) {
                mView.showDataError(errorCode);
            }

            @Override
            protected void onParsed(TrendBean bean) {

            }
        });
    }

    public void getCoinTrend(String coinId) {
        mModel.getCoinTrend(coinId).enqueue(new ParsedObjectResponseCallBack<CoinTrendHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorCode) {
                mView.showDataError(errorCode);
            }

            @Override
            protected void onParsed(CoinTrendHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    // getData().getData() unwraps the reply envelope and then its inner data
                    // field.
                    mView.showTrendData(bean.getData().getData());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }

    public void getCoinInfo(String coinId) {
        // Same handling as ChartCoinPresenter.getCoinInfo, with detail errors kept apart from
        // trend errors.
        mModel.getCoinDetail(coinId).enqueue(new ParsedObjectResponseCallBack<CoinInfoHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorCode) {
                mView.showCoinDetailsError(errorCode);
            }

            @Override
            protected void onParsed(CoinInfoHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.showCoinDetailsInfoSuccess(bean.getData().getData());
                } else {
                    mView.showCoinDetailsError(bean.getMessage());
                }
            }
        });
    }
}
