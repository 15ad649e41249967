/*
 * Gives an NIMLiveDetailActivity its LiveDetailPresenter. The builder needs both a
 * LiveDetailModule and an AppComponent before build() succeeds. On each inject() the component
 * creates a model from the module and the AppComponent's API service, gets the view from the
 * module, and passes both to a new presenter. The two stored references are the only state it
 * keeps, so separate injections share the module and AppComponent but never share a presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.LiveDetailModule;
import com.quarefen.app.di.module.LiveDetailModule_PrivodeModelFactory;
import com.quarefen.app.di.module.LiveDetailModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.LiveDetailContract;
import com.quarefen.app.presenter.live.LiveDetailPresenter;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerLiveDetailComponent implements LiveDetailComponent {
  private final LiveDetailModule liveDetailModule;

  private final AppComponent appComponent;

  private DaggerLiveDetailComponent(LiveDetailModule liveDetailModuleParam, AppComponent appComponentParam) {
    this.liveDetailModule = liveDetailModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NIMLiveDetailActivity activity) {
    injectNIMLiveDetailActivity(activity);
  }

  /**
   * The activity gets its presenter through the base-activity member injector. The same instance
   * is returned after the field is set.
   */
  private NIMLiveDetailActivity injectNIMLiveDetailActivity(NIMLiveDetailActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, liveDetailPresenter());
    return instance;
  }

  private LiveDetailContract.ILiveDetailModel iLiveDetailModel() {
    // If getApiService() returns null, checkNotNullFromComponent throws a NullPointerException, so
    // no model is created without a service. The service is looked up again on every injection.
    return LiveDetailModule_PrivodeModelFactory.privodeModel(
        liveDetailModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private LiveDetailPresenter liveDetailPresenter() {
    return new LiveDetailPresenter(
        iLiveDetailModel(), LiveDetailModule_ProvideViewFactory.provideView(liveDetailModule));
  }

  public static final class Builder {
    private LiveDetailModule liveDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder liveDetailModule(LiveDetailModule liveDetailModule) {
      // A null module fails at once with a NullPointerException, rather than later in build().
      this.liveDetailModule = Preconditions.checkNotNull(liveDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LiveDetailComponent build() {
      // If this setter or appComponent() was skipped, build() throws an IllegalStateException
      // instead of returning a half-built component.
      Preconditions.checkBuilderRequirement(liveDetailModule, LiveDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveDetailComponent(liveDetailModule, appComponent);
    }
  }
}
