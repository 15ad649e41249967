/*
 * Supplies ForgetPwdActivity with its presenter: ForgetPwdModule builds an IForgetPwdModel, via
 * privodeModelProvider, from a ServiceApi obtained through the parent AppComponent, and also
 * provides a ForgetPwdView. ForgetPwdPresenter's factory takes both, and its provider feeds the
 * NewBaseActivity injector. The chain is created once, during construction, from a builder holding
 * both inputs. inject forwards the activity to that base-class injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.ForgetPwdModule;
import com.quarefen.app.di.module.ForgetPwdModule_PrivodeModelFactory;
import com.quarefen.app.di.module.ForgetPwdModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ForgetPwdContract;
import com.quarefen.app.presenter.me.ForgetPwdPresenter;
import com.quarefen.app.presenter.me.ForgetPwdPresenter_Factory;
import com.quarefen.app.view.login.ForgetPwdActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<ForgetPwdContract.IForgetPwdModel> privodeModelProvider;

  private Provider<ForgetPwdContract.ForgetPwdView> provideViewProvider;

  private Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

  private MembersInjector<NewBaseActivity<ForgetPwdPresenter>> newBaseActivityMembersInjector;

  private MembersInjector<ForgetPwdActivity> forgetPwdActivityMembersInjector;

  private DaggerForgetPwdComponent(Builder builder) {
    initialize(builder);
    
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Bridges the parent component's ServiceApi into this graph. The builder's AppComponent is
    // copied into a final field here, so the component keeps that instance even if the builder
    // changes later.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi provided = appComponent.getApiService();
            // The null check turns a missing ServiceApi into a NullPointerException when the model
            // is requested.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The model factory reads getApiServiceProvider, so it has to come after the adapter; each
    // later step likewise depends on the ones before it.
    this.privodeModelProvider =
        ForgetPwdModule_PrivodeModelFactory.create(builder.forgetPwdModule, getApiServiceProvider);

    this.provideViewProvider =
        ForgetPwdModule_ProvideViewFactory.create(builder.forgetPwdModule);

    // Builds ForgetPwdPresenter from the model and view providers. The noOp injector leaves it
    // with no injected members.
    this.forgetPwdPresenterProvider =
        ForgetPwdPresenter_Factory.create(
            MembersInjectors.<ForgetPwdPresenter>noOp(),
            privodeModelProvider,
            provideViewProvider);

    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            forgetPwdPresenterProvider);

    // Adapts the NewBaseActivity<ForgetPwdPresenter> injector to ForgetPwdActivity, which must be
    // usable as that base type for the reference to compile.
    this.forgetPwdActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  @Override
  public void inject(ForgetPwdActivity activity) {
    forgetPwdActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ForgetPwdModule forgetPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public ForgetPwdComponent build() {
      // build requires both inputs. The module is checked first, so when both are missing the
      // message names forgetPwdModule.
      if (forgetPwdModule == null) {
        throw new IllegalStateException("forgetPwdModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerForgetPwdComponent(this);
    }

    public Builder forgetPwdModule(ForgetPwdModule forgetPwdModule) {
      // Null is rejected at once; a later call replaces the stored module.
      if (forgetPwdModule == null) {
        throw new NullPointerException("forgetPwdModule");
      }
      this.forgetPwdModule = forgetPwdModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The parent component gets the same null guard, and the last value set is the one used.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
