/*
 * Produces MachineIncomePresenter instances for Dagger. The model and view providers passed in are
 * kept in final fields. get() reads one value from each and hands both to newInstance, which calls
 * the presenter constructor, and create is a static shortcut for building the factory.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.MachineIncomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineIncomePresenter_Factory implements Factory<MachineIncomePresenter> {
  /**
   * Read on every get() and never cached by this class, so each presenter gets whatever the
   * provider returns at that call.
   */
  private final Provider<MachineIncomeContract.IMachineIncomeModel> iMachineIncomeModelProvider;

  private final Provider<MachineIncomeContract.IMachineIncomeView> iMachineIncomeViewProvider;

  public MachineIncomePresenter_Factory(
      Provider<MachineIncomeContract.IMachineIncomeModel> iMachineIncomeModelProvider,
      Provider<MachineIncomeContract.IMachineIncomeView> iMachineIncomeViewProvider) {
    this.iMachineIncomeModelProvider = iMachineIncomeModelProvider;
    this.iMachineIncomeViewProvider = iMachineIncomeViewProvider;
  }

  @Override
  public MachineIncomePresenter get() {
    return newInstance(iMachineIncomeModelProvider.get(), iMachineIncomeViewProvider.get());
  }

  public static MachineIncomePresenter_Factory create(
      Provider<MachineIncomeContract.IMachineIncomeModel> iMachineIncomeModelProvider,
      Provider<MachineIncomeContract.IMachineIncomeView> iMachineIncomeViewProvider) {
    return new MachineIncomePresenter_Factory(iMachineIncomeModelProvider, iMachineIncomeViewProvider);
  }

  /**
   * Bypasses both providers, so the caller must supply a model and a view itself.
   */
  public static MachineIncomePresenter newInstance(MachineIncomeContract.IMachineIncomeModel iMachineIncomeModel, MachineIncomeContract.IMachineIncomeView iMachineIncomeView) {
    return new MachineIncomePresenter(iMachineIncomeModel, iMachineIncomeView);
  }
}
