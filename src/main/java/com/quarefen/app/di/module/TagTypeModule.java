/*
 * Binds the tag type view and model for Dagger. The view is the one passed to the constructor, and
 * privodeModel wraps the injected ServiceApi in a new TagTypeModel on each call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.TagTypeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TagTypeContract;

import dagger.Provides;

@dagger.Module
public class TagTypeModule {
    private TagTypeContract.ITagTypeView mView;

    public TagTypeModule(TagTypeContract.ITagTypeView view){
        mView = view;
    }
    @Provides
    public TagTypeContract.ITagTypeView provideView() {
        return mView;
    }

    @Provides
    public TagTypeContract.ITagTypeModel privodeModel(ServiceApi apiService) {
        return new TagTypeModel(apiService);
    }
}
