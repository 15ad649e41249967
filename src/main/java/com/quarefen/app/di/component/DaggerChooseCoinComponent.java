/*
 * Supplies a ChooseMarketFragment with a ChooseCoinPresenter. A ChooseCoinModule and an
 * AppComponent are set on the Builder, build() validates them, and initialize() connects the
 * providers. The ServiceApi taken from the AppComponent goes into the module's model provider,
 * that provider and the view provider go into the presenter factory, and the NewBaseFragment
 * injector draws on the presenter provider whenever inject() runs.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.ChooseCoinModule;
import com.quarefen.app.di.module.ChooseCoinModule_PrivodeModelFactory;
import com.quarefen.app.di.module.ChooseCoinModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChooseCoinContract;
import com.quarefen.app.presenter.quotes.ChooseCoinPresenter;
import com.quarefen.app.presenter.quotes.ChooseCoinPresenter_Factory;
import com.quarefen.app.view.quotes.fragment.ChooseMarketFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerChooseCoinComponent implements ChooseCoinComponent {
  /**
   * Looks up the ServiceApi lazily, calling the AppComponent on each get().
   */
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<ChooseCoinContract.IChooseCoinModel> privodeModelProvider;

  private Provider<ChooseCoinContract.IChooseCoinView> provideViewProvider;

  /**
   * No scoping wrapper is added, so sharing of presenter instances depends on the factory alone.
   */
  private Provider<ChooseCoinPresenter> chooseCoinPresenterProvider;

  private MembersInjector<NewBaseFragment<ChooseCoinPresenter>> newBaseFragmentMembersInjector;

  private MembersInjector<ChooseMarketFragment> chooseMarketFragmentMembersInjector;

  private DaggerChooseCoinComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model provider needs getApiServiceProvider and the presenter needs both module providers,
   * so this order of assignment must be kept.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // Reads the builder's AppComponent once, after build() has confirmed it is set.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            // A null ServiceApi is rejected at lookup time with a NullPointerException.
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };
    this.privodeModelProvider =
        ChooseCoinModule_PrivodeModelFactory.create(
            builder.chooseCoinModule, getApiServiceProvider);
    this.provideViewProvider = ChooseCoinModule_ProvideViewFactory.create(builder.chooseCoinModule);
    // Passing noOp() skips any member injection on the newly created presenter.
    this.chooseCoinPresenterProvider =
        ChooseCoinPresenter_Factory.create(
            MembersInjectors.<ChooseCoinPresenter>noOp(), privodeModelProvider, provideViewProvider);
    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            chooseCoinPresenterProvider);
    // The method reference works because ChooseMarketFragment is a
    // NewBaseFragment<ChooseCoinPresenter>; only the base injector's members are filled in.
    this.chooseMarketFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(ChooseMarketFragment fragment) {
    chooseMarketFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ChooseCoinModule chooseCoinModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChooseCoinComponent build() {
      // The module check runs before the AppComponent check, so with both missing the error names
      // the module.
      if (chooseCoinModule == null) {
        throw new IllegalStateException("chooseCoinModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerChooseCoinComponent(this);
    }

    public Builder chooseCoinModule(ChooseCoinModule chooseCoinModule) {
      // Fails immediately on null, and the last non-null module passed is the one used.
      if (chooseCoinModule == null) {
        throw new NullPointerException("chooseCoinModule");
      }
      this.chooseCoinModule = chooseCoinModule;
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
