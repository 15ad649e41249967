/*
 * Supplies the PointInvitation view to Dagger by returning the module's stored view after checking
 * it is not null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.PointInvitationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointInvitationModule_ProvideViewFactory
    implements Factory<PointInvitationContract.IPointInvitationView> {
  private final PointInvitationModule module;

  public PointInvitationModule_ProvideViewFactory(PointInvitationModule module) {
    this.module = module;
  }

  @Override
  public PointInvitationContract.IPointInvitationView get() {
    // Routes through the static helper so the null check is applied.
    return provideView(module);
  }

  public static PointInvitationModule_ProvideViewFactory create(
      PointInvitationModule module) {
    return new PointInvitationModule_ProvideViewFactory(module);
  }

  public static PointInvitationContract.IPointInvitationView provideView(
      PointInvitationModule instance) {
    // The module hands back the same view on every call; a null one raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
