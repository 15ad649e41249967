/*
 * Dagger module for the HomeActivityContract pair. provideView returns the view given to the
 * constructor, and provideModel wraps the injected ServiceApi in a new HomeActivityModel on each
 * call, because no scope is declared.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.HomeActivityModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.HomeActivityContract;

import dagger.Provides;

@dagger.Module
public class HomeActivityModule {
    private HomeActivityContract.IHomeActivityView mView;

    public HomeActivityModule(HomeActivityContract.IHomeActivityView view) {
        mView = view;
    }

    @Provides
    public HomeActivityContract.IHomeActivityView provideView() {
        return mView;
    }

    @Provides
    public HomeActivityContract.IHomeActivityModel provideModel(ServiceApi serviceApi) {
        return new HomeActivityModel(serviceApi);
    }
}
