/*
 * Dagger factory for QuotesPresenter: each get() takes a model and a view from the providers, runs
 * the constructor, then applies member injection before handing the presenter out.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.CustomQuotesContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesPresenter_Factory implements Factory<QuotesPresenter> {
  private final MembersInjector<QuotesPresenter> membersInjector;

  private final Provider<CustomQuotesContract.ICustomQuotesModel> iCustomQuotesModelProvider;

  private final Provider<CustomQuotesContract.ICustomQuotesView> iCustomQuotesViewProvider;

  public QuotesPresenter_Factory(
      MembersInjector<QuotesPresenter> membersInjector,
      Provider<CustomQuotesContract.ICustomQuotesModel> iCustomQuotesModelProvider,
      Provider<CustomQuotesContract.ICustomQuotesView> iCustomQuotesViewProvider) {
    this.membersInjector = membersInjector;
    this.iCustomQuotesModelProvider = iCustomQuotesModelProvider;
    this.iCustomQuotesViewProvider = iCustomQuotesViewProvider;
  }

  @Override
  public QuotesPresenter get() {
    // The presenter must exist before injectMembers can fill its injectable members, so
    // constructor injection always comes first.
    QuotesPresenter instance =
        new QuotesPresenter(iCustomQuotesModelProvider.get(), iCustomQuotesViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry that only wraps the three dependencies in a new factory; nothing is built until
   * get() is called.
   */
  public static Factory<QuotesPresenter> create(
      MembersInjector<QuotesPresenter> membersInjector,
      Provider<CustomQuotesContract.ICustomQuotesModel> iCustomQuotesModelProvider,
      Provider<CustomQuotesContract.ICustomQuotesView> iCustomQuotesViewProvider) {
    return new QuotesPresenter_Factory(
        membersInjector, iCustomQuotesModelProvider, iCustomQuotesViewProvider);
  }
}
