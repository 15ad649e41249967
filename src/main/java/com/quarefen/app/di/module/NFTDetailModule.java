/*
 * Dagger module for the NFT detail screen: provideView returns the view given to its constructor,
 * and privodeModel builds a new NFTDetailModel from the injected ServiceApi each time it runs.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.NFTDetailModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NFTDetailContract;

import dagger.Provides;

@dagger.Module
public class NFTDetailModule {
    private NFTDetailContract.INFTDetailView mView;

    public NFTDetailModule(NFTDetailContract.INFTDetailView view) {
        mView = view;
    }

    @Provides
    public NFTDetailContract.INFTDetailView provideView() {
        return mView;
    }

    @Provides
    public NFTDetailContract.INFTDetailModel privodeModel(ServiceApi api) {
        return new NFTDetailModel(api);
    }
}
