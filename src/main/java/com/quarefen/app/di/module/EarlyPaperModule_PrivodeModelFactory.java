/*
 * Produces early-paper models for Dagger. get() obtains a ServiceApi from apiServiceProvider and
 * passes it, together with the EarlyPaperModule, to the static privodeModel. That method delegates
 * to the module and throws on a null result. Each get() therefore creates a separate model.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.EarlyPaperContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EarlyPaperModule_PrivodeModelFactory implements Factory<EarlyPaperContract.IEarlyPaperModel> {
    /**
     * The provider is consulted lazily inside get(), never during construction.
     */
    private final Provider<ServiceApi> apiServiceProvider;
    private final EarlyPaperModule module;

    public EarlyPaperModule_PrivodeModelFactory(EarlyPaperModule module, Provider<ServiceApi> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public EarlyPaperContract.IEarlyPaperModel get() {
        return privodeModel(this.module, this.apiServiceProvider.get());
    }

    public static EarlyPaperModule_PrivodeModelFactory create(EarlyPaperModule module, Provider<ServiceApi> apiServiceProvider) {
        return new EarlyPaperModule_PrivodeModelFactory(module, apiServiceProvider);
    }

    public static EarlyPaperContract.IEarlyPaperModel privodeModel(EarlyPaperModule earlyPaperModule, ServiceApi serviceApi) {
        // The non-null check turns a module returning null into an immediate NullPointerException.
        return Preconditions.checkNotNullFromProvides(earlyPaperModule.privodeModel(serviceApi));
    }
}
