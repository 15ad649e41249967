/*
 * Produces a machine-income model. get() resolves a ServiceApi from the held provider and passes
 * it, with the held MachineIncomeModule, to the static provideModel, which calls the module and
 * null-checks the result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.MachineIncomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MachineIncomeModule_ProvideModelFactory implements Factory<MachineIncomeContract.IMachineIncomeModel> {
  private final MachineIncomeModule module;

  /**
   * Held as a provider so the ServiceApi is looked up only when get() runs.
   */
  private final Provider<com.quarefen.app.network.ServiceApi> serviceApiProvider;

  public MachineIncomeModule_ProvideModelFactory(MachineIncomeModule module,
      Provider<com.quarefen.app.network.ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  /**
   * Each call yields a new MachineIncomeModel.
   */
  @Override
  public MachineIncomeContract.IMachineIncomeModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static MachineIncomeModule_ProvideModelFactory create(MachineIncomeModule module,
      Provider<com.quarefen.app.network.ServiceApi> serviceApiProvider) {
    return new MachineIncomeModule_ProvideModelFactory(module, serviceApiProvider);
  }

  /**
   * Throws NullPointerException on a null model.
   */
  public static MachineIncomeContract.IMachineIncomeModel provideModel(MachineIncomeModule instance,
      com.quarefen.app.network.ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
