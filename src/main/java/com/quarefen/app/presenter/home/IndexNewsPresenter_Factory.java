/*
 * Dagger factory that builds IndexNewsPresenter from two providers, asking each for a model and a
 * view on every get call and passing them to the constructor through newInstance.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.IndexNewsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexNewsPresenter_Factory implements Factory<IndexNewsPresenter> {
  private final Provider<IndexNewsContract.IIndexNewsModel> iNewsModelProvider;

  private final Provider<IndexNewsContract.IIndexNewsView> iNewsViewProvider;

  public IndexNewsPresenter_Factory(
      Provider<IndexNewsContract.IIndexNewsModel> iNewsModelProvider,
      Provider<IndexNewsContract.IIndexNewsView> iNewsViewProvider) {
    this.iNewsModelProvider = iNewsModelProvider;
    this.iNewsViewProvider = iNewsViewProvider;
  }

  @Override
  public IndexNewsPresenter get() {
    // Both providers are asked again on each call, so whether model and view are shared between
    // presenters depends on how those providers are scoped.
    return newInstance(iNewsModelProvider.get(), iNewsViewProvider.get());
  }

  public static IndexNewsPresenter_Factory create(
      Provider<IndexNewsContract.IIndexNewsModel> iNewsModelProvider,
      Provider<IndexNewsContract.IIndexNewsView> iNewsViewProvider) {
    // Only wraps the public constructor.
    return new IndexNewsPresenter_Factory(iNewsModelProvider, iNewsViewProvider);
  }

  /** Proxies {@link IndexNewsPresenter#IndexNewsPresenter(IndexNewsContract.IIndexNewsModel, IndexNewsContract.IIndexNewsView)}. */
  public static IndexNewsPresenter newInstance(
      IndexNewsContract.IIndexNewsModel model, IndexNewsContract.IIndexNewsView view) {
    return new IndexNewsPresenter(model, view);
  }
}
