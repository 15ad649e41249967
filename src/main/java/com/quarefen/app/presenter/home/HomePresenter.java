/*
 * Drives three separate home requests: title data, the paged article list and the top-link block.
 * Each method gets a Call from the model, records it in the inherited callList, and enqueues it.
 * Each callback then sends the parsed bean or the error message to its own view method. Every
 * callback ends with refreshSuccess, so the refresh state closes after whichever response arrives,
 * and the three requests need no fixed order.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.HomeIPResultBean;
import com.quarefen.app.model.home.HomeMenuResultBean;
import com.quarefen.app.model.home.Homebean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.HomeContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomePresenter extends BasePresenter<HomeContract.IHomeModel, HomeContract.IHomeView> {
    @Inject
    public HomePresenter(HomeContract.IHomeModel iHomeModel, HomeContract.IHomeView iHomeView) {
        super(iHomeModel, iHomeView);
    }

    public void request() {
        Call<ResponseBody> call= mModel.getTitleData();
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<HomeMenuResultBean>() {
            @Override
            protected void onParsed(HomeMenuResultBean response) {
                mView.showData(response);
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.showDataError(errorMsg);
                mView.noNetWork();
                mView.refreshSuccess();
            }
        });

    }

    /**
     * 获取文章列表
     *
     * @param limit
     * @param offset
     */
    public void getEarlyPaper(int limit, int offset) {
        // limit and offset are passed unchanged to the model. This presenter keeps no paging
        // state, so the caller must advance offset between pages.
        Call<ResponseBody> call= mModel.getEarlyPaper(limit,offset);
        callList.add(call);
        call.enqueue(new ParsedListResponseCallBack<Homebean>() {
            @Override
            protected void onParsed(List<Homebean> response) {
                mView.showTagData(response);
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.showDataError(errorMsg);
                mView.refreshSuccess();
            }
        });

    }

    /**
     * 顶部请求
     */
    public void requestTopLink() {
        Call<ResponseBody> call =  mModel.topLink();
        callList.add(call);
        // Top-link failures go to showTopDataError rather than showDataError, so the view can keep
        // this block's error apart from the list's.
        call.enqueue(new ParsedObjectResponseCallBack<HomeIPResultBean>() {
            @Override
            protected void onParsed(HomeIPResultBean response) {
                mView.showTopData(response);
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.showTopDataError(errorMsg);
                mView.refreshSuccess();
            }
        });

    }


}
