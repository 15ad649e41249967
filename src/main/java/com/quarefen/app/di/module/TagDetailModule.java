/*
 * Binds the tag detail view and model for Dagger. It returns the view given at construction and
 * builds a TagDetailModel around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.TagDetailModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TagDetailContract;

import dagger.Provides;

@dagger.Module
public class TagDetailModule {
    private TagDetailContract.ITagDetailView mView;

    public TagDetailModule(TagDetailContract.ITagDetailView view){
        mView = view;
    }
    @Provides
    public TagDetailContract.ITagDetailView provideView() {
        return mView;
    }

    /**
     * A new model is made on each call.
     */
    @Provides
    public TagDetailContract.ITagDetailModel privodeModel(ServiceApi apiService) {
        return new TagDetailModel(apiService);
    }
}
