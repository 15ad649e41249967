/*
 * Provides a DiscoveryRankingListTypeFragment with a presenter built from a
 * DiscoveryRankingListTypeModule and an AppComponent. The two dependencies are gathered by the
 * Builder, checked in build(), and kept in final fields. Each injection then runs model, presenter
 * and member injection in that order. The model takes the module plus the AppComponent's API
 * service. The presenter takes that model plus the module's view. The fragment receives the
 * presenter through NewLazyBaseFragment_MembersInjector. No scoped storage exists here, so every
 * inject call creates fresh objects.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.DiscoveryRankingListTypeModule;
import com.quarefen.app.di.module.DiscoveryRankingListTypeModule_ProvideModelFactory;
import com.quarefen.app.di.module.DiscoveryRankingListTypeModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.DiscoveryRankingListTypeContract;
import com.quarefen.app.presenter.home.DiscoveryRankingListTypePresenter;
import com.quarefen.app.view.home.fragment.DiscoveryRankingListTypeFragment;

import dagger.internal.Preconditions;

public final class DaggerDiscoveryRankingListTypeComponent implements DiscoveryRankingListTypeComponent {
  /**
   * Read on every injection, both for the model factory and for the view factory.
   */
  private final DiscoveryRankingListTypeModule discoveryRankingListTypeModule;

  private final AppComponent appComponent;

  private DaggerDiscoveryRankingListTypeComponent(
      DiscoveryRankingListTypeModule discoveryRankingListTypeModuleParam,
      AppComponent appComponentParam) {
    this.discoveryRankingListTypeModule = discoveryRankingListTypeModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The result is not stored; the API service is fetched anew, and a null from getApiService()
   * ends in a NullPointerException.
   */
  private DiscoveryRankingListTypeContract.IDiscoveryRankingListTypeModel iDiscoveryRankingListTypeModel() {
    return DiscoveryRankingListTypeModule_ProvideModelFactory.provideModel(
        discoveryRankingListTypeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * Builds the model before asking the module for the view, so a failure in the model path leaves
   * the view untouched.
   */
  private DiscoveryRankingListTypePresenter discoveryRankingListTypePresenter() {
    return new DiscoveryRankingListTypePresenter(
        iDiscoveryRankingListTypeModel(), DiscoveryRankingListTypeModule_ProvideViewFactory.provideView(discoveryRankingListTypeModule));
  }

  @Override
  public void inject(DiscoveryRankingListTypeFragment fragment) {
    injectDiscoveryRankingListTypeFragment(fragment);
  }

  /**
   * Injection consists only of the presenter; any other fields of the fragment are left as they
   * were.
   */
  private DiscoveryRankingListTypeFragment injectDiscoveryRankingListTypeFragment(DiscoveryRankingListTypeFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, discoveryRankingListTypePresenter());
    return instance;
  }

  public static final class Builder {
    private DiscoveryRankingListTypeModule discoveryRankingListTypeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder discoveryRankingListTypeModule(
        DiscoveryRankingListTypeModule discoveryRankingListTypeModule) {
      this.discoveryRankingListTypeModule = Preconditions.checkNotNull(discoveryRankingListTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both dependencies are required: an unset one yields IllegalStateException naming its class.
     * Calling a setter twice keeps only the last non-null value.
     */
    public DiscoveryRankingListTypeComponent build() {
      Preconditions.checkBuilderRequirement(discoveryRankingListTypeModule, DiscoveryRankingListTypeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDiscoveryRankingListTypeComponent(discoveryRankingListTypeModule, appComponent);
    }
  }
}
