/*
 * Builds Retrofit calls for the verification flow on the injected ServiceApi: fetching the country
 * list, submitting the verification form, and uploading a document image. No method sends anything
 * itself; each returns an unexecuted Call for the caller to run. The submit method is a straight
 * pass-through of its twenty-four arguments.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VerifiedContract;

import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 实名认证：国家列表、提交认证信息、上传证件照片。
 */
public class VerifyModel implements VerifiedContract.IVerifiedModel {

    private ServiceApi mApiService;

    public VerifyModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Call<ResponseBody> getCountryList() {
        // Takes no arguments, so the returned Call fetches the country list as the ServiceApi
        // method defines it.
        return mApiService.getCountyList();
    }

    /**
     * The arguments go to addRealAuthInfo in the same order (cloud_token, level, name, idcard …).
     */
    @Override
    public Call<ResponseBody> submitVerifiedInfo(String name, int type, String id_number, String id_front,
                                                 String id_back, String portrait_img, String country,
                                                 String address, String business_scope, int business_year,
                                                 String business_license, String tax, String screenshot,
                                                 String token, String client_id, String extra1, String extra2,
                                                 String extra3, ArrayList<Integer> categories, String introduction,
                                                 String principal, String person, String mobile, String email) {
        // The arguments are forwarded by position in exactly the order they are declared here, so
        // this list must match addRealAuthInfo's parameter order. Since many parameters are
        // Strings, swapping two would still compile but send each value under the wrong field. The
        // categories list is passed through as given.
        return mApiService.addRealAuthInfo(name, type, id_number, id_front, id_back, portrait_img, country,
                address, business_scope, business_year, business_license, tax, screenshot, token, client_id,
                extra1, extra2, extra3, categories, introduction, principal, person, mobile, email);
    }

    @Override
    public Call<ResponseBody> upLoadImg(RequestBody params) {
        // The RequestBody is built by the caller, so its content type and form layout are set
        // before this call and passed through unchanged.
        return mApiService.verifyupdateImage(params);
    }
}
