/*
 * Dagger Factory for AttentionTagPresenter. It holds providers for the model and view and builds a
 * presenter from their current values on each get. create wraps two providers in a factory, and
 * newInstance calls the constructor directly with ready objects.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.AttentionTagContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttentionTagPresenter_Factory implements Factory<AttentionTagPresenter> {
  /**
   * Supplies the model each time get is called.
   */
  private final Provider<AttentionTagContract.IAttentionTagModel> iAttentionTagModelProvider;

  private final Provider<AttentionTagContract.IAttentionTagView> iAttentionTagViewProvider;

  public AttentionTagPresenter_Factory(
      Provider<AttentionTagContract.IAttentionTagModel> iAttentionTagModelProvider,
      Provider<AttentionTagContract.IAttentionTagView> iAttentionTagViewProvider) {
    this.iAttentionTagModelProvider = iAttentionTagModelProvider;
    this.iAttentionTagViewProvider = iAttentionTagViewProvider;
  }

  @Override
  public AttentionTagPresenter get() {
    // Each call asks both providers again and returns a new presenter; no instance is cached here.
    return newInstance(iAttentionTagModelProvider.get(), iAttentionTagViewProvider.get());
  }

  public static AttentionTagPresenter_Factory create(
      Provider<AttentionTagContract.IAttentionTagModel> iAttentionTagModelProvider,
      Provider<AttentionTagContract.IAttentionTagView> iAttentionTagViewProvider) {
    return new AttentionTagPresenter_Factory(
        iAttentionTagModelProvider, iAttentionTagViewProvider);
  }

  /**
   * Skips the providers for callers that already hold a model and view.
   */
  public static AttentionTagPresenter newInstance(
      AttentionTagContract.IAttentionTagModel iAttentionTagModel,
      AttentionTagContract.IAttentionTagView iAttentionTagView) {
    return new AttentionTagPresenter(iAttentionTagModel, iAttentionTagView);
  }
}
