/*
 * Loads one page of a module's detail list and pushes it to the view. Either way the request ends,
 * the view's refresh state is closed.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.model.quotes.NotionModuleDetailBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.NotionModuleDetailContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NotionModuleDetailPresenter
        extends BasePresenter<NotionModuleDetailContract.INotionModuleDetailModel, NotionModuleDetailContract.INotionModuleDetailView> {
    @Inject
    public NotionModuleDetailPresenter(NotionModuleDetailContract.INotionModuleDetailModel iModel, NotionModuleDetailContract.INotionModuleDetailView iView) {
        super(iModel, iView);
    }

    /**
     * Registers the call in the inherited callList before enqueuing it, so the call is listed
     * before any callback can fire.
     */
    public void getNotionModuleDetailList(String id, int page, int pageSize, String order, String desc, String lang) {
        Call<ResponseBody> call = mModel.getModuleDetailList(id, page, pageSize, order, desc, lang);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<NotionModuleDetailBean>() {
            // On either path refreshSuccess comes last, after the data or the error message, so
            // the refresh indicator stops in both cases.
            @Override
            protected void onError(Throwable ex, String message) {
                mView.showDataError(message);
                mView.refreshSuccess();
            }

            // Only the bean's inner list is passed to the view, not the bean itself.
            @Override
            protected void onParsed(NotionModuleDetailBean subjectBeans) {
                mView.showDataModuleDetailList(subjectBeans.getList());
                mView.refreshSuccess();
            }
        });
    }
}
