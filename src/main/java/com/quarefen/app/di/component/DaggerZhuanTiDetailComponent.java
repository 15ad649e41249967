/*
 * Hands ZhuanTiDetailActivity a ZhuanTiDetailPresenter through Dagger. The Builder must receive
 * both a ZhuanTiDetailModule and the AppComponent before build, and the component keeps those two
 * and nothing else. When inject runs, privodeModel on the module turns the AppComponent's API
 * service into the model and provideView supplies the view. The new presenter built from them
 * reaches the activity through NewBaseActivity_MembersInjector. Every inject call repeats this and
 * makes new objects.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.ZhuanTiDetailModule;
import com.quarefen.app.di.module.ZhuanTiDetailModule_PrivodeModelFactory;
import com.quarefen.app.di.module.ZhuanTiDetailModule_ProvideViewFactory;
import com.quarefen.app.presenter.circle.ZhuanTiDetailPresenter;
import com.quarefen.app.presenter.contract.ZhuanTiDetailContract;
import com.quarefen.app.view.article.ZhuanTiDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerZhuanTiDetailComponent implements ZhuanTiDetailComponent {
  private final ZhuanTiDetailModule zhuanTiDetailModule;

  private final AppComponent appComponent;

  private DaggerZhuanTiDetailComponent(ZhuanTiDetailModule zhuanTiDetailModuleParam,
      AppComponent appComponentParam) {
    this.zhuanTiDetailModule = zhuanTiDetailModuleParam;
    this.appComponent = appComponentParam;
  }

  /**
   * Returns an empty Builder, and both setters must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ZhuanTiDetailActivity activity) {
    injectZhuanTiDetailActivity(activity);
  }

  private ZhuanTiDetailContract.IZhuanTiDetailModel iZhuanTiDetailModel() {
    return ZhuanTiDetailModule_PrivodeModelFactory.privodeModel(zhuanTiDetailModule,
        Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private ZhuanTiDetailPresenter zhuanTiDetailPresenter() {
    // The model comes before the view because arguments run left to right, so the API service
    // check happens first.
    return new ZhuanTiDetailPresenter(iZhuanTiDetailModel(),
        ZhuanTiDetailModule_ProvideViewFactory.provideView(zhuanTiDetailModule));
  }

  private ZhuanTiDetailActivity injectZhuanTiDetailActivity(ZhuanTiDetailActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, zhuanTiDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ZhuanTiDetailModule zhuanTiDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder zhuanTiDetailModule(ZhuanTiDetailModule zhuanTiDetailModule) {
      // A null module throws a NullPointerException at once.
      this.zhuanTiDetailModule = Preconditions.checkNotNull(zhuanTiDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ZhuanTiDetailComponent build() {
      // Either missing field makes build throw an IllegalStateException, so no half-built
      // component is ever returned.
      Preconditions.checkBuilderRequirement(zhuanTiDetailModule, ZhuanTiDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerZhuanTiDetailComponent(zhuanTiDetailModule, appComponent);
    }
  }
}
