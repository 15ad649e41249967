/*
 * Builds SystemMessagePresenter instances for dependency injection from a model provider and a
 * view provider. get() asks both providers on every call and passes the results to newInstance, so
 * each call returns a new presenter. create wraps a pair of providers in a factory, and
 * newInstance builds a presenter from a ready model and view.
 */
package com.quarefen.app.presenter.circle;

import com.quarefen.app.presenter.contract.SystemMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMessagePresenter_Factory implements Factory<SystemMessagePresenter> {
  private final Provider<SystemMessageContract.ISystemMessageModel> iSystemMessageModelProvider;

  private final Provider<SystemMessageContract.ISystemMessageView> iSystemMessageViewProvider;

  public SystemMessagePresenter_Factory(
      Provider<SystemMessageContract.ISystemMessageModel> iSystemMessageModelProvider,
      Provider<SystemMessageContract.ISystemMessageView> iSystemMessageViewProvider) {
    this.iSystemMessageModelProvider = iSystemMessageModelProvider;
    this.iSystemMessageViewProvider = iSystemMessageViewProvider;
  }

  @Override
  public SystemMessagePresenter get() {
    // The model provider is asked before the view provider, matching the constructor's order.
    return newInstance(iSystemMessageModelProvider.get(), iSystemMessageViewProvider.get());
  }

  public static SystemMessagePresenter_Factory create(
      Provider<SystemMessageContract.ISystemMessageModel> iSystemMessageModelProvider,
      Provider<SystemMessageContract.ISystemMessageView> iSystemMessageViewProvider) {
    return new SystemMessagePresenter_Factory(iSystemMessageModelProvider, iSystemMessageViewProvider);
  }

  public static SystemMessagePresenter newInstance(
  SystemMessageContract.ISystemMessageModel iSystemMessageModel, SystemMessageContract.ISystemMessageView iSystemMessageView) {
    return new SystemMessagePresenter(iSystemMessageModel, iSystemMessageView);
  }
}
