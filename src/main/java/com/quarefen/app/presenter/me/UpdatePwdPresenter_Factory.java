/*
 * Builds UpdatePwdPresenter instances for Dagger from a model provider and a view provider. The
 * providers are stored at construction and queried on every get(), so each get() yields a new
 * presenter. newInstance builds one from objects already at hand, without providers.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.UpdatePwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePwdPresenter_Factory implements Factory<UpdatePwdPresenter> {
  private final Provider<UpdatePwdContract.IUpdatePwdModel> iUpdatePwdModelProvider;

  private final Provider<UpdatePwdContract.IUpdatePwdView> iUpdatePwdViewProvider;

  public UpdatePwdPresenter_Factory(
      Provider<UpdatePwdContract.IUpdatePwdModel> iUpdatePwdModelProvider,
      Provider<UpdatePwdContract.IUpdatePwdView> iUpdatePwdViewProvider) {
    this.iUpdatePwdModelProvider = iUpdatePwdModelProvider;
    this.iUpdatePwdViewProvider = iUpdatePwdViewProvider;
  }

  @Override
  public UpdatePwdPresenter get() {
    return newInstance(iUpdatePwdModelProvider.get(), iUpdatePwdViewProvider.get());
  }

  public static UpdatePwdPresenter_Factory create(
      Provider<UpdatePwdContract.IUpdatePwdModel> iUpdatePwdModelProvider,
      Provider<UpdatePwdContract.IUpdatePwdView> iUpdatePwdViewProvider) {
    return new UpdatePwdPresenter_Factory(iUpdatePwdModelProvider, iUpdatePwdViewProvider);
  }

  /**
   * Static path for when model and view are already available. get() delegates here, so both paths
   * construct the presenter the same way.
   */
  public static UpdatePwdPresenter newInstance(UpdatePwdContract.IUpdatePwdModel model,
      UpdatePwdContract.IUpdatePwdView view) {
    return new UpdatePwdPresenter(model, view);
  }
}
