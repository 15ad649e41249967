/*
 * Returns the IUserCenterView held by a UserCenterModule. Since provideView() only reads a field,
 * every get() yields the same instance.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.UserCenterContract;

import dagger.internal.Factory;

public final class UserCenterModule_ProvideViewFactory implements Factory<UserCenterContract.IUserCenterView> {
    private final UserCenterModule module;

    public UserCenterModule_ProvideViewFactory(UserCenterModule module) {
        this.module = module;
    }

    @Override
    public UserCenterContract.IUserCenterView get() {
        // No copy is made; the caller gets the module's own view object.
        UserCenterContract.IUserCenterView view = module.provideView();
        // Reached only when the module was built with a null view, and then on every call.
        if (view == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return view;
    }

    public static Factory<UserCenterContract.IUserCenterView> create(UserCenterModule module) {
        return new UserCenterModule_ProvideViewFactory(module);
    }
}
