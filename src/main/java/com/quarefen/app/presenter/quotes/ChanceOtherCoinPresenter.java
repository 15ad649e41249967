/*
 * Loads detail data for another coin listing and passes it to the view. getChangeOtherCoinData
 * asks the model for a call, adds it to the inherited callList and enqueues it. Unlike the list
 * presenters, the response is parsed as a single NotionModuleDetailBean and shown through
 * showChanceOtherInfo. A failure goes to showError, and both paths end with refreshSuccess.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.NotionModuleDetailBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ChanceOtherCoinContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChanceOtherCoinPresenter extends BasePresenter<ChanceOtherCoinContract.IChanceOtherCoinModel
        , ChanceOtherCoinContract.IChanceOtherCoinView> {
    @Inject
    public ChanceOtherCoinPresenter(ChanceOtherCoinContract.IChanceOtherCoinModel model, ChanceOtherCoinContract.IChanceOtherCoinView view) {
        super(model, view);
    }

    /**
     * The six arguments reach the model's getChanceOtherCoin unchanged, with id moved to the front
     * of the parameter list.
     */
    public void getChangeOtherCoinData(String id, int skip, int count, String naming, String order, String filter) {
        Call<ResponseBody> data = mModel.getChanceOtherCoin(id, skip, count, naming, order, filter);
        callList.add(data);
        data.enqueue(new ParsedObjectResponseCallBack<NotionModuleDetailBean>() {
            @Override
            protected void onParsed(NotionModuleDetailBean mBean) {
                mView.showChanceOtherInfo(mBean);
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
