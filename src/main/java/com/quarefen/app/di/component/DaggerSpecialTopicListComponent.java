/*
 * Prepares a SpecialTopicListPresenter for SpecialTopicListActivity, taking the model from
 * SpecialTopicListModule plus the AppComponent's API service and the view from the same module.
 * The component is only reachable through builder(), which needs both dependencies before build().
 * Each inject call builds a fresh model and presenter, so nothing is cached between activities.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.SpecialTopicListModule;
import com.quarefen.app.di.module.SpecialTopicListModule_PrivodeModelFactory;
import com.quarefen.app.di.module.SpecialTopicListModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.SpecialTopicListContract;
import com.quarefen.app.presenter.home.SpecialTopicListPresenter;
import com.quarefen.app.view.home.SpecialTopicListActivity;

import dagger.internal.Preconditions;

/**
 * Holds only the two builder inputs; presenters and models are made on demand.
 */
public final class DaggerSpecialTopicListComponent implements SpecialTopicListComponent {
  private final SpecialTopicListModule specialTopicListModule;

  private final AppComponent appComponent;

  private DaggerSpecialTopicListComponent(
      SpecialTopicListModule specialTopicListModuleParam, AppComponent appComponentParam) {
    this.specialTopicListModule = specialTopicListModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SpecialTopicListContract.ISpecialTopicListModel iSpecialTopicListModel() {
    return SpecialTopicListModule_PrivodeModelFactory.privodeModel(
        specialTopicListModule,
        Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private SpecialTopicListPresenter specialTopicListPresenter() {
    // Calling the model method first also means the API service lookup happens before the view is
    // obtained from the module.
    return new SpecialTopicListPresenter(
        iSpecialTopicListModel(),
        SpecialTopicListModule_ProvideViewFactory.provideView(specialTopicListModule));
  }

  @Override
  public void inject(SpecialTopicListActivity activity) {
    injectSpecialTopicListActivity(activity);
  }

  private SpecialTopicListActivity injectSpecialTopicListActivity(
      SpecialTopicListActivity instance) {
    // Hands the presenter to the activity via NewBaseActivity's member injector.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, specialTopicListPresenter());
    return instance;
  }

  public static final class Builder {
    private SpecialTopicListModule specialTopicListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder specialTopicListModule(SpecialTopicListModule specialTopicListModule) {
      this.specialTopicListModule = Preconditions.checkNotNull(specialTopicListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SpecialTopicListComponent build() {
      // Throws IllegalStateException if the module was never set; the AppComponent is checked only
      // after that.
      Preconditions.checkBuilderRequirement(
          specialTopicListModule, SpecialTopicListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSpecialTopicListComponent(specialTopicListModule, appComponent);
    }
  }
}
