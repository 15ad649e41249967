/*
 * Supplies a CustomMarketPresenter to NewCustomMarketFragment. A Builder with a CustomMarketModule
 * and an AppComponent yields the component once both are present. On inject, the module's
 * privodeModel provider builds a model from the AppComponent's API service, the module supplies
 * the view, and a new presenter is assembled. The presenter is written into the fragment through
 * NewBaseFragment's members injector, not the lazy-fragment one.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.CustomMarketModule;
import com.quarefen.app.di.module.CustomMarketModule_PrivodeModelFactory;
import com.quarefen.app.di.module.CustomMarketModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.CustomMarketContract;
import com.quarefen.app.presenter.quotes.CustomMarketPresenter;
import com.quarefen.app.view.quotes.fragment.NewCustomMarketFragment;

import dagger.internal.Preconditions;

public final class DaggerCustomMarketComponent implements CustomMarketComponent {
  /**
   * Shared by every model and view request; set once in the constructor.
   */
  private final CustomMarketModule customMarketModule;

  private final AppComponent appComponent;

  private DaggerCustomMarketComponent(
      CustomMarketModule customMarketModuleParam, AppComponent appComponentParam) {
    this.customMarketModule = customMarketModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Throws NullPointerException if getApiService() returns null, so the provider never sees a null
   * service.
   */
  private CustomMarketContract.ICustomMarketModel iCustomMarketModel() {
    return CustomMarketModule_PrivodeModelFactory.privodeModel(
        customMarketModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * The model argument is evaluated before the view, and each call constructs a separate
   * presenter.
   */
  private CustomMarketPresenter customMarketPresenter() {
    return new CustomMarketPresenter(
        iCustomMarketModel(), CustomMarketModule_ProvideViewFactory.provideView(customMarketModule));
  }

  @Override
  public void inject(NewCustomMarketFragment fragment) {
    injectNewCustomMarketFragment(fragment);
  }

  /**
   * Uses NewBaseFragment's injector and returns the same fragment, which the public inject
   * ignores.
   */
  private NewCustomMarketFragment injectNewCustomMarketFragment(NewCustomMarketFragment instance) {
    NewBaseFragment_MembersInjector.injectMPresenter(
        instance, customMarketPresenter());
    return instance;
  }

  public static final class Builder {
    private CustomMarketModule customMarketModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null throws NullPointerException here rather than surfacing in build().
     */
    public Builder customMarketModule(CustomMarketModule customMarketModule) {
      this.customMarketModule = Preconditions.checkNotNull(customMarketModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if customMarketModule or appComponent was never supplied.
     */
    public CustomMarketComponent build() {
      Preconditions.checkBuilderRequirement(customMarketModule, CustomMarketModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCustomMarketComponent(customMarketModule, appComponent);
    }
  }
}
