/*
 * Attaches a MachineIncomePresenter to a MachineInComeFragment. The builder needs a
 * MachineIncomeModule and an AppComponent, and build() fails if either is absent. On injection,
 * the model comes from the module's provideModel and the API service that the AppComponent returns
 * at that moment. The view comes from the module, and both go into a new presenter. The fragment
 * receives the presenter through the lazy base-fragment member injector, not the plain
 * base-fragment one.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.MachineIncomeModule;
import com.quarefen.app.di.module.MachineIncomeModule_ProvideModelFactory;
import com.quarefen.app.di.module.MachineIncomeModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.MachineIncomeContract;
import com.quarefen.app.presenter.quotes.MachineIncomePresenter;
import com.quarefen.app.view.quotes.fragment.MachineInComeFragment;

import dagger.internal.Preconditions;

public final class DaggerMachineIncomeComponent implements MachineIncomeComponent {
  private final MachineIncomeModule machineIncomeModule;

  private final AppComponent appComponent;

  private DaggerMachineIncomeComponent(
      MachineIncomeModule machineIncomeModuleParam, AppComponent appComponentParam) {
    this.machineIncomeModule = machineIncomeModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MachineInComeFragment fragment) {
    injectMachineInComeFragment(fragment);
  }

  /**
   * Each call builds a new presenter. Injecting the same fragment twice therefore gives it a
   * second presenter instead of reusing the first.
   */
  private MachineInComeFragment injectMachineInComeFragment(MachineInComeFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, machineIncomePresenter());
    return instance;
  }

  private MachineIncomeContract.IMachineIncomeModel iMachineIncomeModel() {
    // If getApiService() returns null, checkNotNullFromComponent throws a NullPointerException, so
    // the model is never built without a service.
    return MachineIncomeModule_ProvideModelFactory.provideModel(
        machineIncomeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private MachineIncomePresenter machineIncomePresenter() {
    // The model is built before the view is requested, because Java evaluates constructor
    // arguments from left to right.
    return new MachineIncomePresenter(
        iMachineIncomeModel(), MachineIncomeModule_ProvideViewFactory.provideView(machineIncomeModule));
  }

  public static final class Builder {
    private MachineIncomeModule machineIncomeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder machineIncomeModule(MachineIncomeModule machineIncomeModule) {
      this.machineIncomeModule = Preconditions.checkNotNull(machineIncomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MachineIncomeComponent build() {
      // If either setter was skipped, build() throws an IllegalStateException instead of returning
      // a component that would fail at injection.
      Preconditions.checkBuilderRequirement(machineIncomeModule, MachineIncomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMachineIncomeComponent(machineIncomeModule, appComponent);
    }
  }
}
