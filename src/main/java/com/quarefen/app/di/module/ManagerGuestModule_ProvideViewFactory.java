/*
 * Supplies the manager-guest view by handing the held ManagerGuestModule to the static
 * provideView, which null-checks the module's answer.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ManagerGuestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerGuestModule_ProvideViewFactory implements Factory<ManagerGuestContract.IManagerGuestView> {
  private final ManagerGuestModule module;

  public ManagerGuestModule_ProvideViewFactory(ManagerGuestModule module) {
    this.module = module;
  }

  /**
   * Returns the module's single stored view on every call.
   */
  @Override
  public ManagerGuestContract.IManagerGuestView get() {
    return provideView(module);
  }

  public static ManagerGuestModule_ProvideViewFactory create(ManagerGuestModule module) {
    return new ManagerGuestModule_ProvideViewFactory(module);
  }

  /**
   * A module built with a null view causes NullPointerException here.
   */
  public static ManagerGuestContract.IManagerGuestView provideView(ManagerGuestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
