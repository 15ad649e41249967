/*
 * Dagger module for the feedback screen: it returns the view passed to its constructor unchanged,
 * and wraps the injected ServiceApi in a new FeedBackModel on each model request.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.FeedBackModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FeedBackContract;

import dagger.Provides;

@dagger.Module
public class FeedBackModule {

    /**
     * A null view here makes the view factory throw NullPointerException when asked.
     */
    private FeedBackContract.IFeedBackView mView;


    public FeedBackModule(FeedBackContract.IFeedBackView mView) {
        this.mView = mView;
    }


    @Provides
    public FeedBackContract.IFeedBackView provideView() {
        return mView;
    }

    @Provides
    public FeedBackContract.IFeedBackModel provideModel(ServiceApi serviceApi) {
        return new FeedBackModel(serviceApi);
    }
}
