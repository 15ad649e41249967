/*
 * Supplies NewLivesTypePresenter objects from a model provider and a view provider stored at
 * construction. get() reads one value from each, model first, and hands them to newInstance, which
 * calls the presenter's @Inject constructor. create() builds this factory from the same two
 * providers.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.presenter.contract.NewLivesTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLivesTypePresenter_Factory implements Factory<NewLivesTypePresenter> {
  private final Provider<NewLivesTypeContract.INewLivesTypeModel> iNewLivesTypeModelProvider;

  private final Provider<NewLivesTypeContract.INewLivesTypeView> iNewLivesTypeViewProvider;

  public NewLivesTypePresenter_Factory(
      Provider<NewLivesTypeContract.INewLivesTypeModel> iNewLivesTypeModelProvider,
      Provider<NewLivesTypeContract.INewLivesTypeView> iNewLivesTypeViewProvider) {
    this.iNewLivesTypeModelProvider = iNewLivesTypeModelProvider;
    this.iNewLivesTypeViewProvider = iNewLivesTypeViewProvider;
  }

  @Override
  public NewLivesTypePresenter get() {
    // Every call reads both providers again and constructs a new presenter.
    return newInstance(iNewLivesTypeModelProvider.get(), iNewLivesTypeViewProvider.get());
  }

  public static NewLivesTypePresenter_Factory create(
      Provider<NewLivesTypeContract.INewLivesTypeModel> iNewLivesTypeModelProvider,
      Provider<NewLivesTypeContract.INewLivesTypeView> iNewLivesTypeViewProvider) {
    return new NewLivesTypePresenter_Factory(iNewLivesTypeModelProvider, iNewLivesTypeViewProvider);
  }

  public static NewLivesTypePresenter newInstance(
      NewLivesTypeContract.INewLivesTypeModel iNewLivesTypeModel,
      NewLivesTypeContract.INewLivesTypeView iNewLivesTypeView) {
    return new NewLivesTypePresenter(iNewLivesTypeModel, iNewLivesTypeView);
  }
}
