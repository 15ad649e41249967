/*
 * Handles identity verification: uploading ID images, submitting the verification form and loading
 * the country list. Each request is enqueued and its result reported to the view later. Image
 * upload and the country list use parsed callbacks. Submission uses DataLoaderCallback and maps
 * the returned JSON itself with FastJsonTool.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.listener.DataLoaderCallback;
import com.quarefen.app.model.CountryBean;
import com.quarefen.app.model.home.VerifySubmitHomeBean;
import com.quarefen.app.model.home.VerifyUpLoadImageHomeBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.VerifiedContract;
import com.quarefen.app.common.FastJsonTool;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class VerifyPresenter extends BasePresenter<VerifiedContract.IVerifiedModel, VerifiedContract.IVerifiedView> {
    @Inject
    public VerifyPresenter(VerifiedContract.IVerifiedModel model, VerifiedContract.IVerifiedView view) {
        super(model,view);
    }

    /**
     * flag is not sent to the server. It is handed back unchanged on both success and failure, so
     * the view can tell which upload finished; for example, flag 2 comes back as flag 2.
     */
    public void upLoadImg(final int flag,RequestBody body){
        mModel.upLoadImg(body).enqueue(new ParsedObjectResponseCallBack<VerifyUpLoadImageHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.upLoadIDCardFailure(flag,message);
            }

            @Override
            protected void onParsed(VerifyUpLoadImageHomeBean verifyUpLoadImageHomeBean) {
                // Status 0 hands the uploaded image URL from the data object to the view. Any
                // other status passes the server message to upLoadIDCardFailure.
                if(verifyUpLoadImageHomeBean.getStatus_code() == 0){
                    String url = verifyUpLoadImageHomeBean.getData().getUrl();
                    mView.upLoadIDCardSuccess(flag,url);
                }
                else {
                    mView.upLoadIDCardFailure(flag,verifyUpLoadImageHomeBean.getMessage());
                }
            }
        });
    }

    /**
     * Forwards all 24 arguments to the model in the same order; no field is checked here.
     */
    public void submitVerifyInfo(String first_name,int country_id,String id_number,String front_image,String back_image,
                                                           String manual_id_image,String address,String city,String postal_code,int method_id,
                                                           String birthday,String gender,String occupation,String phone,String email,
                                                           String company_name,String job_title,String remark,ArrayList<Integer> contract_type,
                                                           String field_1,String field_2,String field_3,String field_4,
                                                           String field_5){
        mModel.submitVerifiedInfo(first_name,country_id,id_number,front_image,back_image,
                manual_id_image,address,city,postal_code,method_id,
                birthday,gender,occupation,phone,email,
                company_name,job_title,remark,contract_type,
                field_1,field_2,field_3,field_4,field_5).enqueue(new DataLoaderCallback() {
            @Override
            protected void onLoadFinished(String json) {
                // DataLoaderCallback delivers the body as a JSON string, which is mapped to
                // VerifySubmitHomeBean here.
                VerifySubmitHomeBean bean = FastJsonTool.createJsonBean(json, VerifySubmitHomeBean.class);
                if(bean.getStatus_code() == 0){
                    int certification_status = bean.getData().getCertification_status();
                    // Only certification_status 1 reports success. Any other value with
                    // status_code 0 is reported as a failure with the server message.
                    if(certification_status == 1){
                        mView.submitSuccess();
                    }
                    else {
                        mView.submitFailure(bean.getMessage());
                    }
                }
                else {
                    // A non-zero status_code reports failure with the server message, as a
                    // transport error does in onError.
                    mView.submitFailure(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable t, String errorMsg) {
                mView.submitFailure(errorMsg);
            }
        });
    }

    public void getCountryList(){
        mModel.getCountryList().enqueue(new ParsedListResponseCallBack<CountryBean>() {
            @Override
            protected void onParsed(List<CountryBean> countryBeen) {
                mView.showCountryList(countryBeen);
            }

            // Errors are ignored: the view receives no callback when the country list fails to
            // load.
            @Override
            protected void onError(Throwable e, String message) {

            }
        });
    }
}
