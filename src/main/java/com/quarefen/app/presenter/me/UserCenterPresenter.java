/*
 * Backs the user-center screen. It loads the profile, uploads an image, updates nickname and sex,
 * and fetches verification status, each by enqueuing a model call that is first added to the
 * shared callList. Results go to the view. Only updateUserInfo also stores the returned token and
 * user through saveUser and broadcasts the LoginBean on RxBus, so other listeners pick up the
 * change.
 */
package com.quarefen.app.presenter.me;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.NewUserBean;
import com.quarefen.app.model.user.VerifyResultBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.UserCenterContract;
import com.quarefen.app.utils.UserUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class UserCenterPresenter extends BasePresenter<UserCenterContract.IUserCenterModel, UserCenterContract.IUserCenterView> {

    @Inject
    public UserCenterPresenter(UserCenterContract.IUserCenterModel mModel, UserCenterContract.IUserCenterView mView) {
        super(mModel, mView);
    }

    public void getUserData(){
        Call<ResponseBody> call = mModel.getUserData();
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<LoginBean>() {
            @Override
            protected void onError(Throwable t, String status) {
                mView.getDataError(status);
            }

            @Override
            protected void onParsed(LoginBean bean) {
                // Only the user part of the LoginBean reaches the view; the token in the response
                // is ignored and nothing is saved.
                mView.getDataSusses(bean.getUser());
            }
        });
    }

    public void uploadImage(RequestBody body){
        Call<ResponseBody> call = mModel.uploadImage(body);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<LoginBean>() {
            @Override
            protected void onError(Throwable t, String status) {
                // The server status is discarded and the view always gets the same fixed message
                // on failure; on success the parsed bean is not used.
                mView.uploadImageError("上传失败");
            }

            @Override
            protected void onParsed(LoginBean bean) {
                mView.uploadImageSuccess();
            }
        });
    }

    public void updateUserInfo(String nickName, String sex) {
        Call<ResponseBody> call = mModel.updateUserInfo(nickName,sex);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<LoginBean>() {
            @Override
            protected void onError(Throwable t, String status) {
                mView.updateUserInfoError(status);
            }

            @Override
            protected void onParsed(LoginBean bean) {
                NewUserBean user = bean.getUser();
                // Maps the numeric sex code to a display label: 1 gives "男" (male) and every other
                // value, for example 0 or 2, gives "女" (female).
                String newSex = user.getSex() == 1 ? "男" : "女";
                mView.setNikeName(user.getNickname());
                mView.setSex(newSex);
                // View fields are set before updateUserInfoSuccess, and local storage is updated
                // only after the view has been told.
                mView.updateUserInfoSuccess();
                saveUser(bean);
                RxBus.get().post(bean);
            }
        });
    }

    private void saveUser(LoginBean bean){
        UserUtils.saveToken(mContext, bean.getToken());
        UserUtils.saveNewUserInfo(mContext, bean.getUser());
    }

    /**
     * Same request as VerifyResultPresenter.getVerifyReuslt, but added to callList like the other
     * calls here.
     */
    public void getVerifyReuslt(){
        Call<ResponseBody> info = mModel.getVerifyInfo();
        callList.add(info);
        info.enqueue(new ParsedObjectResponseCallBack<VerifyResultBean>() {
            @Override
            protected void onError(Throwable t, String status) {
                mView.getVerifyInfoFailure(status);
            }
            @Override
            protected void onParsed(VerifyResultBean bean) {
                mView.getVerifyInfoSuccess(bean);
            }
        });
    }

}
