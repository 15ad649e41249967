/*
 * Supplies NotionModuleDetailActivity with a NotionModuleDetailPresenter through Dagger providers.
 * The Builder holds a NotionModuleDetailModule and an AppComponent; build() requires both and
 * passes the builder to the constructor, whose initialize() links the providers in order. The
 * ServiceApi from the AppComponent goes into the module's model factory, the model and view
 * providers go into the presenter factory, and the presenter provider backs the NewBaseActivity
 * injector used by inject().
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.NotionModuleDetailModule;
import com.quarefen.app.di.module.NotionModuleDetailModule_ProvideModelFactory;
import com.quarefen.app.di.module.NotionModuleDetailModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NotionModuleDetailContract;
import com.quarefen.app.presenter.quotes.NotionModuleDetailPresenter;
import com.quarefen.app.presenter.quotes.NotionModuleDetailPresenter_Factory;
import com.quarefen.app.view.quotes.activity.NotionModuleDetailActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerNotionModuleDetailComponent implements NotionModuleDetailComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  /**
   * Lazily yields the detail model; it depends on getApiServiceProvider, so it must be created
   * after that field is set.
   */
  private Provider<NotionModuleDetailContract.INotionModuleDetailModel> provideModelProvider;

  private Provider<NotionModuleDetailContract.INotionModuleDetailView> provideViewProvider;

  private Provider<NotionModuleDetailPresenter> notionModuleDetailPresenterProvider;

  private MembersInjector<NewBaseActivity<NotionModuleDetailPresenter>>
      newBaseActivityMembersInjector;

  private MembersInjector<NotionModuleDetailActivity> notionModuleDetailActivityMembersInjector;

  private DaggerNotionModuleDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Fields are assigned in dependency order because each create call captures the provider
    // objects as they are right now; a still-null field would be captured as null.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // Reading builder.appComponent here fixes the AppComponent for the life of this
          // component, independent of later builder changes.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi provided = appComponent.getApiService();
            // A null ServiceApi is rejected on every get(), so the error appears when the model is
            // first built, not when the component is built.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.provideModelProvider =
        NotionModuleDetailModule_ProvideModelFactory.create(
            builder.notionModuleDetailModule, getApiServiceProvider);

    this.provideViewProvider =
        NotionModuleDetailModule_ProvideViewFactory.create(builder.notionModuleDetailModule);

    // The no-op injector means the presenter receives only what its constructor takes from the
    // model and view providers.
    this.notionModuleDetailPresenterProvider =
        NotionModuleDetailPresenter_Factory.create(
            MembersInjectors.noOp(),
            provideModelProvider,
            provideViewProvider);

    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            notionModuleDetailPresenterProvider);

    // The activity is injected through the NewBaseActivity injector, so only the members that
    // base-class injector covers are filled.
    this.notionModuleDetailActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  @Override
  public void inject(NotionModuleDetailActivity notionModuleDetailActivity) {
    notionModuleDetailActivityMembersInjector.injectMembers(notionModuleDetailActivity);
  }

  public static final class Builder {
    private NotionModuleDetailModule notionModuleDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public NotionModuleDetailComponent build() {
      // build() may be called more than once; each call makes a separate component, but all of
      // them share the one module instance held by this builder.
      if (notionModuleDetailModule == null) {
        throw new IllegalStateException("notionModuleDetailModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerNotionModuleDetailComponent(this);
    }

    public Builder notionModuleDetailModule(NotionModuleDetailModule notionModuleDetailModule) {
      // A null module fails immediately with NullPointerException, while an unset module fails
      // later in build() with IllegalStateException.
      if (notionModuleDetailModule == null) {
        throw new NullPointerException("notionModuleDetailModule");
      }
      this.notionModuleDetailModule = notionModuleDetailModule;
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
