/*
 * Hands Dagger the invitation view stored in an InvitationModule; each get() returns that same
 * reference without re-creating it.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.InvitationContract;

import dagger.internal.Factory;

public final class InvitationModule_ProvideViewFactory implements Factory<InvitationContract.IInvitationView> {
  private final InvitationModule module;

  public InvitationModule_ProvideViewFactory(InvitationModule module) {
    this.module = module;
  }

  @Override
  public InvitationContract.IInvitationView get() {
    InvitationContract.IInvitationView provided = module.provideView();
    // An InvitationModule built with a null view causes a NullPointerException here, so injection
    // fails before any consumer receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<InvitationContract.IInvitationView> create(InvitationModule module) {
    return new InvitationModule_ProvideViewFactory(module);
  }
}
