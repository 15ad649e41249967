/*
 * Loads three sets of data for one view and passes each result to it. Each public method gets a
 * Retrofit call from mModel and enqueues it. The ParsedObjectResponseCallBack then delivers either
 * a parsed bean to onParsed or a throwable and message to onError. A status_code of 0 sends the
 * bean's data to a show method. Any other code, or a failed request, sends a message to
 * showDataError.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.JingXuanZhuantiHomeBean;
import com.quarefen.app.model.home.NewZhuantiListHomeBean;
import com.quarefen.app.model.quotes.PopularCurrencyHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.SpecialTopicListContract;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * mModel and mView come from BasePresenter through the constructor. Every callback reads them when
 * the response arrives, not when the request starts.
 */
public class SpecialTopicListPresenter extends BasePresenter<SpecialTopicListContract.ISpecialTopicListModel, SpecialTopicListContract.ISpecialTopicListView> {

    /**
     * Injected constructor; SpecialTopicListPresenter_Factory reaches it through newInstance.
     */
    @Inject
    public SpecialTopicListPresenter(SpecialTopicListContract.ISpecialTopicListModel iSpecialTopicListModel,
                                     SpecialTopicListContract.ISpecialTopicListView iSpecialTopicListView) {
        super(iSpecialTopicListModel, iSpecialTopicListView);
    }

    public void getJingXuanData() {
        Call<ResponseBody> call = mModel.getJingXuanListData();
        // The call is added to the inherited callList before enqueue, so the base presenter holds
        // each request this method starts.
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<JingXuanZhuantiHomeBean>() {
            @Override
            protected void onParsed(JingXuanZhuantiHomeBean jingXuanZhuantiHomeBean) {
                // 0 is the only status_code treated as success; any other code carries a server
                // message that goes to the view as an error.
                if (jingXuanZhuantiHomeBean.getStatus_code() == 0) {
                    mView.showJingXuanData(jingXuanZhuantiHomeBean.getData());
                } else {
                    mView.showDataError(jingXuanZhuantiHomeBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String msg) {
                // Transport and parse failures reach the view with the message from the callback,
                // not the throwable itself.
                mView.showDataError(msg);
            }
        });
    }

    public void getZhuantiListData(int page, int size) {
        // page and size go to the model unchanged; this method keeps no paging state of its own.
        Call<ResponseBody> call = mModel.getListData(page, size);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<NewZhuantiListHomeBean>() {
            @Override
            protected void onParsed(NewZhuantiListHomeBean zhuantiListHomeBean) {
                if (zhuantiListHomeBean.getStatus_code() == 0) {
                    mView.showListData(zhuantiListHomeBean.getData());
                } else {
                    mView.showDataError(zhuantiListHomeBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String msg) {
                // Unlike onParsed, this failure path calls refreshSuccess before it shows the
                // error message.
                mView.refreshSuccess();
                mView.showDataError(msg);
            }
        });
    }

    public void getCurrencyData(RequestBody body) {
        // The request body is used exactly as the caller built it.
        mModel.getCurrency(body).enqueue(new ParsedObjectResponseCallBack<PopularCurrencyHomeBean>() {
            @Override
            protected void onParsed(PopularCurrencyHomeBean homeBean) {
                if (homeBean.getStatus_code() == 0) {
                    // The currency list sits one level deeper than in the other responses:
                    // getData() returns a wrapper, and that wrapper's getData() is what the view
                    // gets.
                    mView.showCurrency(homeBean.getData().getData());
                } else {
                    mView.showDataError(homeBean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }
        });
    }

}
