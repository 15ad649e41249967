/*
 * Builds a LiveTypeListPresenter for a LiveTypeListFragment. The builder takes a LiveListModule
 * and an AppComponent, and build() rejects a missing one. At injection, the model comes from the
 * module's provideModel with the AppComponent's API service, and the view comes from the module.
 * Both are passed to a newly constructed presenter. The API service is looked up per injection,
 * not when the component is built.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.LiveListModule;
import com.quarefen.app.di.module.LiveListModule_ProvideModelFactory;
import com.quarefen.app.di.module.LiveListModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.LiveListContract;
import com.quarefen.app.presenter.live.LiveTypeListPresenter;
import com.quarefen.app.view.live.fragment.LiveTypeListFragment;

import dagger.internal.Preconditions;

public final class DaggerLiveListComponent implements LiveListComponent {
  private final LiveListModule liveListModule;

  private final AppComponent appComponent;

  private DaggerLiveListComponent(LiveListModule liveListModuleParam, AppComponent appComponentParam) {
    this.liveListModule = liveListModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LiveTypeListFragment fragment) {
    injectLiveTypeListFragment(fragment);
  }

  /**
   * A new presenter is made on each call and set through the base-fragment member injector.
   */
  private LiveTypeListFragment injectLiveTypeListFragment(LiveTypeListFragment instance) {
    NewBaseFragment_MembersInjector.injectMPresenter(instance, liveTypeListPresenter());
    return instance;
  }

  private LiveListContract.ILiveListModel iLiveListModel() {
    // A null API service from the AppComponent ends injection with a NullPointerException.
    return LiveListModule_ProvideModelFactory.provideModel(
        liveListModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private LiveTypeListPresenter liveTypeListPresenter() {
    return new LiveTypeListPresenter(
        iLiveListModel(), LiveListModule_ProvideViewFactory.provideView(liveListModule));
  }

  public static final class Builder {
    private LiveListModule liveListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder liveListModule(LiveListModule liveListModule) {
      // Null is refused right here with a NullPointerException, so build() only has to detect a
      // setter that was never called.
      this.liveListModule = Preconditions.checkNotNull(liveListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LiveListComponent build() {
      // If the module or the AppComponent is missing, build() throws an IllegalStateException.
      Preconditions.checkBuilderRequirement(liveListModule, LiveListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveListComponent(liveListModule, appComponent);
    }
  }
}
