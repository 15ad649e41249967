/*
 * Builds SendDynamicPresenter instances for dependency injection from a model provider and a view
 * provider. get() asks both providers on every call and passes the results to newInstance, so each
 * call returns a new presenter. create wraps a pair of providers in a factory.
 */
package com.quarefen.app.presenter.circle;

import com.quarefen.app.presenter.contract.SendDynamicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendDynamicPresenter_Factory implements Factory<SendDynamicPresenter> {
  private final Provider<SendDynamicContract.ISendDynamicModel> iSendDynamicModelProvider;

  private final Provider<SendDynamicContract.ISendDynamicView> iSendDynamicViewProvider;

  public SendDynamicPresenter_Factory(
      Provider<SendDynamicContract.ISendDynamicModel> iSendDynamicModelProvider,
      Provider<SendDynamicContract.ISendDynamicView> iSendDynamicViewProvider) {
    this.iSendDynamicModelProvider = iSendDynamicModelProvider;
    this.iSendDynamicViewProvider = iSendDynamicViewProvider;
  }

  @Override
  public SendDynamicPresenter get() {
    // The model provider is asked before the view provider, matching the constructor's order.
    return newInstance(iSendDynamicModelProvider.get(), iSendDynamicViewProvider.get());
  }

  public static SendDynamicPresenter_Factory create(
      Provider<SendDynamicContract.ISendDynamicModel> iSendDynamicModelProvider,
      Provider<SendDynamicContract.ISendDynamicView> iSendDynamicViewProvider) {
    return new SendDynamicPresenter_Factory(
        iSendDynamicModelProvider, iSendDynamicViewProvider);
  }

  public static SendDynamicPresenter newInstance(
  SendDynamicContract.ISendDynamicModel iSendDynamicModel, SendDynamicContract.ISendDynamicView iSendDynamicView) {
    return new SendDynamicPresenter(iSendDynamicModel, iSendDynamicView);
  }
}
