/*
 * Lets Dagger obtain the new-invitation view; each get() delegates to
 * MyNewInvitationModule.provideView, so all calls return the view object passed to that module's
 * constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.MyNewInvitationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyNewInvitationModule_ProvideViewFactory implements Factory<MyNewInvitationContract.IMyNewInvitationView> {
  private final MyNewInvitationModule module;

  public MyNewInvitationModule_ProvideViewFactory(MyNewInvitationModule module) {
    this.module = module;
  }

  @Override
  public MyNewInvitationContract.IMyNewInvitationView get() {
    return provideView(module);
  }

  public static MyNewInvitationModule_ProvideViewFactory create(MyNewInvitationModule module) {
    return new MyNewInvitationModule_ProvideViewFactory(module);
  }

  public static MyNewInvitationContract.IMyNewInvitationView provideView(
      MyNewInvitationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module was given a null view,
    // surfacing it at the first request.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
