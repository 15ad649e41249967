/*
 * Yields BindPhonePresenter objects from a model provider and a view provider captured at
 * construction. get pulls one value from each provider and passes them to newInstance, which calls
 * the presenter constructor, so every call returns a distinct presenter. create is a static
 * shortcut to the constructor.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.BIndPhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final Provider<BIndPhoneContract.IBindPhoneModel> iBindPhoneModelProvider;

  private final Provider<BIndPhoneContract.IBindPhoneView> iBindPhoneViewProvider;

  public BindPhonePresenter_Factory(
      Provider<BIndPhoneContract.IBindPhoneModel> iBindPhoneModelProvider,
      Provider<BIndPhoneContract.IBindPhoneView> iBindPhoneViewProvider) {
    this.iBindPhoneModelProvider = iBindPhoneModelProvider;
    this.iBindPhoneViewProvider = iBindPhoneViewProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // Both providers are queried on each call, in the model-then-view order the constructor takes.
    return newInstance(iBindPhoneModelProvider.get(), iBindPhoneViewProvider.get());
  }

  public static BindPhonePresenter_Factory create(
      Provider<BIndPhoneContract.IBindPhoneModel> iBindPhoneModelProvider,
      Provider<BIndPhoneContract.IBindPhoneView> iBindPhoneViewProvider) {
    return new BindPhonePresenter_Factory(iBindPhoneModelProvider, iBindPhoneViewProvider);
  }

  public static BindPhonePresenter newInstance(BIndPhoneContract.IBindPhoneModel model,
      BIndPhoneContract.IBindPhoneView view) {
    return new BindPhonePresenter(model, view);
  }
}
