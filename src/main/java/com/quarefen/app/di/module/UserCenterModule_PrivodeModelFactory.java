/*
 * Produces UserCenterContract.IUserCenterModel values by combining a UserCenterModule with a
 * ServiceApi provider. Each get() fetches a ServiceApi, hands it to privodeModel, and checks that
 * the result is not null before returning it.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.UserCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterModule_PrivodeModelFactory implements Factory<UserCenterContract.IUserCenterModel> {
    private final UserCenterModule module;

    private final Provider<ServiceApi> apiServiceProvider;

    public UserCenterModule_PrivodeModelFactory(UserCenterModule module, Provider<ServiceApi> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public UserCenterContract.IUserCenterModel get() {
        // The provider is consulted on every call, and privodeModel wraps whatever it returns in a
        // fresh UserCenterModel.
        UserCenterContract.IUserCenterModel model = module.privodeModel(apiServiceProvider.get());
        // This guard raises a NullPointerException instead of returning null, even though the
        // module shown always uses new.
        if (model == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return model;
    }

    /**
     * Same result as calling the constructor with these two arguments.
     */
    public static Factory<UserCenterContract.IUserCenterModel> create(UserCenterModule module, Provider<ServiceApi> apiServiceProvider) {
        return new UserCenterModule_PrivodeModelFactory(module, apiServiceProvider);
    }
}
