/*
 * Dagger module binding NotionModuleDetailContract: the view passed to the constructor is returned
 * unchanged by provideView, and provideModel constructs a NotionModuleDetailModel around the
 * ServiceApi the graph injects.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.NotionModuleDetailModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NotionModuleDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NotionModuleDetailModule {
    private NotionModuleDetailContract.INotionModuleDetailView mView;


    public NotionModuleDetailModule(NotionModuleDetailContract.INotionModuleDetailView view) {
        this.mView = view;
    }


    @Provides
    public NotionModuleDetailContract.INotionModuleDetailView provideView() {
        return mView;
    }


    /**
     * Creates a fresh model per request; the module itself holds only the view.
     */
    @Provides
    public NotionModuleDetailContract.INotionModuleDetailModel provideModel(ServiceApi apiService) {
        return new NotionModuleDetailModel(apiService);
    }

}
