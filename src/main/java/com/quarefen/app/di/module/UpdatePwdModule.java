/*
 * Dagger module for UpdatePwdContract: provideView returns the view passed to its constructor, and
 * privodeModel creates a new UpdatePwdModel from the injected ServiceApi each time it is called.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.UpdatePwdModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.UpdatePwdContract;

import dagger.Provides;

@dagger.Module
public class UpdatePwdModule {
  private UpdatePwdContract.IUpdatePwdView mView;

  public UpdatePwdModule(UpdatePwdContract.IUpdatePwdView mView) {
    this.mView = mView;
  }

  @Provides
  public UpdatePwdContract.IUpdatePwdView provideView() {
    return mView;
  }

  @Provides
  public UpdatePwdContract.IUpdatePwdModel privodeModel(ServiceApi apiService) {
    return new UpdatePwdModel(apiService);
  }
}
