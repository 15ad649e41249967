/*
 * A Dagger factory for InvitationPresenter. get() asks each provider for a model and a view,
 * builds the presenter with them, and runs the members injector on it before returning. create()
 * is the static form of the constructor that Dagger's generated component calls.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.InvitationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationPresenter_Factory implements Factory<InvitationPresenter> {
  /**
   * Fills injected members once the constructor has finished.
   */
  private final MembersInjector<InvitationPresenter> membersInjector;

  private final Provider<InvitationContract.IInvitationModel> iInvitationModelProvider;

  private final Provider<InvitationContract.IInvitationView> iInvitationViewProvider;

  public InvitationPresenter_Factory(
      MembersInjector<InvitationPresenter> membersInjector,
      Provider<InvitationContract.IInvitationModel> iInvitationModelProvider,
      Provider<InvitationContract.IInvitationView> iInvitationViewProvider) {
    this.membersInjector = membersInjector;
    this.iInvitationModelProvider = iInvitationModelProvider;
    this.iInvitationViewProvider = iInvitationViewProvider;
  }

  @Override
  public InvitationPresenter get() {
    // The providers are called on every get(), so each presenter gets whatever model and view
    // those providers hand out at that moment.
    InvitationPresenter presenter =
        new InvitationPresenter(iInvitationModelProvider.get(), iInvitationViewProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * This only stores the collaborators. No presenter is built until get().
   */
  public static Factory<InvitationPresenter> create(
      MembersInjector<InvitationPresenter> membersInjector,
      Provider<InvitationContract.IInvitationModel> iInvitationModelProvider,
      Provider<InvitationContract.IInvitationView> iInvitationViewProvider) {
    return new InvitationPresenter_Factory(membersInjector, iInvitationModelProvider, iInvitationViewProvider);
  }
}
