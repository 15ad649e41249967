/*
 * Wires a GoodsTypeFragment to a freshly built GoodsTypePresenter. The Builder collects a
 * GoodsTypeModule and an AppComponent, both required, and build() hands them to the private
 * constructor, after which they stay fixed. On each inject call the component asks the
 * AppComponent for its API service, turns it into a model through the module, pairs the model with
 * the module's view, and stores the resulting presenter in the fragment through the lazy base
 * fragment's members injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.GoodsTypeModule;
import com.quarefen.app.di.module.GoodsTypeModule_ProvideModelFactory;
import com.quarefen.app.di.module.GoodsTypeModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.GoodsTypeContract;
import com.quarefen.app.presenter.me.GoodsTypePresenter;
import com.quarefen.app.view.me.fragment.GoodsTypeFragment;

import dagger.internal.Preconditions;

public final class DaggerGoodsTypeComponent implements GoodsTypeComponent {
  private final GoodsTypeModule goodsTypeModule;

  private final AppComponent appComponent;

  private DaggerGoodsTypeComponent(GoodsTypeModule goodsTypeModuleParam, AppComponent appComponentParam) {
    this.goodsTypeModule = goodsTypeModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private GoodsTypeContract.IGoodsTypeModel iGoodsTypeModel() {
    // Reads the API service at call time, not at build time, so a null service only shows up here,
    // as a NullPointerException from checkNotNullFromComponent, when a fragment is injected.
    return GoodsTypeModule_ProvideModelFactory.provideModel(goodsTypeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private GoodsTypePresenter goodsTypePresenter() {
    // Nothing is cached: every call makes a new model and a new presenter, so two injected
    // fragments never share one.
    return new GoodsTypePresenter(iGoodsTypeModel(), GoodsTypeModule_ProvideViewFactory.provideView(goodsTypeModule));
  }

  @Override
  public void inject(GoodsTypeFragment goodsTypeFragment) {
    injectGoodsTypeFragment(goodsTypeFragment);
  }

  private GoodsTypeFragment injectGoodsTypeFragment(GoodsTypeFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, goodsTypePresenter());
    return instance;
  }

  public static final class Builder {
    private GoodsTypeModule goodsTypeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goodsTypeModule(GoodsTypeModule goodsTypeModule) {
      this.goodsTypeModule = Preconditions.checkNotNull(goodsTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsTypeComponent build() {
      // Throws IllegalStateException if either setter was skipped; the setters already reject
      // null, so a missing value can only be one that was never set.
      Preconditions.checkBuilderRequirement(goodsTypeModule, GoodsTypeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsTypeComponent(goodsTypeModule, appComponent);
    }
  }
}
