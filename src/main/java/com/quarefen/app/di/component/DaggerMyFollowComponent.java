/*
 * Gives a MyFollowFragment its MyFollowPresenter. The Builder stores a MyFollowModule and an
 * AppComponent, and build() checks both before the component is created. Each inject call asks the
 * AppComponent for the API service and lets the module's factory turn it into a model. It then
 * joins that model with the module's view in a new presenter, which goes to the base-fragment
 * injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.MyFollowModule;
import com.quarefen.app.di.module.MyFollowModule_PrivodeModelFactory;
import com.quarefen.app.di.module.MyFollowModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.MyFollowContract;
import com.quarefen.app.presenter.me.MyFollowPresenter;
import com.quarefen.app.view.me.fragment.MyFollowFragment;

import dagger.internal.Preconditions;

public final class DaggerMyFollowComponent implements MyFollowComponent {
  private final MyFollowModule myFollowModule;

  private final AppComponent appComponent;

  private DaggerMyFollowComponent(MyFollowModule myFollowModuleParam,
      AppComponent appComponentParam) {
    this.myFollowModule = myFollowModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyFollowContract.IMyFollowModel iMyFollowModel() {
    // checkNotNullFromComponent turns a null API service from the AppComponent into an immediate
    // failure rather than a null inside the model.
    return MyFollowModule_PrivodeModelFactory.privodeModel(myFollowModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private MyFollowPresenter myFollowPresenter() {
    return new MyFollowPresenter(iMyFollowModel(), MyFollowModule_ProvideViewFactory.provideView(myFollowModule));
  }

  @Override
  public void inject(MyFollowFragment fragment) {
    injectMyFollowFragment(fragment);
  }

  private MyFollowFragment injectMyFollowFragment(MyFollowFragment instance) {
    // myFollowPresenter() constructs a new presenter and model each time, so state from an earlier
    // injection is not carried over.
    NewBaseFragment_MembersInjector.injectMPresenter(instance, myFollowPresenter());
    return instance;
  }

  public static final class Builder {
    private MyFollowModule myFollowModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myFollowModule(MyFollowModule myFollowModule) {
      this.myFollowModule = Preconditions.checkNotNull(myFollowModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyFollowComponent build() {
      // Leaving out either setter call is detected only here, with an IllegalStateException for
      // the missing class.
      Preconditions.checkBuilderRequirement(myFollowModule, MyFollowModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyFollowComponent(myFollowModule, appComponent);
    }
  }
}
