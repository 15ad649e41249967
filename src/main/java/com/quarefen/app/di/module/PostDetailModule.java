/*
 * Dagger module for the PostDetailContract pair: it keeps the view given to its constructor and
 * hands it out unchanged, and builds a new PostDetailModel around the injected ServiceApi on every
 * model request.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.PostDetailModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PostDetailContract;

import dagger.Provides;

@dagger.Module
public class PostDetailModule {

    private PostDetailContract.IPostDetailView mView;

    public PostDetailModule(PostDetailContract.IPostDetailView view) {
        mView = view;
    }

    @Provides
    public PostDetailContract.IPostDetailView provideView() {
        return mView;
    }

    @Provides
    public PostDetailContract.IPostDetailModel provideModel(ServiceApi apiService) {
        return new PostDetailModel(apiService);
    }

}
