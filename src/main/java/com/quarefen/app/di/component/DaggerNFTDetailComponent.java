/*
 * Wires an NFTDetailActivity to an NFTDetailPresenter. The Builder collects an NFTDetailModule and
 * an AppComponent, and build() verifies both before creating the component that holds them. When
 * inject is called, the model factory receives the module and the AppComponent's API service. The
 * view factory gives the view, and a new presenter made from both is assigned through the
 * base-activity injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.NFTDetailModule;
import com.quarefen.app.di.module.NFTDetailModule_PrivodeModelFactory;
import com.quarefen.app.di.module.NFTDetailModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.NFTDetailContract;
import com.quarefen.app.presenter.home.NFTDetailPresenter;
import com.quarefen.app.view.home.NFTDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerNFTDetailComponent implements NFTDetailComponent {
  private final NFTDetailModule nFTDetailModule;

  private final AppComponent appComponent;

  private DaggerNFTDetailComponent(NFTDetailModule nFTDetailModuleParam,
      AppComponent appComponentParam) {
    this.nFTDetailModule = nFTDetailModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private NFTDetailContract.INFTDetailModel iNFTDetailModel() {
    // A null API service from the AppComponent stops the call here, so the model is never built
    // around null.
    return NFTDetailModule_PrivodeModelFactory.privodeModel(nFTDetailModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private NFTDetailPresenter nFTDetailPresenter() {
    return new NFTDetailPresenter(iNFTDetailModel(), NFTDetailModule_ProvideViewFactory.provideView(nFTDetailModule));
  }

  @Override
  public void inject(NFTDetailActivity activity) {
    injectNFTDetailActivity(activity);
  }

  private NFTDetailActivity injectNFTDetailActivity(NFTDetailActivity instance) {
    // The presenter and its model are built anew for every injection. The component itself keeps
    // no presenter.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, nFTDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private NFTDetailModule nFTDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder nFTDetailModule(NFTDetailModule nFTDetailModule) {
      this.nFTDetailModule = Preconditions.checkNotNull(nFTDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NFTDetailComponent build() {
      // Null checks happen in the setters, but absence is caught only here, as an
      // IllegalStateException for whichever requirement was never set.
      Preconditions.checkBuilderRequirement(nFTDetailModule, NFTDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNFTDetailComponent(nFTDetailModule, appComponent);
    }
  }
}
