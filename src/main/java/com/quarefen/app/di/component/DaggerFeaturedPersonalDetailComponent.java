/*
 * Injects two activity types, FeaturedPersonalDetailActivity and SelectionPersonalDetailActivity,
 * with the same kind of presenter. That presenter is built from FeaturedPersonalDetailModule and
 * the parent AppComponent's API service. Each inject overload routes through its own helper, and
 * both helpers call the single presenter factory method. That method creates a model around the
 * API service and takes the view from the module. Every injection builds a separate model and
 * presenter, but all of them receive whatever view this one module provides.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.FeaturedPersonalDetailModule;
import com.quarefen.app.di.module.FeaturedPersonalDetailModule_PrivodeModelFactory;
import com.quarefen.app.di.module.FeaturedPersonalDetailModule_ProvideViewFactory;
import com.quarefen.app.presenter.circle.FeaturedPersonalDetailPresenter;
import com.quarefen.app.presenter.contract.FeaturedPersonalDetailContract;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerFeaturedPersonalDetailComponent implements FeaturedPersonalDetailComponent {
  private final FeaturedPersonalDetailModule featuredPersonalDetailModule;

  private final AppComponent appComponent;

  private DaggerFeaturedPersonalDetailComponent(FeaturedPersonalDetailModule featuredPersonalDetailModuleParam, AppComponent appComponentParam) {
    this.featuredPersonalDetailModule = featuredPersonalDetailModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FeaturedPersonalDetailActivity activity) {
    injectFeaturedPersonalDetailActivity(activity);
  }

  @Override
  public void inject(SelectionPersonalDetailActivity activity) {
    injectSelectionPersonalDetailActivity(activity);
  }

  private FeaturedPersonalDetailContract.IFeaturedPersonalDetailModel iFeaturedPersonalDetailModel() {
    // A null API service from the parent component stops here with a NullPointerException.
    return FeaturedPersonalDetailModule_PrivodeModelFactory.privodeModel(featuredPersonalDetailModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private FeaturedPersonalDetailPresenter featuredPersonalDetailPresenter() {
    // Shared by both activity paths, so a change to how the presenter is built affects both
    // activities.
    return new FeaturedPersonalDetailPresenter(iFeaturedPersonalDetailModel(), FeaturedPersonalDetailModule_ProvideViewFactory.provideView(featuredPersonalDetailModule));
  }

  private FeaturedPersonalDetailActivity injectFeaturedPersonalDetailActivity(FeaturedPersonalDetailActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, featuredPersonalDetailPresenter());
    return instance;
  }

  private SelectionPersonalDetailActivity injectSelectionPersonalDetailActivity(SelectionPersonalDetailActivity instance) {
    // Uses the same presenter type as the featured activity, so SelectionPersonalDetailActivity
    // must accept a FeaturedPersonalDetailPresenter in its mPresenter field.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, featuredPersonalDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private FeaturedPersonalDetailModule featuredPersonalDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected immediately with NullPointerException; a second call replaces the stored
     * module.
     */
    public Builder featuredPersonalDetailModule(FeaturedPersonalDetailModule featuredPersonalDetailModule) {
      this.featuredPersonalDetailModule = Preconditions.checkNotNull(featuredPersonalDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requires the module and the parent component; if either is absent, build throws
     * IllegalStateException.
     */
    public FeaturedPersonalDetailComponent build() {
      Preconditions.checkBuilderRequirement(featuredPersonalDetailModule, FeaturedPersonalDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeaturedPersonalDetailComponent(featuredPersonalDetailModule, appComponent);
    }
  }
}
