/*
 * Provides a GuestStatusFragment with a ManagerGuestPresenter. The builder must receive a
 * ManagerGuestModule and an AppComponent before build() creates the component. Each inject()
 * creates a model from the module and the AppComponent's API service, gets the view from the
 * module, and constructs a new presenter from both. The stored module and AppComponent are the
 * only state, so repeated injections share them but never share a presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.ManagerGuestModule;
import com.quarefen.app.di.module.ManagerGuestModule_PrivodeModelFactory;
import com.quarefen.app.di.module.ManagerGuestModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ManagerGuestContract;
import com.quarefen.app.presenter.live.ManagerGuestPresenter;
import com.quarefen.app.view.live.fragment.GuestStatusFragment;

import dagger.internal.Preconditions;

public final class DaggerManagerGuestComponent implements ManagerGuestComponent {
  private final ManagerGuestModule managerGuestModule;

  private final AppComponent appComponent;

  private DaggerManagerGuestComponent(
      ManagerGuestModule managerGuestModuleParam, AppComponent appComponentParam) {
    this.managerGuestModule = managerGuestModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GuestStatusFragment fragment) {
    injectGuestStatusFragment(fragment);
  }

  /**
   * The presenter is set through the base-fragment member injector. The method returns the same
   * fragment it received.
   */
  private GuestStatusFragment injectGuestStatusFragment(GuestStatusFragment instance) {
    NewBaseFragment_MembersInjector.injectMPresenter(instance, managerGuestPresenter());
    return instance;
  }

  private ManagerGuestContract.IManagerGuestModel iManagerGuestModel() {
    // The API service is requested on each injection. A null result throws a NullPointerException
    // before the module's model factory sees it.
    return ManagerGuestModule_PrivodeModelFactory.privodeModel(
        managerGuestModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private ManagerGuestPresenter managerGuestPresenter() {
    // The model, with its service check, is created first, and only then is the module asked for
    // the view.
    return new ManagerGuestPresenter(
        iManagerGuestModel(), ManagerGuestModule_ProvideViewFactory.provideView(managerGuestModule));
  }

  public static final class Builder {
    private ManagerGuestModule managerGuestModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder managerGuestModule(ManagerGuestModule managerGuestModule) {
      // A null module is rejected immediately with a NullPointerException.
      this.managerGuestModule = Preconditions.checkNotNull(managerGuestModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ManagerGuestComponent build() {
      // A missing module or AppComponent makes build() throw an IllegalStateException that names
      // the missing class.
      Preconditions.checkBuilderRequirement(managerGuestModule, ManagerGuestModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerManagerGuestComponent(managerGuestModule, appComponent);
    }
  }
}
