/*
 * Drives the favorites screen. request loads a page of collected items and deleteCollect removes
 * one item. Each gets a Retrofit call from the model and enqueues it, and the asynchronous result
 * is pushed to the view. Loading reports through the view's data, empty-state and refresh
 * callbacks, while deletion has its own success and error callbacks.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.user.MyCollectBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.MyCollectContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的收藏逻辑控制类
 */
public class MyCollectPresenter extends BasePresenter<MyCollectContract.IMyCollectModel, MyCollectContract.IMyCollectView> {

    @Inject
    public MyCollectPresenter(MyCollectContract.IMyCollectModel myCollectModel, MyCollectContract.IMyCollectView myCollectView) {
        super(myCollectModel, myCollectView);
    }

    public void request(int page_num, int page_size) {
        Call<ResponseBody> call = mModel.getMyCollectData(page_num, page_size);
        call.enqueue(new ParsedObjectResponseCallBack<MyCollectBean>() {

            @Override
            protected void onError(Throwable t, String errorMsg) {
                // On a failed or unparseable load the view gets the error text first, then its
                // no-network state, and only then leaves its refresh state.
                mView.showDataError(errorMsg);
                mView.noNetWork();
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(MyCollectBean myCollectBean) {
                mView.showData(myCollectBean);
                mView.refreshSuccess();
                // showData runs before this check, so a result with count 0 still goes through
                // showData and is then switched to the empty state.
                if (myCollectBean.getCount() == 0) {
                    mView.haveDataNoNetWork();
                }
            }
        });
    }

    public void deleteCollect(int id, String type) {
        Call<ResponseBody> call = mModel.deleteCollect(id, type);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Deletion success rests on HTTP 200 alone and the body is never read. Other codes
                // take their message from HttpUtils.getApiErrorMsg, and a transport failure
                // reports a fixed network-error text.
                if (response.code() == 200) {
                    mView.deleteCollectSuccess();
                } else {
                    HttpStatus apiErrorMsg = HttpUtils.getApiErrorMsg(response);
                    mView.deleteCollectError(apiErrorMsg.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.deleteCollectError("网络异常");
            }
        });
    }
}
