/*
 * Implements WaitVerifyComponent by wiring the Dagger providers by hand, so that a
 * WaitVerifyActivity gets its presenter injected. A Builder must be given both a
 * VerifyResultModule and an AppComponent before build(). The private constructor then builds the
 * provider chain once. The chain runs from the AppComponent's ServiceApi through the module's
 * model and view factories into the VerifyResultPresenter factory, whose provider feeds the
 * NewBaseActivity members injector that inject() uses.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.VerifyResultModule;
import com.quarefen.app.di.module.VerifyResultModule_ProvideModelFactory;
import com.quarefen.app.di.module.VerifyResultModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VerifyResultContract;
import com.quarefen.app.presenter.me.VerifyResultPresenter;
import com.quarefen.app.presenter.me.VerifyResultPresenter_Factory;
import com.quarefen.app.view.me.WaitVerifyActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerWaitVerifyComponent implements WaitVerifyComponent {
  private Provider<VerifyResultContract.IVerifyResultModel> provideModelProvider;

  private Provider<VerifyResultContract.IVerifyResultView> provideViewProvider;

  private Provider<VerifyResultPresenter> verifyResultPresenterProvider;

  private MembersInjector<NewBaseActivity<VerifyResultPresenter>> newBaseActivityMembersInjector;

  private MembersInjector<WaitVerifyActivity> waitVerifyActivityMembersInjector;

  private Provider<ServiceApi> getApiServiceProvider;

  private DaggerWaitVerifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from fields assigned above it, so moving a step earlier
   * would hand a still-null provider to its factory.
   */
  private void initialize(final Builder builder) {

    // Defers the lookup, since getApiService() is called on every get() and not here, and a null
    // result fails fast with a NullPointerException.
    this.getApiServiceProvider = new Factory<ServiceApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceApi get() {
        ServiceApi provided = appComponent.getApiService();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideModelProvider =
        VerifyResultModule_ProvideModelFactory.create(builder.verifyResultModule,
            getApiServiceProvider);

    this.provideViewProvider =
        VerifyResultModule_ProvideViewFactory.create(builder.verifyResultModule);

    // The presenter gets no member injection of its own (noOp); only its model and view providers
    // are passed in.
    this.verifyResultPresenterProvider =
        VerifyResultPresenter_Factory.create(
            MembersInjectors.<VerifyResultPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            verifyResultPresenterProvider);

    // The activity injector only forwards to the base-class injector, so only members declared on
    // NewBaseActivity, such as its presenter, are filled in.
    this.waitVerifyActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  @Override
  public void inject(WaitVerifyActivity activity) {
    waitVerifyActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VerifyResultModule verifyResultModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required and neither is created by default, so a missing one stops the
     * build with an IllegalStateException.
     */
    public WaitVerifyComponent build() {
      if (verifyResultModule == null) {
        throw new IllegalStateException("verifyResultModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerWaitVerifyComponent(this);
    }

    /**
     * Rejects null at once and returns the builder for chaining; a later call replaces the module
     * set earlier.
     */
    public Builder verifyResultModule(VerifyResultModule verifyResultModule) {
      if (verifyResultModule == null) {
        throw new NullPointerException("verifyResultModule");
      }
      this.verifyResultModule = verifyResultModule;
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
