/*
 * Dagger module for VerifiedContract: provideView returns the view passed to its constructor, and
 * provideModel wraps the injected ServiceApi in a new VerifyModel on every call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.VerifyModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VerifiedContract;

import dagger.Provides;

@dagger.Module
public class VerifyModule {
  private VerifiedContract.IVerifiedView mView;

  public VerifyModule(VerifiedContract.IVerifiedView mView) {
    this.mView = mView;
  }

  @Provides
  public VerifiedContract.IVerifiedView provideView() {
    return mView;
  }

  @Provides
  public VerifiedContract.IVerifiedModel provideModel(ServiceApi apiService) {
    return new VerifyModel(apiService);
  }
}
