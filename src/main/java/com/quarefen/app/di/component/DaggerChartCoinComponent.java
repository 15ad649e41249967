/*
 * Creates a ChartCoinPresenter for a ChartCoinActivity. The Builder collects a ChartCoinModule and
 * an AppComponent, and build() stores both. inject then asks the module factories for a model,
 * using the AppComponent's API service, and for a view. It combines them in a new presenter and
 * assigns that presenter to the activity's base-class mPresenter field. Nothing is cached between
 * inject calls.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.ChartCoinModule;
import com.quarefen.app.di.module.ChartCoinModule_ProvideModelFactory;
import com.quarefen.app.di.module.ChartCoinModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ChartCoinContract;
import com.quarefen.app.presenter.quotes.ChartCoinPresenter;
import com.quarefen.app.view.kline.ChartCoinActivity;

import dagger.internal.Preconditions;

public final class DaggerChartCoinComponent implements ChartCoinComponent {
  private final ChartCoinModule chartCoinModule;

  private final AppComponent appComponent;

  private DaggerChartCoinComponent(ChartCoinModule chartCoinModule, AppComponent appComponent) {
    this.chartCoinModule = chartCoinModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ChartCoinContract.IChartCoinModel iChartCoinModel() {
    // Fetches the API service from AppComponent each time and fails with a NullPointerException if
    // that value is null.
    return ChartCoinModule_ProvideModelFactory.provideModel(chartCoinModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private ChartCoinPresenter chartCoinPresenter() {
    // Every call returns a separate presenter with its own model.
    return new ChartCoinPresenter(iChartCoinModel(), ChartCoinModule_ProvideViewFactory.provideView(chartCoinModule));
  }

  @Override
  public void inject(ChartCoinActivity chartCoinActivity) {
    injectChartCoinActivity(chartCoinActivity);
  }

  private ChartCoinActivity injectChartCoinActivity(ChartCoinActivity instance) {
    // Runs only after the presenter constructor succeeds, so an exception there leaves the
    // activity's field untouched.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, chartCoinPresenter());
    return instance;
  }

  public static final class Builder {
    private ChartCoinModule chartCoinModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null straight away and returns the builder for chaining.
     */
    public Builder chartCoinModule(ChartCoinModule chartCoinModule) {
      this.chartCoinModule = Preconditions.checkNotNull(chartCoinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required. A missing one throws IllegalStateException, and the setters may be
     * called in either order before this.
     */
    public ChartCoinComponent build() {
      Preconditions.checkBuilderRequirement(chartCoinModule, ChartCoinModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChartCoinComponent(chartCoinModule, appComponent);
    }
  }
}
