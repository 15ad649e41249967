/*
 * Supplies NewTechListPresenter instances for Dagger from a model provider and a view provider
 * that are held for the factory's lifetime.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.NewTechListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTechListPresenter_Factory implements Factory<NewTechListPresenter> {
  private final Provider<NewTechListContract.INewTechListModel> iNewTechListModelProvider;

  private final Provider<NewTechListContract.INewTechListView> iNewTechListViewProvider;

  public NewTechListPresenter_Factory(
      Provider<NewTechListContract.INewTechListModel> iNewTechListModelProvider,
      Provider<NewTechListContract.INewTechListView> iNewTechListViewProvider) {
    this.iNewTechListModelProvider = iNewTechListModelProvider;
    this.iNewTechListViewProvider = iNewTechListViewProvider;
  }

  /**
   * Calls each provider anew on every get(), so every call yields a separate presenter built from
   * the current model and view.
   */
  @Override
  public NewTechListPresenter get() {
    return newInstance(iNewTechListModelProvider.get(), iNewTechListViewProvider.get());
  }

  /**
   * Static entry point taking the same two providers as the constructor.
   */
  public static NewTechListPresenter_Factory create(
      Provider<NewTechListContract.INewTechListModel> iNewTechListModelProvider,
      Provider<NewTechListContract.INewTechListView> iNewTechListViewProvider) {
    return new NewTechListPresenter_Factory(iNewTechListModelProvider, iNewTechListViewProvider);
  }

  /**
   * Builds the presenter directly from resolved dependencies without going through the providers.
   * get() delegates here, so both paths agree.
   */
  public static NewTechListPresenter newInstance(
      NewTechListContract.INewTechListModel iNewTechListModel,
      NewTechListContract.INewTechListView iNewTechListView) {
    return new NewTechListPresenter(iNewTechListModel, iNewTechListView);
  }
}
