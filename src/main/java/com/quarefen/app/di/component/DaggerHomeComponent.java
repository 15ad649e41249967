/*
 * Builds the injection graph for NewHomeFragment. A Builder takes a HomeModule and an
 * AppComponent, and initialize chains providers from the AppComponent's ServiceApi through the
 * module's model and view factories into HomePresenter_Factory. The last link is a members
 * injector, which inject() applies to each fragment passed in.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.HomeModule;
import com.quarefen.app.di.module.HomeModule_ProvideModelFactory;
import com.quarefen.app.di.module.HomeModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.HomeContract;
import com.quarefen.app.presenter.home.HomePresenter;
import com.quarefen.app.presenter.home.HomePresenter_Factory;
import com.quarefen.app.view.main.NewHomeFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<HomeContract.IHomeModel> provideModelProvider;

  private Provider<HomeContract.IHomeView> provideViewProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<NewBaseFragment<HomePresenter>> newBaseFragmentMembersInjector;

  private MembersInjector<NewHomeFragment> newHomeFragmentMembersInjector;

  private DaggerHomeComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Captures the AppComponent when initialize runs and asks it for the service on every get(). A
    // null service fails there with a NullPointerException, not at build().
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            if (apiService == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    // Each create call reads the fields assigned above it, so these assignments must keep this
    // order; moving one earlier would hand null to its factory.
    this.provideModelProvider =
        HomeModule_ProvideModelFactory.create(builder.homeModule, getApiServiceProvider);

    this.provideViewProvider = HomeModule_ProvideViewFactory.create(builder.homeModule);

    // The no-op members injector means the presenter receives only its constructor arguments, the
    // model and the view.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            MembersInjectors.<HomePresenter>noOp(), provideModelProvider, provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            homePresenterProvider);

    // Delegates to the base-class injector, so the fragment gets only whatever
    // NewBaseFragment_MembersInjector sets from homePresenterProvider.
    this.newHomeFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(NewHomeFragment fragment) {
    newHomeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * homeModule is checked before appComponent, so building with neither set reports the home
     * module. The setters below reject null, so only a value that was never set reaches these
     * checks.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException("homeModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      if (homeModule == null) {
        throw new NullPointerException("homeModule");
      }
      this.homeModule = homeModule;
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
