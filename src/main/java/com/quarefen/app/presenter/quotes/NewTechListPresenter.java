/*
 * Loads one sorted page of market-value entries and hands it to the view. The caller's isLoop flag
 * is passed through unchanged, and the request is recorded in callList.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.MarketValueHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.NewTechListContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewTechListPresenter extends BasePresenter<NewTechListContract.INewTechListModel, NewTechListContract.INewTechListView> {

    @Inject
    public NewTechListPresenter(NewTechListContract.INewTechListModel iNewTechListModel, NewTechListContract.INewTechListView iNewTechListView) {
        super(iNewTechListModel, iNewTechListView);
    }


    /**
     * page, pageSize, field and order go to the model exactly as given. isLoop is final so the
     * anonymous callback can still read it when the reply arrives.
     */
    public void getData(String type, int page, int pageSize, String field, String order, final boolean isLoop) {
        Call<ResponseBody> call = mModel.getTechList(type, page, pageSize, field, order);
        // The call is added to callList before enqueue, so it is already tracked when the request
        // starts.
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<MarketValueHomeBean>() {
            @Override
            protected void onParsed(MarketValueHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    // refreshSuccess runs on every outcome. It comes before showData on success
                    // and after showDataError on a non-zero status or a failure.
                    mView.refreshSuccess();
                    mView.showData(bean.getData().getData(), isLoop);
                } else {
                    mView.showDataError(bean.getMessage());
                    mView.refreshSuccess();
                }
            }

            @Override
            protected void onError(Throwable throwable, String message) {
                mView.showDataError(message);
                mView.refreshSuccess();
            }
        });
    }
}
