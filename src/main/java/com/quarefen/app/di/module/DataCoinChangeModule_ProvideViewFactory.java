/*
 * Hands the injector the view held by a DataCoinChangeModule, throwing NullPointerException if the
 * module returns null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.DataCoinChangeContract;

import dagger.internal.Factory;

public final class DataCoinChangeModule_ProvideViewFactory implements Factory<DataCoinChangeContract.IDataCoinChangeView> {
  private final DataCoinChangeModule module;

  public DataCoinChangeModule_ProvideViewFactory(DataCoinChangeModule module) {
    this.module = module;
  }

  @Override
  public DataCoinChangeContract.IDataCoinChangeView get() {
    DataCoinChangeContract.IDataCoinChangeView provided = module.provideView();
    // A null here means the module was built with a null view; failing at injection shows the
    // fault early.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DataCoinChangeContract.IDataCoinChangeView> create(DataCoinChangeModule module) {
    return new DataCoinChangeModule_ProvideViewFactory(module);
  }
}
