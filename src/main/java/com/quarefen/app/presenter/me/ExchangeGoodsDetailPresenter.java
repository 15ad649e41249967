/*
 * Fetches the detail for a goods id and creates an order for a goods id and quantity, relaying
 * each asynchronous result to the view. Both methods enqueue the model's Call directly without
 * adding it to callList. In both, a status of 0 is the only success case.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.user.CreateOrderHomeBean;
import com.quarefen.app.model.user.GoodsDetailHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ExchangeGoodsDetailContract.IExchangeGoodsDetailModel;
import com.quarefen.app.presenter.contract.ExchangeGoodsDetailContract.IExchangeGoodsDetailView;

import javax.inject.Inject;

public class ExchangeGoodsDetailPresenter extends BasePresenter<IExchangeGoodsDetailModel, IExchangeGoodsDetailView> {

    @Inject
    public ExchangeGoodsDetailPresenter(IExchangeGoodsDetailModel mModel, IExchangeGoodsDetailView mView) {
        super(mModel, mView);
    }

    public void getGoodsDetail(int goodsId) {
        mModel.getGoodsDetail(goodsId).enqueue(new ParsedObjectResponseCallBack<GoodsDetailHomeBean>() {
            @Override
            protected void onError(Throwable ex, String errorMsg) {
                mView.showDetailError(errorMsg);
            }

            @Override
            protected void onParsed(GoodsDetailHomeBean bean) {
                // Status 0 shows the data; any other status and any failure both end in
                // showDetailError, so the view has a single error path.
                if (bean.getStatus_code() == 0) {
                    mView.showGoodsDetail(bean.getData());
                } else {
                    mView.showDetailError(bean.getMessage());
                }
            }
        });
    }

    public void createOrder(int goodsId, int num) {
        mModel.createOrder(goodsId, num).enqueue(new ParsedObjectResponseCallBack<CreateOrderHomeBean>() {
            @Override
            protected void onParsed(CreateOrderHomeBean bean) {
                // On status 0 the view gets the code and consumed value from the data. Otherwise
                // createFail receives the raw status code with the message, so the view can branch
                // on it. Failures that produce no parsed bean go to showDataError instead.
                if (bean.getStatus_code() == 0) {
                    mView.createSuccess(bean.getData().getCode(), bean.getData().getConsumed());
                } else {
                    mView.createFail(bean.getStatus_code(), bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable ex, String errorMsg) {
                mView.showDataError(errorMsg);
            }
        });
    }
}
