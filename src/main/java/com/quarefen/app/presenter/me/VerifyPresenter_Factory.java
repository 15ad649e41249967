/*
 * Builds VerifyPresenter instances for Dagger from a model provider and a view provider. The
 * providers are stored once and queried on every get(), so each get() returns a new presenter.
 * newInstance builds one directly from objects already at hand.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.VerifiedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPresenter_Factory implements Factory<VerifyPresenter> {
  private final Provider<VerifiedContract.IVerifiedModel> iVerifiedModelProvider;

  private final Provider<VerifiedContract.IVerifiedView> iPersonalVerifiedViewProvider;

  public VerifyPresenter_Factory(
      Provider<VerifiedContract.IVerifiedModel> iVerifiedModelProvider,
      Provider<VerifiedContract.IVerifiedView> iPersonalVerifiedViewProvider) {
    this.iVerifiedModelProvider = iVerifiedModelProvider;
    this.iPersonalVerifiedViewProvider = iPersonalVerifiedViewProvider;
  }

  @Override
  public VerifyPresenter get() {
    // Both providers are queried on each call, so whether model or view instances are shared is
    // decided by the providers, not here.
    return newInstance(iVerifiedModelProvider.get(), iPersonalVerifiedViewProvider.get());
  }

  public static VerifyPresenter_Factory create(
      Provider<VerifiedContract.IVerifiedModel> iVerifiedModelProvider,
      Provider<VerifiedContract.IVerifiedView> iPersonalVerifiedViewProvider) {
    return new VerifyPresenter_Factory(iVerifiedModelProvider, iPersonalVerifiedViewProvider);
  }

  public static VerifyPresenter newInstance(VerifiedContract.IVerifiedModel model,
      VerifiedContract.IVerifiedView view) {
    return new VerifyPresenter(model, view);
  }
}
