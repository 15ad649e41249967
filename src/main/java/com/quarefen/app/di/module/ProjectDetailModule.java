/*
 * Dagger module for the ProjectDetailContract pair: it keeps the view given at construction and
 * returns it from provideView, while privodeModel builds a new ProjectDetailModel around the
 * injected ServiceApi on each call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ProjectDetailModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ProjectDetailContract;

import dagger.Provides;

@dagger.Module
public class ProjectDetailModule {

    private ProjectDetailContract.IProjectDetailView mView;

    public ProjectDetailModule(ProjectDetailContract.IProjectDetailView view) {
        mView = view;
    }

    @Provides
    public ProjectDetailContract.IProjectDetailView provideView() {
        return mView;
    }

    @Provides
    public ProjectDetailContract.IProjectDetailModel privodeModel(ServiceApi apiService) {
        return new ProjectDetailModel(apiService);
    }

}
