/*
 * Produces the invitation model for Dagger. Each get() fetches a ServiceApi from
 * serviceApiProvider and calls InvitationModule.provideModel with it. Because that method
 * constructs a new InvitationModel every time, each call gives a distinct model, and any sharing
 * of the ServiceApi is left to its provider.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.InvitationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationModule_ProvideModelFactory implements Factory<InvitationContract.IInvitationModel> {
  private final InvitationModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public InvitationModule_ProvideModelFactory(InvitationModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public InvitationContract.IInvitationModel get() {
    // Resolving the ServiceApi per call means this class holds no API object itself, only the
    // provider.
    InvitationContract.IInvitationModel provided = module.provideModel(serviceApiProvider.get());
    // The shown provideModel always returns a fresh model, so this check does not fire with the
    // module as written.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<InvitationContract.IInvitationModel> create(InvitationModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new InvitationModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
