/*
 * Creates a RedBagPresenter from RedBagModule and the AppComponent's API service and injects it
 * into a RedBagFragment. After builder() receives both the module and the AppComponent, build()
 * returns the component. Each inject(fragment) call then builds a fresh model and presenter and
 * assigns it.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.RedBagModule;
import com.quarefen.app.di.module.RedBagModule_PrivodeModelFactory;
import com.quarefen.app.di.module.RedBagModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.RedBagContract;
import com.quarefen.app.presenter.redbag.RedBagPresenter;
import com.quarefen.app.view.redbag.fragment.RedBagFragment;

import dagger.internal.Preconditions;

public final class DaggerRedBagComponent implements RedBagComponent {
  private final RedBagModule redBagModule;

  private final AppComponent appComponent;

  private DaggerRedBagComponent(RedBagModule redBagModuleParam, AppComponent appComponentParam) {
    this.redBagModule = redBagModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private RedBagContract.IRedBagModel iRedBagModel() {
    // Asks the module's privodeModel factory for the model on every call, passing the API service
    // only after confirming the AppComponent did not return null.
    return RedBagModule_PrivodeModelFactory.privodeModel(
        redBagModule,
        Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private RedBagPresenter redBagPresenter() {
    return new RedBagPresenter(
        iRedBagModel(), RedBagModule_ProvideViewFactory.provideView(redBagModule));
  }

  @Override
  public void inject(RedBagFragment fragment) {
    injectRedBagFragment(fragment);
  }

  private RedBagFragment injectRedBagFragment(RedBagFragment instance) {
    // Uses NewBaseFragment's member injector, unlike the lazy fragment base used for
    // RecommendLiveFragment.
    NewBaseFragment_MembersInjector.injectMPresenter(instance, redBagPresenter());
    return instance;
  }

  public static final class Builder {
    private RedBagModule redBagModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder redBagModule(RedBagModule redBagModule) {
      // A null module throws NullPointerException here, at the setter, rather than waiting for
      // build().
      this.redBagModule = Preconditions.checkNotNull(redBagModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RedBagComponent build() {
      Preconditions.checkBuilderRequirement(redBagModule, RedBagModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRedBagComponent(redBagModule, appComponent);
    }
  }
}
