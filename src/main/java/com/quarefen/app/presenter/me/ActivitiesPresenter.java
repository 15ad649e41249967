/*
 * Loads a page of the user's activities. The model call is recorded in callList and enqueued, and
 * its callback always calls refreshSuccess first, then shows either the parsed bean or the error
 * message.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.model.MyActivitiesDetailBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.ActivitiesContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ActivitiesPresenter extends BasePresenter<ActivitiesContract.IActivitiesModel, ActivitiesContract.IActivitiesView> {
    @Inject
    public ActivitiesPresenter(ActivitiesContract.IActivitiesModel model, ActivitiesContract.IActivitiesView view) {
        super(model, view);
    }

    public void getMyActivities(int page, int rows) {
        Call<ResponseBody> call = mModel.getMyActivities(page, rows);
        callList.add(call);
        call.enqueue(new ParsedObjectResponseCallBack<MyActivitiesDetailBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.refreshSuccess();
                mView.showDataError(message);
            }

            @Override
            protected void onParsed(MyActivitiesDetailBean bean) {
                // The bean is shown without a status-code check, so a body with a nonzero code
                // still reaches showData.
                mView.refreshSuccess();
                mView.showData(bean);
            }
        });
    }
}
