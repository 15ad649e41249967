/*
 * Binds the special topic list view and model for Dagger. The view is fixed when the module is
 * constructed, and the model is built around the ServiceApi that Dagger injects.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.SpecialTopicListModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SpecialTopicListContract;

import dagger.Provides;

@dagger.Module
public class SpecialTopicListModule {
    private SpecialTopicListContract.ISpecialTopicListView mView;

    public SpecialTopicListModule(SpecialTopicListContract.ISpecialTopicListView view){
        mView = view;
    }
    @Provides
    public SpecialTopicListContract.ISpecialTopicListView provideView() {
        return mView;
    }

    /**
     * Each call returns a new model instance.
     */
    @Provides
    public SpecialTopicListContract.ISpecialTopicListModel privodeModel(ServiceApi apiService) {
        return new SpecialTopicListModel(apiService);
    }
}
