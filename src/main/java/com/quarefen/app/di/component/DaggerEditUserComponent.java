/*
 * Injects an EditUserInfoActivity with an EditUserPresenter. The Builder must receive an
 * EditUserModule and an AppComponent before build() succeeds. During injection the module's
 * factory creates a model from the module and the AppComponent's API service. A presenter is built
 * from that model and the module's view, then set on the activity via
 * NewBaseActivity_MembersInjector. All of these objects are new on each inject call.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.EditUserModule;
import com.quarefen.app.di.module.EditUserModule_PrivodeModelFactory;
import com.quarefen.app.di.module.EditUserModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.EditUserContract;
import com.quarefen.app.presenter.me.EditUserPresenter;
import com.quarefen.app.view.login.EditUserInfoActivity;

import dagger.internal.Preconditions;

public final class DaggerEditUserComponent implements EditUserComponent {
  private final EditUserModule editUserModule;

  private final AppComponent appComponent;

  private DaggerEditUserComponent(EditUserModule editUserModuleParam,
      AppComponent appComponentParam) {
    this.editUserModule = editUserModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * getApiService() is queried per call; a null result produces NullPointerException at this
   * point.
   */
  private EditUserContract.IEditUserModel iEditUserModel() {
    return EditUserModule_PrivodeModelFactory.privodeModel(
        editUserModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * The model is created before the module's view is requested.
   */
  private EditUserPresenter editUserPresenter() {
    return new EditUserPresenter(
        iEditUserModel(), EditUserModule_ProvideViewFactory.provideView(editUserModule));
  }

  @Override
  public void inject(EditUserInfoActivity activity) {
    injectEditUserInfoActivity(activity);
  }

  /**
   * Sets only the base activity's presenter and returns the same instance, which inject() does not
   * use.
   */
  private EditUserInfoActivity injectEditUserInfoActivity(EditUserInfoActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, editUserPresenter());
    return instance;
  }

  public static final class Builder {
    private EditUserModule editUserModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder editUserModule(EditUserModule editUserModule) {
      this.editUserModule = Preconditions.checkNotNull(editUserModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either dependency was never set, this throws IllegalStateException naming its class
     * rather than creating a component with a null field.
     */
    public EditUserComponent build() {
      Preconditions.checkBuilderRequirement(editUserModule, EditUserModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditUserComponent(editUserModule, appComponent);
    }
  }
}
