/*
 * Gives HomeExchangeFragment a HomeExchangePresenter built from a HomeExchangeModule and an
 * AppComponent. Callers get a Builder through builder(), set both dependencies and call build();
 * the constructor is private, so that path is the only way in. Each inject call creates a model
 * from the module and the AppComponent's API service. It combines that model with the module's
 * view into a presenter and assigns it through the base fragment's members injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.HomeExchangeModule;
import com.quarefen.app.di.module.HomeExchangeModule_PrivodeModelFactory;
import com.quarefen.app.di.module.HomeExchangeModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.HomeExchangeContract;
import com.quarefen.app.presenter.home.HomeExchangePresenter;
import com.quarefen.app.view.quotes.fragment.HomeExchangeFragment;

import dagger.internal.Preconditions;

public final class DaggerHomeExchangeComponent implements HomeExchangeComponent {
  private final HomeExchangeModule homeExchangeModule;

  private final AppComponent appComponent;

  private DaggerHomeExchangeComponent(HomeExchangeModule homeExchangeModuleParam, AppComponent appComponentParam) {
    this.homeExchangeModule = homeExchangeModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private HomeExchangeContract.IHomeExchangeModel iHomeExchangeModel() {
    // The service lookup happens per injection, so the AppComponent must return a non-null API
    // service whenever a fragment is injected, not just when this component is built.
    return HomeExchangeModule_PrivodeModelFactory.privodeModel(homeExchangeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private HomeExchangePresenter homeExchangePresenter() {
    // The model is created first, then the view is read from the module; no instance is kept, so
    // each presenter has its own model.
    return new HomeExchangePresenter(iHomeExchangeModel(), HomeExchangeModule_ProvideViewFactory.provideView(homeExchangeModule));
  }

  @Override
  public void inject(HomeExchangeFragment homeExchangeFragment) {
    injectHomeExchangeFragment(homeExchangeFragment);
  }

  private HomeExchangeFragment injectHomeExchangeFragment(HomeExchangeFragment instance) {
    NewBaseFragment_MembersInjector.injectMPresenter(instance, homeExchangePresenter());
    return instance;
  }

  public static final class Builder {
    private HomeExchangeModule homeExchangeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeExchangeModule(HomeExchangeModule homeExchangeModule) {
      this.homeExchangeModule = Preconditions.checkNotNull(homeExchangeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeExchangeComponent build() {
      // Checks run in field order, so if neither value was set the IllegalStateException names
      // HomeExchangeModule.
      Preconditions.checkBuilderRequirement(homeExchangeModule, HomeExchangeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeExchangeComponent(homeExchangeModule, appComponent);
    }
  }
}
