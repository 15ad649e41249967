/*
 * Supplies WeiBoQuickPresenter instances to dependency injection. The constructor stores a members
 * injector and providers for the Weibo model and view. get builds a presenter from one model and
 * one view taken from those providers, then injects its members. create simply wraps the
 * constructor. No instance is retained, so repeated get calls give separate presenters.
 */
package com.quarefen.app.presenter.quick;

import com.quarefen.app.presenter.contract.WeiboQuickContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeiBoQuickPresenter_Factory implements Factory<WeiBoQuickPresenter> {
  private final MembersInjector<WeiBoQuickPresenter> membersInjector;

  private final Provider<WeiboQuickContract.IWeiboQuickModel> iWeiboQuickModelProvider;

  private final Provider<WeiboQuickContract.IWeiboQuickView> iWeiboQuickViewProvider;

  public WeiBoQuickPresenter_Factory(
      MembersInjector<WeiBoQuickPresenter> membersInjector,
      Provider<WeiboQuickContract.IWeiboQuickModel> iWeiboQuickModelProvider,
      Provider<WeiboQuickContract.IWeiboQuickView> iWeiboQuickViewProvider) {
    this.membersInjector = membersInjector;
    this.iWeiboQuickModelProvider = iWeiboQuickModelProvider;
    this.iWeiboQuickViewProvider = iWeiboQuickViewProvider;
  }

  @Override
  public WeiBoQuickPresenter get() {
    // Each get call asks both providers again, so whether model and view are shared depends on how
    // those providers are bound.
    WeiBoQuickPresenter instance = new WeiBoQuickPresenter(iWeiboQuickModelProvider.get(), iWeiboQuickViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WeiBoQuickPresenter> create(
      MembersInjector<WeiBoQuickPresenter> membersInjector,
      Provider<WeiboQuickContract.IWeiboQuickModel> iWeiboQuickModelProvider,
      Provider<WeiboQuickContract.IWeiboQuickView> iWeiboQuickViewProvider) {  
    return new WeiBoQuickPresenter_Factory(membersInjector, iWeiboQuickModelProvider, iWeiboQuickViewProvider);
  }
}
