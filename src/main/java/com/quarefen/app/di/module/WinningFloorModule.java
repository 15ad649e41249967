/*
 * Dagger module for WinningFloorContract: provideView returns the view passed to its constructor,
 * and provideModel builds a new WinningFloorModel from the injected ServiceApi on each call, so
 * models are not shared between callers.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.WinningFloorModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.WinningFloorContract;

import dagger.Provides;

@dagger.Module
public class WinningFloorModule {
    private WinningFloorContract.IWinningFloorView  mView;

    public WinningFloorModule(WinningFloorContract.IWinningFloorView mView){
        this.mView = mView;
    }

    @Provides
    public WinningFloorContract.IWinningFloorView provideView(){
        return mView;
    }

    @Provides
    public WinningFloorContract.IWinningFloorModel provideModel(ServiceApi request){
        return new WinningFloorModel(request);
    }
}
