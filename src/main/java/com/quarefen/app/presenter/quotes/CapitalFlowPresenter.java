/*
 * Loads a page of capital-flow entries and hands them to the view. getCapitalFlowData obtains a
 * call from the model, records it in the inherited callList and then enqueues it. A parsed list
 * goes to showCapitalFlowData and a failure message goes to showError. Both paths finish with
 * refreshSuccess.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.CapitalFollowBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.CapitalFlowContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CapitalFlowPresenter extends BasePresenter<CapitalFlowContract.ICapitalFlowModel, CapitalFlowContract.ICapitalFlowView> {
    @Inject
    public CapitalFlowPresenter(CapitalFlowContract.ICapitalFlowModel model, CapitalFlowContract.ICapitalFlowView view) {
        super(model, view);
    }

    /**
     * All five arguments are forwarded to the model unchanged and in the same order.
     */
    public void getCapitalFlowData(int skip, int count, String naming, String order, String id) {
        Call<ResponseBody> data = mModel.getCapitalFlowData(skip, count, naming, order, id);
        callList.add(data);
        data.enqueue(new ParsedListResponseCallBack<CapitalFollowBean>() {
            @Override
            protected void onParsed(List<CapitalFollowBean> object) {
                mView.showCapitalFlowData(object);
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
