/*
 * Supplies a LiveIntroductionPresenter to two fragment types, LiveIntroductionFragment and
 * NewLiveIntroductionFragment. Both use the same recipe: a model from the LiveIntroductionModule
 * and the AppComponent's API service, plus a view from the same module. The builder must receive
 * both the module and the AppComponent before build() will create the component. Each injection
 * runs the recipe again, so the two fragments, or two instances of one fragment, each get their
 * own presenter. The only things they share are the module and the AppComponent stored here.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.LiveIntroductionModule;
import com.quarefen.app.di.module.LiveIntroductionModule_PrivodeModelFactory;
import com.quarefen.app.di.module.LiveIntroductionModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.LiveIntroductionContract;
import com.quarefen.app.presenter.live.LiveIntroductionPresenter;
import com.quarefen.app.view.live.fragment.LiveIntroductionFragment;
import com.quarefen.app.view.live.fragment.NewLiveIntroductionFragment;

import dagger.internal.Preconditions;

public final class DaggerLiveIntroductionComponent implements LiveIntroductionComponent {
  private final LiveIntroductionModule liveIntroductionModule;

  private final AppComponent appComponent;

  private DaggerLiveIntroductionComponent(
      LiveIntroductionModule liveIntroductionModuleParam, AppComponent appComponentParam) {
    this.liveIntroductionModule = liveIntroductionModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LiveIntroductionFragment fragment) {
    injectLiveIntroductionFragment(fragment);
  }

  /**
   * This overload sends the second fragment type through the same presenter recipe as the first.
   */
  @Override
  public void inject(NewLiveIntroductionFragment fragment) {
    injectNewLiveIntroductionFragment(fragment);
  }

  /**
   * Sets the presenter through the base-fragment member injector. That is a different injector
   * from the one used for activities.
   */
  private LiveIntroductionFragment injectLiveIntroductionFragment(LiveIntroductionFragment instance) {
    NewBaseFragment_MembersInjector.injectMPresenter(instance, liveIntroductionPresenter());
    return instance;
  }

  /**
   * This builds its own presenter instead of reusing one from the other fragment type. A change to
   * the presenter's constructor therefore affects both paths at once.
   */
  private NewLiveIntroductionFragment injectNewLiveIntroductionFragment(NewLiveIntroductionFragment instance) {
    NewBaseFragment_MembersInjector.injectMPresenter(instance, liveIntroductionPresenter());
    return instance;
  }

  private LiveIntroductionContract.ILiveIntroductionModel iLiveIntroductionModel() {
    // The API service is requested on every call. A null result throws a NullPointerException
    // before the module's model factory can use it.
    return LiveIntroductionModule_PrivodeModelFactory.privodeModel(
        liveIntroductionModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private LiveIntroductionPresenter liveIntroductionPresenter() {
    // The model is created first, including its API service check, and only then is the module
    // asked for the view.
    return new LiveIntroductionPresenter(
        iLiveIntroductionModel(), LiveIntroductionModule_ProvideViewFactory.provideView(liveIntroductionModule));
  }

  public static final class Builder {
    private LiveIntroductionModule liveIntroductionModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder liveIntroductionModule(LiveIntroductionModule liveIntroductionModule) {
      this.liveIntroductionModule = Preconditions.checkNotNull(liveIntroductionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LiveIntroductionComponent build() {
      // Leaving either the module or the AppComponent unset makes build() throw an
      // IllegalStateException that names the missing class.
      Preconditions.checkBuilderRequirement(liveIntroductionModule, LiveIntroductionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveIntroductionComponent(liveIntroductionModule, appComponent);
    }
  }
}
