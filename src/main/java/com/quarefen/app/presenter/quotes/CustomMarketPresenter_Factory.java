/*
 * A Dagger Factory that builds CustomMarketPresenter from two Providers, one for the model and one
 * for the view. get asks both providers on each call and returns a new presenter every time, with
 * no caching here. create only wraps the providers, and newInstance builds a presenter straight
 * from ready objects.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.CustomMarketContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomMarketPresenter_Factory implements Factory<CustomMarketPresenter> {
  private final Provider<CustomMarketContract.ICustomMarketModel> iCustomMarketModelProvider;

  private final Provider<CustomMarketContract.ICustomMarketView> iCustomMarketViewProvider;

  public CustomMarketPresenter_Factory(
      Provider<CustomMarketContract.ICustomMarketModel> iCustomMarketModelProvider,
      Provider<CustomMarketContract.ICustomMarketView> iCustomMarketViewProvider) {
    this.iCustomMarketModelProvider = iCustomMarketModelProvider;
    this.iCustomMarketViewProvider = iCustomMarketViewProvider;
  }

  @Override
  public CustomMarketPresenter get() {
    // Both providers are queried again on every get, so repeated calls can receive whatever
    // instances the providers hand out at that moment.
    return newInstance(iCustomMarketModelProvider.get(), iCustomMarketViewProvider.get());
  }

  public static CustomMarketPresenter_Factory create(
      Provider<CustomMarketContract.ICustomMarketModel> iCustomMarketModelProvider,
      Provider<CustomMarketContract.ICustomMarketView> iCustomMarketViewProvider) {
    return new CustomMarketPresenter_Factory(iCustomMarketModelProvider, iCustomMarketViewProvider);
  }

  public static CustomMarketPresenter newInstance(CustomMarketContract.ICustomMarketModel mModel,
      CustomMarketContract.ICustomMarketView mView) {
    return new CustomMarketPresenter(mModel, mView);
  }
}
