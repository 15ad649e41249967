/*
 * Injects a ChooseSettingActivity with a ChooseSettingPresenter, using the activity base injector
 * rather than a fragment one. The Builder gathers a ChooseSettingModule and an AppComponent, and
 * build() demands both. initialize() chains the providers from the AppComponent's ServiceApi to
 * the module's model provider, then joins the model and view providers in the presenter factory.
 * The NewBaseActivity members injector pulls from that presenter provider when inject() is called.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.ChooseSettingModule;
import com.quarefen.app.di.module.ChooseSettingModule_ProvideModelFactory;
import com.quarefen.app.di.module.ChooseSettingModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChooseSettingContract;
import com.quarefen.app.presenter.quotes.ChooseSettingPresenter;
import com.quarefen.app.presenter.quotes.ChooseSettingPresenter_Factory;
import com.quarefen.app.view.quotes.activity.ChooseSettingActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerChooseSettingComponent implements ChooseSettingComponent {
  /**
   * Goes back to the AppComponent for the ServiceApi on every get().
   */
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<ChooseSettingContract.IChooseSettingModel> provideModelProvider;

  private Provider<ChooseSettingContract.IChooseSettingView> provideViewProvider;

  /**
   * The presenter provider is unscoped within this component, and no caching is layered on top.
   */
  private Provider<ChooseSettingPresenter> chooseSettingPresenterProvider;

  private MembersInjector<NewBaseActivity<ChooseSettingPresenter>> newBaseActivityMembersInjector;

  private MembersInjector<ChooseSettingActivity> chooseSettingActivityMembersInjector;

  private DaggerChooseSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Later create() calls read fields set by earlier ones, so moving a line above its inputs would
   * hand a null provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // By the time this field is set, build() has already ensured the AppComponent is
          // present.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            // Turns a null ServiceApi into a NullPointerException when the provider is used, not
            // when it is built.
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };
    this.provideModelProvider =
        ChooseSettingModule_ProvideModelFactory.create(
            builder.chooseSettingModule, getApiServiceProvider);
    this.provideViewProvider =
        ChooseSettingModule_ProvideViewFactory.create(builder.chooseSettingModule);
    // The noOp injector leaves the presenter without any member injection beyond construction.
    this.chooseSettingPresenterProvider =
        ChooseSettingPresenter_Factory.create(
            MembersInjectors.<ChooseSettingPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);
    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            chooseSettingPresenterProvider);
    // This compiles only because ChooseSettingActivity is a
    // NewBaseActivity<ChooseSettingPresenter>; the activity receives just the members the base
    // injector sets.
    this.chooseSettingActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  @Override
  public void inject(ChooseSettingActivity activity) {
    chooseSettingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChooseSettingModule chooseSettingModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChooseSettingComponent build() {
      // Both inputs are mandatory, and the module is checked first.
      if (chooseSettingModule == null) {
        throw new IllegalStateException("chooseSettingModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerChooseSettingComponent(this);
    }

    public Builder chooseSettingModule(ChooseSettingModule chooseSettingModule) {
      // Rejects null straight away; calling it twice keeps the second module.
      if (chooseSettingModule == null) {
        throw new NullPointerException("chooseSettingModule");
      }
      this.chooseSettingModule = chooseSettingModule;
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
