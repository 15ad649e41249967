/*
 * Injects a UserCenterActivity with a UserCenterPresenter built from a UserCenterModule and the
 * parent AppComponent. The Builder must receive both before build. The constructor then runs
 * initialize, which assigns providers in order: the parent's ServiceApi, the module's model and
 * view, the presenter, and finally a NewBaseActivity members injector narrowed to
 * UserCenterActivity. Every inject call pulls a presenter through this chain. No caching is
 * applied at this level.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.UserCenterModule;
import com.quarefen.app.di.module.UserCenterModule_PrivodeModelFactory;
import com.quarefen.app.di.module.UserCenterModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.UserCenterContract;
import com.quarefen.app.presenter.me.UserCenterPresenter;
import com.quarefen.app.presenter.me.UserCenterPresenter_Factory;
import com.quarefen.app.view.login.UserCenterActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "NullableProblems"})
public final class DaggerUserCenterComponent implements UserCenterComponent {
  // Lets the model factory obtain the ServiceApi lazily from the parent component, one call per
  // model built.
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<UserCenterContract.IUserCenterModel> privodeModelProvider;

  private Provider<UserCenterContract.IUserCenterView> provideViewProvider;

  private Provider<UserCenterPresenter> userCenterPresenterProvider;

  private MembersInjector<NewBaseActivity<UserCenterPresenter>> newBaseActivityMembersInjector;

  private MembersInjector<UserCenterActivity> userCenterActivityMembersInjector;

  private DaggerUserCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each line depends on fields assigned above it. Reordering would hand a null provider to a
  // factory, which shows up only when an injection runs.
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // Captured from the builder when the component is constructed, so the instance keeps
          // using this parent even if the builder is reused.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            // Enforces that the parent never yields a null ServiceApi. The failure surfaces when a
            // model is requested, not at build.
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    this.privodeModelProvider =
        UserCenterModule_PrivodeModelFactory.create(builder.userCenterModule, getApiServiceProvider);

    this.provideViewProvider = UserCenterModule_ProvideViewFactory.create(builder.userCenterModule);

    // The presenter takes the model and view through its factory. The no-op injector adds no
    // member injection after construction.
    this.userCenterPresenterProvider =
        UserCenterPresenter_Factory.create(
            MembersInjectors.noOp(), privodeModelProvider, provideViewProvider);

    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            userCenterPresenterProvider);

    // The method reference reuses the NewBaseActivity injector for UserCenterActivity. The
    // assignment type-checks only because that activity is a NewBaseActivity<UserCenterPresenter>.
    this.userCenterActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  @Override
  public void inject(UserCenterActivity activity) {
    // Triggers a presenter request, which in turn asks the module for a model, and through it the
    // parent for its ServiceApi.
    userCenterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UserCenterModule userCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing parts are reported with IllegalStateException, the module first. Nulls given to
     * setters never get this far because the setters throw NullPointerException.
     */
    public UserCenterComponent build() {
      if (userCenterModule == null) {
        throw new IllegalStateException("userCenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerUserCenterComponent(this);
    }

    /**
     * Chainable setter. For example, builder().userCenterModule(m).appComponent(c).build() yields
     * a ready component, and calling it twice keeps the last module.
     */
    public Builder userCenterModule(UserCenterModule userCenterModule) {
      if (userCenterModule == null) {
        throw new NullPointerException("userCenterModule");
      }
      this.userCenterModule = userCenterModule;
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
