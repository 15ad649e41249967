/*
 * Loads a user's paged dynamics through the injected model and reports the result to the injected
 * view. It also enqueues four zan and cancel requests for dynamics and articles. Each method
 * starts an asynchronous Retrofit call with enqueue and returns at once, so the view is only
 * touched later from a callback. The model and view come in through the constructor and are used
 * by every method as mModel and mView.
 */
package com.quarefen.app.presenter.circle;

import com.quarefen.app.model.circle.ColumnDynamicHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ColumnDynamicContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ColumnDynamicPresenter extends BasePresenter<ColumnDynamicContract.IColumnDynamicModel, ColumnDynamicContract.IColumnDynamicView> {

    @Inject
    public ColumnDynamicPresenter(ColumnDynamicContract.IColumnDynamicModel iColumnDynamicModel, ColumnDynamicContract.IColumnDynamicView iColumnDynamicView) {
        super(iColumnDynamicModel, iColumnDynamicView);
    }

    /**
     * Requests page pageNo of size pageSize for userId, and the parsed bean decides whether the
     * view gets data or an error.
     */
    public void getUserDynamic(int userId,int pageNo,int pageSize){
        mModel.getUserDynamics(userId, pageNo, pageSize).enqueue(new ParsedObjectResponseCallBack<ColumnDynamicHomeBean>() {
            @Override
            protected void onError(Throwable e, String msg) {
                mView.showDataError(msg);
            }

            @Override
            protected void onParsed(ColumnDynamicHomeBean columnDynamicHomeBean) {
                // refreshSuccess runs on every parsed response before the status check. A
                // status_code of 3, for example, yields refreshSuccess followed by showDataError,
                // while the onError path calls showDataError alone.
                mView.refreshSuccess();
                // Only status_code 0 counts as success and hands getData() to the view.
                if (columnDynamicHomeBean.getStatus_code()==0){
                    mView.showUserDynamicData(columnDynamicHomeBean.getData());
                }else {
                    mView.showDataError(columnDynamicHomeBean.getMessage());
                }
            }
        });
    }

    /**
     * The zan requests below only enqueue the model call, and their callbacks leave the view
     * untouched whatever the outcome.
     */
    public void dynamicZan(int dynamicId){
        mModel.dynamicZan(dynamicId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void cancleDynamicZan(int dynamicId){
        mModel.cancleDynamicZan(dynamicId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void articleZan(int articleId){
        mModel.articleZan(articleId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void cancleArticleZan(int articleId){
        mModel.cancleArticleZan(articleId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
