/*
 * Fetches activity listings for a page, filtered by type and by a start and an end time, and
 * pushes them to the view. The model's call is added to callList before it is queued. A parsed
 * list goes straight to showActivityData without any status-code check, and the refresh is then
 * ended.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.HomeActivityBean;
import com.quarefen.app.network.ParsedListResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.HomeActivityContract;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomeActivityPresenter extends BasePresenter<HomeActivityContract.IHomeActivityModel, HomeActivityContract.IHomeActivityView> {

    @Inject
    public HomeActivityPresenter(HomeActivityContract.IHomeActivityModel iHomeActivityModel, HomeActivityContract.IHomeActivityView iHomeActivityView) {
        super(iHomeActivityModel, iHomeActivityView);
    }

    public void getActivityData(int page, int pageSize, String type, String start_time, String end_time) {
        Call<ResponseBody> activityInformationObservable = mModel.getActivityInformation(page, pageSize, type, start_time, end_time);
        callList.add(activityInformationObservable);
        activityInformationObservable.enqueue(new ParsedListResponseCallBack<HomeActivityBean>() {
            // On error the view receives the message, ends its refresh, and is put in the
            // have-data-no-network state rather than the plain noNetWork state used elsewhere.
            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.showDataError(errorMsg);
                mView.refreshSuccess();
                mView.haveDataNoNetWork();
            }

            @Override
            protected void onParsed(List<HomeActivityBean> homeActivityBeans) {
                mView.showActivityData(homeActivityBeans);
                mView.refreshSuccess();
            }
        });
    }
}
