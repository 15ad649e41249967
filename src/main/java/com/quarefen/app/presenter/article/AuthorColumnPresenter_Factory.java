/*
 * Builds AuthorColumnPresenter instances for Dagger. get() asks the two providers for a model and
 * a view, passes them to the constructor, then runs the members injector on the new object. Every
 * get() call makes a fresh presenter. The providers are read only inside get(); the factory's
 * constructor just stores them.
 */
package com.quarefen.app.presenter.article;

import com.quarefen.app.presenter.contract.AuthorColumnContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorColumnPresenter_Factory implements Factory<AuthorColumnPresenter> {
  private final MembersInjector<AuthorColumnPresenter> membersInjector;

  private final Provider<AuthorColumnContract.IAuthorColumnModel> iAuthorColumnModelProvider;

  private final Provider<AuthorColumnContract.IAuthorColumnView> iAuthorColumnViewProvider;

  public AuthorColumnPresenter_Factory(
      MembersInjector<AuthorColumnPresenter> membersInjector,
      Provider<AuthorColumnContract.IAuthorColumnModel> iAuthorColumnModelProvider,
      Provider<AuthorColumnContract.IAuthorColumnView> iAuthorColumnViewProvider) {
    this.membersInjector = membersInjector;
    this.iAuthorColumnModelProvider = iAuthorColumnModelProvider;
    this.iAuthorColumnViewProvider = iAuthorColumnViewProvider;
  }

  @Override
  public AuthorColumnPresenter get() {
    AuthorColumnPresenter instance =
        new AuthorColumnPresenter(
            iAuthorColumnModelProvider.get(), iAuthorColumnViewProvider.get());
    // Member injection has to come after construction because it needs the instance; any injected
    // fields or methods are filled here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AuthorColumnPresenter> create(
      MembersInjector<AuthorColumnPresenter> membersInjector,
      Provider<AuthorColumnContract.IAuthorColumnModel> iAuthorColumnModelProvider,
      Provider<AuthorColumnContract.IAuthorColumnView> iAuthorColumnViewProvider) {
    return new AuthorColumnPresenter_Factory(
        membersInjector, iAuthorColumnModelProvider, iAuthorColumnViewProvider);
  }
}
