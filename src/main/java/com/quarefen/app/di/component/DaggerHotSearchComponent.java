/*
 * Injects a HotSearchFragment with a presenter assembled from a HotSearchModule and the API
 * service of an AppComponent. Both inputs are required and set on the Builder; after build() they
 * are final fields. On inject the flow is API service, then model from the module, then presenter
 * with the module's view, then assignment through the lazy base fragment's members injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.HotSearchModule;
import com.quarefen.app.di.module.HotSearchModule_ProvideModelFactory;
import com.quarefen.app.di.module.HotSearchModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.HotSearchContract;
import com.quarefen.app.presenter.quotes.HotSearchPresenter;
import com.quarefen.app.view.quotes.fragment.HotSearchFragment;

import dagger.internal.Preconditions;

public final class DaggerHotSearchComponent implements HotSearchComponent {
  private final HotSearchModule hotSearchModule;

  private final AppComponent appComponent;

  private DaggerHotSearchComponent(HotSearchModule hotSearchModuleParam, AppComponent appComponentParam) {
    this.hotSearchModule = hotSearchModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private HotSearchContract.IHotSearchModel iHotSearchModel() {
    // A null API service from the AppComponent throws NullPointerException here, during inject,
    // not during build().
    return HotSearchModule_ProvideModelFactory.provideModel(hotSearchModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private HotSearchPresenter hotSearchPresenter() {
    // Builds a new presenter and model on each call; nothing is scoped or cached.
    return new HotSearchPresenter(iHotSearchModel(), HotSearchModule_ProvideViewFactory.provideView(hotSearchModule));
  }

  @Override
  public void inject(HotSearchFragment hotSearchFragment) {
    injectHotSearchFragment(hotSearchFragment);
  }

  private HotSearchFragment injectHotSearchFragment(HotSearchFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, hotSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private HotSearchModule hotSearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder hotSearchModule(HotSearchModule hotSearchModule) {
      // Rejects null at once with NullPointerException; calling the setter again overwrites the
      // earlier module.
      this.hotSearchModule = Preconditions.checkNotNull(hotSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HotSearchComponent build() {
      // Throws IllegalStateException naming whichever required type is still unset.
      Preconditions.checkBuilderRequirement(hotSearchModule, HotSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHotSearchComponent(hotSearchModule, appComponent);
    }
  }
}
