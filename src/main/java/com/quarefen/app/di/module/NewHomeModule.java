/*
 * Supplies the view and model for the NewHome contract: provideView returns the view passed to the
 * constructor, and provideModel creates a new NewHomeModel around the injected ServiceApi on every
 * call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.NewHomeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewHomeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NewHomeModule {

    private NewHomeContract.INewHomeView mView;

    public NewHomeModule(NewHomeContract.INewHomeView mView) {
        this.mView = mView;
    }

    @Provides
    public NewHomeContract.INewHomeView provideView() {
        return mView;
    }

    @Provides
    public NewHomeContract.INewHomeModel provideModel(ServiceApi mServiceApi) {
        return new NewHomeModel(mServiceApi);
    }
}
