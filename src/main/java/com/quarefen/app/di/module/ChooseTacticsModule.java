/*
 * Dagger module binding the tactics-setting contract. provideView returns the
 * TacticsSettingContract view passed to the constructor, and provideModel creates a new
 * TacticsSettingModel around the injected ServiceApi on every call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.TacticsSettingModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TacticsSettingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ChooseTacticsModule {
    private TacticsSettingContract.ITacticsSettingView mView;

    public ChooseTacticsModule(TacticsSettingContract.ITacticsSettingView view) {
        this.mView = view;
    }

    @Provides
    public TacticsSettingContract.ITacticsSettingView provideView() {
        return mView;
    }

    @Provides
    public TacticsSettingContract.ITacticsSettingModel provideModel(ServiceApi serviceApi) {
        return new TacticsSettingModel(serviceApi);
    }
}
