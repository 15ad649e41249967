/*
 * Supplies the machine-income view by delegating to the held MachineIncomeModule through the
 * static provideView, which checks the module's result for null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.MachineIncomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineIncomeModule_ProvideViewFactory implements Factory<MachineIncomeContract.IMachineIncomeView> {
  private final MachineIncomeModule module;

  public MachineIncomeModule_ProvideViewFactory(MachineIncomeModule module) {
    this.module = module;
  }

  /**
   * The same stored view comes back on every call.
   */
  @Override
  public MachineIncomeContract.IMachineIncomeView get() {
    return provideView(module);
  }

  public static MachineIncomeModule_ProvideViewFactory create(MachineIncomeModule module) {
    return new MachineIncomeModule_ProvideViewFactory(module);
  }

  /**
   * A null view held by the module throws NullPointerException here.
   */
  public static MachineIncomeContract.IMachineIncomeView provideView(MachineIncomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
