/*
 * Supplies the view and model for the NewLivesType contract: provideView returns the view held
 * since construction, and privodeModel builds a new NewLivesTypeModel from the ServiceApi the
 * graph supplies.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.NewLivesTypeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewLivesTypeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NewLivesTypeModule {

    private NewLivesTypeContract.INewLivesTypeView mView;

    public NewLivesTypeModule(NewLivesTypeContract.INewLivesTypeView mView) {
        this.mView = mView;
    }

    @Provides
    public NewLivesTypeContract.INewLivesTypeView provideView() {
        return mView;
    }

    @Provides
    public NewLivesTypeContract.INewLivesTypeModel privodeModel(ServiceApi mServiceApi) {
        return new NewLivesTypeModel(mServiceApi);
    }
}
