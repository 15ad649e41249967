/*
 * Builds UpdatePhonePresenter instances from two providers, one for the model and one for the
 * view.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.UpdatePhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePhonePresenter_Factory implements Factory<UpdatePhonePresenter> {
  /**
   * The providers are stored and queried on every get(), not once at construction.
   */
  private final Provider<UpdatePhoneContract.IUpdatePhoneModel> iUpdatePhoneModelProvider;

  private final Provider<UpdatePhoneContract.IUpdatePhoneView> iUpdatePhoneViewProvider;

  public UpdatePhonePresenter_Factory(
      Provider<UpdatePhoneContract.IUpdatePhoneModel> iUpdatePhoneModelProvider,
      Provider<UpdatePhoneContract.IUpdatePhoneView> iUpdatePhoneViewProvider) {
    this.iUpdatePhoneModelProvider = iUpdatePhoneModelProvider;
    this.iUpdatePhoneViewProvider = iUpdatePhoneViewProvider;
  }

  @Override
  public UpdatePhonePresenter get() {
    // Each call asks both providers again and returns a new presenter built from their current
    // instances.
    return newInstance(iUpdatePhoneModelProvider.get(), iUpdatePhoneViewProvider.get());
  }

  /**
   * Wraps the two providers in a new factory; nothing is resolved until get() runs.
   */
  public static UpdatePhonePresenter_Factory create(
      Provider<UpdatePhoneContract.IUpdatePhoneModel> iUpdatePhoneModelProvider,
      Provider<UpdatePhoneContract.IUpdatePhoneView> iUpdatePhoneViewProvider) {
    return new UpdatePhonePresenter_Factory(iUpdatePhoneModelProvider, iUpdatePhoneViewProvider);
  }

  public static UpdatePhonePresenter newInstance(
      UpdatePhoneContract.IUpdatePhoneModel iUpdatePhoneModel,
      UpdatePhoneContract.IUpdatePhoneView iUpdatePhoneView) {
    // Skips the providers and calls the constructor directly with ready instances.
    return new UpdatePhonePresenter(iUpdatePhoneModel, iUpdatePhoneView);
  }
}
