/*
 * Supplies ChanceMarketStarePresenter instances to dependency injection. The constructor stores
 * three collaborators: a members injector, a model provider and a view provider. get asks each
 * provider for a value, builds the presenter with them, applies member injection and returns the
 * result. create is a static factory method doing the same as the constructor. The factory holds
 * no presenter, so each request for one builds a new object.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.ChanceMarketStareContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChanceMarketStarePresenter_Factory implements Factory<ChanceMarketStarePresenter> {
  private final MembersInjector<ChanceMarketStarePresenter> membersInjector;

  /**
   * Queried anew at each get call for the model passed to the presenter's constructor.
   */
  private final Provider<ChanceMarketStareContract.IChanceMarketStareModel> iChanceMarketStareModelProvider;

  private final Provider<ChanceMarketStareContract.IChanceMarketStareView> iChanceMarketStareViewProvider;

  public ChanceMarketStarePresenter_Factory(
      MembersInjector<ChanceMarketStarePresenter> membersInjector,
      Provider<ChanceMarketStareContract.IChanceMarketStareModel> iChanceMarketStareModelProvider,
      Provider<ChanceMarketStareContract.IChanceMarketStareView> iChanceMarketStareViewProvider) {
    this.membersInjector = membersInjector;
    this.iChanceMarketStareModelProvider = iChanceMarketStareModelProvider;
    this.iChanceMarketStareViewProvider = iChanceMarketStareViewProvider;
  }

  @Override
  public ChanceMarketStarePresenter get() {
    // Constructor injection happens first, and member injection follows on the already built
    // instance.
    ChanceMarketStarePresenter instance = new ChanceMarketStarePresenter(iChanceMarketStareModelProvider.get(), iChanceMarketStareViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChanceMarketStarePresenter> create(
      MembersInjector<ChanceMarketStarePresenter> membersInjector,
      Provider<ChanceMarketStareContract.IChanceMarketStareModel> iChanceMarketStareModelProvider,
      Provider<ChanceMarketStareContract.IChanceMarketStareView> iChanceMarketStareViewProvider) {  
    return new ChanceMarketStarePresenter_Factory(membersInjector, iChanceMarketStareModelProvider, iChanceMarketStareViewProvider);
  }
}
