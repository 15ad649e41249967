/*
 * Gives Dagger the industry info model. get takes a ServiceApi from its provider and passes it to
 * IndustryInfoModule.provideModel. The static provideModel serves callers that already hold a
 * ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.IndustryInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndustryInfoModule_ProvideModelFactory implements Factory<IndustryInfoContract.IIndustryInfoModel> {
  private final IndustryInfoModule module;

  /**
   * Read afresh on each get call and never cached in this factory.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public IndustryInfoModule_ProvideModelFactory(
      IndustryInfoModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public IndustryInfoContract.IIndustryInfoModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static IndustryInfoModule_ProvideModelFactory create(
      IndustryInfoModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new IndustryInfoModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static IndustryInfoContract.IIndustryInfoModel provideModel(IndustryInfoModule module, ServiceApi api) {
    // Throws NullPointerException if the module returns null. The module shown always builds a new
    // model, so this passes.
    return Preconditions.checkNotNullFromProvides(module.provideModel(api));
  }
}
