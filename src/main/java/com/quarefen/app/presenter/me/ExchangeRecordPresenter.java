/*
 * Loads paged lists of exchange records and of prize records using one pattern: get the Call from
 * the model, add it to callList, enqueue it, and report back to the view. pageIndex and pageSize
 * pass to the model unchanged. Both methods call refreshSuccess on every outcome. On success both
 * hand only bean.getData().getList() to the view.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.user.ExchangeRecordHomeBean;
import com.quarefen.app.model.user.PrizeRecordHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ExchangeRecordContract.IExchangeRecordModel;
import com.quarefen.app.presenter.contract.ExchangeRecordContract.IExchangeRecordView;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExchangeRecordPresenter extends BasePresenter<IExchangeRecordModel, IExchangeRecordView> {

    @Inject
    public ExchangeRecordPresenter(IExchangeRecordModel mModel, IExchangeRecordView mView) {
        super(mModel, mView);
    }

    public void getExchangeRecordData(int pageIndex, int pageSize) {
        Call<ResponseBody> call = mModel.getExchangeRecordList(pageIndex,  pageSize);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<ExchangeRecordHomeBean>() {
            @Override
            protected void onError(Throwable ex, String errorMsg) {
                // A failed request triggers three view calls in this order: the error message, the
                // no-network state, then refreshSuccess.
                mView.showDataError(errorMsg);
                mView.noNetWork();
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(ExchangeRecordHomeBean bean) {
                // refreshSuccess runs before the status check, so it fires for non-zero status
                // codes too.
                mView.refreshSuccess();
                if (bean.getStatus_code() == 0) {
                    mView.showRecordData(bean.getData().getList());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }

    public void getPrizeRecordData(int pageIndex, int pageSize) {
        Call<ResponseBody> call = mModel.getMyPrizeList(pageIndex, pageSize);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<PrizeRecordHomeBean>() {
            @Override
            protected void onError(Throwable ex, String errorMsg) {
                // Uses the same three-call error sequence as the exchange-record request.
                mView.showDataError(errorMsg);
                mView.noNetWork();
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(PrizeRecordHomeBean bean) {
                mView.refreshSuccess();
                // Status 0 shows the prize list; any other status shows the server message.
                if (bean.getStatus_code() == 0) {
                    mView.showMyPrizeData(bean.getData().getList());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }
}
