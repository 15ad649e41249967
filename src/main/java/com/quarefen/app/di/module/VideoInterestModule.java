/*
 * Dagger module that returns the IVideoInterestView passed to its constructor and creates a
 * VideoInterestModel from the ServiceApi the graph provides.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.VideoInterestModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VideoInterestContract;

import dagger.Provides;

@dagger.Module
public class VideoInterestModule {

    /**
     * Kept as given; a null here makes VideoInterestModule_ProvideViewFactory.get() throw.
     */
    private VideoInterestContract.IVideoInterestView mView;

    public VideoInterestModule(VideoInterestContract.IVideoInterestView view) {
        mView = view;
    }

    @Provides
    public VideoInterestContract.IVideoInterestView provideView() {
        return mView;
    }

    @Provides
    public VideoInterestContract.IVideoInterestModel provideModel(ServiceApi apiService) {
        return new VideoInterestModel(apiService);
    }
}
