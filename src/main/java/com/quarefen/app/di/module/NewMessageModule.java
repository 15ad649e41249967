/*
 * Supplies the view and model for the NewMessage contract: provideView returns the view kept since
 * construction, and privodeModel builds a new NewMessageModel around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.NewMessageModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewMessageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NewMessageModule {

    private NewMessageContract.INewMessageView mView;

    public NewMessageModule(NewMessageContract.INewMessageView mView) {
        this.mView = mView;
    }

    @Provides
    public NewMessageContract.INewMessageView provideView() {
        return mView;
    }

    @Provides
    public NewMessageContract.INewMessageModel privodeModel(ServiceApi mServiceApi) {
        return new NewMessageModel(mServiceApi);
    }
}
