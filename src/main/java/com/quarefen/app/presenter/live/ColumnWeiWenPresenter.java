/*
 * Loads a user's posts, sends like and unlike requests for a single post, and deletes a post.
 * getUserDynamic uses ParsedObjectResponseCallBack and shows the post list or an error message.
 * deleteDynamic reads the raw Retrofit response itself. On HTTP 200 it parses the body as JSON and
 * checks status_code and the boolean data field. For any other HTTP code it gets an error message
 * from HttpUtils. zan and cancleZan pass dynamicId straight to the model.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.model.circle.DynamicHomeBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ColumnWeiWenContract;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ColumnWeiWenPresenter extends BasePresenter<ColumnWeiWenContract.IColumnDynamicModel, ColumnWeiWenContract.IColumnDynamicView> {

    @Inject
    public ColumnWeiWenPresenter(ColumnWeiWenContract.IColumnDynamicModel model, ColumnWeiWenContract.IColumnDynamicView view) {
        super(model, view);
    }

    public void getUserDynamic(int userId, int page, int pageSize){
        Call<ResponseBody> call = mModel.getUserDynamics(userId,page,pageSize);
        call.enqueue(new ParsedObjectResponseCallBack<DynamicHomeBean>() {
            @Override
            protected void onParsed(DynamicHomeBean bean) {
                // refreshSuccess runs before the status check, so it fires for both zero and
                // non-zero codes. onError does not call it.
                mView.refreshSuccess();
                if(bean.getStatus_code() == 0){
                    mView.showUserDynamicData(bean.getData().getList());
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

    //点赞
    public void zan(int dynamicId){
        Call<ResponseBody> call = mModel.dynamicZan(dynamicId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    //取消点赞
    public void cancleZan(int dynamicId){
        Call<ResponseBody> call = mModel.cancleDyynamicZan(dynamicId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    //删除动态
    public void deleteDynamic(int dynamicId){
        Call<ResponseBody> call = mModel.deleteDynamic(dynamicId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 200 is parsed here. Any other code goes to HttpUtils.getApiErrorMsg
                // and then showDataError, not deleteFail.
                if(response.code()==200) {
                    try {
                        String bodyStr = response.body().string();
                        JSONObject jsonObject = new JSONObject(bodyStr);
                        // A non-zero status_code, or a body that fails to read or parse, is
                        // reported to the view as a failed delete.
                        if (jsonObject.optInt("status_code")==0){

                            if (jsonObject.optBoolean("data")){
                                // The id passed back is the one this method was called with, not a
                                // value read from the response.
                                mView.deleteSuccess(dynamicId);
                            }else {
                                mView.deleteFail();
                            }

                        }else {
                            mView.deleteFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.deleteFail();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mView.deleteFail();
                    }
                }else {
                    HttpStatus httpStatus = HttpUtils.getApiErrorMsg(response);
                    mView.showDataError(httpStatus.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure calls deleteFail, while a non-200 response calls
                // showDataError instead.
                mView.deleteFail();
            }
        });
    }

}
