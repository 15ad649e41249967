/*
 * Supplies a DiscoveryPresenter to DiscoveryActivity. The Builder holds a DiscoveryModule and an
 * AppComponent, and build() requires both. On inject, the module's privodeModel provider builds a
 * model from the AppComponent's API service, the module supplies the view, and a new presenter is
 * created. It is then written into the activity through NewBaseActivity's members injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.DiscoveryModule;
import com.quarefen.app.di.module.DiscoveryModule_PrivodeModelFactory;
import com.quarefen.app.di.module.DiscoveryModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.DiscoveryContract;
import com.quarefen.app.presenter.home.DiscoveryPresenter;
import com.quarefen.app.view.home.DiscoveryActivity;

import dagger.internal.Preconditions;

public final class DaggerDiscoveryComponent implements DiscoveryComponent {
  /**
   * Supplies both the model and the view for every presenter.
   */
  private final DiscoveryModule discoveryModule;

  private final AppComponent appComponent;

  private DaggerDiscoveryComponent(
      DiscoveryModule discoveryModuleParam, AppComponent appComponentParam) {
    this.discoveryModule = discoveryModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Throws NullPointerException if the AppComponent returns a null API service.
   */
  private DiscoveryContract.IDiscoveryModel iDiscoveryModel() {
    return DiscoveryModule_PrivodeModelFactory.privodeModel(
        discoveryModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * The model is produced before the view is fetched, and every call gives a separate presenter.
   */
  private DiscoveryPresenter discoveryPresenter() {
    return new DiscoveryPresenter(iDiscoveryModel(), DiscoveryModule_ProvideViewFactory.provideView(discoveryModule));
  }

  @Override
  public void inject(DiscoveryActivity activity) {
    injectDiscoveryActivity(activity);
  }

  /**
   * Sets the presenter and returns the same activity, which inject ignores.
   */
  private DiscoveryActivity injectDiscoveryActivity(DiscoveryActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, discoveryPresenter());
    return instance;
  }

  public static final class Builder {
    private DiscoveryModule discoveryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder discoveryModule(DiscoveryModule discoveryModule) {
      this.discoveryModule = Preconditions.checkNotNull(discoveryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if discoveryModule or appComponent is still unset.
     */
    public DiscoveryComponent build() {
      Preconditions.checkBuilderRequirement(discoveryModule, DiscoveryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDiscoveryComponent(discoveryModule, appComponent);
    }
  }
}
