/*
 * Supplies Dagger with the RxErrorHandler that HttpModule.provideErrorHandlder returns, giving it
 * the Application taken from applicationProvider on each get(). Nothing is cached here, so whether
 * callers share one handler depends on that module method and on any scoping applied around this
 * factory.
 */
package com.quarefen.app.di.module;

import android.app.Application;

import com.quarefen.app.common.rx.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpModule_ProvideErrorHandlderFactory implements Factory<RxErrorHandler> {
  private final HttpModule module;

  /**
   * A Provider is kept instead of an Application so that the Application is only resolved when
   * get() runs.
   */
  private final Provider<Application> applicationProvider;

  public HttpModule_ProvideErrorHandlderFactory(HttpModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxErrorHandler get() {
    // The Application is requested before provideErrorHandlder is called, so a failure in that
    // provider surfaces before any handler is built.
    RxErrorHandler provided = module.provideErrorHandlder(applicationProvider.get());
    // A null handler stops injection with a NullPointerException instead of reaching code that
    // expects a handler.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RxErrorHandler> create(HttpModule module,
      Provider<Application> applicationProvider) {
    return new HttpModule_ProvideErrorHandlderFactory(module, applicationProvider);
  }
}
