/*
 * Gives Dagger the home calendar model. get takes a ServiceApi from its provider and passes it to
 * HomeCalendarModule.privodeModel, which wraps it in a new HomeCalendarModel. The static
 * privodeModel serves callers that already hold the ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.HomeCalendarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeCalendarModule_PrivodeModelFactory implements Factory<HomeCalendarContract.IHomeCalendarModel> {
  private final HomeCalendarModule module;

  /**
   * Read again on each get call and never cached here.
   */
  private final Provider<ServiceApi> apiServiceProvider;

  public HomeCalendarModule_PrivodeModelFactory(
      HomeCalendarModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeCalendarContract.IHomeCalendarModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static HomeCalendarModule_PrivodeModelFactory create(
      HomeCalendarModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new HomeCalendarModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static HomeCalendarContract.IHomeCalendarModel privodeModel(HomeCalendarModule module, ServiceApi api) {
    // Throws NullPointerException if the module returns null. The module method shown always
    // returns a newly built object, so this check passes for it.
    return Preconditions.checkNotNullFromProvides(module.privodeModel(api));
  }
}
