/*
 * Builds NewMessagePresenter instances for dependency injection from a model provider and a view
 * provider. get() asks both providers on every call and passes the results to newInstance, so each
 * call returns a new presenter; create wraps a pair of providers in a factory.
 */
package com.quarefen.app.presenter.circle;

import com.quarefen.app.presenter.contract.NewMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMessagePresenter_Factory implements Factory<NewMessagePresenter> {
  private final Provider<NewMessageContract.INewMessageModel> iNewMessageModelProvider;

  private final Provider<NewMessageContract.INewMessageView> iNewMessageViewProvider;

  public NewMessagePresenter_Factory(
      Provider<NewMessageContract.INewMessageModel> iNewMessageModelProvider,
      Provider<NewMessageContract.INewMessageView> iNewMessageViewProvider) {
    this.iNewMessageModelProvider = iNewMessageModelProvider;
    this.iNewMessageViewProvider = iNewMessageViewProvider;
  }

  @Override
  public NewMessagePresenter get() {
    // The model provider is asked before the view provider, matching the constructor's order.
    return newInstance(iNewMessageModelProvider.get(), iNewMessageViewProvider.get());
  }

  public static NewMessagePresenter_Factory create(
      Provider<NewMessageContract.INewMessageModel> iNewMessageModelProvider,
      Provider<NewMessageContract.INewMessageView> iNewMessageViewProvider) {
    return new NewMessagePresenter_Factory(iNewMessageModelProvider, iNewMessageViewProvider);
  }

  public static NewMessagePresenter newInstance(
  NewMessageContract.INewMessageModel iNewMessageModel, NewMessageContract.INewMessageView iNewMessageView) {
    return new NewMessagePresenter(iNewMessageModel, iNewMessageView);
  }
}
