/*
 * Wires a CoinDetailsActivity to a CoinDetailsPresenter. The Builder requires a CoinDetailsModule
 * and an AppComponent, which build() keeps in final fields. On every inject, the module's
 * factories produce a model, fed with the AppComponent's API service, and a view. The presenter
 * built from them is set on the activity. Separate inject calls never share a presenter or model.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.CoinDetailsModule;
import com.quarefen.app.di.module.CoinDetailsModule_ProvideModelFactory;
import com.quarefen.app.di.module.CoinDetailsModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.CoinDetailsContract;
import com.quarefen.app.presenter.quotes.CoinDetailsPresenter;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;

import dagger.internal.Preconditions;

public final class DaggerCoinDetailsComponent implements CoinDetailsComponent {
  private final CoinDetailsModule coinDetailsModule;

  private final AppComponent appComponent;

  private DaggerCoinDetailsComponent(CoinDetailsModule coinDetailsModule,
      AppComponent appComponent) {
    this.coinDetailsModule = coinDetailsModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CoinDetailsContract.ICoinDetailsModel iCoinDetailsModel() {
    // A null API service from the AppComponent throws a NullPointerException at this point, before
    // the model factory receives it.
    return CoinDetailsModule_ProvideModelFactory.provideModel(coinDetailsModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private CoinDetailsPresenter coinDetailsPresenter() {
    // Builds a brand-new presenter each time. Callers cannot rely on getting the same presenter
    // twice.
    return new CoinDetailsPresenter(iCoinDetailsModel(), CoinDetailsModule_ProvideViewFactory.provideView(coinDetailsModule));
  }

  @Override
  public void inject(CoinDetailsActivity coinDetailsActivity) {
    injectCoinDetailsActivity(coinDetailsActivity);
  }

  private CoinDetailsActivity injectCoinDetailsActivity(CoinDetailsActivity instance) {
    // Fills mPresenter through the base-activity injector and hands back the same activity.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, coinDetailsPresenter());
    return instance;
  }

  public static final class Builder {
    private CoinDetailsModule coinDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is refused right here, so the module field is either unset or holds a real module.
     */
    public Builder coinDetailsModule(CoinDetailsModule coinDetailsModule) {
      this.coinDetailsModule = Preconditions.checkNotNull(coinDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either input is still unset. The two fields checked here
     * are exactly what the constructor receives.
     */
    public CoinDetailsComponent build() {
      Preconditions.checkBuilderRequirement(coinDetailsModule, CoinDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCoinDetailsComponent(coinDetailsModule, appComponent);
    }
  }
}
