/*
 * Produces VolumeAmountContract.IVolumeAmountModel values from a VolumeAmountModule and a
 * ServiceApi provider. On each get() it fetches a ServiceApi, passes it to provideModel, which
 * constructs a new VolumeAmountModel, and rejects a null result before returning.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VolumeAmountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolumeAmountModule_ProvideModelFactory implements Factory<VolumeAmountContract.IVolumeAmountModel> {
    private final VolumeAmountModule module;

    private final Provider<ServiceApi> serviceApiProvider;

    public VolumeAmountModule_ProvideModelFactory(VolumeAmountModule module, Provider<ServiceApi> serviceApiProvider) {
        this.module = module;
        this.serviceApiProvider = serviceApiProvider;
    }

    @Override
    public VolumeAmountContract.IVolumeAmountModel get() {
        // The provider is read at call time, so each get() pairs a freshly built model with
        // whatever ServiceApi the provider returns then.
        VolumeAmountContract.IVolumeAmountModel model = module.provideModel(serviceApiProvider.get());
        // The module shown always uses new, but any null would still be raised here as a
        // NullPointerException.
        if (model == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return model;
    }

    /**
     * Returns the same kind of factory the public constructor builds.
     */
    public static Factory<VolumeAmountContract.IVolumeAmountModel> create(VolumeAmountModule module, Provider<ServiceApi> serviceApiProvider) {
        return new VolumeAmountModule_ProvideModelFactory(module, serviceApiProvider);
    }
}
