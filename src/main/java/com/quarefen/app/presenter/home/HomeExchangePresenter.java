/*
 * Requests the exchange list through the model and hands the result to the view. Every
 * requestExchangeData call queues the model's call with the same callback object, topicCallBack. A
 * status of 0 shows the inner list taken from bean.getData().getData(), any other status shows the
 * server message, and both paths end the refresh.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.HomeExchangeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.HomeExchangeContract;

import javax.inject.Inject;

public class HomeExchangePresenter extends BasePresenter<HomeExchangeContract.IHomeExchangeModel, HomeExchangeContract.IHomeExchangeView> {
    @Inject
    public HomeExchangePresenter(HomeExchangeContract.IHomeExchangeModel iHomeExchangeModel, HomeExchangeContract.IHomeExchangeView iHomeExchangeView) {
        super(iHomeExchangeModel, iHomeExchangeView);
    }


    public void requestExchangeData() {
        mModel.getExchangeList().enqueue(topicCallBack);
    }

    /**
     * Created once along with the presenter and shared by all requests. mView is read only when a
     * reply arrives, so overlapping requests all report to the same view.
     */
    private ParsedObjectResponseCallBack<HomeExchangeBean> topicCallBack = new ParsedObjectResponseCallBack<HomeExchangeBean>() {
        @Override
        protected void onParsed(HomeExchangeBean bean) {
            if (bean.getStatus_code() == 0) {
                mView.showHomeExchangeList(bean.getData().getData());
                mView.refreshSuccess();
            } else {
                mView.showDataError(bean.getMessage());
                mView.refreshSuccess();
            }
        }

        @Override
        protected void onError(Throwable e, String errorMsg) {
            // Error handling matches the other presenters: message first, then no-network state,
            // then end of refresh.
            mView.showDataError(errorMsg);
            mView.noNetWork();
            mView.refreshSuccess();
        }
    };
}
