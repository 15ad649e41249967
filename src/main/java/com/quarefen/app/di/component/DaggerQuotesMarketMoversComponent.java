/*
 * Connects QuotesListFragment to a QuotesMarketMoversPresenter. Setup has two stages: the Builder
 * gathers a QuoetesMarketMoversModule and an AppComponent, and build() stores them. After that,
 * each inject call derives a model from the module and the API service, and a view from the
 * module. It then assigns the resulting presenter to the fragment with
 * NewBaseFragment_MembersInjector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.QuoetesMarketMoversModule;
import com.quarefen.app.di.module.QuoetesMarketMoversModule_ProvideModelFactory;
import com.quarefen.app.di.module.QuoetesMarketMoversModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.QuotesMarketMoversContract;
import com.quarefen.app.presenter.quotes.QuotesMarketMoversPresenter;
import com.quarefen.app.view.quotes.fragment.QuotesListFragment;

import dagger.internal.Preconditions;

public final class DaggerQuotesMarketMoversComponent implements QuotesMarketMoversComponent {
  private final QuoetesMarketMoversModule quoetesMarketMoversModule;

  private final AppComponent appComponent;

  /**
   * Only reached from Builder.build(), which has already ensured neither argument is null, so no
   * further check happens here.
   */
  private DaggerQuotesMarketMoversComponent(
      QuoetesMarketMoversModule quoetesMarketMoversModuleParam, AppComponent appComponentParam) {
    this.quoetesMarketMoversModule = quoetesMarketMoversModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private QuotesMarketMoversContract.IQuotesMarketMoversModel iQuotesMarketMoversModel() {
    return QuoetesMarketMoversModule_ProvideModelFactory.provideModel(quoetesMarketMoversModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private QuotesMarketMoversPresenter quotesMarketMoversPresenter() {
    // Every call also builds a new model, so presenter and model are never shared between
    // injections.
    return new QuotesMarketMoversPresenter(iQuotesMarketMoversModel(), QuoetesMarketMoversModule_ProvideViewFactory.provideView(quoetesMarketMoversModule));
  }

  @Override
  public void inject(QuotesListFragment fragment) {
    injectQuotesListFragment(fragment);
  }

  private QuotesListFragment injectQuotesListFragment(QuotesListFragment instance) {
    NewBaseFragment_MembersInjector.injectMPresenter(instance, quotesMarketMoversPresenter());
    return instance;
  }

  public static final class Builder {
    private QuoetesMarketMoversModule quoetesMarketMoversModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder quoetesMarketMoversModule(
        QuoetesMarketMoversModule quoetesMarketMoversModule) {
      // A null module fails here with NullPointerException, not later in build(), where
      // checkBuilderRequirement would report it as unset.
      this.quoetesMarketMoversModule = Preconditions.checkNotNull(quoetesMarketMoversModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public QuotesMarketMoversComponent build() {
      Preconditions.checkBuilderRequirement(quoetesMarketMoversModule, QuoetesMarketMoversModule.class);
      // If the module is set but appComponent is missing, this line throws IllegalStateException
      // and no component is created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuotesMarketMoversComponent(quoetesMarketMoversModule, appComponent);
    }
  }
}
