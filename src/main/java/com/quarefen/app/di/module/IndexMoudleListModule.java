/*
 * Dagger module for the index module list screen. It returns the view fixed at construction and
 * builds an IndexMoudleListModel around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.IndexMoudleListModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.IndexMoudleListContract;

import dagger.Provides;

@dagger.Module
public class IndexMoudleListModule {

    /**
     * Assigned only in the constructor, so each provideView call returns the same view.
     */
    private IndexMoudleListContract.IIndexMoudleListView mView;

    public IndexMoudleListModule(IndexMoudleListContract.IIndexMoudleListView view) {
        mView = view;
    }

    @Provides
    public IndexMoudleListContract.IIndexMoudleListView provideView() {
        return mView;
    }

    @Provides
    public IndexMoudleListContract.IIndexMoudleListModel provideModel(ServiceApi apiService) {
        return new IndexMoudleListModel(apiService);
    }
}
