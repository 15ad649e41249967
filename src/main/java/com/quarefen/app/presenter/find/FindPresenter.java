/*
 * Fetches the find list through the injected model and passes the parsed result to the view.
 * getFindData builds the call, records it in the inherited callList, and enqueues it. The list
 * callback ends the view's refresh state first, then shows either the items or the error message.
 */
package com.quarefen.app.presenter.find;

import com.quarefen.app.model.find.FindBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.FindContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FindPresenter extends BasePresenter<FindContract.IFindModel, FindContract.IFindView>{
    @Inject
    public FindPresenter(FindContract.IFindModel iFindModel, FindContract.IFindView iFindView) {
        super(iFindModel, iFindView);
    }

    public void getFindData(String min_time) {
       Call<ResponseBody> call= mModel.getFindDataList(min_time);
       callList.add(call);
       // Both outcomes call refreshSuccess before anything else, so the view's refresh state is
       // closed on success and on error alike.
       call.enqueue(new ParsedListResponseCallBack<FindBean>() {
           @Override
           protected void onError(Throwable e, String errorMsg) {
               mView.refreshSuccess();
               mView.showFailure(errorMsg);
           }

           @Override
           protected void onParsed(List<FindBean> list) {
               mView.refreshSuccess();
               mView.showFindData(list);
           }
       });
    }
}
