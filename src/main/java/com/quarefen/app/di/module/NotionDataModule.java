/*
 * Dagger module binding NotionModuleContract: provideView hands back the InotionModuleView given
 * at construction, and provideModel wraps the supplied ServiceApi in a new NotionModuleModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.NotionModuleModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NotionModuleContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NotionDataModule {
    private NotionModuleContract.InotionModuleView mView;

    public NotionDataModule(NotionModuleContract.InotionModuleView view){
        this.mView = view;
    }

    @Provides
    public NotionModuleContract.InotionModuleView provideView(){
        return mView;
    }


    /**
     * ServiceApi comes from elsewhere in the graph; this module only consumes it.
     */
    @Provides
    public NotionModuleContract.InotionModuleModel provideModel(ServiceApi apiService){
        return new NotionModuleModel(apiService);
    }

}
