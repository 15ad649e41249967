/*
 * Dagger factory that builds AllReplyModel. On each call, get pulls a ServiceApi from the stored
 * provider and passes it through newInstance, so every get yields a new model. The static create
 * and newInstance let callers build the factory or a model directly.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllReplyModel_Factory implements Factory<AllReplyModel> {
  private final Provider<ServiceApi> apiServiceProvider;

  public AllReplyModel_Factory(Provider<ServiceApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AllReplyModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AllReplyModel_Factory create(Provider<ServiceApi> apiServiceProvider) {
    return new AllReplyModel_Factory(apiServiceProvider);
  }

  public static AllReplyModel newInstance(ServiceApi apiService) {
    return new AllReplyModel(apiService);
  }
}
