/*
 * Supplies an NFTHomeFragment with an NFTHomePresenter. The Builder takes an NFTHomeModule and an
 * AppComponent, and build() requires both. Each inject call gets the API service from the
 * AppComponent and passes it with the module into the model factory. It combines the resulting
 * model with the module's view in a new presenter, which reaches the fragment through the
 * base-fragment injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.NFTHomeModule;
import com.quarefen.app.di.module.NFTHomeModule_ProvideModelFactory;
import com.quarefen.app.di.module.NFTHomeModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.NFTHomeContract;
import com.quarefen.app.presenter.home.NFTHomePresenter;
import com.quarefen.app.view.home.fragment.NFTHomeFragment;

import dagger.internal.Preconditions;

public final class DaggerNFTHomeComponent implements NFTHomeComponent {
  private final NFTHomeModule nFTHomeModule;

  private final AppComponent appComponent;

  private DaggerNFTHomeComponent(NFTHomeModule nFTHomeModuleParam, AppComponent appComponentParam) {
    this.nFTHomeModule = nFTHomeModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private NFTHomeContract.INFTHomeModel iNFTHomeModel() {
    // The AppComponent is asked for the service on each call. A null reply fails immediately
    // instead of reaching the model.
    return NFTHomeModule_ProvideModelFactory.provideModel(nFTHomeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private NFTHomePresenter nFTHomePresenter() {
    return new NFTHomePresenter(iNFTHomeModel(), NFTHomeModule_ProvideViewFactory.provideView(nFTHomeModule));
  }

  @Override
  public void inject(NFTHomeFragment fragment) {
    injectNFTHomeFragment(fragment);
  }

  private NFTHomeFragment injectNFTHomeFragment(NFTHomeFragment instance) {
    // A new presenter and model are created per inject call, so re-injecting a fragment gives it
    // fresh instances.
    NewBaseFragment_MembersInjector.injectMPresenter(instance, nFTHomePresenter());
    return instance;
  }

  public static final class Builder {
    private NFTHomeModule nFTHomeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder nFTHomeModule(NFTHomeModule nFTHomeModule) {
      this.nFTHomeModule = Preconditions.checkNotNull(nFTHomeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NFTHomeComponent build() {
      // Either requirement left unset makes build() throw IllegalStateException. Repeated build()
      // calls share the same module and AppComponent.
      Preconditions.checkBuilderRequirement(nFTHomeModule, NFTHomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNFTHomeComponent(nFTHomeModule, appComponent);
    }
  }
}
