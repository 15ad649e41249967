/*
 * Loads one page of ranking data through the model and routes the reply to the view.
 * getRankingData queues the model's call asynchronously. When a reply is parsed, the view's
 * refresh is ended first; a status code of 0 then shows the data, and any other code shows the
 * server message. In onError only the error message reaches the view.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.DiscoverRankingHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.DiscoveryRankingListTypeContract;

import javax.inject.Inject;

public class DiscoveryRankingListTypePresenter extends BasePresenter<DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeModel, DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeView> {

    @Inject
    public DiscoveryRankingListTypePresenter(DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeModel iDiscoveryRankingListTypeModel, DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeView iDiscoveryRankingListTypeView) {
        super(iDiscoveryRankingListTypeModel, iDiscoveryRankingListTypeView);
    }

    public void getRankingData(int page, int pageSize) {
        mModel.getRankingData(page, pageSize).enqueue(new ParsedObjectResponseCallBack<DiscoverRankingHomeBean>() {
            @Override
            protected void onParsed(DiscoverRankingHomeBean bean) {
                // This runs before the status check, so the refresh ends for both a success code
                // and an error code.
                mView.refreshSuccess();
                if (bean.getStatus_code() == 0) {
                    mView.showRankingData(bean.getData());
                } else {
                    mView.showDataError(bean.getMessage());
                }
            }

            @Override
            protected void onError(Throwable e, String errorMsg) {
                mView.showDataError(errorMsg);
            }
        });
    }
}
