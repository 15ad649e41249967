/*
 * Fetches a page of ETF data and hands it to the view. getETFData asks the model for a call,
 * registers it in the inherited callList, then enqueues it. The callback shows data on a
 * status_code of 0 and the server's message otherwise, and every path calls refreshSuccess.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.ETFHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ExchangeTradedFundContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExchangeTradedFundPresenter
        extends BasePresenter<ExchangeTradedFundContract.IExchangeTradedFundModel, ExchangeTradedFundContract.IExchangeTradedFundView> {
    @Inject
    public ExchangeTradedFundPresenter(ExchangeTradedFundContract.IExchangeTradedFundModel iExchangeTradedFundModel, ExchangeTradedFundContract.IExchangeTradedFundView iExchangeTradedFundView) {
        super(iExchangeTradedFundModel, iExchangeTradedFundView);
    }


    /**
     * isLoop is not sent with the request; it is captured here and passed back to showData
     * alongside the inner list.
     */
    public void getETFData(int page, int pageSize, String type, final boolean isLoop){
        Call<ResponseBody> call= mModel.getETF(page,pageSize,type);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<ETFHomeBean>() {
            @Override
            protected void onParsed(ETFHomeBean bean) {
                if (bean.getStatus_code()==0){
                    // On success refreshSuccess comes before showData, while both failure paths
                    // report the error first and call refreshSuccess after it.
                    mView.refreshSuccess();
                    mView.showData(bean.getData().getData(), isLoop);
                }else{
                    mView.showDataError(bean.getMessage());
                    mView.refreshSuccess();
                }
            }

            @Override
            protected void onError(Throwable t, String errorMsg) {
                mView.showDataError(errorMsg);
                mView.refreshSuccess();
            }
        });
    }
}
