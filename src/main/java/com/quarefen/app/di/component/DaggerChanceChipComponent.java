/*
 * Implements ChanceChipComponent by building a provider chain once and running it for each inject
 * call. The Builder takes a ChanceChipModule and an AppComponent, both required by build.
 * initialize first wraps AppComponent's ServiceApi as a provider and passes it with the module to
 * the model factory. The model and the module's view provider then supply the ChanceChipPresenter
 * factory, whose provider feeds the NewBaseFragment injector that inject uses.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.ChanceChipModule;
import com.quarefen.app.di.module.ChanceChipModule_ProvideModelFactory;
import com.quarefen.app.di.module.ChanceChipModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChanceChipContract;
import com.quarefen.app.presenter.quotes.ChanceChipPresenter;
import com.quarefen.app.presenter.quotes.ChanceChipPresenter_Factory;
import com.quarefen.app.view.quotes.fragment.ChipFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerChanceChipComponent implements ChanceChipComponent {
  /**
   * Turns AppComponent.getApiService into a Provider for the model factory.
   */
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<ChanceChipContract.IChanceChipModel> provideModelProvider;

  private Provider<ChanceChipContract.IChanceChipView> provideViewProvider;

  private Provider<ChanceChipPresenter> chanceChipPresenterProvider;

  private MembersInjector<NewBaseFragment<ChanceChipPresenter>>
      newBaseFragmentMembersInjector;

  private MembersInjector<ChipFragment> chipFragmentMembersInjector;

  private DaggerChanceChipComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step consumes fields set by the steps above it, so this order is needed; reordering would
   * pass a null provider into a factory.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // Captured at initialize time, so Builder changes made after build do not affect this
          // component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            // Fetched from AppComponent on every get; this provider keeps no copy.
            ServiceApi apiService = appComponent.getApiService();
            // A null result is turned into a NullPointerException here instead of reaching the
            // model factory.
            if (apiService == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    this.provideModelProvider =
        ChanceChipModule_ProvideModelFactory.create(
            builder.chanceChipModule, getApiServiceProvider);

    this.provideViewProvider =
        ChanceChipModule_ProvideViewFactory.create(builder.chanceChipModule);

    // noOp leaves each new presenter without field injection; the presenter depends only on the
    // model and view providers passed alongside.
    this.chanceChipPresenterProvider =
        ChanceChipPresenter_Factory.create(
            MembersInjectors.<ChanceChipPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            chanceChipPresenterProvider);

    // For this to compile, ChipFragment must be a NewBaseFragment<ChanceChipPresenter>, and the
    // fragment is injected through that base type's injector.
    this.chipFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  /**
   * Runs the injector chain from initialize, so every call goes through the same providers.
   */
  @Override
  public void inject(ChipFragment fragment) {
    chipFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * A null given to a setter throws a NullPointerException at once, and an input left unset makes
   * build throw an IllegalStateException. Calling a setter again replaces the earlier value, and
   * each build makes a separate component over the same inputs.
   */
  public static final class Builder {
    private ChanceChipModule chanceChipModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChanceChipComponent build() {
      // The module is checked first, so with both inputs unset the message names chanceChipModule.
      if (chanceChipModule == null) {
        throw new IllegalStateException("chanceChipModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerChanceChipComponent(this);
    }

    public Builder chanceChipModule(ChanceChipModule chanceChipModule) {
      if (chanceChipModule == null) {
        throw new NullPointerException("chanceChipModule");
      }
      this.chanceChipModule = chanceChipModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
