/*
 * Supplies ManagerGuestPresenter objects from a model provider and a view provider stored at
 * construction. get() takes one value from each and passes them to newInstance, which calls the
 * presenter's @Inject constructor. create() is a static wrapper around this factory's constructor.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.presenter.contract.ManagerGuestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerGuestPresenter_Factory implements Factory<ManagerGuestPresenter> {
  private final Provider<ManagerGuestContract.IManagerGuestModel> iManagerGuestModelProvider;

  private final Provider<ManagerGuestContract.IManagerGuestView> iManagerGuestViewProvider;

  public ManagerGuestPresenter_Factory(
      Provider<ManagerGuestContract.IManagerGuestModel> iManagerGuestModelProvider,
      Provider<ManagerGuestContract.IManagerGuestView> iManagerGuestViewProvider) {
    this.iManagerGuestModelProvider = iManagerGuestModelProvider;
    this.iManagerGuestViewProvider = iManagerGuestViewProvider;
  }

  @Override
  public ManagerGuestPresenter get() {
    // The model provider is read before the view provider, matching the order of the presenter's
    // constructor parameters.
    return newInstance(iManagerGuestModelProvider.get(), iManagerGuestViewProvider.get());
  }

  public static ManagerGuestPresenter_Factory create(
      Provider<ManagerGuestContract.IManagerGuestModel> iManagerGuestModelProvider,
      Provider<ManagerGuestContract.IManagerGuestView> iManagerGuestViewProvider) {
    return new ManagerGuestPresenter_Factory(iManagerGuestModelProvider, iManagerGuestViewProvider);
  }

  public static ManagerGuestPresenter newInstance(
      ManagerGuestContract.IManagerGuestModel iManagerGuestModel,
      ManagerGuestContract.IManagerGuestView iManagerGuestView) {
    return new ManagerGuestPresenter(iManagerGuestModel, iManagerGuestView);
  }
}
