/*
 * Supplies a DiscoveryArticleTypePresenter to DiscoveryArticleTypeFragment. The Builder gathers a
 * DiscoveryArticleTypeModule and an AppComponent, and build() checks both before constructing the
 * component. Each inject call builds a model from the module and the AppComponent's API service,
 * requests the view from the module, and creates a new presenter from the pair. The presenter is
 * stored through NewLazyBaseFragment's members injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.DiscoveryArticleTypeModule;
import com.quarefen.app.di.module.DiscoveryArticleTypeModule_ProvideModelFactory;
import com.quarefen.app.di.module.DiscoveryArticleTypeModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.DiscoveryArticleTypeContract;
import com.quarefen.app.presenter.home.DiscoveryArticleTypePresenter;
import com.quarefen.app.view.home.fragment.DiscoveryArticleTypeFragment;

import dagger.internal.Preconditions;

public final class DaggerDiscoveryArticleTypeComponent implements DiscoveryArticleTypeComponent {
  /**
   * Single source of the model and view for every presenter this component creates.
   */
  private final DiscoveryArticleTypeModule discoveryArticleTypeModule;

  private final AppComponent appComponent;

  private DaggerDiscoveryArticleTypeComponent(
      DiscoveryArticleTypeModule discoveryArticleTypeModuleParam, AppComponent appComponentParam) {
    this.discoveryArticleTypeModule = discoveryArticleTypeModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The API service must be non-null or NullPointerException is thrown before the module provider
   * runs.
   */
  private DiscoveryArticleTypeContract.IDiscoveryArticleTypeModel iDiscoveryArticleTypeModel() {
    return DiscoveryArticleTypeModule_ProvideModelFactory.provideModel(
        discoveryArticleTypeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * Arguments are evaluated in order, so the model is built first and the view second; no
   * presenter is cached.
   */
  private DiscoveryArticleTypePresenter discoveryArticleTypePresenter() {
    return new DiscoveryArticleTypePresenter(
        iDiscoveryArticleTypeModel(),
        DiscoveryArticleTypeModule_ProvideViewFactory.provideView(discoveryArticleTypeModule));
  }

  @Override
  public void inject(DiscoveryArticleTypeFragment fragment) {
    injectDiscoveryArticleTypeFragment(fragment);
  }

  /**
   * Fills the fragment's presenter field and returns the same fragment, whose return value inject
   * discards.
   */
  private DiscoveryArticleTypeFragment injectDiscoveryArticleTypeFragment(
      DiscoveryArticleTypeFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(
        instance, discoveryArticleTypePresenter());
    return instance;
  }

  public static final class Builder {
    private DiscoveryArticleTypeModule discoveryArticleTypeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null with NullPointerException at the time of the call.
     */
    public Builder discoveryArticleTypeModule(
        DiscoveryArticleTypeModule discoveryArticleTypeModule) {
      this.discoveryArticleTypeModule =
          Preconditions.checkNotNull(discoveryArticleTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Either value left unset makes this throw IllegalStateException before any component exists.
     */
    public DiscoveryArticleTypeComponent build() {
      Preconditions.checkBuilderRequirement(
          discoveryArticleTypeModule, DiscoveryArticleTypeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDiscoveryArticleTypeComponent(discoveryArticleTypeModule, appComponent);
    }
  }
}
