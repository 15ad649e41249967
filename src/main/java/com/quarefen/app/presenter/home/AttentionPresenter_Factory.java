/*
 * Dagger Factory for AttentionPresenter. It keeps a model provider and a view provider, and get()
 * asks both for values and builds a presenter through newInstance. The static create() wraps a
 * pair of providers in a factory, and newInstance() constructs a presenter directly from a model
 * and a view.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.AttentionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttentionPresenter_Factory implements Factory<AttentionPresenter> {
  private final Provider<AttentionContract.IAttentionModel> iAttentionModelProvider;

  private final Provider<AttentionContract.IAttentionView> iAttentionViewProvider;

  public AttentionPresenter_Factory(
      Provider<AttentionContract.IAttentionModel> iAttentionModelProvider,
      Provider<AttentionContract.IAttentionView> iAttentionViewProvider) {
    this.iAttentionModelProvider = iAttentionModelProvider;
    this.iAttentionViewProvider = iAttentionViewProvider;
  }

  @Override
  public AttentionPresenter get() {
    return newInstance(
        iAttentionModelProvider.get(), iAttentionViewProvider.get());
  }

  public static AttentionPresenter_Factory create(
      Provider<AttentionContract.IAttentionModel> iAttentionModelProvider,
      Provider<AttentionContract.IAttentionView> iAttentionViewProvider) {
    return new AttentionPresenter_Factory(iAttentionModelProvider, iAttentionViewProvider);
  }

  public static AttentionPresenter newInstance(
      AttentionContract.IAttentionModel iAttentionModel,
      AttentionContract.IAttentionView iAttentionView) {
    return new AttentionPresenter(iAttentionModel, iAttentionView);
  }
}
