/*
 * Supplies the UpdatePhoneContract.IUpdatePhoneView stored in an UpdatePhoneModule, returning that
 * single object from every get.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.UpdatePhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePhoneModule_ProvideViewFactory
    implements Factory<UpdatePhoneContract.IUpdatePhoneView> {
  private final UpdatePhoneModule module;

  public UpdatePhoneModule_ProvideViewFactory(UpdatePhoneModule module) {
    this.module = module;
  }

  @Override
  public UpdatePhoneContract.IUpdatePhoneView get() {
    return provideView(module);
  }

  public static UpdatePhoneModule_ProvideViewFactory create(UpdatePhoneModule module) {
    return new UpdatePhoneModule_ProvideViewFactory(module);
  }

  public static UpdatePhoneContract.IUpdatePhoneView provideView(UpdatePhoneModule instance) {
    // A module constructed with a null view makes this throw a NullPointerException when the view
    // is requested.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
