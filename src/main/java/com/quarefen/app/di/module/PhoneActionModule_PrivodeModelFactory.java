/*
 * Supplies the PhoneAction model to Dagger: get() takes a ServiceApi from the injected provider
 * and delegates to the module's privodeModel through the static helper, which refuses a null
 * result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PhoneActionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneActionModule_PrivodeModelFactory
    implements Factory<PhoneActionContract.IPhoneActionModel> {
  private final PhoneActionModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public PhoneActionModule_PrivodeModelFactory(
      PhoneActionModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PhoneActionContract.IPhoneActionModel get() {
    // Provider and module are called on every get(), so each call returns a newly built
    // PhoneActionModel.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static PhoneActionModule_PrivodeModelFactory create(
      PhoneActionModule module, Provider<ServiceApi> apiServiceProvider) {
    return new PhoneActionModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static PhoneActionContract.IPhoneActionModel privodeModel(
      PhoneActionModule instance, ServiceApi apiService) {
    // If the module returns null, NullPointerException is thrown instead of a null model.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
