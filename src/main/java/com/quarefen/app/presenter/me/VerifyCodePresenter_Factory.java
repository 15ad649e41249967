/*
 * Builds VerifyCodePresenter instances for Dagger from model and view providers. Both providers
 * are kept in final fields and asked on every get(), so each call returns a fresh presenter built
 * from whatever the providers supply at that moment.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.VerifyCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCodePresenter_Factory implements Factory<VerifyCodePresenter> {
  private final Provider<VerifyCodeContract.IVerifyCodeModel> iVerifyCodeModelProvider;

  private final Provider<VerifyCodeContract.IVerifyCodeView> iVerifyCodeViewProvider;

  public VerifyCodePresenter_Factory(
      Provider<VerifyCodeContract.IVerifyCodeModel> iVerifyCodeModelProvider,
      Provider<VerifyCodeContract.IVerifyCodeView> iVerifyCodeViewProvider) {
    this.iVerifyCodeModelProvider = iVerifyCodeModelProvider;
    this.iVerifyCodeViewProvider = iVerifyCodeViewProvider;
  }

  @Override
  public VerifyCodePresenter get() {
    return newInstance(iVerifyCodeModelProvider.get(), iVerifyCodeViewProvider.get());
  }

  /**
   * Static entry that only wraps the two providers; no presenter is built until get() is called.
   */
  public static VerifyCodePresenter_Factory create(
      Provider<VerifyCodeContract.IVerifyCodeModel> iVerifyCodeModelProvider,
      Provider<VerifyCodeContract.IVerifyCodeView> iVerifyCodeViewProvider) {
    return new VerifyCodePresenter_Factory(iVerifyCodeModelProvider, iVerifyCodeViewProvider);
  }

  public static VerifyCodePresenter newInstance(VerifyCodeContract.IVerifyCodeModel model,
      VerifyCodeContract.IVerifyCodeView view) {
    return new VerifyCodePresenter(model, view);
  }
}
