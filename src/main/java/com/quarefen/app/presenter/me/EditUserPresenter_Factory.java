/*
 * Builds EditUserPresenter instances for Dagger from a model provider and a view provider.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.EditUserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserPresenter_Factory implements Factory<EditUserPresenter> {
  private final Provider<EditUserContract.IEditUserModel> iEditUserModelProvider;

  private final Provider<EditUserContract.IEditUserView> iEditUserViewProvider;

  public EditUserPresenter_Factory(
      Provider<EditUserContract.IEditUserModel> iEditUserModelProvider,
      Provider<EditUserContract.IEditUserView> iEditUserViewProvider) {
    this.iEditUserModelProvider = iEditUserModelProvider;
    this.iEditUserViewProvider = iEditUserViewProvider;
  }

  @Override
  public EditUserPresenter get() {
    // Asks both providers for a value on every call and builds a new presenter from them, so each
    // presenter gets whatever the providers return at that moment.
    return newInstance(iEditUserModelProvider.get(), iEditUserViewProvider.get());
  }

  public static EditUserPresenter_Factory create(
      Provider<EditUserContract.IEditUserModel> iEditUserModelProvider,
      Provider<EditUserContract.IEditUserView> iEditUserViewProvider) {
    return new EditUserPresenter_Factory(iEditUserModelProvider, iEditUserViewProvider);
  }

  /**
   * Builds a presenter directly from a given model and view, with no providers involved; get()
   * delegates here.
   */
  public static EditUserPresenter newInstance(
      EditUserContract.IEditUserModel mModel, EditUserContract.IEditUserView mView) {
    return new EditUserPresenter(mModel, mView);
  }
}
