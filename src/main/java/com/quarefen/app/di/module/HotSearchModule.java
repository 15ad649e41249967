/*
 * Dagger module for the hot search screen. It returns the view passed to its constructor and
 * builds a HotSearchModel around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.HotSearchModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.HotSearchContract;

import dagger.Provides;

@dagger.Module
public class HotSearchModule {
    /**
     * Written only by the constructor, so provideView always yields this one object.
     */
    private HotSearchContract.IHotSearchView mView;

    public HotSearchModule(HotSearchContract.IHotSearchView view) {
        mView = view;
    }

    @Provides
    public HotSearchContract.IHotSearchView provideView() {
        return mView;
    }

    @Provides
    public HotSearchContract.IHotSearchModel provideModel(ServiceApi apiService) {
        return new HotSearchModel(apiService);
    }
}
