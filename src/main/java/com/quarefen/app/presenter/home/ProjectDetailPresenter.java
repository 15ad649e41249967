/*
 * Presenter for a project detail screen: it fetches a project by slug, currency data from a
 * request body the caller builds, and currency data for one slug. Each call is asynchronous. A
 * status_code of 0 sends the data to a specific view method, while any other code or onError goes
 * to showDataError. Values the request does not carry, such as list, index and selectPosition, are
 * captured by the anonymous callback and returned to the view with the result.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.ProjectDetailHomeBean;
import com.quarefen.app.model.quotes.CoinCurrencyHomeBean;
import com.quarefen.app.model.quotes.ProjectCurrencyHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ProjectDetailContract;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ProjectDetailPresenter extends BasePresenter<ProjectDetailContract.IProjectDetailModel, ProjectDetailContract.IProjectDetailView> {

    @Inject
    public ProjectDetailPresenter(ProjectDetailContract.IProjectDetailModel model, ProjectDetailContract.IProjectDetailView view) {
        super(model, view);
    }

    /**
     * slug is the only lookup key; on success the whole bean.getData() goes to showProjectDetail.
     */
    public void getProjectDetail(String slug) {
        mModel.getProjectDetail(slug).enqueue(new ParsedObjectResponseCallBack<ProjectDetailHomeBean>() {
            @Override
            protected void onParsed(ProjectDetailHomeBean bean) {
                if (bean.getStatus_code() == 0){
                    mView.showProjectDetail(bean.getData());
                }else{
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String errorMessage) {
                mView.showDataError(errorMessage);
            }
        });
    }

    /**
     * list is not sent to the model. It is held by the callback and passed to the view together
     * with the nested getData().getData() result.
     */
    public void marketPopularCurrencyData(ArrayList<String> list, RequestBody requestBody) {
        mModel.getMarketPopularCurrency(requestBody).enqueue(new ParsedObjectResponseCallBack<ProjectCurrencyHomeBean>() {
            @Override
            protected void onParsed(ProjectCurrencyHomeBean bean) {
                if (bean.getStatus_code() == 0){
                    mView.showMarketPopularCurrency(list,bean.getData().getData());
                }else{
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String errorMessage) {
                mView.showDataError(errorMessage);
            }
        });
    }

    public void getCurrencyBySlug(int index,int selectPosition,String slug) {
        // The second argument is always 60. index and selectPosition are not sent; they return to
        // the view untouched, together with the slug.
        mModel.getCurrencyBySlig(slug,60).enqueue(new ParsedObjectResponseCallBack<CoinCurrencyHomeBean>() {
            @Override
            protected void onParsed(CoinCurrencyHomeBean bean) {
                if (bean.getStatus_code() == 0){
                    mView.showCurrencyData(bean.getData().getData(),index,selectPosition,slug);
                }else{
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String errorMessage) {
                mView.showDataError(errorMessage);
            }
        });
    }

}
