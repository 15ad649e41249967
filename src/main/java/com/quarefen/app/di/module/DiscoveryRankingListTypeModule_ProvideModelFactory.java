/*
 * Builds the ranking-list-type model for Dagger by pairing a DiscoveryRankingListTypeModule with a
 * ServiceApi provider. get() first pulls a ServiceApi from the provider, then passes it with the
 * module to the static provideModel. That method calls the module's provideModel and rejects a
 * null result. Nothing is cached, so each get() yields whatever new model the module builds.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DiscoveryRankingListTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryRankingListTypeModule_ProvideModelFactory implements Factory<DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeModel> {
    private final DiscoveryRankingListTypeModule module;
    /**
     * The provider is queried inside each get(), not in the constructor. Creating this factory
     * therefore never creates a ServiceApi.
     */
    private final Provider<ServiceApi> serviceApiProvider;

    public DiscoveryRankingListTypeModule_ProvideModelFactory(DiscoveryRankingListTypeModule module, Provider<ServiceApi> serviceApiProvider) {
        this.module = module;
        this.serviceApiProvider = serviceApiProvider;
    }

    @Override
    public DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeModel get() {
        return provideModel(module, this.serviceApiProvider.get());
    }

    public static DiscoveryRankingListTypeModule_ProvideModelFactory create(DiscoveryRankingListTypeModule module, Provider<ServiceApi> serviceApiProvider) {
        return new DiscoveryRankingListTypeModule_ProvideModelFactory(module, serviceApiProvider);
    }

    /**
     * This static form lets callers build the model without a factory instance. It throws
     * NullPointerException if the module returns null.
     */
    public static DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeModel provideModel(DiscoveryRankingListTypeModule module, ServiceApi serviceApi) {
        return Preconditions.checkNotNullFromProvides(module.provideModel(serviceApi));
    }
}
