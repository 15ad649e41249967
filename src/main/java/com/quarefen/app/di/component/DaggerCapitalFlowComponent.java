/*
 * Implements CapitalFlowComponent by wiring providers once in initialize and reusing them for
 * every inject call. The Builder gathers a CapitalFlowModule and an AppComponent, and build
 * refuses to proceed without either one. Data flows from AppComponent's ServiceApi into the
 * module's model factory. The model and the module's view provider then feed the
 * CapitalFlowPresenter factory, whose provider goes to the NewBaseFragment injector that inject
 * applies to the fragment.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.CapitalFlowModule;
import com.quarefen.app.di.module.CapitalFlowModule_ProvideModelFactory;
import com.quarefen.app.di.module.CapitalFlowModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CapitalFlowContract;
import com.quarefen.app.presenter.quotes.CapitalFlowPresenter;
import com.quarefen.app.presenter.quotes.CapitalFlowPresenter_Factory;
import com.quarefen.app.view.quotes.fragment.CapitalFollowFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerCapitalFlowComponent implements CapitalFlowComponent {
  /**
   * Exposes AppComponent.getApiService as a Provider, the form the model factory takes.
   */
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<CapitalFlowContract.ICapitalFlowModel> provideModelProvider;

  private Provider<CapitalFlowContract.ICapitalFlowView> provideViewProvider;

  private Provider<CapitalFlowPresenter> capitalFlowPresenterProvider;

  private MembersInjector<NewBaseFragment<CapitalFlowPresenter>>
      newBaseFragmentMembersInjector;

  private MembersInjector<CapitalFollowFragment> capitalFollowFragmentMembersInjector;

  private DaggerCapitalFlowComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads providers assigned on earlier lines, so the order from ServiceApi to
   * fragment injector must be kept; moving a line up would pass a null field.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // Taken from the Builder when initialize runs, so later Builder setter calls leave this
          // component unchanged.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            // Queried on every get without caching, so instance reuse depends on AppComponent
            // alone.
            ServiceApi apiService = appComponent.getApiService();
            // Rejects a null ServiceApi with a NullPointerException at the point of lookup.
            if (apiService == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    this.provideModelProvider =
        CapitalFlowModule_ProvideModelFactory.create(
            builder.capitalFlowModule, getApiServiceProvider);

    this.provideViewProvider =
        CapitalFlowModule_ProvideViewFactory.create(builder.capitalFlowModule);

    // The noOp members injector does nothing, so the presenter gets no field injection after
    // construction and only the model and view providers are passed in.
    this.capitalFlowPresenterProvider =
        CapitalFlowPresenter_Factory.create(
            MembersInjectors.<CapitalFlowPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            capitalFlowPresenterProvider);

    // Compiling this requires CapitalFollowFragment to be a NewBaseFragment<CapitalFlowPresenter>,
    // so the fragment is injected through its base type's injector.
    this.capitalFollowFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  /**
   * Hands the fragment to the chain built in initialize, so repeated calls share the same
   * providers.
   */
  @Override
  public void inject(CapitalFollowFragment fragment) {
    capitalFollowFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters throw a NullPointerException for null input, and build throws an IllegalStateException
   * for any input never set. A later setter call overwrites the earlier one, and each build
   * returns a new component over the same module and AppComponent.
   */
  public static final class Builder {
    private CapitalFlowModule capitalFlowModule;

    private AppComponent appComponent;

    private Builder() {}

    public CapitalFlowComponent build() {
      // Checked before appComponent, so with neither set the error names capitalFlowModule.
      if (capitalFlowModule == null) {
        throw new IllegalStateException("capitalFlowModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerCapitalFlowComponent(this);
    }

    public Builder capitalFlowModule(CapitalFlowModule capitalFlowModule) {
      if (capitalFlowModule == null) {
        throw new NullPointerException("capitalFlowModule");
      }
      this.capitalFlowModule = capitalFlowModule;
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
