/*
 * Gives NewLivesRoomFragment and VideoLivesRoomFragment a LivesRoomPresenter each. Both fragment
 * types go through one presenter factory method. That method combines a model, built from the
 * LivesRoomModule and the AppComponent's API service, with a view from the same module. The
 * builder requires the module and the AppComponent before build() will succeed. Every injection
 * constructs a new presenter, so the fragments never share one. Any shared behaviour comes from
 * the one stored module and AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.LivesRoomModule;
import com.quarefen.app.di.module.LivesRoomModule_PrivodeModelFactory;
import com.quarefen.app.di.module.LivesRoomModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.LivesRoomContract;
import com.quarefen.app.presenter.live.LivesRoomPresenter;
import com.quarefen.app.view.live.fragment.NewLivesRoomFragment;
import com.quarefen.app.view.live.fragment.VideoLivesRoomFragment;

import dagger.internal.Preconditions;

public final class DaggerLivesRoomComponent implements LivesRoomComponent {
  private final LivesRoomModule livesRoomModule;

  private final AppComponent appComponent;

  private DaggerLivesRoomComponent(LivesRoomModule livesRoomModuleParam, AppComponent appComponentParam) {
    this.livesRoomModule = livesRoomModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NewLivesRoomFragment fragment) {
    injectNewLivesRoomFragment(fragment);
  }

  @Override
  public void inject(VideoLivesRoomFragment fragment) {
    injectVideoLivesRoomFragment(fragment);
  }

  /**
   * Sets the presenter through the base-fragment member injector and returns the same fragment.
   */
  private NewLivesRoomFragment injectNewLivesRoomFragment(NewLivesRoomFragment instance) {
    NewBaseFragment_MembersInjector.injectMPresenter(instance, livesRoomPresenter());
    return instance;
  }

  /**
   * This takes the same path as NewLivesRoomFragment, but with a separately built presenter.
   * Injecting both fragments yields two presenters over the same module.
   */
  private VideoLivesRoomFragment injectVideoLivesRoomFragment(VideoLivesRoomFragment instance) {
    NewBaseFragment_MembersInjector.injectMPresenter(instance, livesRoomPresenter());
    return instance;
  }

  private LivesRoomContract.ILivesRoomModel iLivesRoomModel() {
    // The API service is read at injection time. A null result throws a NullPointerException
    // before the module's model factory runs.
    return LivesRoomModule_PrivodeModelFactory.privodeModel(
        livesRoomModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private LivesRoomPresenter livesRoomPresenter() {
    // Arguments are evaluated from left to right, so the model and its API service check come
    // before the module supplies the view.
    return new LivesRoomPresenter(
        iLivesRoomModel(), LivesRoomModule_ProvideViewFactory.provideView(livesRoomModule));
  }

  public static final class Builder {
    private LivesRoomModule livesRoomModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder livesRoomModule(LivesRoomModule livesRoomModule) {
      this.livesRoomModule = Preconditions.checkNotNull(livesRoomModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LivesRoomComponent build() {
      // A module or AppComponent that was never set makes build() throw an IllegalStateException
      // that names that class.
      Preconditions.checkBuilderRequirement(livesRoomModule, LivesRoomModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLivesRoomComponent(livesRoomModule, appComponent);
    }
  }
}
