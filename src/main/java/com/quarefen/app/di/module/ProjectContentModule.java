/*
 * Dagger module for the ProjectContentContract pair: it stores the IProjectContentView passed at
 * construction and returns it on request, and wraps the injected ServiceApi in a fresh
 * ProjectContentModel each time a model is requested.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ProjectContentModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ProjectContentContract;

import dagger.Provides;

@dagger.Module
public class ProjectContentModule {

    private ProjectContentContract.IProjectContentView mView;


    public ProjectContentModule(ProjectContentContract.IProjectContentView view) {
        mView = view;
    }

    @Provides
    public ProjectContentContract.IProjectContentView provideView() {
        return mView;
    }

    @Provides
    public ProjectContentContract.IProjectContentModel provideModel(ServiceApi apiService) {
        return new ProjectContentModel(apiService);
    }

}
