/*
 * Provides a MarketWarningActivity with its MarketWarningPresenter. The Builder collects a
 * MarketWarningModule and an AppComponent and checks both in build(). initialize then chains
 * providers: the AppComponent's ServiceApi goes into the module's model factory, the module's view
 * factory sits beside it, and both go into MarketWarningPresenter_Factory. A members injector over
 * that presenter provider is what inject() runs on each activity.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.MarketWarningModule;
import com.quarefen.app.di.module.MarketWarningModule_PrivodeModelFactory;
import com.quarefen.app.di.module.MarketWarningModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MarketWarningContract;
import com.quarefen.app.presenter.quotes.MarketWarningPresenter;
import com.quarefen.app.presenter.quotes.MarketWarningPresenter_Factory;
import com.quarefen.app.view.quotes.activity.MarketWarningActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMarketWarningComponent implements MarketWarningComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<MarketWarningContract.IMarketWarningModel> privodeModelProvider;

  private Provider<MarketWarningContract.IMarketWarningView> provideViewProvider;

  private Provider<MarketWarningPresenter> marketWarningPresenterProvider;

  private MembersInjector<NewBaseActivity<MarketWarningPresenter>>
      newBaseActivityMembersInjector;

  private MembersInjector<MarketWarningActivity> marketWarningActivityMembersInjector;

  private DaggerMarketWarningComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Holds on to the AppComponent from the builder and fetches the ServiceApi from it on each
    // get(). If that returns null, the NullPointerException is raised during injection rather than
    // at build().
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

    // Uses the builder's module together with the service provider assigned just above; reordering
    // these fields would give the factory a null provider.
    this.privodeModelProvider =
        MarketWarningModule_PrivodeModelFactory.create(
            builder.marketWarningModule, getApiServiceProvider);

    this.provideViewProvider =
        MarketWarningModule_ProvideViewFactory.create(builder.marketWarningModule);

    // Built from the model and view providers only. The noOp members injector leaves the
    // presenter's own fields alone.
    this.marketWarningPresenterProvider =
        MarketWarningPresenter_Factory.create(
            MembersInjectors.<MarketWarningPresenter>noOp(),
            privodeModelProvider,
            provideViewProvider);

    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            marketWarningPresenterProvider);

    // Reuses NewBaseActivity's injector through a method reference, so the activity gets exactly
    // what NewBaseActivity_MembersInjector sets from marketWarningPresenterProvider.
    this.marketWarningActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  @Override
  public void inject(MarketWarningActivity activity) {
    // Each call runs the injector on the given activity, using the providers fixed when the
    // component was built.
    marketWarningActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MarketWarningModule marketWarningModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * marketWarningModule is checked before appComponent. For example,
     * builder().appComponent(app).build() throws "marketWarningModule must be set", and so does an
     * empty builder.
     */
    public MarketWarningComponent build() {
      if (marketWarningModule == null) {
        throw new IllegalStateException("marketWarningModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMarketWarningComponent(this);
    }

    /**
     * A null module fails here with NullPointerException, so only an unset module reaches the
     * check in build().
     */
    public Builder marketWarningModule(MarketWarningModule marketWarningModule) {
      if (marketWarningModule == null) {
        throw new NullPointerException("marketWarningModule");
      }
      this.marketWarningModule = marketWarningModule;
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
