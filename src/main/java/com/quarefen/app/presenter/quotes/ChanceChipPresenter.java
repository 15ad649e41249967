/*
 * Loads a page of chip entries through the model and shows them in the view. getChanceChipData
 * takes a call from the model, stores it in the inherited callList and enqueues it. A parsed list
 * reaches showChanceChipData and an error message reaches showError. Both callbacks then call
 * refreshSuccess.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.ChanceChipBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ChanceChipContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChanceChipPresenter extends BasePresenter<ChanceChipContract.IChanceChipModel
        , ChanceChipContract.IChanceChipView> {
    @Inject
    public ChanceChipPresenter(ChanceChipContract.IChanceChipModel model, ChanceChipContract.IChanceChipView view) {
        super(model, view);
    }

    /**
     * skip and count go to the model as they are; no range check happens here.
     */
    public void getChanceChipData(int skip, int count) {
        Call<ResponseBody> data = mModel.getChanceChipData(skip, count);
        callList.add(data);
        data.enqueue(new ParsedListResponseCallBack<ChanceChipBean>() {
            @Override
            protected void onParsed(List<ChanceChipBean> object) {
                mView.showChanceChipData(object);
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
