/*
 * Builds SpecialTopicListPresenter instances for Dagger from two providers, one for the model and
 * one for the view. get() asks each provider for a value on every call and passes both to
 * newInstance, which runs the injected constructor. create() is the static way to build the
 * factory itself.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.SpecialTopicListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialTopicListPresenter_Factory implements Factory<SpecialTopicListPresenter> {
  /**
   * Asked for a model each time get() runs.
   */
  private final Provider<SpecialTopicListContract.ISpecialTopicListModel> iSpecialTopicListModelProvider;

  /**
   * Asked for a view each time get() runs.
   */
  private final Provider<SpecialTopicListContract.ISpecialTopicListView> iSpecialTopicListViewProvider;

  public SpecialTopicListPresenter_Factory(
      Provider<SpecialTopicListContract.ISpecialTopicListModel> iSpecialTopicListModelProvider,
      Provider<SpecialTopicListContract.ISpecialTopicListView> iSpecialTopicListViewProvider) {
    this.iSpecialTopicListModelProvider = iSpecialTopicListModelProvider;
    this.iSpecialTopicListViewProvider = iSpecialTopicListViewProvider;
  }

  /**
   * Each call builds a new presenter; no instance is cached here.
   */
  @Override
  public SpecialTopicListPresenter get() {
    return newInstance(iSpecialTopicListModelProvider.get(), iSpecialTopicListViewProvider.get());
  }

  public static SpecialTopicListPresenter_Factory create(
      Provider<SpecialTopicListContract.ISpecialTopicListModel> iSpecialTopicListModelProvider,
      Provider<SpecialTopicListContract.ISpecialTopicListView> iSpecialTopicListViewProvider) {
    return new SpecialTopicListPresenter_Factory(iSpecialTopicListModelProvider, iSpecialTopicListViewProvider);
  }

  /**
   * Lets callers build a presenter straight from ready values, without providers.
   */
  public static SpecialTopicListPresenter newInstance(
      SpecialTopicListContract.ISpecialTopicListModel iSpecialTopicListModel,
      SpecialTopicListContract.ISpecialTopicListView iSpecialTopicListView) {
    return new SpecialTopicListPresenter(iSpecialTopicListModel, iSpecialTopicListView);
  }
}
