/*
 * Wires DynamicDetailModule.privodeModel into Dagger as a Factory. get() first asks
 * apiServiceProvider for a ServiceApi, then the static privodeModel hands it to the module and
 * checks that the result is non-null. No instance is kept, so a fresh model is produced on every
 * get().
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DynamicDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicDetailModule_PrivodeModelFactory implements Factory<DynamicDetailContract.IDynamicDetailModel> {
    /**
     * The provider is read on each get() rather than stored as a resolved value, so building the
     * factory does not trigger ServiceApi creation.
     */
    private final Provider<ServiceApi> apiServiceProvider;
    private final DynamicDetailModule module;

    public DynamicDetailModule_PrivodeModelFactory(DynamicDetailModule module, Provider<ServiceApi> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public DynamicDetailContract.IDynamicDetailModel get() {
        return privodeModel(this.module, this.apiServiceProvider.get());
    }

    public static DynamicDetailModule_PrivodeModelFactory create(DynamicDetailModule module, Provider<ServiceApi> apiServiceProvider) {
        return new DynamicDetailModule_PrivodeModelFactory(module, apiServiceProvider);
    }

    public static DynamicDetailContract.IDynamicDetailModel privodeModel(DynamicDetailModule module, ServiceApi serviceApi) {
        // A null from the module becomes a NullPointerException here instead of a null dependency.
        return Preconditions.checkNotNullFromProvides(module.privodeModel(serviceApi));
    }
}
