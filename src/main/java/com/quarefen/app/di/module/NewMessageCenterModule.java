/*
 * Supplies the view and model for the NewMessageCenter contract: the view passed to the
 * constructor is returned as-is by provideView, while provideModel wraps the graph's ServiceApi in
 * a new NewMessageCenterModel on every call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.NewMessageCenterModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewMessageCenterContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NewMessageCenterModule {

    private NewMessageCenterContract.INewMessageCenterView mView;

    /**
     * Stores a null view without complaint; the view factory rejects it later.
     */
    public NewMessageCenterModule(NewMessageCenterContract.INewMessageCenterView mView) {
        this.mView = mView;
    }

    @Provides
    public NewMessageCenterContract.INewMessageCenterView provideView() {

        return mView;
    }

    @Provides
    public NewMessageCenterContract.INewMessageCenterModel provideModel(ServiceApi mServiceApi) {
        return new NewMessageCenterModel(mServiceApi);
    }
}
