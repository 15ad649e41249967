/*
 * Dagger module that returns the IUserCenterView passed to its constructor and creates a
 * UserCenterModel from the ServiceApi the graph supplies.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.UserCenterModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.UserCenterContract;

import dagger.Provides;

@dagger.Module
public class UserCenterModule {

    /**
     * Kept as given; a null here makes UserCenterModule_ProvideViewFactory.get() throw.
     */
    private UserCenterContract.IUserCenterView mView;

    public UserCenterModule(UserCenterContract.IUserCenterView view) {
        mView = view;
    }

    @Provides
    public UserCenterContract.IUserCenterView provideView() {
        return mView;
    }

    @Provides
    public UserCenterContract.IUserCenterModel privodeModel(ServiceApi apiService) {
        return new UserCenterModel(apiService);
    }
}
