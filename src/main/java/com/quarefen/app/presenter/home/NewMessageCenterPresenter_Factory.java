/*
 * Gives Dagger a way to build NewMessageCenterPresenter. It keeps one provider for the model and
 * one for the view, and get() reads both at call time before handing them to newInstance. Because
 * the providers are read on each get(), every call builds a new presenter from whatever values the
 * providers return then. create() does the same wrapping as the public constructor, in static
 * form.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.NewMessageCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMessageCenterPresenter_Factory implements Factory<NewMessageCenterPresenter> {
  private final Provider<NewMessageCenterContract.INewMessageCenterModel> iNewMessageCenterModelProvider;

  private final Provider<NewMessageCenterContract.INewMessageCenterView> iNewMessageCenterViewProvider;

  public NewMessageCenterPresenter_Factory(
      Provider<NewMessageCenterContract.INewMessageCenterModel> iNewMessageCenterModelProvider,
      Provider<NewMessageCenterContract.INewMessageCenterView> iNewMessageCenterViewProvider) {
    this.iNewMessageCenterModelProvider = iNewMessageCenterModelProvider;
    this.iNewMessageCenterViewProvider = iNewMessageCenterViewProvider;
  }

  @Override
  public NewMessageCenterPresenter get() {
    return newInstance(iNewMessageCenterModelProvider.get(), iNewMessageCenterViewProvider.get());
  }

  public static NewMessageCenterPresenter_Factory create(
      Provider<NewMessageCenterContract.INewMessageCenterModel> iNewMessageCenterModelProvider,
      Provider<NewMessageCenterContract.INewMessageCenterView> iNewMessageCenterViewProvider) {
    return new NewMessageCenterPresenter_Factory(iNewMessageCenterModelProvider, iNewMessageCenterViewProvider);
  }

  /**
   * Calls the presenter constructor directly, for callers that already hold a model and a view.
   */
  public static NewMessageCenterPresenter newInstance(
      NewMessageCenterContract.INewMessageCenterModel iNewMessageCenterModel,
      NewMessageCenterContract.INewMessageCenterView iNewMessageCenterView) {
    return new NewMessageCenterPresenter(iNewMessageCenterModel, iNewMessageCenterView);
  }
}
