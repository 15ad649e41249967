/*
 * Connects PlatformFragment and PlatformContractFragment to a PlatformPresenter. A Builder must be
 * given a PlatformModule and an AppComponent; build() checks both and stores them. Each inject
 * call asks the module's model factory for a model around the app component's API service, creates
 * a PlatformPresenter from that model and the module's view, and assigns it through the lazy
 * fragment base class's injector. The two fragments get separate presenters, because nothing here
 * keeps one between calls.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.PlatformModule;
import com.quarefen.app.di.module.PlatformModule_ProvideModelFactory;
import com.quarefen.app.di.module.PlatformModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.PlatformContract;
import com.quarefen.app.presenter.quotes.PlatformPresenter;
import com.quarefen.app.view.quotes.fragment.PlatformContractFragment;
import com.quarefen.app.view.quotes.fragment.PlatformFragment;

import dagger.internal.Preconditions;

public final class DaggerPlatformComponent implements PlatformComponent {
  /**
   * Source of the API service, read once per presenter built.
   */
  private final AppComponent appComponent;

  private final PlatformModule platformModule;

  private DaggerPlatformComponent(PlatformModule platformModuleParam, AppComponent appComponentParam) {
    this.platformModule = platformModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private PlatformContract.IPlatformModel getIPlatformModel() {
    // Fails with NullPointerException if the app component supplies a null API service, before the
    // model factory runs.
    return PlatformModule_ProvideModelFactory.provideModel(platformModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private PlatformPresenter getPlatformPresenter() {
    // The model argument is evaluated before the view argument, and a new presenter is returned on
    // every call.
    return new PlatformPresenter(getIPlatformModel(), PlatformModule_ProvideViewFactory.provideView(platformModule));
  }

  @Override
  public void inject(PlatformFragment fragment) {
    injectPlatformFragment(fragment);
  }

  @Override
  public void inject(PlatformContractFragment fragment) {
    injectPlatformContractFragment(fragment);
  }

  private PlatformFragment injectPlatformFragment(PlatformFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, getPlatformPresenter());
    return instance;
  }

  private PlatformContractFragment injectPlatformContractFragment(PlatformContractFragment instance) {
    // The contract fragment shares the presenter type with PlatformFragment but is given its own
    // instance.
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, getPlatformPresenter());
    return instance;
  }

  public static final class Builder {
    private PlatformModule platformModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder platformModule(PlatformModule platformModule) {
      // Passing null throws NullPointerException here, not at build().
      this.platformModule = Preconditions.checkNotNull(platformModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PlatformComponent build() {
      // build() throws IllegalStateException for whichever requirement is unset, checking the
      // module before the app component.
      Preconditions.checkBuilderRequirement(platformModule, PlatformModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlatformComponent(platformModule, appComponent);
    }
  }
}
