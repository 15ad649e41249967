/*
 * Provides the QuotesFragment with a QuotesPresenter built from a custom-quotes model and view.
 * Builder takes a CustomQuotesModule and an AppComponent, checks both, and passes itself to the
 * private constructor. initialize links the providers in order: ServiceApi from AppComponent, then
 * the model and the view from the module, then the presenter, then the base-fragment injector that
 * inject calls.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.CustomQuotesModule;
import com.quarefen.app.di.module.CustomQuotesModule_PrivodeModelFactory;
import com.quarefen.app.di.module.CustomQuotesModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CustomQuotesContract;
import com.quarefen.app.presenter.quotes.QuotesPresenter;
import com.quarefen.app.presenter.quotes.QuotesPresenter_Factory;
import com.quarefen.app.view.main.QuotesFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds no scoped instances of its own; every object comes from the factories assembled in
 * initialize.
 */
public final class DaggerCustomQuotesComponent implements CustomQuotesComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<CustomQuotesContract.ICustomQuotesModel> privodeModelProvider;

  private Provider<CustomQuotesContract.ICustomQuotesView> provideViewProvider;

  /**
   * Produces QuotesPresenter from the model and view providers below it in the chain.
   */
  private Provider<QuotesPresenter> quotesPresenterProvider;

  private MembersInjector<NewBaseFragment<QuotesPresenter>> newBaseFragmentMembersInjector;

  /**
   * Exists only to give the base injector the QuotesFragment type that inject accepts.
   */
  private MembersInjector<QuotesFragment> quotesFragmentMembersInjector;

  private DaggerCustomQuotesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wraps AppComponent.getApiService in a Factory so it can feed the module's model factory like
    // any other provider.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            // A null from the parent component stops here with a NullPointerException, before any
            // model is built.
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    // Passes the module instance from the Builder, which build() has already confirmed is
    // non-null.
    this.privodeModelProvider =
        CustomQuotesModule_PrivodeModelFactory.create(
            builder.customQuotesModule, getApiServiceProvider);

    this.provideViewProvider =
        CustomQuotesModule_ProvideViewFactory.create(builder.customQuotesModule);

    // The no-op injector marks that QuotesPresenter has no members to set after its constructor
    // runs.
    this.quotesPresenterProvider =
        QuotesPresenter_Factory.create(
            MembersInjectors.noOp(), privodeModelProvider, provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            quotesPresenterProvider);

    // Delegates directly, so QuotesFragment receives only what NewBaseFragment declares for
    // injection.
    this.quotesFragmentMembersInjector = newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(QuotesFragment fragment) {
    quotesFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CustomQuotesModule customQuotesModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException rather than building a partly wired component whose
     * providers would fail later.
     */
    public CustomQuotesComponent build() {
      if (customQuotesModule == null) {
        throw new IllegalStateException("customQuotesModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerCustomQuotesComponent(this);
    }

    public Builder customQuotesModule(CustomQuotesModule customQuotesModule) {
      if (customQuotesModule == null) {
        throw new NullPointerException("customQuotesModule");
      }
      this.customQuotesModule = customQuotesModule;
      return this;
    }

    /**
     * A null here throws at once, which keeps the appComponent field either unset or non-null.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
