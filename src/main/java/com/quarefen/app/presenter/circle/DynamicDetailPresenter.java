/*
 * Drives a dynamic's detail screen: it fetches the detail, sends zan and cancel requests, deletes
 * the dynamic, and follows or unfollows a user. Each action runs through an asynchronous call on
 * the injected model, and its callback reports to the injected view. Two response styles are
 * mixed. ParsedObjectResponseCallBack hands over a parsed bean, while raw Callback<ResponseBody>
 * handlers read the body themselves with org.json and check status_code and a boolean data field.
 * In both styles status_code 0 marks success, and other codes route the server's message to an
 * error method on the view.
 */
package com.quarefen.app.presenter.circle;

import android.text.TextUtils;

import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.circle.DynamicDetailHomeBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.DynamicDetailContract;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DynamicDetailPresenter extends BasePresenter<DynamicDetailContract.IDynamicDetailModel,
        DynamicDetailContract.IDynamicDetailView> {
    @Inject
    public DynamicDetailPresenter(DynamicDetailContract.IDynamicDetailModel iDynamicDetailModel,
                                  DynamicDetailContract.IDynamicDetailView iDynamicDetailView) {
        super(iDynamicDetailModel, iDynamicDetailView);
    }

    /**
     * Only status_code 0 shows the detail, and any other code passes the bean's message to
     * showDataError.
     */
    public void getDynamicDetail(int dynamicId){
        mModel.getDynamicDetaul(dynamicId).enqueue(new ParsedObjectResponseCallBack<DynamicDetailHomeBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }

            @Override
            protected void onParsed(DynamicDetailHomeBean dynamicDetailHomeBean) {
                if (dynamicDetailHomeBean.getStatus_code()==0){
                    mView.showDynamicDetail(dynamicDetailHomeBean.getData());
                }else {
                    mView.showDataError(dynamicDetailHomeBean.getMessage());
                }
            }
        });
    }


    /**
     * Enqueues dynamicZan for the id, and the callbacks leave the view untouched.
     */
    public void zan(int dynamicId){
        mModel.dynamicZan(dynamicId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Enqueues cancleDyynamicZan for the id, and as with zan, the view is not called back.
     */
    public void cancleZan(int dynamicId){
        mModel.cancleDyynamicZan(dynamicId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    /**
     * The deletion outcome reaches the view as deleteSuccess, deleteFail or showDataError,
     * depending on HTTP code, status_code and data.
     */
    public void deleteDynamic(int dynamicId){
        mModel.deleteDynamic(dynamicId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 200 leads to body parsing. For example, {"status_code":0,"data":true}
                // gives deleteSuccess and {"status_code":0,"data":false} gives deleteFail. A
                // missing data field also reads as false through optBoolean.
                if (response.code()==200){
                    try {
                        String jsonStr = response.body().string();
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        // A non-zero status_code in a 200 reply reaches no view method in this
                        // branch.
                        if (jsonObject.optInt("status_code")==0){
                            if (jsonObject.optBoolean("data")){
                                mView.deleteSuccess();
                            }else {
                                mView.deleteFail();
                            }
                        }
                    } catch (IOException e) {
                        // Read and parse failures are only printed here, so the view gets no call
                        // for them.
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    // For a non-200 reply, HttpUtils builds an HttpStatus from the response, and
                    // its message goes to showDataError.
                    HttpStatus httpStatus = HttpUtils.getApiErrorMsg(response);
                    mView.showDataError(httpStatus.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure is reported the same way as a rejected delete.
                mView.deleteFail();
            }
        });
    }

    /**
     * A true isFollow sends doCancelFollow and a false one sends doAddFollow. Both paths pass the
     * original isFollow to doFollowSuccess, so the view can tell which request finished.
     */
    public void followAction(boolean isFollow,int userId){
        if (isFollow){
            mModel.doCancelFollow(userId).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (200==response.code()){
                        try {
                            String jsonStr = response.body().string();
                            // An empty body ends the callback without any view call.
                            if (!TextUtils.isEmpty(jsonStr)){
                                JSONObject jsonObject = new JSONObject(jsonStr);
                                if (jsonObject.optInt("status_code")==0){
                                    boolean data = jsonObject.optBoolean("data");
                                    // Even with status_code 0, a false or missing data value
                                    // counts as failure and shows the reply's message field.
                                    if (data){
                                        mView.doFollowSuccess(isFollow);
                                    }else {
                                        String msg = jsonObject.optString("message");
                                        mView.doFollowFailure(msg);
                                    }
                                }else {
                                    mView.doFollowFailure(jsonObject.optString("message"));
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            // Any exception while reading or parsing falls back to the same fixed
                            // failure text used for network failure.
                            mView.doFollowFailure("操作失败");
                        }
                    }else {
                        // Non-200 replies take their failure message from
                        // HttpUtils.getApiErrorMsg.
                        HttpStatus httpStatus = HttpUtils.getApiErrorMsg(response);
                        mView.doFollowFailure(httpStatus.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mView.doFollowFailure("操作失败");
                }
            });
        }else {
            // The add path uses the parsed callback instead, where status_code 0 means success and
            // anything else shows the bean's message.
            mModel.doAddFollow(userId).enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
                @Override
                protected void onError(Throwable e, String msg) {
                    e.printStackTrace();
                    mView.doFollowFailure(msg);
                }

                @Override
                protected void onParsed(NewCommonResultHomeBean newCommonResultHomeBean) {
                    if (newCommonResultHomeBean.getStatus_code()==0){
                        mView.doFollowSuccess(isFollow);
                    }else {
                        mView.doFollowFailure(newCommonResultHomeBean.getMessage());
                    }
                }
            });
        }
    }
}
