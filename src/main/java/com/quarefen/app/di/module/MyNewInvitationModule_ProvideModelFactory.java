/*
 * Lets Dagger obtain the new-invitation model: get() takes a ServiceApi from the stored provider
 * and passes it with the stored module to the static provideModel, which calls
 * MyNewInvitationModule.provideModel and so yields a new MyNewInvitationModel per call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyNewInvitationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyNewInvitationModule_ProvideModelFactory implements Factory<MyNewInvitationContract.IMyNewInvitationModel> {
  private final MyNewInvitationModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public MyNewInvitationModule_ProvideModelFactory(MyNewInvitationModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public MyNewInvitationContract.IMyNewInvitationModel get() {
    // The provider is consulted per call, so ServiceApi is not resolved until a model is
    // requested.
    return provideModel(module, serviceApiProvider.get());
  }

  public static MyNewInvitationModule_ProvideModelFactory create(MyNewInvitationModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new MyNewInvitationModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static MyNewInvitationContract.IMyNewInvitationModel provideModel(
      MyNewInvitationModule instance, ServiceApi serviceApi) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
