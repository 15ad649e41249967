/*
 * Requests one page of recommended live items from the model and reports the outcome to the view
 * through an asynchronous callback, so the view methods run when the response arrives, not while
 * getRecommendLives is executing.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.model.live.LiveHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.RecommendLiveContract;

import javax.inject.Inject;

public class RecommendLivePresenter extends BasePresenter<RecommendLiveContract.IRecommendLiveModel, RecommendLiveContract.IRecommendLiveView> {

    @Inject
    public RecommendLivePresenter(RecommendLiveContract.IRecommendLiveModel model, RecommendLiveContract.IRecommendLiveView view) {
        super(model, view);
    }

    public void getRecommendLives(int page, int pageSize) {
        // The first model argument is always 1, and only page and pageSize change from call to
        // call.
        mModel.getRecommendLives(1, page, pageSize).enqueue(new ParsedObjectResponseCallBack<LiveHomeBean>() {

            @Override
            protected void onParsed(LiveHomeBean bean) {
                if (bean.getStatus_code() == 0) {
                    mView.showRecommendLives(bean.getData());
                    mView.refreshSuccess();
                } else {
                    // A nonzero status code shows the message but does not call refreshSuccess,
                    // unlike the request-failure path below.
                    mView.showError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                mView.showError(message);
                mView.refreshSuccess();
            }
        });
    }
}
