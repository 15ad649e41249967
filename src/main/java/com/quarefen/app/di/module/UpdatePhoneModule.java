/*
 * Dagger module for UpdatePhoneContract: provideView returns the view passed to its constructor,
 * and privodeModel builds a new UpdatePhoneModel from the injected ServiceApi on each call, so no
 * model is reused.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.UpdatePhoneModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.UpdatePhoneContract;

import dagger.Provides;

@dagger.Module
public class UpdatePhoneModule {
  private UpdatePhoneContract.IUpdatePhoneView mView;

  public UpdatePhoneModule(UpdatePhoneContract.IUpdatePhoneView mView) {
    this.mView = mView;
  }

  @Provides
  public UpdatePhoneContract.IUpdatePhoneView provideView() {
    return mView;
  }

  @Provides
  public UpdatePhoneContract.IUpdatePhoneModel privodeModel(ServiceApi apiService) {
    return new UpdatePhoneModel(apiService);
  }
}
