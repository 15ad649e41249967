/*
 * Factory for the Application binding of one AppModule: get() and the static provideApplication
 * both route through the module's own provideApplication method.
 */
package com.quarefen.app.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(AppModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing Application
    // surfaces here at provision time instead of later at the use site.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
