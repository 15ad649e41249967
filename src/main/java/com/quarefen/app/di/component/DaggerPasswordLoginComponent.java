/*
 * Supplies LoginActivity with a PassWordLoginPresenter through Dagger providers. The Builder takes
 * a PasswordLoginModule and an AppComponent, and build() requires both before calling the private
 * constructor. initialize() builds a chain in which the AppComponent's ServiceApi feeds the
 * module's privode model factory, the model and view providers feed the presenter factory, and the
 * presenter provider backs the NewBaseActivity injector that inject() delegates to.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.PasswordLoginModule;
import com.quarefen.app.di.module.PasswordLoginModule_PrivodeModelFactory;
import com.quarefen.app.di.module.PasswordLoginModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PasswordLoginContract;
import com.quarefen.app.presenter.me.PassWordLoginPresenter;
import com.quarefen.app.presenter.me.PassWordLoginPresenter_Factory;
import com.quarefen.app.view.login.LoginActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPasswordLoginComponent implements PasswordLoginComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<PasswordLoginContract.IPasswordLoginModel> privodeModelProvider;

  private Provider<PasswordLoginContract.PasswordLoginView> provideViewProvider;

  private Provider<PassWordLoginPresenter> passWordLoginPresenterProvider;

  private MembersInjector<NewBaseActivity<PassWordLoginPresenter>> newBaseActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerPasswordLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow the dependency chain; every create call is handed the provider fields set
   * above it, and a field used before assignment would be passed as null.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // The AppComponent is captured from the builder once, when this factory is constructed,
          // so a later call to appComponent() on the builder does not reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi provided = appComponent.getApiService();
            // A null ServiceApi is turned into an exception on each get(), so it surfaces when a
            // model is first built rather than in build().
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.privodeModelProvider =
        PasswordLoginModule_PrivodeModelFactory.create(
            builder.passwordLoginModule, getApiServiceProvider);

    // The view provider depends only on the module, not on the ServiceApi.
    this.provideViewProvider =
        PasswordLoginModule_ProvideViewFactory.create(builder.passwordLoginModule);

    // The no-op injector adds nothing after construction; the presenter gets only the model and
    // view providers.
    this.passWordLoginPresenterProvider =
        PassWordLoginPresenter_Factory.create(
            MembersInjectors.noOp(), privodeModelProvider, provideViewProvider);

    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            passWordLoginPresenterProvider);

    // LoginActivity is injected through the NewBaseActivity injector, so the members filled are
    // those that injector covers.
    this.loginActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  public static final class Builder {
    private PasswordLoginModule passwordLoginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both fields must be set by their setters first; a missing one raises IllegalStateException
     * here.
     */
    public PasswordLoginComponent build() {
      if (passwordLoginModule == null) {
        throw new IllegalStateException("passwordLoginModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPasswordLoginComponent(this);
    }

    public Builder passwordLoginModule(PasswordLoginModule passwordLoginModule) {
      if (passwordLoginModule == null) {
        throw new NullPointerException("passwordLoginModule");
      }
      this.passwordLoginModule = passwordLoginModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused immediately, and a second call replaces the earlier AppComponent.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
