/*
 * Loads the hot search list and passes it to the view. getHotSearchData registers the model's call
 * in the inherited callList before enqueueing it. A parsed bean goes to showHotSearData and an
 * error goes to showError, with refreshSuccess called on both paths.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.HotSearchHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.HotSearchContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HotSearchPresenter extends BasePresenter<HotSearchContract.IHotSearchModel, HotSearchContract.IHotSearchView> {

    @Inject
    public HotSearchPresenter(HotSearchContract.IHotSearchModel iHotSearchModel, HotSearchContract.IHotSearchView iHotSearchView) {
        super(iHotSearchModel, iHotSearchView);
    }

    public void getHotSearchData(final boolean isFpp_hot){
        Call<ResponseBody> hotSearchData = mModel.getHotSearchData();
        callList.add(hotSearchData);
        hotSearchData.enqueue(new ParsedObjectResponseCallBack<HotSearchHomeBean>() {
            @Override
            protected void onParsed(HotSearchHomeBean bean) {
                // No status_code is checked on this path; bean.getData() goes to the view together
                // with the isFpp_hot flag given by the caller.
                mView.refreshSuccess();
                mView.showHotSearData(bean.getData(),isFpp_hot);
            }

            @Override
            protected void onError(Throwable t, String errorMsg) {
                mView.showError(errorMsg);
                mView.refreshSuccess();
            }
        });
    }

}
