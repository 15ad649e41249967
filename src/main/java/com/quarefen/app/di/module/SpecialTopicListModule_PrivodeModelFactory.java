/*
 * Builds the special topic list model for Dagger. The factory keeps the module and a ServiceApi
 * provider; get resolves the provider and forwards both to the static privodeModel, which calls
 * the module's method and checks the result for null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SpecialTopicListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialTopicListModule_PrivodeModelFactory implements Factory<SpecialTopicListContract.ISpecialTopicListModel> {
  private final SpecialTopicListModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public SpecialTopicListModule_PrivodeModelFactory(SpecialTopicListModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SpecialTopicListContract.ISpecialTopicListModel get() {
    // No caching happens here: every get fetches a ServiceApi and has the module create a new
    // model.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static SpecialTopicListModule_PrivodeModelFactory create(SpecialTopicListModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new SpecialTopicListModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static SpecialTopicListContract.ISpecialTopicListModel privodeModel(
      SpecialTopicListModule instance, ServiceApi apiService) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
