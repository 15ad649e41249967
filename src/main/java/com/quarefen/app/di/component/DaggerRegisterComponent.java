/*
 * Supplies RegisterActivity with a RegisterPresenter through Dagger providers. The Builder
 * collects a RegisterModule and an AppComponent, and build() demands both before the private
 * constructor calls initialize(). There the AppComponent's ServiceApi feeds the module's privode
 * model factory, the model and view providers feed the presenter factory, and the presenter
 * provider backs the NewBaseActivity injector that inject() delegates to.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.RegisterModule;
import com.quarefen.app.di.module.RegisterModule_PrivodeModelFactory;
import com.quarefen.app.di.module.RegisterModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RegisterContract;
import com.quarefen.app.presenter.me.RegisterPresenter;
import com.quarefen.app.presenter.me.RegisterPresenter_Factory;
import com.quarefen.app.view.login.RegisterActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<RegisterContract.IRegisterModel> privodeModelProvider;

  private Provider<RegisterContract.RegisteView> provideViewProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<NewBaseActivity<RegisterPresenter>> newBaseActivityMembersInjector;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // These assignments run in dependency order; each create call takes the provider fields
    // already set, and one used before assignment would be passed as null.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // The AppComponent is copied from the builder as this factory is made, so later builder
          // changes do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi provided = appComponent.getApiService();
            // A null ServiceApi is reported on each get(), so it fails when a model is first
            // requested rather than in build().
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.privodeModelProvider =
        RegisterModule_PrivodeModelFactory.create(builder.registerModule, getApiServiceProvider);

    this.provideViewProvider = RegisterModule_ProvideViewFactory.create(builder.registerModule);

    // The presenter comes from the privode model provider and the view provider; the no-op
    // injector sets nothing further on it.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.noOp(), privodeModelProvider, provideViewProvider);

    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            registerPresenterProvider);

    // RegisterActivity uses the NewBaseActivity injector, so inject() fills exactly the members
    // that base injector covers.
    this.registerActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {}

    public RegisterComponent build() {
      // An unset module or AppComponent raises IllegalStateException here, while a null passed to
      // a setter fails earlier with NullPointerException.
      if (registerModule == null) {
        throw new IllegalStateException("registerModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      if (registerModule == null) {
        throw new NullPointerException("registerModule");
      }
      this.registerModule = registerModule;
      return this;
    }

    /**
     * Null is rejected immediately; a repeated call replaces the earlier AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
