/*
 * Builds a SquareDynamicPresenter and places it on a SquareDynamicFragment. Builder gathers a
 * SquareDynamicModule and an AppComponent. Inject then asks the module for a model, fed by the
 * AppComponent's API service, and for a view, and passes the new presenter to the lazy base
 * fragment's members injector. Nothing is cached, so each inject call makes a new model and
 * presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.SquareDynamicModule;
import com.quarefen.app.di.module.SquareDynamicModule_ProvideModelFactory;
import com.quarefen.app.di.module.SquareDynamicModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.SquareDynamicContract;
import com.quarefen.app.presenter.home.SquareDynamicPresenter;
import com.quarefen.app.view.home.fragment.SquareDynamicFragment;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSquareDynamicComponent implements SquareDynamicComponent {
  private final SquareDynamicModule squareDynamicModule;

  private final AppComponent appComponent;

  private DaggerSquareDynamicComponent(SquareDynamicModule squareDynamicModuleParam,
      AppComponent appComponentParam) {
    this.squareDynamicModule = squareDynamicModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SquareDynamicContract.ISquareDynamicModel iSquareDynamicModel() {
    // Throws NullPointerException when getApiService returns null, so a broken AppComponent shows
    // up at inject time.
    return SquareDynamicModule_ProvideModelFactory.provideModel(squareDynamicModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private SquareDynamicPresenter squareDynamicPresenter() {
    // Java evaluates arguments left to right, so the model and its API service lookup come before
    // the view.
    return new SquareDynamicPresenter(iSquareDynamicModel(), SquareDynamicModule_ProvideViewFactory.provideView(squareDynamicModule));
  }

  @Override
  public void inject(SquareDynamicFragment fragment) {
    injectSquareDynamicFragment(fragment);
  }

  private SquareDynamicFragment injectSquareDynamicFragment(SquareDynamicFragment instance) {
    // Injecting the same fragment twice gives it a second, separate presenter instance.
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, squareDynamicPresenter());
    return instance;
  }

  public static final class Builder {
    private SquareDynamicModule squareDynamicModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder squareDynamicModule(SquareDynamicModule squareDynamicModule) {
      // A null module throws NullPointerException here, and calling the setter again keeps only
      // the latest value.
      this.squareDynamicModule = Preconditions.checkNotNull(squareDynamicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SquareDynamicComponent build() {
      // Throws IllegalStateException for whichever required setter was never called, checking the
      // module first.
      Preconditions.checkBuilderRequirement(squareDynamicModule, SquareDynamicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSquareDynamicComponent(squareDynamicModule, appComponent);
    }
  }
}
