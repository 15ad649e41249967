/*
 * Provides a MyTaskFragment with its MyTaskPresenter. The Builder stores a MyTaskModule and an
 * AppComponent, and build() checks that both were given. For each inject call, the component
 * fetches the API service from the AppComponent and lets the module's factory make the model. It
 * adds the module's view, constructs a presenter, and passes it to the base-fragment injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.MyTaskModule;
import com.quarefen.app.di.module.MyTaskModule_PrivodeModelFactory;
import com.quarefen.app.di.module.MyTaskModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.MyTaskContract;
import com.quarefen.app.presenter.me.MyTaskPresenter;
import com.quarefen.app.view.me.fragment.MyTaskFragment;

import dagger.internal.Preconditions;

public final class DaggerMyTaskComponent implements MyTaskComponent {
  private final MyTaskModule myTaskModule;

  private final AppComponent appComponent;

  private DaggerMyTaskComponent(MyTaskModule myTaskModuleParam, AppComponent appComponentParam) {
    this.myTaskModule = myTaskModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyTaskContract.IMyTaskModel iMyTaskModel() {
    // The API service is looked up on every call. A null from the AppComponent is rejected here
    // before the model is built.
    return MyTaskModule_PrivodeModelFactory.privodeModel(myTaskModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private MyTaskPresenter myTaskPresenter() {
    return new MyTaskPresenter(iMyTaskModel(), MyTaskModule_ProvideViewFactory.provideView(myTaskModule));
  }

  @Override
  public void inject(MyTaskFragment fragment) {
    injectMyTaskFragment(fragment);
  }

  private MyTaskFragment injectMyTaskFragment(MyTaskFragment instance) {
    // Each inject call makes a fresh presenter, so fragments injected by the same component get
    // separate instances.
    NewBaseFragment_MembersInjector.injectMPresenter(instance, myTaskPresenter());
    return instance;
  }

  public static final class Builder {
    private MyTaskModule myTaskModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myTaskModule(MyTaskModule myTaskModule) {
      this.myTaskModule = Preconditions.checkNotNull(myTaskModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyTaskComponent build() {
      // Both setters must have run before this point. Either one left unset raises an
      // IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(myTaskModule, MyTaskModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyTaskComponent(myTaskModule, appComponent);
    }
  }
}
