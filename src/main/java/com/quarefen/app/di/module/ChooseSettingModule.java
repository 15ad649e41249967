/*
 * Dagger module for the choose-setting screen. It stores the view from its constructor and returns
 * it from provideView, while provideModel wraps the injected ServiceApi in a new
 * ChooseSettingModel every time it runs.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ChooseSettingModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChooseSettingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChooseSettingModule {
    private ChooseSettingContract.IChooseSettingView mView;

    public ChooseSettingModule(ChooseSettingContract.IChooseSettingView view) {
        this.mView = view;
    }

    @Provides
    public ChooseSettingContract.IChooseSettingView provideView() {
        return mView;
    }

    @Provides
    public ChooseSettingContract.IChooseSettingModel provideModel(ServiceApi serviceApi) {
        return new ChooseSettingModel(serviceApi);
    }
}
