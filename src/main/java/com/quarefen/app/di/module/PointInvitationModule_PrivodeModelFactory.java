/*
 * Supplies the PointInvitation model to Dagger: get() pulls a ServiceApi from the injected
 * provider and hands it to the module's privodeModel through the static helper, which applies the
 * null check for both get() and direct static callers.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PointInvitationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointInvitationModule_PrivodeModelFactory
    implements Factory<PointInvitationContract.IPointInvitationModel> {
  private final PointInvitationModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public PointInvitationModule_PrivodeModelFactory(
      PointInvitationModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PointInvitationContract.IPointInvitationModel get() {
    // Provider and module are invoked on every call, so each get() returns a newly built
    // PointInvitationModel.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static PointInvitationModule_PrivodeModelFactory create(
      PointInvitationModule module, Provider<ServiceApi> apiServiceProvider) {
    return new PointInvitationModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static PointInvitationContract.IPointInvitationModel privodeModel(
      PointInvitationModule instance, ServiceApi apiService) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
