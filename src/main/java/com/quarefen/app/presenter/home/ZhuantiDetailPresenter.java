/*
 * Fetches the data for a topic detail screen and reports each outcome to the view. Each method
 * takes a Call from the model and enqueues it with a ParsedObjectResponseCallBack typed to the
 * bean it expects. A parsed bean with status_code 0 goes to a show method, and any other code
 * sends the bean's message to showDataError. Failures reported through onError also go to
 * showDataError. The two requests are independent, and neither is added to callList.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.ZhuanTIDetailHomeBean;
import com.quarefen.app.model.quotes.PopularCurrencyHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.NewZhuantiDetailContract;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class ZhuantiDetailPresenter extends BasePresenter<NewZhuantiDetailContract.IZhuantiDetailModel,NewZhuantiDetailContract.IZhuantiDetailView> {

    @Inject
    public ZhuantiDetailPresenter(NewZhuantiDetailContract.IZhuantiDetailModel model, NewZhuantiDetailContract.IZhuantiDetailView view) {
        super(model, view);
    }

    public void getZhuantiDetail(int id){
        Call<ResponseBody> call = mModel.getZhuantiDetail(id);
        call.enqueue(new ParsedObjectResponseCallBack<ZhuanTIDetailHomeBean>() {
            @Override
            protected void onParsed(ZhuanTIDetailHomeBean bean) {
                // Only status_code 0 shows the detail. Any other code shows the message,
                // as marketPopularCurrencyData does.
                if(bean.getStatus_code()==0){
                    mView.showZhuantiDetail(bean.getData());
                }else{
                    mView.showDataError(bean.getMessage());
                }
            }
            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }
        });
    }


    /**
     * slugs is not sent by this method. It is handed back unchanged to showMarketPopularCurrency
     * together with the result list.
     */
    public void marketPopularCurrencyData(ArrayList<String> slugs, RequestBody body){
        Call<ResponseBody> call = mModel.getMarketPopularCurrency(body);
        call.enqueue(new ParsedObjectResponseCallBack<PopularCurrencyHomeBean>() {

            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }

            @Override
            protected void onParsed(PopularCurrencyHomeBean bean) {
                if(bean.getStatus_code()==0){
                    // The list sits two levels down: first the bean's data object, then that
                    // object's own data field.
                    mView.showMarketPopularCurrency(slugs,bean.getData().getData());
                }else{
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }

}
