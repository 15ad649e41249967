/*
 * Creates ExchangeDetailsPresenter instances on request from Dagger. It holds a members injector
 * plus providers for the details model and view, all fixed at construction. get() obtains one
 * model and one view, calls the presenter's constructor, and then lets the injector fill any
 * injected members. create offers the same construction as a static method. Every get() builds a
 * fresh presenter.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.ExchangeDetailsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeDetailsPresenter_Factory
    implements Factory<ExchangeDetailsPresenter> {
  private final MembersInjector<ExchangeDetailsPresenter> membersInjector;

  private final Provider<ExchangeDetailsContract.IExchangeDetailsModel>
      iExchangeDetailsModelProvider;

  private final Provider<ExchangeDetailsContract.IExchangeDetailsView>
      iExchangeDetailsViewProvider;

  public ExchangeDetailsPresenter_Factory(
      MembersInjector<ExchangeDetailsPresenter> membersInjector,
      Provider<ExchangeDetailsContract.IExchangeDetailsModel> iExchangeDetailsModelProvider,
      Provider<ExchangeDetailsContract.IExchangeDetailsView> iExchangeDetailsViewProvider) {
    this.membersInjector = membersInjector;
    this.iExchangeDetailsModelProvider = iExchangeDetailsModelProvider;
    this.iExchangeDetailsViewProvider = iExchangeDetailsViewProvider;
  }

  @Override
  public ExchangeDetailsPresenter get() {
    // The order matters: injectMembers can only run on an already constructed instance. The model
    // provider is called before the view provider because arguments are evaluated left to right.
    ExchangeDetailsPresenter instance =
        new ExchangeDetailsPresenter(
            iExchangeDetailsModelProvider.get(), iExchangeDetailsViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExchangeDetailsPresenter> create(
      MembersInjector<ExchangeDetailsPresenter> membersInjector,
      Provider<ExchangeDetailsContract.IExchangeDetailsModel> iExchangeDetailsModelProvider,
      Provider<ExchangeDetailsContract.IExchangeDetailsView> iExchangeDetailsViewProvider) {
    return new ExchangeDetailsPresenter_Factory(
        membersInjector, iExchangeDetailsModelProvider, iExchangeDetailsViewProvider);
  }
}
