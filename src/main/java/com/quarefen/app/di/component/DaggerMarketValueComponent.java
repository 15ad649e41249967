/*
 * Wires a MarketValuePresenter into three fragment types: MarketValueFragment, HalvedFragment and
 * BelongExchangeFragment. All three use one presenter factory method. That method pairs a model,
 * built from the MarketValueModule and the AppComponent's API service, with a view from the same
 * module. The presenter is set through the lazy base-fragment member injector. The builder must
 * receive the module and the AppComponent before build() succeeds. Each injection builds a new
 * presenter, so the three fragments never share one, even though they share the module and the
 * AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.MarketValueModule;
import com.quarefen.app.di.module.MarketValueModule_ProvideModelFactory;
import com.quarefen.app.di.module.MarketValueModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.MarketValueContract;
import com.quarefen.app.presenter.quotes.MarketValuePresenter;
import com.quarefen.app.view.quotes.fragment.BelongExchangeFragment;
import com.quarefen.app.view.quotes.fragment.HalvedFragment;
import com.quarefen.app.view.quotes.fragment.MarketValueFragment;

import dagger.internal.Preconditions;

public final class DaggerMarketValueComponent implements MarketValueComponent {
  private final MarketValueModule marketValueModule;

  private final AppComponent appComponent;

  private DaggerMarketValueComponent(
      MarketValueModule marketValueModuleParam, AppComponent appComponentParam) {
    this.marketValueModule = marketValueModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each of the three overloads sends its fragment type through the same presenter recipe.
   * Changing that recipe changes all three.
   */
  @Override
  public void inject(MarketValueFragment fragment) {
    injectMarketValueFragment(fragment);
  }

  @Override
  public void inject(HalvedFragment fragment) {
    injectHalvedFragment(fragment);
  }

  @Override
  public void inject(BelongExchangeFragment fragment) {
    injectBelongExchangeFragment(fragment);
  }

  /**
   * Every call constructs a new presenter and sets it through the lazy base-fragment member
   * injector.
   */
  private MarketValueFragment injectMarketValueFragment(MarketValueFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, marketValuePresenter());
    return instance;
  }

  private HalvedFragment injectHalvedFragment(HalvedFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, marketValuePresenter());
    return instance;
  }

  private BelongExchangeFragment injectBelongExchangeFragment(BelongExchangeFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, marketValuePresenter());
    return instance;
  }

  private MarketValueContract.IMarketValueModel iMarketValueModel() {
    // The API service is fetched per injection. A null result throws a NullPointerException before
    // any model is made.
    return MarketValueModule_ProvideModelFactory.provideModel(
        marketValueModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private MarketValuePresenter marketValuePresenter() {
    // Java evaluates arguments from left to right, so the model and its service check come first
    // and the module's view second.
    return new MarketValuePresenter(
        iMarketValueModel(), MarketValueModule_ProvideViewFactory.provideView(marketValueModule));
  }

  public static final class Builder {
    private MarketValueModule marketValueModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected here with a NullPointerException. A null module can therefore never reach
     * build().
     */
    public Builder marketValueModule(MarketValueModule marketValueModule) {
      this.marketValueModule = Preconditions.checkNotNull(marketValueModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MarketValueComponent build() {
      // If either requirement was never set, build() throws an IllegalStateException that names
      // the missing class.
      Preconditions.checkBuilderRequirement(marketValueModule, MarketValueModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMarketValueComponent(marketValueModule, appComponent);
    }
  }
}
