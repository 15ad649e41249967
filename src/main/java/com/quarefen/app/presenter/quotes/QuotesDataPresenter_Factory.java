/*
 * Creates QuotesDataPresenter instances for injection. It pulls the model and view from their
 * providers, constructs the presenter with them, and then runs member injection on the result. A
 * new object is returned on each get().
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.QuotesDataContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesDataPresenter_Factory implements Factory<QuotesDataPresenter> {
  /**
   * Completes injection on each new presenter after its constructor has run.
   */
  private final MembersInjector<QuotesDataPresenter> membersInjector;

  private final Provider<QuotesDataContract.IQuotesDataModel> iQuotesDataModelProvider;

  private final Provider<QuotesDataContract.IQuotesDataView> iQuotesDataViewProvider;

  public QuotesDataPresenter_Factory(
      MembersInjector<QuotesDataPresenter> membersInjector,
      Provider<QuotesDataContract.IQuotesDataModel> iQuotesDataModelProvider,
      Provider<QuotesDataContract.IQuotesDataView> iQuotesDataViewProvider) {
    this.membersInjector = membersInjector;
    this.iQuotesDataModelProvider = iQuotesDataModelProvider;
    this.iQuotesDataViewProvider = iQuotesDataViewProvider;
  }

  /**
   * Constructor dependencies are resolved first and member injection second. Fields set by member
   * injection are therefore not visible inside the constructor.
   */
  @Override
  public QuotesDataPresenter get() {
    QuotesDataPresenter instance =
        new QuotesDataPresenter(iQuotesDataModelProvider.get(), iQuotesDataViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper returning a new factory over the given injector and providers.
   */
  public static Factory<QuotesDataPresenter> create(
      MembersInjector<QuotesDataPresenter> membersInjector,
      Provider<QuotesDataContract.IQuotesDataModel> iQuotesDataModelProvider,
      Provider<QuotesDataContract.IQuotesDataView> iQuotesDataViewProvider) {
    return new QuotesDataPresenter_Factory(
        membersInjector, iQuotesDataModelProvider, iQuotesDataViewProvider);
  }
}
