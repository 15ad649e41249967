/*
 * Dagger module for VerifyCodeContract: provideView returns the view passed to its constructor,
 * and privodeModel builds a new VerifyCodeModel around the injected ServiceApi on each call, so no
 * model is shared.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.VerifyCodeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VerifyCodeContract;

import dagger.Provides;

@dagger.Module
public class VerifyCodeModule {
  private VerifyCodeContract.IVerifyCodeView mView;

  public VerifyCodeModule(VerifyCodeContract.IVerifyCodeView mView) {
    this.mView = mView;
  }

  @Provides
  public VerifyCodeContract.IVerifyCodeView provideView() {
    return mView;
  }

  @Provides
  public VerifyCodeContract.IVerifyCodeModel privodeModel(ServiceApi apiService) {
    return new VerifyCodeModel(apiService);
  }
}
