/*
 * Loads one page of goods filtered by a type value and passes the result to the view. getGoods
 * asks the model for a Retrofit call and enqueues it. The ParsedObjectResponseCallBack then
 * delivers either a parsed GoodsHomeBean or an error message. Each outcome first ends the view's
 * refresh state, then shows either the goods list or the error text.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.user.GoodsHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.GoodsTypeContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 按类型获取礼品列表逻辑控制类
 */
public class GoodsTypePresenter extends BasePresenter<GoodsTypeContract.IGoodsTypeModel, GoodsTypeContract.IGoodsTypeView> {

    @Inject
    public GoodsTypePresenter(GoodsTypeContract.IGoodsTypeModel iGoodsTypeModel, GoodsTypeContract.IGoodsTypeView iGoodsTypeView) {
        super(iGoodsTypeModel, iGoodsTypeView);
    }


    public void getGoods(int page_type,int page_num, int page_size) {
        Call<ResponseBody> call = mModel.getGoodsByType(page_type,page_num, page_size);
        call.enqueue(new ParsedObjectResponseCallBack<GoodsHomeBean>() {

            @Override
            protected void onError(Throwable t, String errorMsg) {
                mView.refreshSuccess();
                mView.showDataError(errorMsg);

            }

            @Override
            protected void onParsed(GoodsHomeBean bean) {
                mView.refreshSuccess();

                // A status_code of 0 counts as success, and only then is the inner list shown; any
                // other value shows the bean's own message instead.
                if (0 == bean.getStatus_code()) {
                    mView.showGoodsData(bean.getData().getList());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }
}
