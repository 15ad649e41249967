/*
 * Dagger factory for TopModel: get asks the ServiceApi provider for an instance and passes it to
 * newInstance, which calls the constructor. Every get therefore returns a new TopModel, while
 * whether the ServiceApi is shared depends on the provider's scope.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopModel_Factory implements Factory<TopModel> {
    private final Provider<ServiceApi> apiServiceProvider;

    public TopModel_Factory(Provider<ServiceApi> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public TopModel get() {
        return newInstance(apiServiceProvider.get());
    }

    public static TopModel_Factory create(Provider<ServiceApi> apiServiceProvider) {
        return new TopModel_Factory(apiServiceProvider);
    }

    public static TopModel newInstance(ServiceApi apiService) {
        return new TopModel(apiService);
    }
}
