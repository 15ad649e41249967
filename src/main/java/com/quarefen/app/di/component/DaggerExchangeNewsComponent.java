/*
 * Wires an ExchangeNewsFragment. A model is built from ExchangeNewsModule and the parent
 * AppComponent's API service, then paired with the module's view in a new presenter. That
 * presenter is written into the fragment's mPresenter field through the lazy-fragment base
 * injector. Every inject call repeats the whole chain, so no instance is shared between fragments.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.ExchangeNewsModule;
import com.quarefen.app.di.module.ExchangeNewsModule_PrivodeModelFactory;
import com.quarefen.app.di.module.ExchangeNewsModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ExchangeNewsContract;
import com.quarefen.app.presenter.quotes.ExchangeNewsPresenter;
import com.quarefen.app.view.quotes.fragment.ExchangeNewsFragment;

import dagger.internal.Preconditions;

public final class DaggerExchangeNewsComponent implements ExchangeNewsComponent {
  private final ExchangeNewsModule exchangeNewsModule;

  private final AppComponent appComponent;

  private DaggerExchangeNewsComponent(ExchangeNewsModule exchangeNewsModuleParam, AppComponent appComponentParam) {
    this.exchangeNewsModule = exchangeNewsModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ExchangeNewsFragment fragment) {
    injectExchangeNewsFragment(fragment);
  }

  private ExchangeNewsContract.IExchangeNewsModel iExchangeNewsModel() {
    // The API service is fetched from the parent on each call and null-checked first; a null
    // result throws NullPointerException.
    return ExchangeNewsModule_PrivodeModelFactory.privodeModel(exchangeNewsModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private ExchangeNewsPresenter exchangeNewsPresenter() {
    // Creates a new presenter each time; the view argument is whatever the module's provideView
    // returns.
    return new ExchangeNewsPresenter(iExchangeNewsModel(), ExchangeNewsModule_ProvideViewFactory.provideView(exchangeNewsModule));
  }

  private ExchangeNewsFragment injectExchangeNewsFragment(ExchangeNewsFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, exchangeNewsPresenter());
    return instance;
  }

  public static final class Builder {
    private ExchangeNewsModule exchangeNewsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module is rejected immediately with NullPointerException, and a second call replaces
     * the stored one.
     */
    public Builder exchangeNewsModule(ExchangeNewsModule exchangeNewsModule) {
      this.exchangeNewsModule = Preconditions.checkNotNull(exchangeNewsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requires both inputs; a missing module or parent component makes build throw
     * IllegalStateException instead of failing later during injection.
     */
    public ExchangeNewsComponent build() {
      Preconditions.checkBuilderRequirement(exchangeNewsModule, ExchangeNewsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExchangeNewsComponent(exchangeNewsModule, appComponent);
    }
  }
}
