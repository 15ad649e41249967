/*
 * Gives InvitationFragment a PointInvitationPresenter. A Builder requires a PointInvitationModule
 * and an AppComponent before build() returns the component. Each inject call fetches the API
 * service from the app component, has the module's factory make a model from it, builds a new
 * presenter from that model and the module's view, and assigns it through the NewBaseFragment
 * injector rather than the lazy fragment one used by other fragments.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.PointInvitationModule;
import com.quarefen.app.di.module.PointInvitationModule_PrivodeModelFactory;
import com.quarefen.app.di.module.PointInvitationModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.PointInvitationContract;
import com.quarefen.app.presenter.me.PointInvitationPresenter;
import com.quarefen.app.view.me.fragment.InvitationFragment;

import dagger.internal.Preconditions;

public final class DaggerPointInvitationComponent implements PointInvitationComponent {
  private final AppComponent appComponent;

  /**
   * Supplies both the model factory and the view factory on every presenter creation.
   */
  private final PointInvitationModule pointInvitationModule;

  private DaggerPointInvitationComponent(PointInvitationModule pointInvitationModuleParam, AppComponent appComponentParam) {
    this.pointInvitationModule = pointInvitationModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private PointInvitationContract.IPointInvitationModel getIPointInvitationModel() {
    // A null API service from the app component throws NullPointerException at this point.
    return PointInvitationModule_PrivodeModelFactory.privodeModel(pointInvitationModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private PointInvitationPresenter getPointInvitationPresenter() {
    // The model is created before the view is requested, and each call builds a separate
    // presenter.
    return new PointInvitationPresenter(getIPointInvitationModel(), PointInvitationModule_ProvideViewFactory.provideView(pointInvitationModule));
  }

  @Override
  public void inject(InvitationFragment fragment) {
    injectInvitationFragment(fragment);
  }

  private InvitationFragment injectInvitationFragment(InvitationFragment instance) {
    // This fragment uses the NewBaseFragment injector, so its presenter is assigned through that
    // base class, not the lazy variant.
    NewBaseFragment_MembersInjector.injectMPresenter(instance, getPointInvitationPresenter());
    return instance;
  }

  public static final class Builder {
    private PointInvitationModule pointInvitationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pointInvitationModule(PointInvitationModule pointInvitationModule) {
      // Null throws NullPointerException here.
      this.pointInvitationModule = Preconditions.checkNotNull(pointInvitationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PointInvitationComponent build() {
      // Each missing requirement makes build() throw IllegalStateException, the module checked
      // first.
      Preconditions.checkBuilderRequirement(pointInvitationModule, PointInvitationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPointInvitationComponent(pointInvitationModule, appComponent);
    }
  }
}
