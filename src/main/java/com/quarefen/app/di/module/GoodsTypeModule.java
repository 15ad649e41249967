/*
 * Dagger module that pairs a GoodsTypeContract view with its model. provideView returns the view
 * given to the constructor. provideModel builds a new GoodsTypeModel from the ServiceApi Dagger
 * injects, once per call, because no scope is declared.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.GoodsTypeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.GoodsTypeContract;

import dagger.Provides;

@dagger.Module
public class GoodsTypeModule {
    private GoodsTypeContract.IGoodsTypeView mView;

    public GoodsTypeModule(GoodsTypeContract.IGoodsTypeView view) {
        mView = view;
    }

    @Provides
    public GoodsTypeContract.IGoodsTypeView provideView() {
        return mView;
    }

    @Provides
    public GoodsTypeContract.IGoodsTypeModel provideModel(ServiceApi api) {
        return new GoodsTypeModel(api);
    }
}
