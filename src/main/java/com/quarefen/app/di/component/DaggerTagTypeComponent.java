/*
 * Connects a TagTypeFragment to a TagTypePresenter. Once the Builder holds a TagTypeModule and an
 * AppComponent, each inject call creates a model from the module and the AppComponent's API
 * service, adds the module's view, and stores the new presenter on the fragment through the base
 * fragment's members injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.TagTypeModule;
import com.quarefen.app.di.module.TagTypeModule_PrivodeModelFactory;
import com.quarefen.app.di.module.TagTypeModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.TagTypeContract;
import com.quarefen.app.presenter.home.TagTypePresenter;
import com.quarefen.app.view.home.fragment.TagTypeFragment;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTagTypeComponent implements TagTypeComponent {
  // Shared by every inject call, and the source of both the model and the view each presenter
  // receives.
  private final TagTypeModule tagTypeModule;

  private final AppComponent appComponent;

  private DaggerTagTypeComponent(TagTypeModule tagTypeModuleParam,
      AppComponent appComponentParam) {
    this.tagTypeModule = tagTypeModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private TagTypeContract.ITagTypeModel iTagTypeModel() {
    // Asks the AppComponent for the API service once per model, and a null answer throws
    // NullPointerException.
    return TagTypeModule_PrivodeModelFactory.privodeModel(tagTypeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private TagTypePresenter tagTypePresenter() {
    // The model argument is evaluated first, so an API service failure stops before the view is
    // requested.
    return new TagTypePresenter(iTagTypeModel(), TagTypeModule_ProvideViewFactory.provideView(tagTypeModule));
  }

  @Override
  public void inject(TagTypeFragment fragment) {
    injectTagTypeFragment(fragment);
  }

  private TagTypeFragment injectTagTypeFragment(TagTypeFragment instance) {
    NewBaseFragment_MembersInjector.injectMPresenter(instance, tagTypePresenter());
    return instance;
  }

  public static final class Builder {
    private TagTypeModule tagTypeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder tagTypeModule(TagTypeModule tagTypeModule) {
      this.tagTypeModule = Preconditions.checkNotNull(tagTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TagTypeComponent build() {
      // Either missing part throws IllegalStateException, and build can be called again to make
      // another component over the same module and AppComponent.
      Preconditions.checkBuilderRequirement(tagTypeModule, TagTypeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTagTypeComponent(tagTypeModule, appComponent);
    }
  }
}
