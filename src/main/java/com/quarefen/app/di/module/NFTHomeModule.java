/*
 * Dagger module for the NFT home screen: provideView returns the view supplied to the constructor
 * unchanged, and provideModel creates a new NFTHomeModel around the injected ServiceApi on every
 * call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.NFTHomeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NFTHomeContract;

import dagger.Provides;

@dagger.Module
public class NFTHomeModule {
    private NFTHomeContract.INFTHomeView mView;

    public NFTHomeModule(NFTHomeContract.INFTHomeView view) {
        mView = view;
    }

    @Provides
    public NFTHomeContract.INFTHomeView provideView() {
        return mView;
    }

    @Provides
    public NFTHomeContract.INFTHomeModel provideModel(ServiceApi api) {
        return new NFTHomeModel(api);
    }
}
