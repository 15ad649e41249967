/*
 * Supplies the author-column view by returning whatever AuthorColumnModule.provideView gives back,
 * so each call yields the view held by that module instance.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.AuthorColumnContract;

import dagger.internal.Factory;

public final class AuthorColumnModule_ProvideViewFactory implements Factory<AuthorColumnContract.IAuthorColumnView> {
  private final AuthorColumnModule module;

  public AuthorColumnModule_ProvideViewFactory(AuthorColumnModule module) {
    this.module = module;
  }

  @Override
  public AuthorColumnContract.IAuthorColumnView get() {
    AuthorColumnContract.IAuthorColumnView provided = module.provideView();
    // Null is refused with a NullPointerException, so a view missing from the module fails on the
    // first get() call rather than later in its consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AuthorColumnContract.IAuthorColumnView> create(AuthorColumnModule module) {
    return new AuthorColumnModule_ProvideViewFactory(module);
  }
}
