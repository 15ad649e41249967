/*
 * Dagger factory that builds IndustryNewsPresenter, asking its two providers for a model and a
 * view on every get call and handing them to the constructor through newInstance.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.IndustryNewsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndustryNewsPresenter_Factory implements Factory<IndustryNewsPresenter> {
  private final Provider<IndustryNewsContract.IIndustryNewsModel> iIndustryNewsModelProvider;

  private final Provider<IndustryNewsContract.IIndustryNewsView> iIndustryNewsViewProvider;

  public IndustryNewsPresenter_Factory(
      Provider<IndustryNewsContract.IIndustryNewsModel> iIndustryNewsModelProvider,
      Provider<IndustryNewsContract.IIndustryNewsView> iIndustryNewsViewProvider) {
    this.iIndustryNewsModelProvider = iIndustryNewsModelProvider;
    this.iIndustryNewsViewProvider = iIndustryNewsViewProvider;
  }

  @Override
  public IndustryNewsPresenter get() {
    // Both providers are asked again on each call, so whether model and view are shared between
    // presenters depends on how those providers are scoped.
    return newInstance(iIndustryNewsModelProvider.get(), iIndustryNewsViewProvider.get());
  }

  public static IndustryNewsPresenter_Factory create(
      Provider<IndustryNewsContract.IIndustryNewsModel> iIndustryNewsModelProvider,
      Provider<IndustryNewsContract.IIndustryNewsView> iIndustryNewsViewProvider) {
    // Only wraps the public constructor; both paths give an equivalent factory.
    return new IndustryNewsPresenter_Factory(iIndustryNewsModelProvider, iIndustryNewsViewProvider);
  }

  /** Proxies {@link IndustryNewsPresenter#IndustryNewsPresenter(IndustryNewsContract.IIndustryNewsModel, IndustryNewsContract.IIndustryNewsView)}. */
  public static IndustryNewsPresenter newInstance(
      IndustryNewsContract.IIndustryNewsModel model, IndustryNewsContract.IIndustryNewsView view) {
    return new IndustryNewsPresenter(model, view);
  }
}
