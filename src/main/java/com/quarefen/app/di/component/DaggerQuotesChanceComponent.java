/*
 * Fills RankingListFragment's presenter with a QuotesChancePresenter. The component keeps the
 * QuoetesChanceModule and AppComponent given to its Builder. On inject it asks the module for a
 * model built on the app's API service and for the view, then constructs the presenter from the
 * pair. It sets that presenter through NewBaseFragment_MembersInjector, which takes a fragment
 * rather than an activity.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.QuoetesChanceModule;
import com.quarefen.app.di.module.QuoetesChanceModule_ProvideModelFactory;
import com.quarefen.app.di.module.QuoetesChanceModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.QuotesChanceContract;
import com.quarefen.app.presenter.quotes.QuotesChancePresenter;
import com.quarefen.app.view.quotes.fragment.RankingListFragment;

import dagger.internal.Preconditions;

public final class DaggerQuotesChanceComponent implements QuotesChanceComponent {
  private final QuoetesChanceModule quoetesChanceModule;

  private final AppComponent appComponent;

  private DaggerQuotesChanceComponent(QuoetesChanceModule quoetesChanceModuleParam,
      AppComponent appComponentParam) {
    this.quoetesChanceModule = quoetesChanceModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private QuotesChanceContract.IQuotesChanceModel iQuotesChanceModel() {
    // appComponent.getApiService() runs on each call; a null result stops injection with
    // NullPointerException from checkNotNullFromComponent.
    return QuoetesChanceModule_ProvideModelFactory.provideModel(quoetesChanceModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private QuotesChancePresenter quotesChancePresenter() {
    return new QuotesChancePresenter(iQuotesChanceModel(), QuoetesChanceModule_ProvideViewFactory.provideView(quoetesChanceModule));
  }

  @Override
  public void inject(RankingListFragment fragment) {
    // Calling inject twice on one fragment replaces its presenter with a second, unrelated
    // instance.
    injectRankingListFragment(fragment);
  }

  private RankingListFragment injectRankingListFragment(RankingListFragment instance) {
    NewBaseFragment_MembersInjector.injectMPresenter(instance, quotesChancePresenter());
    return instance;
  }

  public static final class Builder {
    private QuoetesChanceModule quoetesChanceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder quoetesChanceModule(QuoetesChanceModule quoetesChanceModule) {
      this.quoetesChanceModule = Preconditions.checkNotNull(quoetesChanceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both checks run before construction, so a half-filled Builder never produces a component. If
     * both are missing, the exception names QuoetesChanceModule, because that check comes first.
     */
    public QuotesChanceComponent build() {
      Preconditions.checkBuilderRequirement(quoetesChanceModule, QuoetesChanceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuotesChanceComponent(quoetesChanceModule, appComponent);
    }
  }
}
