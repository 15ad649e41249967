/*
 * Gives a CoinNewsFragment its CoinNewsPresenter. A CoinNewsModule and an AppComponent are
 * supplied through the Builder and validated in build(). initialize() chains the providers: the
 * AppComponent's ServiceApi feeds the module's model provider, and the model and view providers
 * feed the presenter factory. The NewBaseFragment injector uses that presenter provider each time
 * inject() runs.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.CoinNewsModule;
import com.quarefen.app.di.module.CoinNewsModule_PrivodeModelFactory;
import com.quarefen.app.di.module.CoinNewsModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinNewsContract;
import com.quarefen.app.presenter.quotes.CoinNewsPresenter;
import com.quarefen.app.presenter.quotes.CoinNewsPresenter_Factory;
import com.quarefen.app.view.quotes.fragment.CoinNewsFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerCoinNewsComponent implements CoinNewsComponent {
  /**
   * Fetches the ServiceApi from the AppComponent anew on each get().
   */
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<CoinNewsContract.ICoinNewsModel> privodeModelProvider;

  private Provider<CoinNewsContract.ICoinNewsView> provideViewProvider;

  /**
   * The presenter provider is left unscoped, with no caching wrapper applied.
   */
  private Provider<CoinNewsPresenter> coinNewsPresenterProvider;

  private MembersInjector<NewBaseFragment<CoinNewsPresenter>> newBaseFragmentMembersInjector;

  private MembersInjector<CoinNewsFragment> coinNewsFragmentMembersInjector;

  private DaggerCoinNewsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create() call takes providers assigned above it, so the current order keeps any factory
   * from receiving a null input.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // Taken from the builder after build() has already checked that it is non-null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            // Rejects a null ServiceApi at request time with a NullPointerException.
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };
    this.privodeModelProvider =
        CoinNewsModule_PrivodeModelFactory.create(builder.coinNewsModule, getApiServiceProvider);
    this.provideViewProvider = CoinNewsModule_ProvideViewFactory.create(builder.coinNewsModule);
    // Passing noOp() means no member injection is run on the presenter the factory creates.
    this.coinNewsPresenterProvider =
        CoinNewsPresenter_Factory.create(
            MembersInjectors.<CoinNewsPresenter>noOp(), privodeModelProvider, provideViewProvider);
    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            coinNewsPresenterProvider);
    // Relies on CoinNewsFragment extending NewBaseFragment<CoinNewsPresenter>; only the base
    // injector's members are set.
    this.coinNewsFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(CoinNewsFragment fragment) {
    coinNewsFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CoinNewsModule coinNewsModule;

    private AppComponent appComponent;

    private Builder() {}

    public CoinNewsComponent build() {
      // Both the module and the AppComponent must be set, and the module is checked first.
      if (coinNewsModule == null) {
        throw new IllegalStateException("coinNewsModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerCoinNewsComponent(this);
    }

    public Builder coinNewsModule(CoinNewsModule coinNewsModule) {
      // Null is rejected right away, and a second call overwrites the first module.
      if (coinNewsModule == null) {
        throw new NullPointerException("coinNewsModule");
      }
      this.coinNewsModule = coinNewsModule;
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
