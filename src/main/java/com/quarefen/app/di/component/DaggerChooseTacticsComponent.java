/*
 * Prepares a TacticsSettingActivity with a TacticsSettingPresenter, built from a
 * ChooseTacticsModule and a parent AppComponent. The Builder takes both, and build() fails with
 * IllegalStateException if either is missing. initialize() links the AppComponent's ServiceApi to
 * the module's model provider, then combines the model and view providers in the presenter
 * factory. inject() applies the NewBaseActivity injector, which obtains the presenter from that
 * factory.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.ChooseTacticsModule;
import com.quarefen.app.di.module.ChooseTacticsModule_ProvideModelFactory;
import com.quarefen.app.di.module.ChooseTacticsModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TacticsSettingContract;
import com.quarefen.app.presenter.quotes.TacticsSettingPresenter;
import com.quarefen.app.presenter.quotes.TacticsSettingPresenter_Factory;
import com.quarefen.app.view.quotes.activity.TacticsSettingActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerChooseTacticsComponent implements ChooseTacticsComponent {
  /**
   * The only route to the parent component: it calls getApiService() on each get().
   */
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<TacticsSettingContract.ITacticsSettingModel> provideModelProvider;

  private Provider<TacticsSettingContract.ITacticsSettingView> provideViewProvider;

  /**
   * No caching wrapper is added here, so presenter sharing across get() calls is decided by the
   * factory.
   */
  private Provider<TacticsSettingPresenter> tacticsSettingPresenterProvider;

  private MembersInjector<NewBaseActivity<TacticsSettingPresenter>>
      newBaseActivityMembersInjector;

  private MembersInjector<TacticsSettingActivity> tacticsSettingActivityMembersInjector;

  private DaggerChooseTacticsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps depend on one another in sequence, from API to model, then model and view to
   * presenter, then presenter to injector, so their order cannot be swapped.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // Safe to read because build() has already rejected a missing AppComponent.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            // A null from the parent is reported only when a ServiceApi is first requested.
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };
    this.provideModelProvider =
        ChooseTacticsModule_ProvideModelFactory.create(
            builder.chooseTacticsModule, getApiServiceProvider);
    this.provideViewProvider =
        ChooseTacticsModule_ProvideViewFactory.create(builder.chooseTacticsModule);
    // The noOp() argument means the created presenter is not member-injected.
    this.tacticsSettingPresenterProvider =
        TacticsSettingPresenter_Factory.create(
            MembersInjectors.<TacticsSettingPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);
    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            tacticsSettingPresenterProvider);
    // Delegates to the base-activity injector; this requires TacticsSettingActivity to be a
    // NewBaseActivity<TacticsSettingPresenter>.
    this.tacticsSettingActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  @Override
  public void inject(TacticsSettingActivity activity) {
    tacticsSettingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChooseTacticsModule chooseTacticsModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChooseTacticsComponent build() {
      // The module is checked before the AppComponent, which decides which message appears when
      // both are missing.
      if (chooseTacticsModule == null) {
        throw new IllegalStateException("chooseTacticsModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerChooseTacticsComponent(this);
    }

    public Builder chooseTacticsModule(ChooseTacticsModule chooseTacticsModule) {
      // A null module fails immediately, and the latest value passed wins.
      if (chooseTacticsModule == null) {
        throw new NullPointerException("chooseTacticsModule");
      }
      this.chooseTacticsModule = chooseTacticsModule;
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
