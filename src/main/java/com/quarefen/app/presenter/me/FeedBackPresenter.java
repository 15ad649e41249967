/*
 * Submits a feedback entry and loads pages of feedback history, both through Calls registered in
 * callList. addFeedBack works on the raw Retrofit response and checks the HTTP code itself.
 * getHistoryList instead relies on ParsedObjectResponseCallBack to parse the body into a
 * FeedBackBean. Every failure path in both methods ends in the view's single failure callback.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.user.FeedBackBean;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.FeedBackContract.IFeedBackModel;
import com.quarefen.app.presenter.contract.FeedBackContract.IFeedBackView;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedBackPresenter extends BasePresenter<IFeedBackModel, IFeedBackView> {

    @Inject
    public FeedBackPresenter(IFeedBackModel mModel, IFeedBackView mView) {
        super(mModel, mView);
    }

    /**
     * Only HTTP 200 reports success. Any other response code is reported to the view as a
     * failure.
     */
    public void addFeedBack(int futureVersionType, String type, String content,String contact,String image) {
        // All five arguments pass to the model unchanged; the presenter validates none of them.
        Call<ResponseBody> call = mModel.addFeedback(futureVersionType, type, content, contact, image);
        callList.add(call);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (200 == response.code()) {
                    mView.addFeedBackSuccess();
                } else {
                    // The message is taken from the object that HttpUtils.getApiErrorMsg returns
                    // for this response.
                    mView.failure(HttpUtils.getApiErrorMsg(response).getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Throwable.getMessage can return null, in which case the view receives null.
                mView.failure(t.getMessage());
            }
        });
    }

    public void getHistoryList(String pageIndex){
        Call<ResponseBody> call = mModel.getHistoryFeedBack(pageIndex);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<FeedBackBean>() {
            @Override
            protected void onError(Throwable ex, String errorMsg) {
                mView.failure(errorMsg);
            }

            @Override
            protected void onParsed(FeedBackBean bean) {
                // Behaves like FeedBackHistoryPresenter.getHistoryList: the bean reaches the view
                // with no status check.
                mView.getHistoryList(bean);
            }
        });
    }
}
