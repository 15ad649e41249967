/*
 * Loads a detail record, a paged list for the same id, and a feed of information items, each as a
 * separate request from mModel whose reply is parsed by ParsedObjectResponseCallBack and sent to
 * mView. The detail and list requests pass data on only when status_code is 0 and show the
 * server's message otherwise. requestInformation passes the parsed bean on without a status check.
 * The list and information requests always end the view's refresh, while the detail request never
 * calls refreshSuccess.
 */
package com.quarefen.app.presenter.circle;

import android.util.Log;

import com.quarefen.app.model.home.NewHomeItemBean;
import com.quarefen.app.model.home.ZhuanTiHomeBean;
import com.quarefen.app.model.home.ZhuanTiListHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ZhuanTiDetailContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ZhuanTiDetailPresenter extends BasePresenter<ZhuanTiDetailContract.IZhuanTiDetailModel, ZhuanTiDetailContract.IZhuanTiDetailView> {

    @Inject
    public ZhuanTiDetailPresenter(ZhuanTiDetailContract.IZhuanTiDetailModel iZhuanTiDetailModel, ZhuanTiDetailContract.IZhuanTiDetailView iZhuanTiDetailView) {
        super(iZhuanTiDetailModel, iZhuanTiDetailView);
    }


    //获取详情
    public void getZhuanTiDetail(int id) {
        // Neither branch here calls refreshSuccess; the view only gets the data or an error
        // message.
        Call<ResponseBody> call = mModel.getZhuantiDetail(id);
        call.enqueue(new ParsedObjectResponseCallBack<ZhuanTiHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorStr) {
                mView.showDataError(errorStr);
            }

            @Override
            protected void onParsed(ZhuanTiHomeBean response) {
                if (response.getStatus_code() == 0) {
                    mView.showZhuanTiData(response.getData());
                } else {
                    mView.showDataError(response.getMessage());
                }
            }
        });
    }

    //获取列表
    public void getZhuantiDetailList(int id, int page, int pageSize, long startTime) {
        // id, page, pageSize and startTime go to the model unchanged.
        Call<ResponseBody> call = mModel.getDetailList(id, page, pageSize, startTime);
        call.enqueue(new ParsedObjectResponseCallBack<ZhuanTiListHomeBean>() {
            @Override
            protected void onError(Throwable e, String errorStr) {
                mView.refreshSuccess();
                mView.showDataError(errorStr);
            }

            @Override
            protected void onParsed(ZhuanTiListHomeBean response) {
                // refreshSuccess runs before the status check, so it is called on both outcomes,
                // as it is on error.
                mView.refreshSuccess();
                if (response.getStatus_code() == 0) {
                    mView.showZhuanTiList(response.getData());
                } else {
                    mView.showDataError(response.getMessage());
                }
            }
        });
    }

    /**
     * Asks the model for items after lastId, with tag, pageSize and lang, plus the fixed value "m"
     * as the last argument.
     */
    public void requestInformation(String tag, int lastId, int pageSize, String lang) {
        Call<ResponseBody> call = mModel.getNewInformation(tag, lastId, pageSize, lang, "m");
        call.enqueue(new ParsedObjectResponseCallBack<NewHomeItemBean>() {
            @Override
            protected void onError(Throwable e, String errorStr) {
                Log.d("ZhuanTiDetail", "onError");
                mView.showDataError(errorStr);
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(NewHomeItemBean response) {
                // Logs the item count, then passes the whole bean to the view and ends the
                // refresh; no status_code check is made here.
                Log.d("ZhuanTiDetail", "onParsed" + response.getList().size());
                mView.showInformationData(response);
                mView.refreshSuccess();
            }
        });
    }


}
