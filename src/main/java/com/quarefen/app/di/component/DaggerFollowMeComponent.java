/*
 * Equips FollowMeActivity with a FollowMePresenter. Its model wraps the API service of the
 * AppComponent this component depends on, and its view comes from FollowMeModule. The presenter is
 * assigned through the base activity injector, and a new model and presenter are built for each
 * inject call.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.FollowMeModule;
import com.quarefen.app.di.module.FollowMeModule_PrivodeModelFactory;
import com.quarefen.app.di.module.FollowMeModule_ProvideViewFactory;
import com.quarefen.app.presenter.circle.FollowMePresenter;
import com.quarefen.app.presenter.contract.FollowMeContract;
import com.quarefen.app.view.circle.FollowMeActivity;

import dagger.internal.Preconditions;

public final class DaggerFollowMeComponent implements FollowMeComponent {
  private final FollowMeModule followMeModule;

  private final AppComponent appComponent;

  private DaggerFollowMeComponent(FollowMeModule followMeModuleParam, AppComponent appComponentParam) {
    this.followMeModule = followMeModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FollowMeActivity activity) {
    injectFollowMeActivity(activity);
  }

  private FollowMeContract.IFollowMeModel iFollowMeModel() {
    // Throws NullPointerException when the parent supplies a null API service, before the module's
    // model provider is invoked.
    return FollowMeModule_PrivodeModelFactory.privodeModel(followMeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private FollowMePresenter followMePresenter() {
    return new FollowMePresenter(iFollowMeModel(), FollowMeModule_ProvideViewFactory.provideView(followMeModule));
  }

  private FollowMeActivity injectFollowMeActivity(FollowMeActivity instance) {
    // Replaces whatever mPresenter the activity held before with the new presenter.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, followMePresenter());
    return instance;
  }

  public static final class Builder {
    private FollowMeModule followMeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder followMeModule(FollowMeModule followMeModule) {
      this.followMeModule = Preconditions.checkNotNull(followMeModule);
      return this;
    }

    /**
     * A null parent component is rejected with NullPointerException right here.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * IllegalStateException results if the module or the parent component was never provided to
     * the builder.
     */
    public FollowMeComponent build() {
      Preconditions.checkBuilderRequirement(followMeModule, FollowMeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFollowMeComponent(followMeModule, appComponent);
    }
  }
}
