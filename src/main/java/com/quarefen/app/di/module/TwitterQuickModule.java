/*
 * Dagger module that returns the ITwitterQuickView given to its constructor and builds a
 * TwitterQuickModel around whatever ServiceApi the graph supplies.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.TwitterQuickModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TwitterQuickContract;

import dagger.Provides;

@dagger.Module
public class TwitterQuickModule {

    /**
     * Stored as given; if it is null, TwitterQuickModule_ProvideViewFactory.get() throws.
     */
    private TwitterQuickContract.ITwitterQuickView mView;

    public TwitterQuickModule(TwitterQuickContract.ITwitterQuickView view) {
        mView = view;
    }

    @Provides
    public TwitterQuickContract.ITwitterQuickView provideView() {
        return mView;
    }

    @Provides
    public TwitterQuickContract.ITwitterQuickModel privodeModel(ServiceApi apiService) {
        return new TwitterQuickModel(apiService);
    }
}
