/*
 * Dagger module binding TagContract: provideView returns the ITagView passed to the constructor,
 * and privodeModel constructs a new TagModel from the ServiceApi the graph supplies.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.TagModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TagContract;

import dagger.Module;
import dagger.Provides;

@Module
public class TagModule {
    private TagContract.ITagView mView;

    public TagModule(TagContract.ITagView view) {
        this.mView = view;
    }

    @Provides
    public TagContract.ITagView provideView() {
        return mView;
    }

    /**
     * Builds a fresh model on each call.
     */
    @Provides
    public TagContract.ITagModel privodeModel(ServiceApi apiService) {
        return new TagModel(apiService);
    }

}
