/*
 * Injects a ChanceOtherCoinFragment with a ChanceOtherCoinPresenter built from a
 * ChanceOtherCoinModule and a parent AppComponent. Both are handed in through the Builder, and
 * build() refuses to continue unless both are set. initialize() chains the providers: the
 * AppComponent's ServiceApi flows into the model provider, and the model and view providers flow
 * into the presenter factory. That presenter provider backs the NewBaseFragment members injector,
 * which inject() applies to the fragment.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.ChanceOtherCoinModule;
import com.quarefen.app.di.module.ChanceOtherCoinModule_ProvideModelFactory;
import com.quarefen.app.di.module.ChanceOtherCoinModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChanceOtherCoinContract;
import com.quarefen.app.presenter.quotes.ChanceOtherCoinPresenter;
import com.quarefen.app.presenter.quotes.ChanceOtherCoinPresenter_Factory;
import com.quarefen.app.view.quotes.fragment.ChanceOtherCoinFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerChanceOtherCoinComponent implements ChanceOtherCoinComponent {
  /**
   * Defers to AppComponent.getApiService() each time get() is called instead of holding a
   * ServiceApi itself.
   */
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<ChanceOtherCoinContract.IChanceOtherCoinModel> provideModelProvider;

  private Provider<ChanceOtherCoinContract.IChanceOtherCoinView> provideViewProvider;

  /**
   * The presenter provider is used unwrapped, with no scoping or caching added in this component.
   */
  private Provider<ChanceOtherCoinPresenter> chanceOtherCoinPresenterProvider;

  private MembersInjector<NewBaseFragment<ChanceOtherCoinPresenter>>
      newBaseFragmentMembersInjector;

  private MembersInjector<ChanceOtherCoinFragment> chanceOtherCoinFragmentMembersInjector;

  private DaggerChanceOtherCoinComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step uses the fields assigned before it, so the API provider must come before the model
   * provider, and both the model and view providers before the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // build() guarantees builder.appComponent is non-null when this field is read.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            // Turns a null from the parent component into an immediate NullPointerException when
            // the provider is used.
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };
    this.provideModelProvider =
        ChanceOtherCoinModule_ProvideModelFactory.create(
            builder.chanceOtherCoinModule, getApiServiceProvider);
    this.provideViewProvider =
        ChanceOtherCoinModule_ProvideViewFactory.create(builder.chanceOtherCoinModule);
    // With noOp(), the created presenter receives no member injection, only what the factory
    // supplies.
    this.chanceOtherCoinPresenterProvider =
        ChanceOtherCoinPresenter_Factory.create(
            MembersInjectors.<ChanceOtherCoinPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);
    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            chanceOtherCoinPresenterProvider);
    // The fragment injector simply delegates to the base-class injector; this compiles only
    // because ChanceOtherCoinFragment extends NewBaseFragment<ChanceOtherCoinPresenter>.
    this.chanceOtherCoinFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(ChanceOtherCoinFragment fragment) {
    chanceOtherCoinFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ChanceOtherCoinModule chanceOtherCoinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs fail here with IllegalStateException rather than later, during injection.
     */
    public ChanceOtherCoinComponent build() {
      if (chanceOtherCoinModule == null) {
        throw new IllegalStateException("chanceOtherCoinModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerChanceOtherCoinComponent(this);
    }

    public Builder chanceOtherCoinModule(ChanceOtherCoinModule chanceOtherCoinModule) {
      // A null argument fails fast with NullPointerException; repeated calls keep only the last
      // module.
      if (chanceOtherCoinModule == null) {
        throw new NullPointerException("chanceOtherCoinModule");
      }
      this.chanceOtherCoinModule = chanceOtherCoinModule;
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
