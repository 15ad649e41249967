/*
 * Fetches one page of volume-amount data grouped by exchange and gives the list to the view,
 * recording the call in the inherited callList before enqueuing it.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.VolumeAmountExchangeBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.VolumeAmountContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class VolumeAmountPresenter extends BasePresenter<VolumeAmountContract.IVolumeAmountModel, VolumeAmountContract.IVolumeAmountView> {

    @Inject
    public VolumeAmountPresenter(VolumeAmountContract.IVolumeAmountModel model, VolumeAmountContract.IVolumeAmountView view) {
        super(model, view);
    }

    /**
     * page, pageSize, type, sortField and sortOrder pass to the model unchanged, so this presenter
     * checks no ranges or sort values.
     */
    public void getVolumeAmountByExchangeData(int page,int pageSize,String type,String sortField,String sortOrder) {
        Call<ResponseBody> volumeAmountByExchange = mModel.getVolumeAmountByExchange(page, pageSize, type, sortField, sortOrder);
        callList.add(volumeAmountByExchange);
        volumeAmountByExchange.enqueue(new ParsedListResponseCallBack<VolumeAmountExchangeBean>() {
            @Override
            protected void onParsed(List<VolumeAmountExchangeBean> dataList) {
                mView.showDataByExchange(dataList);
                mView.refreshSuccess();
            }

            // The error message goes to showDataError, and refreshSuccess still runs so the view's
            // refresh ends on failure too.
            @Override
            protected void onError(Throwable e, String errorMessage) {
                mView.showDataError(errorMessage);
                mView.refreshSuccess();
            }
        });
    }


}
