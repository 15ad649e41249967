/*
 * Supplies WinningFloorPresenter instances for injection. It holds one provider for the model and
 * one for the view; get() resolves both and passes them to newInstance, and the static create() is
 * a shorthand for the constructor.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.WinningFloorContract.IWinningFloorModel;
import com.quarefen.app.presenter.contract.WinningFloorContract.IWinningFloorView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WinningFloorPresenter_Factory implements Factory<WinningFloorPresenter> {
  private final Provider<IWinningFloorModel> iWinningFloorModelProvider;

  private final Provider<IWinningFloorView> iWinningFloorViewProvider;

  public WinningFloorPresenter_Factory(
      Provider<IWinningFloorModel> iWinningFloorModelProvider,
      Provider<IWinningFloorView> iWinningFloorViewProvider) {
    this.iWinningFloorModelProvider = iWinningFloorModelProvider;
    this.iWinningFloorViewProvider = iWinningFloorViewProvider;
  }

  @Override
  public WinningFloorPresenter get() {
    // Nothing is cached between calls: each get() resolves both providers and constructs a new
    // presenter.
    return newInstance(iWinningFloorModelProvider.get(), iWinningFloorViewProvider.get());
  }

  public static WinningFloorPresenter_Factory create(
      Provider<IWinningFloorModel> iWinningFloorModelProvider,
      Provider<IWinningFloorView> iWinningFloorViewProvider) {
    return new WinningFloorPresenter_Factory(iWinningFloorModelProvider, iWinningFloorViewProvider);
  }

  public static WinningFloorPresenter newInstance(IWinningFloorModel iWinningFloorModel,
      IWinningFloorView iWinningFloorView) {
    return new WinningFloorPresenter(iWinningFloorModel, iWinningFloorView);
  }
}
