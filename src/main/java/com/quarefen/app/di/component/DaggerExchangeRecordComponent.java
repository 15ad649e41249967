/*
 * Injects an ExchangeOrPrizeRecordFragment with an ExchangeRecordPresenter assembled from
 * ExchangeRecordModule and the parent AppComponent. The model wraps the API service obtained from
 * that parent, and the view comes from the module. The resulting presenter is stored through the
 * lazy-fragment base injector. A new model and presenter are created on every inject call, and the
 * component keeps only the module and parent references.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.ExchangeRecordModule;
import com.quarefen.app.di.module.ExchangeRecordModule_PrivodeModelFactory;
import com.quarefen.app.di.module.ExchangeRecordModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ExchangeRecordContract;
import com.quarefen.app.presenter.me.ExchangeRecordPresenter;
import com.quarefen.app.view.me.fragment.ExchangeOrPrizeRecordFragment;

import dagger.internal.Preconditions;

public final class DaggerExchangeRecordComponent implements ExchangeRecordComponent {
  private final ExchangeRecordModule exchangeRecordModule;

  private final AppComponent appComponent;

  private DaggerExchangeRecordComponent(ExchangeRecordModule exchangeRecordModuleParam, AppComponent appComponentParam) {
    this.exchangeRecordModule = exchangeRecordModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ExchangeOrPrizeRecordFragment fragment) {
    injectExchangeOrPrizeRecordFragment(fragment);
  }

  private ExchangeRecordContract.IExchangeRecordModel iExchangeRecordModel() {
    // Looks up the API service on each call instead of caching it, and null-checks the result
    // before handing it to the module.
    return ExchangeRecordModule_PrivodeModelFactory.privodeModel(exchangeRecordModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private ExchangeRecordPresenter exchangeRecordPresenter() {
    return new ExchangeRecordPresenter(iExchangeRecordModel(), ExchangeRecordModule_ProvideViewFactory.provideView(exchangeRecordModule));
  }

  private ExchangeOrPrizeRecordFragment injectExchangeOrPrizeRecordFragment(ExchangeOrPrizeRecordFragment instance) {
    // Overwrites the fragment's mPresenter with a newly built presenter, so injecting the same
    // fragment twice discards the first one.
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, exchangeRecordPresenter());
    return instance;
  }

  public static final class Builder {
    private ExchangeRecordModule exchangeRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException right away.
     */
    public Builder exchangeRecordModule(ExchangeRecordModule exchangeRecordModule) {
      this.exchangeRecordModule = Preconditions.checkNotNull(exchangeRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both builder inputs are mandatory; a missing one surfaces here as IllegalStateException.
     */
    public ExchangeRecordComponent build() {
      Preconditions.checkBuilderRequirement(exchangeRecordModule, ExchangeRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExchangeRecordComponent(exchangeRecordModule, appComponent);
    }
  }
}
