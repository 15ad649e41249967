/*
 * Equips ZhuantiContentModuleActivity with a ZhuantiContentPresenter through Dagger. Setup takes
 * two steps: build the component from a ZhuantiContentModule and the AppComponent, then call
 * inject with the activity. inject makes the model from the AppComponent's API service via the
 * module and gets the view from the module. It creates the presenter from both and gives it to
 * NewBaseActivity_MembersInjector for the activity. Only the module and AppComponent are stored,
 * and each inject call creates its own model and presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.ZhuantiContentModule;
import com.quarefen.app.di.module.ZhuantiContentModule_ProvideModelFactory;
import com.quarefen.app.di.module.ZhuantiContentModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ZhuantiContentContract;
import com.quarefen.app.presenter.home.ZhuantiContentPresenter;
import com.quarefen.app.view.home.ZhuantiContentModuleActivity;

import dagger.internal.Preconditions;

public final class DaggerZhuantiContentComponent implements ZhuantiContentComponent {
  /**
   * Shared by every inject call, and set once, final, in the constructor.
   */
  private final ZhuantiContentModule zhuantiContentModule;

  private final AppComponent appComponent;

  private DaggerZhuantiContentComponent(ZhuantiContentModule zhuantiContentModuleParam,
      AppComponent appComponentParam) {
    this.zhuantiContentModule = zhuantiContentModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ZhuantiContentModuleActivity activity) {
    // The activity returned by the helper is not used.
    injectZhuantiContentModuleActivity(activity);
  }

  private ZhuantiContentContract.IZhuantiContentModel iZhuantiContentModel() {
    // If getApiService returns null, injection stops here with a NullPointerException.
    return ZhuantiContentModule_ProvideModelFactory.provideModel(zhuantiContentModule,
        Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private ZhuantiContentPresenter zhuantiContentPresenter() {
    return new ZhuantiContentPresenter(iZhuantiContentModel(),
        ZhuantiContentModule_ProvideViewFactory.provideView(zhuantiContentModule));
  }

  private ZhuantiContentModuleActivity injectZhuantiContentModuleActivity(
      ZhuantiContentModuleActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, zhuantiContentPresenter());
    return instance;
  }

  public static final class Builder {
    private ZhuantiContentModule zhuantiContentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder zhuantiContentModule(ZhuantiContentModule zhuantiContentModule) {
      this.zhuantiContentModule = Preconditions.checkNotNull(zhuantiContentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused with a NullPointerException, and a repeat call overwrites the stored
      // component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ZhuantiContentComponent build() {
      // build throws an IllegalStateException when a setter was skipped.
      Preconditions.checkBuilderRequirement(zhuantiContentModule, ZhuantiContentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerZhuantiContentComponent(zhuantiContentModule, appComponent);
    }
  }
}
