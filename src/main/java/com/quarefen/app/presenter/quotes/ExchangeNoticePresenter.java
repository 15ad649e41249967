/*
 * Requests one page of exchange notices through the model and routes the outcome to the view. The
 * model's call is enqueued with a callback. The success path checks the status code, and the error
 * path reports the failure message and calls noNetWork. Both paths end with refreshSuccess, so the
 * view hears it whatever the result.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.ExchangeNoticeHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ExchangeNoticeContract;

import javax.inject.Inject;

public class ExchangeNoticePresenter extends BasePresenter<ExchangeNoticeContract.IExchangeNoticeModel,ExchangeNoticeContract.IExchangeNoticeView> {

    @Inject
    public ExchangeNoticePresenter(ExchangeNoticeContract.IExchangeNoticeModel iExchangeNoticeModel, ExchangeNoticeContract.IExchangeNoticeView iExchangeNoticeView) {
        super(iExchangeNoticeModel, iExchangeNoticeView);
    }

    /**
     * en, page and pageSize go unchanged to getExchangeNotice, and the returned call is enqueued
     * at once.
     */
    public void request(String en,final int page,int pageSize){
        mModel.getExchangeNotice(en,page,pageSize).enqueue(new ParsedObjectResponseCallBack<ExchangeNoticeHomeBean>() {
            @Override
            protected void onError(Throwable t, String errorMsg) {
                mView.showDataError(errorMsg);
                mView.noNetWork();
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(ExchangeNoticeHomeBean bean) {
                // A status_code of 0 shows bean.getData(); any other value, such as 1, shows the
                // bean's message as an error instead.
                if(bean.getStatus_code()==0){
                    mView.showData(bean.getData());

                }else{
                    mView.showDataError(bean.getMessage());
                }
                mView.refreshSuccess();
            }
        });
    }
}
