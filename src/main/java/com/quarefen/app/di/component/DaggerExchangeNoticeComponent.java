/*
 * Supplies an ExchangeNoticeFragment with its presenter, combining ExchangeNoticeModule with the
 * API service exposed by the AppComponent passed to the builder. The flow runs from inject to the
 * fragment injector and then to presenter construction. That construction first builds the model
 * around the API service and then asks the module for the view. Because no provider is memoized
 * here, each injection gets its own model and presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.ExchangeNoticeModule;
import com.quarefen.app.di.module.ExchangeNoticeModule_PrivodeModelFactory;
import com.quarefen.app.di.module.ExchangeNoticeModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ExchangeNoticeContract;
import com.quarefen.app.presenter.quotes.ExchangeNoticePresenter;
import com.quarefen.app.view.quotes.fragment.ExchangeNoticeFragment;

import dagger.internal.Preconditions;

public final class DaggerExchangeNoticeComponent implements ExchangeNoticeComponent {
  private final ExchangeNoticeModule exchangeNoticeModule;

  private final AppComponent appComponent;

  private DaggerExchangeNoticeComponent(ExchangeNoticeModule exchangeNoticeModuleParam, AppComponent appComponentParam) {
    this.exchangeNoticeModule = exchangeNoticeModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ExchangeNoticeFragment fragment) {
    injectExchangeNoticeFragment(fragment);
  }

  private ExchangeNoticeContract.IExchangeNoticeModel iExchangeNoticeModel() {
    // Throws NullPointerException when the parent's getApiService returns null, so the module's
    // model provider never receives a null service.
    return ExchangeNoticeModule_PrivodeModelFactory.privodeModel(exchangeNoticeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private ExchangeNoticePresenter exchangeNoticePresenter() {
    return new ExchangeNoticePresenter(iExchangeNoticeModel(), ExchangeNoticeModule_ProvideViewFactory.provideView(exchangeNoticeModule));
  }

  private ExchangeNoticeFragment injectExchangeNoticeFragment(ExchangeNoticeFragment instance) {
    // Assigns the presenter to the field declared on the lazy fragment base class, replacing any
    // presenter set by an earlier inject call.
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, exchangeNoticePresenter());
    return instance;
  }

  public static final class Builder {
    private ExchangeNoticeModule exchangeNoticeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder exchangeNoticeModule(ExchangeNoticeModule exchangeNoticeModule) {
      this.exchangeNoticeModule = Preconditions.checkNotNull(exchangeNoticeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either the module or the parent component was never set.
     */
    public ExchangeNoticeComponent build() {
      Preconditions.checkBuilderRequirement(exchangeNoticeModule, ExchangeNoticeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExchangeNoticeComponent(exchangeNoticeModule, appComponent);
    }
  }
}
