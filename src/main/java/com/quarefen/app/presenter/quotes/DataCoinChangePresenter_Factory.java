package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.DataCoinChangeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies DataCoinChangePresenter instances to Dagger. get obtains a model and a view from the
 * providers, constructs the presenter with them, and then lets the members injector complete it.
 * Each get call creates a separate presenter, and create only calls the constructor with the same
 * three arguments.
 */
public final class DataCoinChangePresenter_Factory implements Factory<DataCoinChangePresenter> {
  /**
   * Performs any member injection the presenter declares, only after the presenter has been
   * constructed.
   */
  private final MembersInjector<DataCoinChangePresenter> membersInjector;

  private final Provider<DataCoinChangeContract.IDataCoinChangeModel> mModelProvider;

  private final Provider<DataCoinChangeContract.IDataCoinChangeView> mViewProvider;

  public DataCoinChangePresenter_Factory(
      MembersInjector<DataCoinChangePresenter> membersInjector,
      Provider<DataCoinChangeContract.IDataCoinChangeModel> mModelProvider,
      Provider<DataCoinChangeContract.IDataCoinChangeView> mViewProvider) {
    this.membersInjector = membersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public DataCoinChangePresenter get() {
    // The providers are invoked on each get, so whether the model and view are shared depends on
    // how they are bound.
    DataCoinChangePresenter instance =
        new DataCoinChangePresenter(mModelProvider.get(), mViewProvider.get());
    // Injection must follow construction, since it needs the finished instance with its model and
    // view in place.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DataCoinChangePresenter> create(
      MembersInjector<DataCoinChangePresenter> membersInjector,
      Provider<DataCoinChangeContract.IDataCoinChangeModel> mModelProvider,
      Provider<DataCoinChangeContract.IDataCoinChangeView> mViewProvider) {
    return new DataCoinChangePresenter_Factory(membersInjector, mModelProvider, mViewProvider);
  }
}
