/*
 * Supplies VerifyResultContract.IVerifyResultModel values from a VerifyResultModule and a
 * ServiceApi provider. On each get() it fetches a ServiceApi, passes it to provideModel, which
 * constructs a new VerifyResultModel, and rejects a null result before returning.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VerifyResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyResultModule_ProvideModelFactory implements Factory<VerifyResultContract.IVerifyResultModel> {
    private final VerifyResultModule module;

    private final Provider<ServiceApi> apiServiceProvider;

    public VerifyResultModule_ProvideModelFactory(VerifyResultModule module, Provider<ServiceApi> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public VerifyResultContract.IVerifyResultModel get() {
        // The ServiceApi is read from the provider at call time rather than at construction, so
        // the provider is consulted once per get().
        VerifyResultContract.IVerifyResultModel model = module.provideModel(apiServiceProvider.get());
        // The module shown always returns a new object, but any null would still surface here as a
        // NullPointerException.
        if (model == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return model;
    }

    /**
     * Returns a new factory around these arguments, just as the constructor does.
     */
    public static Factory<VerifyResultContract.IVerifyResultModel> create(VerifyResultModule module, Provider<ServiceApi> apiServiceProvider) {
        return new VerifyResultModule_ProvideModelFactory(module, apiServiceProvider);
    }
}
