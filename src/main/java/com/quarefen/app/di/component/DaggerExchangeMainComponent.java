/*
 * Supplies an ExchangeMainFragment with an ExchangeMainPresenter. Unlike the lazy-fragment
 * components, it uses NewBaseFragment_MembersInjector. The Builder needs an ExchangeMainModule and
 * an AppComponent, and build() fails if either is missing. For each injection, the module's
 * factory builds a model from the module and the AppComponent's API service. A presenter is then
 * formed from that model and the module's view and set on the fragment. No instance is reused
 * across inject calls.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.ExchangeMainModule;
import com.quarefen.app.di.module.ExchangeMainModule_PrivodeModelFactory;
import com.quarefen.app.di.module.ExchangeMainModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ExchangeMainContract;
import com.quarefen.app.presenter.quotes.ExchangeMainPresenter;
import com.quarefen.app.view.quotes.fragment.ExchangeMainFragment;

import dagger.internal.Preconditions;

public final class DaggerExchangeMainComponent implements ExchangeMainComponent {
  private final ExchangeMainModule exchangeMainModule;

  private final AppComponent appComponent;

  private DaggerExchangeMainComponent(ExchangeMainModule exchangeMainModuleParam,
      AppComponent appComponentParam) {
    this.exchangeMainModule = exchangeMainModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null API service leads to NullPointerException here, before privodeModel is called.
   */
  private ExchangeMainContract.IExchangeMainModel iExchangeMainModel() {
    return ExchangeMainModule_PrivodeModelFactory.privodeModel(
        exchangeMainModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * Model first, then view, matching the presenter constructor's parameters.
   */
  private ExchangeMainPresenter exchangeMainPresenter() {
    return new ExchangeMainPresenter(
        iExchangeMainModel(), ExchangeMainModule_ProvideViewFactory.provideView(exchangeMainModule));
  }

  @Override
  public void inject(ExchangeMainFragment fragment) {
    injectExchangeMainFragment(fragment);
  }

  /**
   * Sets only the presenter member from NewBaseFragment and returns the same fragment, which
   * inject() ignores.
   */
  private ExchangeMainFragment injectExchangeMainFragment(ExchangeMainFragment instance) {
    NewBaseFragment_MembersInjector.injectMPresenter(instance, exchangeMainPresenter());
    return instance;
  }

  public static final class Builder {
    private ExchangeMainModule exchangeMainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder exchangeMainModule(ExchangeMainModule exchangeMainModule) {
      this.exchangeMainModule = Preconditions.checkNotNull(exchangeMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called; otherwise IllegalStateException names the missing class.
     */
    public ExchangeMainComponent build() {
      Preconditions.checkBuilderRequirement(exchangeMainModule, ExchangeMainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExchangeMainComponent(exchangeMainModule, appComponent);
    }
  }
}
