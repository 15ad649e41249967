/*
 * Dagger module for the feedback history screen: it returns the view given to its constructor
 * unchanged, and builds a new FeedBackHistoryModel around the injected ServiceApi each time the
 * model is requested.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.FeedBackHistoryModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FeedBackHistoryContract;

import dagger.Provides;

@dagger.Module
public class FeedBackHistoryModule {

    /**
     * Set once by the constructor; a null value causes NullPointerException when the view is
     * requested through its factory.
     */
    private FeedBackHistoryContract.IFeedBackHistoryView mView;


    public FeedBackHistoryModule(FeedBackHistoryContract.IFeedBackHistoryView mView) {
        this.mView = mView;
    }


    @Provides
    public FeedBackHistoryContract.IFeedBackHistoryView provideView() {
        return mView;
    }

    @Provides
    public FeedBackHistoryContract.IFeedBackHistoryModel provideModel(ServiceApi serviceApi) {
        return new FeedBackHistoryModel(serviceApi);
    }

}
