/*
 * Returns the view stored in a DataCoinExponentModule, failing with NullPointerException when that
 * view is null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.DataCoinExponentContract;

import dagger.internal.Factory;

public final class DataCoinExponentModule_ProvideViewFactory implements Factory<DataCoinExponentContract.IDataCoinExponentView> {
  private final DataCoinExponentModule module;

  public DataCoinExponentModule_ProvideViewFactory(DataCoinExponentModule module) {
    this.module = module;
  }

  @Override
  public DataCoinExponentContract.IDataCoinExponentView get() {
    DataCoinExponentContract.IDataCoinExponentView provided = module.provideView();
    // Catches a module constructed with a null view at injection time, not at first use of the
    // view.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DataCoinExponentContract.IDataCoinExponentView> create(DataCoinExponentModule module) {
    return new DataCoinExponentModule_ProvideViewFactory(module);
  }
}
