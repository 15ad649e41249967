/*
 * Dagger Factory that builds DynamicDetailPresenter from one provider for the model contract and
 * one for the view contract. get() queries both providers at call time and passes their results to
 * newInstance, which constructs a new presenter on each call. create is a static route to the same
 * factory, and newInstance serves callers that already hold a model and a view.
 */
package com.quarefen.app.presenter.circle;

import com.quarefen.app.presenter.contract.DynamicDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicDetailPresenter_Factory implements Factory<DynamicDetailPresenter> {
  private final Provider<DynamicDetailContract.IDynamicDetailModel> iDynamicDetailModelProvider;

  private final Provider<DynamicDetailContract.IDynamicDetailView> iDynamicDetailViewProvider;

  public DynamicDetailPresenter_Factory(
      Provider<DynamicDetailContract.IDynamicDetailModel> iDynamicDetailModelProvider,
      Provider<DynamicDetailContract.IDynamicDetailView> iDynamicDetailViewProvider) {
    this.iDynamicDetailModelProvider = iDynamicDetailModelProvider;
    this.iDynamicDetailViewProvider = iDynamicDetailViewProvider;
  }

  @Override
  public DynamicDetailPresenter get() {
    // The providers are read here on every get(), not when the factory is constructed.
    return newInstance(iDynamicDetailModelProvider.get(), iDynamicDetailViewProvider.get());
  }

  public static DynamicDetailPresenter_Factory create(
      Provider<DynamicDetailContract.IDynamicDetailModel> iDynamicDetailModelProvider,
      Provider<DynamicDetailContract.IDynamicDetailView> iDynamicDetailViewProvider) {
    return new DynamicDetailPresenter_Factory(iDynamicDetailModelProvider, iDynamicDetailViewProvider);
  }

  public static DynamicDetailPresenter newInstance(DynamicDetailContract.IDynamicDetailModel iDynamicDetailModel, DynamicDetailContract.IDynamicDetailView iDynamicDetailView) {
    return new DynamicDetailPresenter(iDynamicDetailModel, iDynamicDetailView);
  }
}
