/*
 * Builds the dependency graph for FastLoginActivity: FastLoginModule yields an ILoginModel, via
 * privodeModelProvider, from a ServiceApi served by the parent AppComponent, and also yields a
 * LoginView. A FastLoginPresenter factory combines the model and view, and the NewBaseActivity
 * injector uses that presenter provider. All wiring happens in initialize during construction.
 * inject delegates straight to the base-activity injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.FastLoginModule;
import com.quarefen.app.di.module.FastLoginModule_PrivodeModelFactory;
import com.quarefen.app.di.module.FastLoginModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FastLoginContract;
import com.quarefen.app.presenter.me.FastLoginPresenter;
import com.quarefen.app.presenter.me.FastLoginPresenter_Factory;
import com.quarefen.app.view.login.FastLoginActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerFastLoginComponent implements FastLoginComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<FastLoginContract.ILoginModel> privodeModelProvider;

  private Provider<FastLoginContract.LoginView> provideViewProvider;

  private Provider<FastLoginPresenter> fastLoginPresenterProvider;

  private MembersInjector<NewBaseActivity<FastLoginPresenter>> newBaseActivityMembersInjector;

  private MembersInjector<FastLoginActivity> fastLoginActivityMembersInjector;

  private DaggerFastLoginComponent(Builder builder) {
    initialize(builder);
    
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wraps the parent component's getApiService as a Provider. The AppComponent reference is
    // fixed when the wrapper is created, and each get call goes back to it.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi provided = appComponent.getApiService();
            // Turns a null from the parent into an immediate NullPointerException, so the login
            // model never receives a null ServiceApi.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // This needs getApiServiceProvider to be assigned already; the order of the assignments in
    // initialize is the order of their dependencies.
    this.privodeModelProvider =
        FastLoginModule_PrivodeModelFactory.create(builder.fastLoginModule, getApiServiceProvider);

    this.provideViewProvider =
        FastLoginModule_ProvideViewFactory.create(builder.fastLoginModule);

    // Constructs FastLoginPresenter from the model and view providers. The noOp injector leaves
    // the presenter without further member injection.
    this.fastLoginPresenterProvider =
        FastLoginPresenter_Factory.create(
            MembersInjectors.<FastLoginPresenter>noOp(),
            privodeModelProvider,
            provideViewProvider);

    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            fastLoginPresenterProvider);

    // Narrows the base-activity injector to FastLoginActivity. Only members known to the
    // NewBaseActivity injector are set.
    this.fastLoginActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  @Override
  public void inject(FastLoginActivity activity) {
    fastLoginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FastLoginModule fastLoginModule;

    private AppComponent appComponent;

    private Builder() {}

    public FastLoginComponent build() {
      // Each missing input fails fast with an IllegalStateException, and the module is checked
      // before the parent component.
      if (fastLoginModule == null) {
        throw new IllegalStateException("fastLoginModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFastLoginComponent(this);
    }

    public Builder fastLoginModule(FastLoginModule fastLoginModule) {
      // Passing null throws at once; repeated calls keep only the last module.
      if (fastLoginModule == null) {
        throw new NullPointerException("fastLoginModule");
      }
      this.fastLoginModule = fastLoginModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
