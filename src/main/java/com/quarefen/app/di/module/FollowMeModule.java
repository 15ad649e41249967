/*
 * Dagger module for the follow-me screen: it keeps the view given at construction and returns it
 * unchanged, and builds a new FollowMeModel from the injected ServiceApi on each model request.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.FollowMeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FollowMeContract;

import dagger.Provides;

@dagger.Module
public class FollowMeModule {

    /**
     * Set once in the constructor; if null, requesting the view through its factory fails with
     * NullPointerException.
     */
    private FollowMeContract.IFollowMeView mView;


    public FollowMeModule(FollowMeContract.IFollowMeView view) {
        this.mView = view;
    }

    @Provides
    public FollowMeContract.IFollowMeView provideView() {
        return mView;
    }

    @Provides
    public FollowMeContract.IFollowMeModel privodeModel(ServiceApi apiService) {
        return new FollowMeModel(apiService);
    }

}
