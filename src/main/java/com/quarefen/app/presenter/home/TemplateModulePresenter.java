/*
 * Loads paged template module data and performs follow or unfollow actions, reporting each result
 * to the view. Every request is added to the inherited callList before it is enqueued.
 * getMoreModuleData uses a parsed-bean callback, and both of its outcomes end with refreshSuccess.
 * followAction chooses one of two endpoints from follow_status. The add path relies on the parsed
 * bean's status_code, while the cancel path reads the raw JSON body itself.
 */
package com.quarefen.app.presenter.home;

import android.text.TextUtils;

import com.quarefen.app.model.NewCommonResultHomeBean;
import com.quarefen.app.model.home.TemplateModuleBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.TemplateModuleContract.ITemplateModuleModel;
import com.quarefen.app.presenter.contract.TemplateModuleContract.ITemplateModuleView;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TemplateModulePresenter extends BasePresenter<ITemplateModuleModel, ITemplateModuleView>{

    @Inject
    public TemplateModulePresenter(ITemplateModuleModel iTemplateModuleModel, ITemplateModuleView iTemplateModuleView) {
        super(iTemplateModuleModel, iTemplateModuleView);
    }

    public void getMoreModuleData(String moduleId, int start_id, int count){
        // start_id and count go straight to the model; the caller keeps the paging position, not
        // this presenter.
        Call<ResponseBody> call = mModel.getTemplateModuleList(moduleId,start_id,count);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<TemplateModuleBean>() {
            @Override
            protected void onError(Throwable e, String errorMsg) {
                // The error is shown first and refreshSuccess follows, so the view's refresh ends
                // on the failure path as well as on success.
                mView.showDataError(errorMsg);
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(TemplateModuleBean templateModuleBean) {
                mView.showTemplateModuleData(templateModuleBean);
                mView.refreshSuccess();
            }
        });
    }

    /**
     * 加关注或取消关注
     * @param follow_status 0 为加关注，1 为取消关注
     */
    public void followAction(int follow_status, int targetId){
        // A follow_status other than 0 or 1 matches no case: no request is made, and neither
        // doFollowSuccess nor doFollowFailure is called.
        switch (follow_status){
            case 0:
                //加关注
                Call<ResponseBody> addCall = mModel.doAddFollow(targetId);
                callList.add(addCall);
                addCall.enqueue(new ParsedObjectResponseCallBack<NewCommonResultHomeBean>() {
                    @Override
                    protected void onError(Throwable e, String error_msg) {
                        e.printStackTrace();
                        mView.doFollowFailure(error_msg);
                    }

                    @Override
                    protected void onParsed(NewCommonResultHomeBean newCommonResultHomeBean) {
                        // Only status_code 0 counts as success. Any other code passes the server's
                        // message to doFollowFailure. A transport or parse error also reaches
                        // doFollowFailure.
                        if (0 == newCommonResultHomeBean.getStatus_code()) {
                            // The follow_status argument, 0 on this path, is passed back, so the
                            // view learns which action succeeded.
                            mView.doFollowSuccess(follow_status);
                        } else {
                            mView.doFollowFailure(newCommonResultHomeBean.getMessage());
                        }
                    }
                });
                break;
            case 1:
                Call<ResponseBody> cancelCall = mModel.doCancelFollow(targetId);
                callList.add(cancelCall);
                // Cancel reads the raw body instead of a parsed bean. Success needs HTTP 200,
                // status_code 0 and a true "data" field. An empty body ends with no view callback;
                // a non-zero status_code or an exception while reading reports doFollowFailure.
                cancelCall.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Any code other than 200 skips body parsing; HttpUtils.getApiErrorMsg
                        // turns the response into an HttpStatus, and its message goes to
                        // doFollowFailure.
                        if (200 == response.code()) {
                            try {
                                // ResponseBody.string() reads the whole body once and closes it; a
                                // null body or a read failure throws and lands in the catch below.
                                String body = response.body().string();
                                if (!TextUtils.isEmpty(body)) {
                                    JSONObject resultObj = new JSONObject(body);
                                    // optInt gives 0 when status_code is missing or not numeric,
                                    // so a body without that field is treated as status 0 and is
                                    // then checked for data.
                                    int status_code = resultObj.optInt("status_code");
                                    if (0 == status_code) {
                                        // optBoolean returns false when data is absent or not a
                                        // boolean, so such a body is reported as a failure
                                        // carrying the message field.
                                        boolean followSuccess = resultObj.optBoolean("data");
                                        if (followSuccess) {
                                            mView.doFollowSuccess(follow_status);
                                        } else {
                                            String mesage = resultObj.optString("message");
                                            mView.doFollowFailure(mesage);
                                        }
                                    } else {
                                        mView.doFollowFailure(resultObj.optString("message"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.doFollowFailure("操作失败");
                            }
                        } else {
                            HttpStatus status = HttpUtils.getApiErrorMsg(response);
                            mView.doFollowFailure(status.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // onFailure covers network errors and cancelled calls with the same fixed
                        // message, since no HTTP response exists on this path.
                        mView.doFollowFailure("操作失败");
                    }
                });
                break;
        }
    }
}
