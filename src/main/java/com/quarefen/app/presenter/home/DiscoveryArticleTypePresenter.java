/*
 * Loads article content for one category of the discovery screen and passes either the article
 * data or an error message to the view. The refresh state is closed first in every case.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.model.home.TagContentHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.DiscoveryArticleTypeContract;

import javax.inject.Inject;

public class DiscoveryArticleTypePresenter extends BasePresenter<DiscoveryArticleTypeContract.IDiscoveryArticleTypeModel, DiscoveryArticleTypeContract.IDiscoveryArticleTypeView> {

    @Inject
    public DiscoveryArticleTypePresenter(DiscoveryArticleTypeContract.IDiscoveryArticleTypeModel model, DiscoveryArticleTypeContract.IDiscoveryArticleTypeView view) {
        super(model, view);
    }

    public void getArticleData(String access_token, int type, int index) {
        // The second argument to the model is always 1; only access_token, type and index come
        // from the caller.
        mModel.getArticleData(access_token, 1, type, index).enqueue(new ParsedObjectResponseCallBack<TagContentHomeBean>() {
            @Override
            protected void onError(Throwable e, String message) {
                mView.refreshSuccess();
                mView.showDataError(message);
            }

            @Override
            protected void onParsed(TagContentHomeBean tagContentHomeBean) {
                mView.refreshSuccess();
                // A body status_code of 0 means success. Any other value shows the server's
                // message through the same showDataError used for a failed request.
                if (tagContentHomeBean.getStatus_code() == 0) {
                    mView.showArticleData(tagContentHomeBean.getData());
                }else {
                    mView.showDataError(tagContentHomeBean.getMessage());
                }
            }
        });
    }
}
