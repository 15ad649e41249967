/*
 * Builds what a VideoInterestActivity needs, centred on a VideoInterestPresenter. After the
 * Builder has both a VideoInterestModule and the parent AppComponent, the constructor's initialize
 * links providers in dependency order: ServiceApi from the parent, model and view from the module,
 * then the presenter, then the NewBaseActivity members injector. inject passes the activity
 * through that injector. No provider is cached here, so each injection goes through the factories
 * again. The model in turn reaches the ServiceApi only when the model is actually created.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.VideoInterestModule;
import com.quarefen.app.di.module.VideoInterestModule_ProvideModelFactory;
import com.quarefen.app.di.module.VideoInterestModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VideoInterestContract;
import com.quarefen.app.presenter.home.VideoInterestPresenter;
import com.quarefen.app.presenter.home.VideoInterestPresenter_Factory;
import com.quarefen.app.view.home.VideoInterestActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "NullableProblems"})
public final class DaggerVideoInterestComponent implements VideoInterestComponent {
  // Wraps the parent AppComponent so the ServiceApi is looked up per model creation rather than
  // once up front.
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<VideoInterestContract.IVideoInterestModel> provideModelProvider;

  private Provider<VideoInterestContract.IVideoInterestView> provideViewProvider;

  private Provider<VideoInterestPresenter> videoInterestPresenterProvider;

  private MembersInjector<NewBaseActivity<VideoInterestPresenter>>
      newBaseActivityMembersInjector;

  private MembersInjector<VideoInterestActivity> videoInterestActivityMembersInjector;

  private DaggerVideoInterestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The statements must stay in this order. Factories capture the providers passed at create time,
  // and a field used before assignment would be captured as null.
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // Snapshot of the builder's parent component, so later builder changes leave this
          // component alone.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            // Rejects a null ServiceApi from the parent at the moment it is requested. build
            // itself does not call the parent.
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    this.provideModelProvider =
        VideoInterestModule_ProvideModelFactory.create(
            builder.videoInterestModule, getApiServiceProvider);

    this.provideViewProvider = VideoInterestModule_ProvideViewFactory.create(builder.videoInterestModule);

    // Passing the no-op members injector means the presenter has no post-construction injection.
    // Its dependencies are exactly the model and view.
    this.videoInterestPresenterProvider =
        VideoInterestPresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            videoInterestPresenterProvider);

    // Narrows the base injector to VideoInterestActivity. This is valid because that activity is a
    // NewBaseActivity<VideoInterestPresenter>, so only base-class members are injected.
    this.videoInterestActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  @Override
  public void inject(VideoInterestActivity activity) {
    // Each call requests a presenter through the chain built in initialize.
    videoInterestActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VideoInterestModule videoInterestModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is validated before the parent component. The first one missing is the one named
     * in the IllegalStateException.
     */
    public VideoInterestComponent build() {
      if (videoInterestModule == null) {
        throw new IllegalStateException("videoInterestModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerVideoInterestComponent(this);
    }

    /**
     * Chainable setter that fails fast on null. For example,
     * builder().videoInterestModule(m).appComponent(c).build() returns the component.
     */
    public Builder videoInterestModule(VideoInterestModule videoInterestModule) {
      if (videoInterestModule == null) {
        throw new NullPointerException("videoInterestModule");
      }
      this.videoInterestModule = videoInterestModule;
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
