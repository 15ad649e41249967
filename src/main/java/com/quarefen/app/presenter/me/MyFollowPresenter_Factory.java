/*
 * Builds MyFollowPresenter instances from a model provider and a view provider. get() reads both
 * providers on every call and forwards the values to newInstance, so every get() constructs a new
 * presenter. create() only wraps the providers in a new factory. newInstance is the direct
 * constructor call for callers that already hold a model and a view.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.MyFollowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFollowPresenter_Factory implements Factory<MyFollowPresenter> {
  private final Provider<MyFollowContract.IMyFollowModel> iMyFollowModelProvider;

  private final Provider<MyFollowContract.IMyFollowView> iMyFollowViewProvider;

  public MyFollowPresenter_Factory(
      Provider<MyFollowContract.IMyFollowModel> iMyFollowModelProvider,
      Provider<MyFollowContract.IMyFollowView> iMyFollowViewProvider) {
    this.iMyFollowModelProvider = iMyFollowModelProvider;
    this.iMyFollowViewProvider = iMyFollowViewProvider;
  }

  @Override
  public MyFollowPresenter get() {
    // The providers are queried here on each call, not when the factory is created.
    return newInstance(iMyFollowModelProvider.get(), iMyFollowViewProvider.get());
  }

  public static MyFollowPresenter_Factory create(
      Provider<MyFollowContract.IMyFollowModel> iMyFollowModelProvider,
      Provider<MyFollowContract.IMyFollowView> iMyFollowViewProvider) {
    return new MyFollowPresenter_Factory(iMyFollowModelProvider, iMyFollowViewProvider);
  }

  public static MyFollowPresenter newInstance(
      MyFollowContract.IMyFollowModel myFollowModel, MyFollowContract.IMyFollowView myFollowView) {
    return new MyFollowPresenter(myFollowModel, myFollowView);
  }
}
