/*
 * Drives the browsing-history screen: getHistoryData loads a page of history entries, and
 * deleteHistory removes one entry or all of them. Both register their call in the inherited
 * callList, enqueue it and report back through view callbacks. Loads use the parsed-object
 * callback, while deletion checks only the HTTP status.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.user.MyHistoryBean;
import com.quarefen.app.model.user.MyHistoryListBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.MyHistoryContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的历史逻辑控制类
 */
public class MyHistoryPresenter extends BasePresenter<MyHistoryContract.IMyHistoryModel, MyHistoryContract.IMyHistoryView> {

    @Inject
    public MyHistoryPresenter(MyHistoryContract.IMyHistoryModel myHistoryModel,
                              MyHistoryContract.IMyHistoryView myHistoryView) {
        super(myHistoryModel, myHistoryView);
    }

    public void getHistoryData(int page_num, int page_size) {
        Call<ResponseBody> call = mModel.getMyHistoryData(page_num, page_size);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<MyHistoryBean>() {

            @Override
            protected void onError(Throwable t, String errorMsg) {
                mView.showDataError(errorMsg);
                mView.noNetWork();
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(MyHistoryBean myHistoryModel) {
                List<MyHistoryListBean> list = myHistoryModel.getList();
                // When the parsed bean has no list, no view method is called at all, so the view
                // is never told to end its refresh on that path.
                if (list != null) {
                    mView.refreshSuccess();
                    mView.showData(list);
                }
            }
        });
    }

    public void deleteHistory(int id) {
        Call<ResponseBody> call = mModel.deleteHistory(id);
        callList.add(call);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Success is HTTP 200 with the body left unread. Other codes take their message
                // from HttpUtils.getApiErrorMsg.
                if (response.code() == 200) {
                    // An id of 0 asks for every entry to be deleted and is reported through
                    // deleteAllSuccess; any other id reports deleteSuccess. An exception thrown by
                    // either view callback is caught here and reported as a delete error.
                    try {
                        if (id == 0) {//全部删除
                            mView.deleteAllSuccess();
                        } else {//单个删除
                            mView.deleteSuccess();
                        }
                    } catch (Exception e) {
                        mView.deleteError("网络错误");
                    }
                } else {
                    HttpStatus apiErrorMsg = HttpUtils.getApiErrorMsg(response);
                    mView.deleteError(apiErrorMsg.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.deleteError("网络错误");
            }
        });
    }
}
