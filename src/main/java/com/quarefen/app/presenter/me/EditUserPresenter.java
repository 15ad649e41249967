/*
 * Drives the edit-profile screen by sending three requests through the injected model and routing
 * each asynchronous result to a view callback. Each method gets a Call from the model, adds it to
 * the inherited callList, then enqueues it with a ParsedObjectResponseCallBack. That callback's
 * onParsed or onError decides which view method runs. The three methods do not depend on one
 * another and can be called in any order.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.live.ResultBean;
import com.quarefen.app.model.user.LoginHomeBean;
import com.quarefen.app.model.user.UserInfoHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.EditUserContract.IEditUserModel;
import com.quarefen.app.presenter.contract.EditUserContract.IEditUserView;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class EditUserPresenter extends BasePresenter<IEditUserModel, IEditUserView> {

    @Inject
    public EditUserPresenter(IEditUserModel mModel, IEditUserView mView) {
        super(mModel, mView);
    }

    /**
     * Hands bean.getData() to the view without checking the status code, so any response that
     * parses is treated as success.
     */
    public void getUserData() {
        Call<ResponseBody> call = mModel.getUserInfo();
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<LoginHomeBean>() {
            @Override
            protected void onParsed(LoginHomeBean bean) {
                mView.getDataSusses(bean.getData());
            }

            @Override
            protected void onError(Throwable ex, String errorMsg) {
                mView.getDataError(errorMsg);
            }
        });
    }

    public void uploadImage(RequestBody requestBody) {
        Call<ResponseBody> call = mModel.uploadImage(requestBody);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<ResultBean>() {
            @Override
            protected void onError(Throwable ex, String errorMsg) {
                mView.uploadImageError(errorMsg);
            }

            @Override
            protected void onParsed(ResultBean bean) {
                // Branches on the server status: 0 reports success and 1501 shows a dialog. Any
                // other value sends the server message to getDataError rather than
                // uploadImageError. Errors that produce no parsed bean go to uploadImageError.
                if (bean.getStatus_code() == 0) {
                    mView.uploadImageSuccess();
                } else if (bean.getStatus_code() == 1501) {
                    mView.showDialog();
                } else {
                    mView.getDataError(bean.getMessage());
                }
            }
        });
    }

    /**
     * The map goes to the model unchanged; the presenter does not inspect its keys or values.
     */
    public void updateUserInfo(Map<String, Object> map) {
        Call<ResponseBody> call = mModel.updateUserInfo(map);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<UserInfoHomeBean>() {
            @Override
            protected void onError(Throwable ex, String errorMsg) {
                mView.updateUserInfoError(errorMsg);
            }

            @Override
            protected void onParsed(UserInfoHomeBean bean) {
                // Uses the same three-way split as uploadImage, except that a non-zero status
                // other than 1501 goes to updateUserInfoError with the server message.
                if (bean.getStatus_code() == 0) {
                    mView.updateUserInfoSuccess();
                } else if (bean.getStatus_code() == 1501) {
                    mView.showDialog();
                } else {
                    mView.updateUserInfoError(bean.getMessage());
                }
            }
        });
    }
}
