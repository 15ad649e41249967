/*
 * Binds the SettingPwd view and model for Dagger. It returns the view passed to its constructor
 * and wraps the injected ServiceApi in a new SettingPwdModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.SettingPwdModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SettingPwdContract;

import dagger.Provides;

@dagger.Module
public class SettingPwdModule {
    private SettingPwdContract.ISettingPwdView mView;

    public SettingPwdModule(SettingPwdContract.ISettingPwdView view){
        mView = view;
    }
    @Provides
    public SettingPwdContract.ISettingPwdView provideView() {
        return mView;
    }

    /**
     * A new SettingPwdModel is created on each call.
     */
    @Provides
    public SettingPwdContract.ISettingePwdModel privodeModel(ServiceApi apiService) {
        return new SettingPwdModel(apiService);
    }
}
