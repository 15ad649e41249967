/*
 * Declares both sides of a form flow: the model builds unexecuted requests for a verify code and
 * for two kinds of action submission, and the view receives each outcome.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ActionFormContract {

    interface IActionFormModel {

        Call<ResponseBody> getVerifyCode(String areaCode, String mobile, String uuid, String type);

        /**
         * supportAction and attendAction take the same nine parameters in the same order; the view
         * has a separate success callback for each but one shared onFailure.
         */
        Call<ResponseBody> supportAction(int actionID, String title, String cellphone, String email,
                                         String code, String contact, String contactType,String photo,String pay);

        Call<ResponseBody> attendAction(int actionID, String title, String cellphone, String email,
                                        String code, String contact, String contactType,String photo,String pay);

    }


    interface IActionFormView extends BaseView {

        void getVerifyCodeSuccess();

        void getVerifyCodeError(String msg);

        void attendActionSuccess(CommonResultBean resultBean);

        void supportActionSuccess(CommonResultBean resultBean);

        void onFailure(String msg);
    }

}
