/*
 * Provides an ExchangeGoodsDetailActivity with an ExchangeGoodsDetailPresenter. The Builder
 * gathers an ExchangeGoodsDetailModule and an AppComponent, and build() rejects an incomplete
 * builder. The component keeps both and reads them on each injection. The module's factory
 * produces a model from the module and the AppComponent's API service. A presenter combines that
 * model with the module's view, and NewBaseActivity_MembersInjector hands it to the activity. Each
 * inject call creates its own model and presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.ExchangeGoodsDetailModule;
import com.quarefen.app.di.module.ExchangeGoodsDetailModule_ProvideModelFactory;
import com.quarefen.app.di.module.ExchangeGoodsDetailModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ExchangeGoodsDetailContract;
import com.quarefen.app.presenter.me.ExchangeGoodsDetailPresenter;
import com.quarefen.app.view.me.ExchangeGoodsDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerExchangeGoodsDetailComponent implements ExchangeGoodsDetailComponent {
  /**
   * Shared by the model factory and the view factory for every injection.
   */
  private final ExchangeGoodsDetailModule exchangeGoodsDetailModule;

  private final AppComponent appComponent;

  private DaggerExchangeGoodsDetailComponent(
      ExchangeGoodsDetailModule exchangeGoodsDetailModuleParam,
      AppComponent appComponentParam) {
    this.exchangeGoodsDetailModule = exchangeGoodsDetailModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null from getApiService() triggers NullPointerException here; a non-null service is passed
   * straight to provideModel with the module.
   */
  private ExchangeGoodsDetailContract.IExchangeGoodsDetailModel iExchangeGoodsDetailModel() {
    return ExchangeGoodsDetailModule_ProvideModelFactory.provideModel(
        exchangeGoodsDetailModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * Because the model argument comes first, any failure in obtaining the API service prevents the
   * module's view from being requested.
   */
  private ExchangeGoodsDetailPresenter exchangeGoodsDetailPresenter() {
    return new ExchangeGoodsDetailPresenter(
        iExchangeGoodsDetailModel(), ExchangeGoodsDetailModule_ProvideViewFactory.provideView(exchangeGoodsDetailModule));
  }

  @Override
  public void inject(ExchangeGoodsDetailActivity activity) {
    injectExchangeGoodsDetailActivity(activity);
  }

  /**
   * Only the presenter is injected; the same activity object is returned and ignored by inject().
   */
  private ExchangeGoodsDetailActivity injectExchangeGoodsDetailActivity(
      ExchangeGoodsDetailActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, exchangeGoodsDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ExchangeGoodsDetailModule exchangeGoodsDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder exchangeGoodsDetailModule(
        ExchangeGoodsDetailModule exchangeGoodsDetailModule) {
      this.exchangeGoodsDetailModule = Preconditions.checkNotNull(exchangeGoodsDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming ExchangeGoodsDetailModule or AppComponent when that
     * setter was not called.
     */
    public ExchangeGoodsDetailComponent build() {
      Preconditions.checkBuilderRequirement(exchangeGoodsDetailModule, ExchangeGoodsDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExchangeGoodsDetailComponent(exchangeGoodsDetailModule, appComponent);
    }
  }
}
