/*
 * Loads paged market rows from three different model methods and feeds them to one shared view.
 * getData, getHalvedData and getBelongExchangeData differ only in which model method builds the
 * call. Each registers the call in the inherited callList, enqueues it and handles the reply the
 * same way: status_code 0 shows the inner list with the caller's isLoop flag, any other code shows
 * the message, and every path ends in refreshSuccess.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.MarketValueHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.MarketValueContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MarketValuePresenter extends BasePresenter<MarketValueContract.IMarketValueModel, MarketValueContract.IMarketValueView> {
    @Inject
    public MarketValuePresenter(MarketValueContract.IMarketValueModel iMarketValueModel, MarketValueContract.IMarketValueView iMarketValueView) {
        super(iMarketValueModel, iMarketValueView);
    }
    /**
     * page, pageSize and type go unchanged to getMarketValueData; isLoop is never sent and only
     * comes back through showData.
     */
    public void getData(int page, int pageSize, String type, final boolean isLoop){
        Call<ResponseBody> call= mModel.getMarketValueData(page,pageSize,type);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<MarketValueHomeBean>() {
            @Override
            protected void onParsed(MarketValueHomeBean bean) {
                // With status_code 0, refreshSuccess runs before showData; with, say, status_code
                // 1, the message is shown first and refreshSuccess follows.
                if (bean.getStatus_code()==0){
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
    /**
     * Same flow as getData, except the call comes from getHalved_2020Data. Results land in the
     * same showData, and nothing in its arguments marks which request produced them.
     */
    public void getHalvedData(int page, int pageSize, String type, final boolean isLoop){
        Call<ResponseBody> call= mModel.getHalved_2020Data(page,pageSize,type);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<MarketValueHomeBean>() {
            @Override
            protected void onParsed(MarketValueHomeBean bean) {
                if (bean.getStatus_code()==0){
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


    /**
     * Same flow again, with getBelongExchangeData as the source. Because all three methods share
     * the view, two requests running at once will each call showData in whichever order their
     * responses arrive.
     */
    public void getBelongExchangeData(int page, int pageSize, String type, final boolean isLoop){
        Call<ResponseBody> call= mModel.getBelongExchangeData(page,pageSize,type);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<MarketValueHomeBean>() {
            @Override
            protected void onParsed(MarketValueHomeBean bean) {
                if (bean.getStatus_code()==0){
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
