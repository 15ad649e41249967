/*
 * Supplies a TagDetailATemplateActivity with a TagDetailPresenter. Builder checks that a
 * TagDetailModule and an AppComponent were both given. Inject builds the model from the module and
 * the AppComponent's API service, takes the view from the same module, and stores the presenter on
 * the activity through the base activity's members injector, with a new presenter on every call.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.TagDetailModule;
import com.quarefen.app.di.module.TagDetailModule_PrivodeModelFactory;
import com.quarefen.app.di.module.TagDetailModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.TagDetailContract;
import com.quarefen.app.presenter.home.TagDetailPresenter;
import com.quarefen.app.view.home.TagDetailATemplateActivity;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTagDetailComponent implements TagDetailComponent {
  private final TagDetailModule tagDetailModule;

  private final AppComponent appComponent;

  // Private, so instances come only from Builder.build, which has already checked both arguments.
  private DaggerTagDetailComponent(TagDetailModule tagDetailModuleParam,
      AppComponent appComponentParam) {
    this.tagDetailModule = tagDetailModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private TagDetailContract.ITagDetailModel iTagDetailModel() {
    // A null API service from the AppComponent throws NullPointerException here rather than
    // reaching the model.
    return TagDetailModule_PrivodeModelFactory.privodeModel(tagDetailModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private TagDetailPresenter tagDetailPresenter() {
    return new TagDetailPresenter(iTagDetailModel(), TagDetailModule_ProvideViewFactory.provideView(tagDetailModule));
  }

  @Override
  public void inject(TagDetailATemplateActivity activity) {
    injectTagDetailATemplateActivity(activity);
  }

  private TagDetailATemplateActivity injectTagDetailATemplateActivity(
      TagDetailATemplateActivity instance) {
    // Returns the same instance it was given, now holding the presenter.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, tagDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private TagDetailModule tagDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder tagDetailModule(TagDetailModule tagDetailModule) {
      // Rejects null at once with NullPointerException instead of waiting for build.
      this.tagDetailModule = Preconditions.checkNotNull(tagDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TagDetailComponent build() {
      Preconditions.checkBuilderRequirement(tagDetailModule, TagDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTagDetailComponent(tagDetailModule, appComponent);
    }
  }
}
