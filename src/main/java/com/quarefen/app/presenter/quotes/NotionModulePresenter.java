/*
 * Feeds the notion-module screen with two lists: a paged, sortable one from getData and a hot list
 * from getTopHotData. Both methods register their call in the inherited callList, enqueue it, and
 * then hand either a List of NotionBean or an error message to the view. Each method calls
 * refreshSuccess on both outcomes.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.NotionBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.NotionModuleContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NotionModulePresenter
        extends BasePresenter<NotionModuleContract.InotionModuleModel, NotionModuleContract.InotionModuleView> {

    @Inject
    public NotionModulePresenter(NotionModuleContract.InotionModuleModel iModel, NotionModuleContract.InotionModuleView iView) {
        super(iModel, iView);
    }

    /**
     * All six arguments go to the model unchanged and select which page and ordering the server
     * returns.
     */
    public void getData(int page, int pageSize, int type, String order, String desc, String lang) {

        Call<ResponseBody> call = mModel.getNotionModuleList(page, pageSize, type, order, desc, lang);
        callList.add(call);
        call.enqueue(new ParsedListResponseCallBack<NotionBean>() {
            // The failure path here calls showError. getTopHotData instead calls showDataError and
            // also signals the no-network state.
            @Override
            protected void onError(Throwable ex, String message) {
                mView.showError(message);
                mView.refreshSuccess();
            }

            @Override
            protected void onParsed(List<NotionBean> notionBeans) {
                mView.showNotionModuleData(notionBeans);
                mView.refreshSuccess();
            }
        });
    }

    public void getTopHotData(String lang) {
        Call<ResponseBody> call = mModel.getTopHotData(lang);
        callList.add(call);
        // The hot list takes only the language and has no paging.
        call.enqueue(new ParsedListResponseCallBack<NotionBean>() {
            // On failure the view gets three calls, in this order: the message, the end of the
            // refresh, then haveDataNoNetWork.
            @Override
            protected void onError(Throwable ex, String message) {
                mView.showDataError(message);
                mView.refreshSuccess();
                mView.haveDataNoNetWork();
            }

            @Override
            protected void onParsed(List<NotionBean> listBeanList) {
                mView.showHotNotionModuleData(listBeanList);
                mView.refreshSuccess();
            }
        });
    }
}
