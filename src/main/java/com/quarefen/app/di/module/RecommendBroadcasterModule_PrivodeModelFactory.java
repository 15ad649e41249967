/*
 * Dagger factory for the recommended broadcaster model. It calls
 * RecommendBroadcasterModule.privodeModel with a ServiceApi obtained from apiServiceProvider at
 * each get(). The module method constructs a new RecommendBroadcasterModel every time, so two
 * get() calls give two distinct models.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RecommendBroadcasterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendBroadcasterModule_PrivodeModelFactory
    implements Factory<RecommendBroadcasterContract.IRecommendBroadcasterModel> {
  private final RecommendBroadcasterModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public RecommendBroadcasterModule_PrivodeModelFactory(RecommendBroadcasterModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RecommendBroadcasterContract.IRecommendBroadcasterModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static RecommendBroadcasterModule_PrivodeModelFactory create(RecommendBroadcasterModule module, Provider<ServiceApi> apiServiceProvider) {
    return new RecommendBroadcasterModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static RecommendBroadcasterContract.IRecommendBroadcasterModel privodeModel(RecommendBroadcasterModule instance, ServiceApi apiService) {
    // Rejects a null return from the module with NullPointerException, so the component never
    // injects a null model.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
