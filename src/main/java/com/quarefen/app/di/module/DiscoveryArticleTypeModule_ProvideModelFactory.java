/*
 * Dagger factory for the discovery article type model: get() pulls a ServiceApi from
 * serviceApiProvider and calls the module's provideModel, which makes a fresh
 * DiscoveryArticleTypeModel, so repeated get() calls give distinct models.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DiscoveryArticleTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryArticleTypeModule_ProvideModelFactory implements Factory<DiscoveryArticleTypeContract.IDiscoveryArticleTypeModel> {
  private final DiscoveryArticleTypeModule module;

  /**
   * Asked for a ServiceApi on every get(); this factory keeps no instance of its own.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public DiscoveryArticleTypeModule_ProvideModelFactory(
      DiscoveryArticleTypeModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public DiscoveryArticleTypeContract.IDiscoveryArticleTypeModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static DiscoveryArticleTypeModule_ProvideModelFactory create(
      DiscoveryArticleTypeModule module, Provider<ServiceApi> serviceApiProvider) {
    return new DiscoveryArticleTypeModule_ProvideModelFactory(module, serviceApiProvider);
  }

  /**
   * Static form of the same call for direct use by a component; it throws NullPointerException if
   * the module returns null.
   */
  public static DiscoveryArticleTypeContract.IDiscoveryArticleTypeModel provideModel(
      DiscoveryArticleTypeModule instance, ServiceApi apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
