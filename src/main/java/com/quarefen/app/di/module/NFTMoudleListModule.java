/*
 * Supplies the view and model for the NFTMoudleList contract: it keeps the view it is built with
 * and returns that same object from provideView, while provideModel wraps a ServiceApi from the
 * graph in a new NFTMoudleListModel on each call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.NFTMoudleListModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NFTMoudleListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NFTMoudleListModule {

    private NFTMoudleListContract.INFTMoudleListView mView;

    public NFTMoudleListModule(NFTMoudleListContract.INFTMoudleListView mView) {
        this.mView = mView;
    }

    @Provides
    public NFTMoudleListContract.INFTMoudleListView provideView() {
        return mView;
    }

    @Provides
    public NFTMoudleListContract.INFTMoudleListModel provideModel(ServiceApi mServiceApi) {
        return new NFTMoudleListModel(mServiceApi);
    }
}
