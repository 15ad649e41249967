/*
 * Requests one page of early paper data through the model and reports the result to the view. The
 * call is added to callList, inherited from BasePresenter, before it is queued, so it is already
 * listed there while the request runs. A status code of 0 shows the data and any other code shows
 * the server message; both paths end the refresh.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.EarlyPaperHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.EarlyPaperContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class EarlyPaperPresenter extends BasePresenter<EarlyPaperContract.IEarlyPaperModel, EarlyPaperContract.IEarlyPaperView> {

    @Inject
    public EarlyPaperPresenter(EarlyPaperContract.IEarlyPaperModel iEarlyPaperModel, EarlyPaperContract.IEarlyPaperView iEarlyPaperView) {
        super(iEarlyPaperModel, iEarlyPaperView);
    }

    public void getEarlyPaper(int page, int pageSize) {
        Call<ResponseBody> newsList = mModel.getEarlyPaperData(page, pageSize);
        callList.add(newsList);
        newsList.enqueue(new ParsedObjectResponseCallBack<EarlyPaperHomeBean>() {
            @Override
            protected void onParsed(EarlyPaperHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.refreshSuccess();
                    mView.showData(bean.getData());
                } else {
                    mView.refreshSuccess();
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {
                // In onError the view gets the message, then the no-network state, then the end of
                // refresh, in that order.
                mView.showDataError(errorMsg);
                mView.noNetWork();
                mView.refreshSuccess();
            }
        });
    }
}
