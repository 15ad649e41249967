/*
 * Loads the strategy type options for the tactics settings view through one model call. A parsed
 * StrategyTypeBean goes to showChooseSettingData, and failures go to failure and showDataError.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.StrategyTypeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.TacticsSettingContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TacticsSettingPresenter extends BasePresenter<TacticsSettingContract.ITacticsSettingModel, TacticsSettingContract.ITacticsSettingView> {

    @Inject
    public TacticsSettingPresenter(TacticsSettingContract.ITacticsSettingModel model, TacticsSettingContract.ITacticsSettingView view) {
        super(model, view);
    }

    public void getTacticsSettingData() {
        Call<ResponseBody> tacticList = mModel.getTacticList();
        // The call is added to the callList inherited from BasePresenter before it is enqueued.
        callList.add(tacticList);
        tacticList.enqueue(new ParsedObjectResponseCallBack<StrategyTypeBean>() {
            @Override
            protected void onParsed(StrategyTypeBean bean) {
                mView.showChooseSettingData(bean);
                mView.refreshSuccess();
            }

            // refreshSuccess runs on both paths, so the view's end-of-refresh handling happens
            // whatever the outcome.
            @Override
            protected void onError(Throwable e, String errorMessage) {
                mView.failure(errorMessage);
                mView.refreshSuccess();
                mView.showDataError();
            }
        });
    }
}
