/*
 * Supplies the view and model for the NewQuick contract: provideView returns the view passed to
 * the constructor, and privodeModel creates a new NewQuickModel from the graph's ServiceApi on
 * each call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.NewQuickModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewQuickContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NewQuickModule {

    private NewQuickContract.INewQuickView mView;

    public NewQuickModule(NewQuickContract.INewQuickView mView) {
        this.mView = mView;
    }

    @Provides
    public NewQuickContract.INewQuickView provideView() {
        return mView;
    }

    @Provides
    public NewQuickContract.INewQuickModel privodeModel(ServiceApi mServiceApi) {
        return new NewQuickModel(mServiceApi);
    }

}
