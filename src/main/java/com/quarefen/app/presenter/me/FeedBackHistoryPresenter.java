/*
 * Marks a message as read and loads pages of feedback history, reporting results to the view. Only
 * getHistoryList adds its Call to callList. setNewsRead uses a plain Retrofit Callback rather than
 * the parsing callback.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.user.FeedBackBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.FeedBackHistoryContract.IFeedBackHistoryModel;
import com.quarefen.app.presenter.contract.FeedBackHistoryContract.IFeedBackHistoryView;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedBackHistoryPresenter extends BasePresenter<IFeedBackHistoryModel, IFeedBackHistoryView> {

    @Inject
    public FeedBackHistoryPresenter(IFeedBackHistoryModel mModel, IFeedBackHistoryView mView) {
        super(mModel, mView);
    }

    public void setNewsRead(String id){
        mModel.setNewReadStatus(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 200 counts as success. Any other status code that still yields a
                // response reaches neither view callback.
                if (200 == response.code()){
                    mView.setNewsReadSuccess();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Runs for failures Retrofit reports through onFailure, for example when no
                // response arrives.
                mView.setNewsReadFailure();
            }
        });
    }

    /**
     * pageIndex is a String and passes to the model unchanged.
     */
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
                // The whole bean goes to the view without a status check.
                mView.getHistoryList(bean);
            }
        });
    }
}
