/*
 * Dagger module that returns the IVolumeAmountView given at construction and builds a
 * VolumeAmountModel around whatever ServiceApi the graph supplies.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.VolumeAmountModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VolumeAmountContract;

import dagger.Provides;

@dagger.Module
public class VolumeAmountModule {

    /**
     * Stored unchanged; if null, VolumeAmountModule_ProvideViewFactory.get() throws on each call.
     */
    private VolumeAmountContract.IVolumeAmountView mView;

    public VolumeAmountModule(VolumeAmountContract.IVolumeAmountView view) {
        mView = view;
    }

    @Provides
    public VolumeAmountContract.IVolumeAmountView provideView() {
        return mView;
    }

    @Provides
    public VolumeAmountContract.IVolumeAmountModel provideModel(ServiceApi apiService) {
        return new VolumeAmountModel(apiService);
    }
}
