/*
 * Backs a points screen with four independent requests: the points summary, the sign action, the
 * store URL and a paged points history. Each enqueues one model call and reports to the view.
 * Three of them parse through ParsedObjectResponseCallBack and treat status_code 0 as success,
 * while doSign reads the raw body with org.json itself. Only getPointDetail records its call in
 * the inherited callList.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.NewPointInfoHomeBean;
import com.quarefen.app.model.PointsDetailBean;
import com.quarefen.app.model.StoreUrlHomeBean;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.PointContract;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointPresenter extends BasePresenter<PointContract.IPointModel, PointContract.IPointView> {
    @Inject
    public PointPresenter(PointContract.IPointModel model, PointContract.IPointView view) {
        super(model, view);
    }

    public void getPointInfo(){
        Call<ResponseBody> call = mModel.getPointInfo();
        call.enqueue(new ParsedObjectResponseCallBack<NewPointInfoHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                // Every path here ends the refresh before showing data or a message, so the view's
                // refresh state is closed whatever happens.
                mView.refreshSuccess();
                mView.showDataError(message);
            }

            @Override
            protected void onParsed(NewPointInfoHomeBean bean) {
                if (bean.getStatus_code()==0){
                    mView.refreshSuccess();
                    // Status 0 passes bean.getData() to the view rather than the whole bean.
                    mView.showPointInfo(bean.getData());
                }else {
                    // A non-zero status ends the refresh and shows the server message.
                    mView.refreshSuccess();
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }

    public void doSign(){
        Call<ResponseBody> call = mModel.signAction(1);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    ResponseBody body = response.body();
                    // Retrofit leaves body() null for non-2xx responses, so this branch takes its
                    // message from HttpUtils instead of parsing.
                    if (body == null) {
                        mView.showDataError(HttpUtils.getApiErrorMsg(response).getMessage());
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(body.string());
                    // optInt returns 0 for a missing key, so a body without status_code takes the
                    // success branch.
                    int status_code = jsonObject.optInt("status_code");
                    if (status_code==0){
                        JSONObject data = jsonObject.optJSONObject("data");
                        // A missing data object counts as 0 days. Example: status_code 0 with
                        // continue_signed_days 3 calls doSignSuccess(3), while status_code 1 with
                        // message m shows m.
                        int continue_signed_days = data == null ? 0 : data.optInt("continue_signed_days");
                        mView.doSignSuccess(continue_signed_days);
                    }else {
                        mView.showDataError(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.showDataError("服务器异常");
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.showDataError("网络异常");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.showDataError("网络异常");
            }
        });
    }


    public void getStoreUrl(){
        Call<ResponseBody> call = mModel.getStoreUrl();
        // This request makes no refresh calls: it only sets the URL or shows an error.
        call.enqueue(new ParsedObjectResponseCallBack<StoreUrlHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.showDataError(message);
            }

            @Override
            protected void onParsed(StoreUrlHomeBean bean) {
                if (bean.getStatus_code()==0){
                    mView.setStoreUrl(bean.getData());
                }else{
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }

    public void getPointDetail(int page,int page_size){
        Call<ResponseBody> call = mModel.getPointsDetail(page,page_size);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<PointsDetailBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.refreshSuccess();
                mView.showDataError(message);
            }

            @Override
            protected void onParsed(PointsDetailBean bean) {
                // Every outcome ends the refresh; status 0 hands the whole PointsDetailBean to the
                // view, not just its data.
                if (bean.getStatus_code()==0){
                    mView.refreshSuccess();
                    mView.showPointDetailData(bean);
                }else{
                    mView.refreshSuccess();
                    mView.showDataError(bean.getMessage());
                }
            }
        });
    }

}
