/*
 * Runs a paged flash-news search: getFlashData builds the call from the model, records it in the
 * inherited callList, then enqueues it and routes the parsed bean or the error to the view.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.SearchFlashHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.IndustryInfoContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class IndustryInfoPresenter extends BasePresenter<IndustryInfoContract.IIndustryInfoModel, IndustryInfoContract.IIndustryInfoView> {

    @Inject
    public IndustryInfoPresenter(IndustryInfoContract.IIndustryInfoModel model, IndustryInfoContract.IIndustryInfoView view) {
        super(model, view);
    }

    public void getFlashData(String searchWords,int page, int size) {
        Call<ResponseBody> searchFlash = mModel.getSearchFlash(searchWords, page, size);
        // The call is added before enqueue, so it is already in callList when either callback
        // runs.
        callList.add(searchFlash);
        searchFlash.enqueue(new ParsedObjectResponseCallBack<SearchFlashHomeBean>() {

            @Override
            protected void onParsed(SearchFlashHomeBean executQuickBeen) {
                // refreshSuccess runs first for every parsed response, whatever the status code,
                // while onError does not call it.
                mView.refreshSuccess();
                if(executQuickBeen.getStatus_code()==0){
                    mView.showSearchFlashData(executQuickBeen.getData());
                }else{
                    mView.showDataError(executQuickBeen.getMessage());
                }
            }

            @Override
            protected void onError(Throwable t, String error) {

                mView.showDataError( error );
            }
        });
    }
}
