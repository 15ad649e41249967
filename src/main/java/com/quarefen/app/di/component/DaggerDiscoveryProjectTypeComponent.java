/*
 * Supplies a DiscoveryProjectTypeFragment with its presenter. The Builder collects a
 * DiscoveryProjectTypeModule and an AppComponent, and build() refuses to continue unless both were
 * given. On each inject call the component makes a new model from the module and the
 * AppComponent's API service, and a new presenter from that model and the module's view. It then
 * passes the presenter to the fragment through NewLazyBaseFragment_MembersInjector. Nothing is
 * cached, so two injections produce two separate presenters and models.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.DiscoveryProjectTypeModule;
import com.quarefen.app.di.module.DiscoveryProjectTypeModule_ProvideModelFactory;
import com.quarefen.app.di.module.DiscoveryProjectTypeModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.DiscoveryProjectTypeContract;
import com.quarefen.app.presenter.home.DiscoveryProjectTypePresenter;
import com.quarefen.app.view.home.fragment.DiscoveryProjectTypeFragment;

import dagger.internal.Preconditions;

public final class DaggerDiscoveryProjectTypeComponent implements DiscoveryProjectTypeComponent {
  private final DiscoveryProjectTypeModule discoveryProjectTypeModule;

  private final AppComponent appComponent;

  private DaggerDiscoveryProjectTypeComponent(
      DiscoveryProjectTypeModule discoveryProjectTypeModuleParam,
      AppComponent appComponentParam) {
    this.discoveryProjectTypeModule = discoveryProjectTypeModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The API service is fetched on every call; if getApiService() returns null this throws a
   * NullPointerException before the module's factory is reached.
   */
  private DiscoveryProjectTypeContract.IDiscoveryProjectTypeModel iDiscoveryProjectTypeModel() {
    return DiscoveryProjectTypeModule_ProvideModelFactory.provideModel(
        discoveryProjectTypeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * The model argument is evaluated first, so a null API service stops injection here before the
   * module's view is requested or a presenter exists.
   */
  private DiscoveryProjectTypePresenter discoveryProjectTypePresenter() {
    return new DiscoveryProjectTypePresenter(
        iDiscoveryProjectTypeModel(), DiscoveryProjectTypeModule_ProvideViewFactory.provideView(discoveryProjectTypeModule));
  }

  @Override
  public void inject(DiscoveryProjectTypeFragment fragment) {
    injectDiscoveryProjectTypeFragment(fragment);
  }

  /**
   * Returns the same instance it was given; inject() discards the return value.
   */
  private DiscoveryProjectTypeFragment injectDiscoveryProjectTypeFragment(DiscoveryProjectTypeFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, discoveryProjectTypePresenter());
    return instance;
  }

  public static final class Builder {
    private DiscoveryProjectTypeModule discoveryProjectTypeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder discoveryProjectTypeModule(DiscoveryProjectTypeModule discoveryProjectTypeModule) {
      this.discoveryProjectTypeModule = Preconditions.checkNotNull(discoveryProjectTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the module or AppComponent class if that setter was
     * never called; the setters throw NullPointerException on a null argument, so a stored field
     * is never null.
     */
    public DiscoveryProjectTypeComponent build() {
      Preconditions.checkBuilderRequirement(discoveryProjectTypeModule, DiscoveryProjectTypeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDiscoveryProjectTypeComponent(discoveryProjectTypeModule, appComponent);
    }
  }
}
