/*
 * Binds the square dynamic view and model for Dagger. The view comes from the constructor, and
 * provideModel makes a SquareDynamicModel around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.SquareDynamicModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SquareDynamicContract;

import dagger.Provides;

@dagger.Module
public class SquareDynamicModule {
    private SquareDynamicContract.ISquareDynamicView mView;

    public SquareDynamicModule(SquareDynamicContract.ISquareDynamicView view){
        mView = view;
    }
    @Provides
    public SquareDynamicContract.ISquareDynamicView provideView() {
        return mView;
    }

    /**
     * Returns a new model on each call. SquareDynamicModule_ProvideModelFactory calls this method
     * by name.
     */
    @Provides
    public SquareDynamicContract.ISquareDynamicModel provideModel(ServiceApi apiService) {
        return new SquareDynamicModel(apiService);
    }
}
