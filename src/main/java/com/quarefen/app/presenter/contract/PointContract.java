/*
 * Covers a points screen: point info, a sign action for an account, point details by operation
 * category and coin unit, and a store URL. Each is built as a Retrofit call over a raw body. A
 * successful sign reports back only a day count.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.NewPointInfoBean;
import com.quarefen.app.model.PointsDetailBean;
import com.quarefen.app.model.StoreUrlBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PointContract {

    interface IPointModel {
        Call<ResponseBody> getPointInfo();
        Call<ResponseBody> signAction(int account_id);
        Call<ResponseBody> getPointsDetail(int operation_category, int coin_unit);
        Call<ResponseBody> getStoreUrl();
    }

    interface IPointView extends BaseView{
        void showPointInfo(NewPointInfoBean bean);
        void doSignSuccess(int days);
        void showPointDetailData(PointsDetailBean bean);
        void setStoreUrl(StoreUrlBean bean);
        void refreshSuccess();
        void haveDataNoNetWork();
        void noNetWork();
        void showDataError(String msg);
    }

}
