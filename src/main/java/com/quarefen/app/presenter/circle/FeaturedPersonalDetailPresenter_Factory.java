/*
 * Dagger Factory that builds FeaturedPersonalDetailPresenter from one provider for its model
 * contract and one for its view contract. get() queries both providers at call time and passes
 * their results to newInstance, which calls the presenter's two-argument constructor on each call.
 * create is a static route to the same factory, and newInstance serves callers that already hold a
 * model and a view.
 */
package com.quarefen.app.presenter.circle;

import com.quarefen.app.presenter.contract.FeaturedPersonalDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedPersonalDetailPresenter_Factory implements Factory<FeaturedPersonalDetailPresenter> {
  private final Provider<FeaturedPersonalDetailContract.IFeaturedPersonalDetailModel> iFeaturedPersonalDetailModelProvider;

  private final Provider<FeaturedPersonalDetailContract.IFeaturedPersonalDetailView> iFeaturedPersonalDetailViewProvider;

  public FeaturedPersonalDetailPresenter_Factory(
      Provider<FeaturedPersonalDetailContract.IFeaturedPersonalDetailModel> iFeaturedPersonalDetailModelProvider,
      Provider<FeaturedPersonalDetailContract.IFeaturedPersonalDetailView> iFeaturedPersonalDetailViewProvider) {
    this.iFeaturedPersonalDetailModelProvider = iFeaturedPersonalDetailModelProvider;
    this.iFeaturedPersonalDetailViewProvider = iFeaturedPersonalDetailViewProvider;
  }

  @Override
  public FeaturedPersonalDetailPresenter get() {
    // The providers are read here on every get(), not when the factory is constructed.
    return newInstance(iFeaturedPersonalDetailModelProvider.get(), iFeaturedPersonalDetailViewProvider.get());
  }

  public static FeaturedPersonalDetailPresenter_Factory create(
      Provider<FeaturedPersonalDetailContract.IFeaturedPersonalDetailModel> iFeaturedPersonalDetailModelProvider,
      Provider<FeaturedPersonalDetailContract.IFeaturedPersonalDetailView> iFeaturedPersonalDetailViewProvider) {
    return new FeaturedPersonalDetailPresenter_Factory(iFeaturedPersonalDetailModelProvider, iFeaturedPersonalDetailViewProvider);
  }

  /**
   * The model is passed first and the view second, the same order as the providers and the
   * constructor.
   */
  public static FeaturedPersonalDetailPresenter newInstance(FeaturedPersonalDetailContract.IFeaturedPersonalDetailModel model, FeaturedPersonalDetailContract.IFeaturedPersonalDetailView view) {
    return new FeaturedPersonalDetailPresenter(model, view);
  }
}
