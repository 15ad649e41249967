/*
 * Declares the view callbacks and the model requests that AuthorColumnPresenter uses; each model
 * method returns a Retrofit Call of raw ResponseBody, which the presenter enqueues and parses.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.user.AuthorInfoBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface AuthorColumnContract {

    interface IAuthorColumnView extends BaseView {
        //获取作者信息
        void showAuthorInfoSuccess(AuthorInfoBean authorInfoBean);

        void showAuthorInfoError(String error);

        // 修改用户信息
        void editAuthorInfoSuccess();

        void editAuthorInfoError(String error);

        /**
         * AuthorColumnPresenter passes true after a follow and false after an unfollow; bean is
         * the parsed server result.
         */
        void doFollowSuccess(boolean b, CommonResultBean bean);

        void doFollowFailure(String s);
    }

    interface IAuthorColumnModel {
        // 获取作者信息
        Call<ResponseBody> getAuthorInfo(String noticeId);

        // 修改用户信息
        Call<ResponseBody> editAuthorInfo(String params);

        // 取消关注
        Call<ResponseBody> doCancelFollow(String id);

        // 关注操作
        Call<ResponseBody> doAddFollow(String id);
    }
}
