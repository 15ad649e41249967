/*
 * Builds DiscoveryProjectTypePresenter instances for Dagger from two providers, one for the model
 * and one for the view. The constructor and create only store the providers. Each get call pulls
 * one model and one view from them and hands both to newInstance, which calls the presenter's
 * constructor directly. Nothing is cached, so every get call yields a new presenter; whether the
 * model and view are new too depends on the providers supplied.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.DiscoveryProjectTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryProjectTypePresenter_Factory
    implements Factory<DiscoveryProjectTypePresenter> {
  /**
   * Read only inside get, so building the factory creates no model.
   */
  private final Provider<DiscoveryProjectTypeContract.IDiscoveryProjectTypeModel>
      iDiscoveryProjectTypeModelProvider;

  private final Provider<DiscoveryProjectTypeContract.IDiscoveryProjectTypeView>
      iDiscoveryProjectTypeViewProvider;

  public DiscoveryProjectTypePresenter_Factory(
      Provider<DiscoveryProjectTypeContract.IDiscoveryProjectTypeModel>
          iDiscoveryProjectTypeModelProvider,
      Provider<DiscoveryProjectTypeContract.IDiscoveryProjectTypeView>
          iDiscoveryProjectTypeViewProvider) {
    this.iDiscoveryProjectTypeModelProvider = iDiscoveryProjectTypeModelProvider;
    this.iDiscoveryProjectTypeViewProvider = iDiscoveryProjectTypeViewProvider;
  }

  @Override
  public DiscoveryProjectTypePresenter get() {
    // Model comes first and view second, matching the presenter constructor's parameter order.
    return newInstance(
        iDiscoveryProjectTypeModelProvider.get(), iDiscoveryProjectTypeViewProvider.get());
  }

  public static DiscoveryProjectTypePresenter_Factory create(
      Provider<DiscoveryProjectTypeContract.IDiscoveryProjectTypeModel>
          iDiscoveryProjectTypeModelProvider,
      Provider<DiscoveryProjectTypeContract.IDiscoveryProjectTypeView>
          iDiscoveryProjectTypeViewProvider) {
    return new DiscoveryProjectTypePresenter_Factory(
        iDiscoveryProjectTypeModelProvider, iDiscoveryProjectTypeViewProvider);
  }

  public static DiscoveryProjectTypePresenter newInstance(
      DiscoveryProjectTypeContract.IDiscoveryProjectTypeModel iDiscoveryProjectTypeModel,
      DiscoveryProjectTypeContract.IDiscoveryProjectTypeView iDiscoveryProjectTypeView) {
    return new DiscoveryProjectTypePresenter(
        iDiscoveryProjectTypeModel, iDiscoveryProjectTypeView);
  }
}
