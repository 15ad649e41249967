/*
 * Supplies IFollowMeModel instances: get() pulls a ServiceApi from the held provider and passes it
 * with the stored module to the static privodeModel, which calls the module and refuses a null
 * result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FollowMeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowMeModule_PrivodeModelFactory implements Factory<FollowMeContract.IFollowMeModel> {
  private final FollowMeModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  /**
   * Stores both arguments without calling them, so no ServiceApi is requested until get().
   */
  public FollowMeModule_PrivodeModelFactory(
      FollowMeModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FollowMeContract.IFollowMeModel get() {
    // Every call yields a new FollowMeModel, because the module method constructs one each time.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static FollowMeModule_PrivodeModelFactory create(
      FollowMeModule module, Provider<ServiceApi> apiServiceProvider) {
    return new FollowMeModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static FollowMeContract.IFollowMeModel privodeModel(FollowMeModule instance,
      ServiceApi apiService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
