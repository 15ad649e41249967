/*
 * Gives an ExchangeTradedFundFragment its presenter by combining ExchangeTradedFundModule with the
 * API service of the AppComponent it depends on. inject delegates to a helper that builds the
 * presenter and passes it to the lazy-fragment base injector. Presenter construction builds the
 * model from the API service and takes the view from the module. Nothing is scoped or cached in
 * this component, so each call yields new objects.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.ExchangeTradedFundModule;
import com.quarefen.app.di.module.ExchangeTradedFundModule_ProvideModelFactory;
import com.quarefen.app.di.module.ExchangeTradedFundModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ExchangeTradedFundContract;
import com.quarefen.app.presenter.quotes.ExchangeTradedFundPresenter;
import com.quarefen.app.view.quotes.fragment.ExchangeTradedFundFragment;

import dagger.internal.Preconditions;

public final class DaggerExchangeTradedFundComponent implements ExchangeTradedFundComponent {
  private final ExchangeTradedFundModule exchangeTradedFundModule;

  private final AppComponent appComponent;

  private DaggerExchangeTradedFundComponent(ExchangeTradedFundModule exchangeTradedFundModuleParam, AppComponent appComponentParam) {
    this.exchangeTradedFundModule = exchangeTradedFundModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ExchangeTradedFundFragment fragment) {
    injectExchangeTradedFundFragment(fragment);
  }

  private ExchangeTradedFundContract.IExchangeTradedFundModel iExchangeTradedFundModel() {
    // The module's provideModel receives the parent's API service only after a null check; a null
    // service throws NullPointerException here.
    return ExchangeTradedFundModule_ProvideModelFactory.provideModel(exchangeTradedFundModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private ExchangeTradedFundPresenter exchangeTradedFundPresenter() {
    // Each presenter pairs a fresh model with the module's view; the module instance is the only
    // state shared across injections.
    return new ExchangeTradedFundPresenter(iExchangeTradedFundModel(), ExchangeTradedFundModule_ProvideViewFactory.provideView(exchangeTradedFundModule));
  }

  private ExchangeTradedFundFragment injectExchangeTradedFundFragment(ExchangeTradedFundFragment instance) {
    // Writes the presenter into the mPresenter field declared by the lazy fragment base class.
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, exchangeTradedFundPresenter());
    return instance;
  }

  public static final class Builder {
    private ExchangeTradedFundModule exchangeTradedFundModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder exchangeTradedFundModule(ExchangeTradedFundModule exchangeTradedFundModule) {
      this.exchangeTradedFundModule = Preconditions.checkNotNull(exchangeTradedFundModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException unless both the module and the parent component were supplied.
     */
    public ExchangeTradedFundComponent build() {
      Preconditions.checkBuilderRequirement(exchangeTradedFundModule, ExchangeTradedFundModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExchangeTradedFundComponent(exchangeTradedFundModule, appComponent);
    }
  }
}
