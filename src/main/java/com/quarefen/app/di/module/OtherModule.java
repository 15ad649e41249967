/*
 * Dagger module binding OtherContract: provideView returns the stored IOtherView, and privodeModel
 * builds a new OtherModel from the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.OtherModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.OtherContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OtherModule {
    private OtherContract.IOtherView mView;
    public OtherModule(OtherContract.IOtherView view){
        this.mView = view;
    }

    @Provides
    public OtherContract.IOtherView provideView(){
        return mView;
    }

    /**
     * OtherModule_PrivodeModelFactory calls this method by this name, so a rename must be made
     * there too.
     */
    @Provides
    public OtherContract.IOtherModel privodeModel(ServiceApi apiService){
        return new OtherModel(apiService);
    }


}
