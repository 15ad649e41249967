/*
 * Connects an NFTMoudleListActivity to an NFTMoudleListPresenter. The Builder gathers an
 * NFTMoudleListModule and an AppComponent, and build() checks that both exist before creating the
 * component. On each inject call, the component hands the module and the AppComponent's API
 * service to the model factory. It takes the view from the module, builds the presenter, and
 * passes it to the base-activity injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.NFTMoudleListModule;
import com.quarefen.app.di.module.NFTMoudleListModule_ProvideModelFactory;
import com.quarefen.app.di.module.NFTMoudleListModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.NFTMoudleListContract;
import com.quarefen.app.presenter.home.NFTMoudleListPresenter;
import com.quarefen.app.view.home.NFTMoudleListActivity;

import dagger.internal.Preconditions;

public final class DaggerNFTMoudleListComponent implements NFTMoudleListComponent {
  private final NFTMoudleListModule nFTMoudleListModule;

  private final AppComponent appComponent;

  private DaggerNFTMoudleListComponent(NFTMoudleListModule nFTMoudleListModuleParam,
      AppComponent appComponentParam) {
    this.nFTMoudleListModule = nFTMoudleListModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private NFTMoudleListContract.INFTMoudleListModel iNFTMoudleListModel(
      ) {
    // getApiService() runs again for every model. checkNotNullFromComponent makes a null service
    // fail here rather than later inside the model.
    return NFTMoudleListModule_ProvideModelFactory.provideModel(nFTMoudleListModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private NFTMoudleListPresenter nFTMoudleListPresenter() {
    // The model is produced first, then the view, and both depend on the single module instance
    // stored in this component.
    return new NFTMoudleListPresenter(iNFTMoudleListModel(), NFTMoudleListModule_ProvideViewFactory.provideView(nFTMoudleListModule));
  }

  @Override
  public void inject(NFTMoudleListActivity activity) {
    injectNFTMoudleListActivity(activity);
  }

  private NFTMoudleListActivity injectNFTMoudleListActivity(NFTMoudleListActivity instance) {
    // Nothing is cached here, so each call to inject creates a separate presenter and model.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, nFTMoudleListPresenter());
    return instance;
  }

  public static final class Builder {
    private NFTMoudleListModule nFTMoudleListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder nFTMoudleListModule(NFTMoudleListModule nFTMoudleListModule) {
      this.nFTMoudleListModule = Preconditions.checkNotNull(nFTMoudleListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NFTMoudleListComponent build() {
      // Omitting either setter call is reported only at this point, by an IllegalStateException
      // that names the missing class.
      Preconditions.checkBuilderRequirement(nFTMoudleListModule, NFTMoudleListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNFTMoudleListComponent(nFTMoudleListModule, appComponent);
    }
  }
}
