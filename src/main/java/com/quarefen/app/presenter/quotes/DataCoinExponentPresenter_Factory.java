/*
 * Builds DataCoinExponentPresenter objects for Dagger. The members injector and the model and view
 * providers are stored once, at construction. Each get() asks both providers for a value, passes
 * them to the presenter's constructor, then runs member injection on the finished object. create
 * is a static shortcut for the constructor. The factory keeps no other state, so every get()
 * returns a new presenter and calls are independent.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.DataCoinExponentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataCoinExponentPresenter_Factory implements Factory<DataCoinExponentPresenter> {
  /**
   * Member injection needs an existing instance, so get() can only use it after the constructor
   * has returned.
   */
  private final MembersInjector<DataCoinExponentPresenter> membersInjector;

  private final Provider<DataCoinExponentContract.IDataCoinExponentModel>
      iDataCoinExponentModelProvider;

  private final Provider<DataCoinExponentContract.IDataCoinExponentView>
      iDataCoinExponentViewProvider;

  public DataCoinExponentPresenter_Factory(
      MembersInjector<DataCoinExponentPresenter> membersInjector,
      Provider<DataCoinExponentContract.IDataCoinExponentModel> iDataCoinExponentModelProvider,
      Provider<DataCoinExponentContract.IDataCoinExponentView> iDataCoinExponentViewProvider) {
    this.membersInjector = membersInjector;
    this.iDataCoinExponentModelProvider = iDataCoinExponentModelProvider;
    this.iDataCoinExponentViewProvider = iDataCoinExponentViewProvider;
  }

  @Override
  public DataCoinExponentPresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider. If either provider throws, get() fails before any presenter exists.
    DataCoinExponentPresenter instance =
        new DataCoinExponentPresenter(
            iDataCoinExponentModelProvider.get(), iDataCoinExponentViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DataCoinExponentPresenter> create(
      MembersInjector<DataCoinExponentPresenter> membersInjector,
      Provider<DataCoinExponentContract.IDataCoinExponentModel> iDataCoinExponentModelProvider,
      Provider<DataCoinExponentContract.IDataCoinExponentView> iDataCoinExponentViewProvider) {
    return new DataCoinExponentPresenter_Factory(
        membersInjector, iDataCoinExponentModelProvider, iDataCoinExponentViewProvider);
  }
}
