/*
 * Lets the identity verification screen load the country list, upload ID card images, and submit
 * the full verification form. Upload results name the card side they belong to, and submission
 * ends in a success or a failure message.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.CountryBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface VerifiedContract {
    interface IVerifiedView extends BaseView {

        /**
         * 表示界面上有数据但是没有网络
         */
        void haveDataNoNetWork();

        void noNetWork();

        void showCountryList(List<CountryBean> data);


        void submitSuccess();

        void submitFailure(String msg);

        // 上传身份证

        void upLoadIDCardSuccess(int side, String url);

        /**
         * side is echoed back on both success and failure, but upLoadImg takes only a RequestBody.
         * The caller therefore has to remember which side each upload was for.
         */
        void upLoadIDCardFailure(int side, String msg);
    }

    interface IVerifiedModel {
        /**
         * 获取国家信息
         *
         * @return
         */

        Call<ResponseBody> getCountryList();

        /**
         * Twenty-four positional parameters: twenty-one Strings, two ints (type and business_year)
         * and one list (categories). Swapping two String arguments compiles silently, so check
         * each value against this order. The url from upLoadIDCardSuccess is a String, like
         * id_front and id_back, so it can be passed straight in.
         */
        Call<ResponseBody> submitVerifiedInfo(String name,
                                              int type,
                                              String id_number,
                                              String id_front,
                                              String id_back,
                                              String portrait_img,
                                              String country,
                                              String address,
                                              String business_scope,
                                              int business_year,
                                              String business_license,
                                              String tax,
                                              String screenshot,
                                              String token,
                                              String client_id,
                                              String extra1,
                                              String extra2,
                                              String extra3
                , ArrayList<Integer> categories,
                                              String introduction,
                                              String principal,
                                              String person,
                                              String mobile,
                                              String email
        );


        /**
         * 上传身份证正反面图
         *
         * @param params
         * @return
         */
        Call<ResponseBody> upLoadImg(RequestBody params);
    }
}
