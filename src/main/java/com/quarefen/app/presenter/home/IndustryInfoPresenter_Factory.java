/*
 * Dagger factory that builds IndustryInfoPresenter, asking its two providers for a model and a
 * view on every get call and handing them to the constructor through newInstance.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.IndustryInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndustryInfoPresenter_Factory implements Factory<IndustryInfoPresenter> {
  private final Provider<IndustryInfoContract.IIndustryInfoModel> iIndustryInfoModelProvider;

  private final Provider<IndustryInfoContract.IIndustryInfoView> iIndustryInfoViewProvider;

  public IndustryInfoPresenter_Factory(
      Provider<IndustryInfoContract.IIndustryInfoModel> iIndustryInfoModelProvider,
      Provider<IndustryInfoContract.IIndustryInfoView> iIndustryInfoViewProvider) {
    this.iIndustryInfoModelProvider = iIndustryInfoModelProvider;
    this.iIndustryInfoViewProvider = iIndustryInfoViewProvider;
  }

  @Override
  public IndustryInfoPresenter get() {
    // Both providers are asked again on each call, so whether model and view are shared between
    // presenters depends on how those providers are scoped.
    return newInstance(iIndustryInfoModelProvider.get(), iIndustryInfoViewProvider.get());
  }

  public static IndustryInfoPresenter_Factory create(
      Provider<IndustryInfoContract.IIndustryInfoModel> iIndustryInfoModelProvider,
      Provider<IndustryInfoContract.IIndustryInfoView> iIndustryInfoViewProvider) {
    // Only wraps the public constructor; both paths give an equivalent factory.
    return new IndustryInfoPresenter_Factory(iIndustryInfoModelProvider, iIndustryInfoViewProvider);
  }

  /** Proxies {@link IndustryInfoPresenter#IndustryInfoPresenter(IndustryInfoContract.IIndustryInfoModel, IndustryInfoContract.IIndustryInfoView)}. */
  public static IndustryInfoPresenter newInstance(
      IndustryInfoContract.IIndustryInfoModel model, IndustryInfoContract.IIndustryInfoView view) {
    return new IndustryInfoPresenter(model, view);
  }
}
