/*
 * Dagger factory for the discovery project type model: get() fetches a ServiceApi from
 * serviceApiProvider and passes it to the module's provideModel, which constructs a fresh
 * DiscoveryProjectTypeModel, so separate get() calls return separate models.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DiscoveryProjectTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoveryProjectTypeModule_ProvideModelFactory implements Factory<DiscoveryProjectTypeContract.IDiscoveryProjectTypeModel> {
  private final DiscoveryProjectTypeModule module;

  /**
   * Queried on each get(); this factory stores no ServiceApi itself.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public DiscoveryProjectTypeModule_ProvideModelFactory(
      DiscoveryProjectTypeModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public DiscoveryProjectTypeContract.IDiscoveryProjectTypeModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static DiscoveryProjectTypeModule_ProvideModelFactory create(
      DiscoveryProjectTypeModule module, Provider<ServiceApi> serviceApiProvider) {
    return new DiscoveryProjectTypeModule_ProvideModelFactory(module, serviceApiProvider);
  }

  /**
   * Static form of the call that a component can use directly; a null result from the module
   * throws NullPointerException instead of being returned.
   */
  public static DiscoveryProjectTypeContract.IDiscoveryProjectTypeModel provideModel(
      DiscoveryProjectTypeModule instance, ServiceApi apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
