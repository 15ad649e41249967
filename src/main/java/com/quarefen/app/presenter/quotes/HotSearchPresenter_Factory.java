/*
 * Lets Dagger build HotSearchPresenter from a provider of the model and a provider of the view.
 * Each get() fetches one of each and forwards them to newInstance, which calls the presenter
 * constructor. create offers a static way to make the factory.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.HotSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotSearchPresenter_Factory implements Factory<HotSearchPresenter> {
  private final Provider<HotSearchContract.IHotSearchModel> iHotSearchModelProvider;

  private final Provider<HotSearchContract.IHotSearchView> iHotSearchViewProvider;

  public HotSearchPresenter_Factory(Provider<HotSearchContract.IHotSearchModel> iHotSearchModelProvider,
      Provider<HotSearchContract.IHotSearchView> iHotSearchViewProvider) {
    this.iHotSearchModelProvider = iHotSearchModelProvider;
    this.iHotSearchViewProvider = iHotSearchViewProvider;
  }

  @Override
  public HotSearchPresenter get() {
    // Runs once per request for a presenter, so every get() yields a new presenter built from
    // whatever the two providers return at that moment.
    return newInstance(iHotSearchModelProvider.get(), iHotSearchViewProvider.get());
  }

  public static HotSearchPresenter_Factory create(
      Provider<HotSearchContract.IHotSearchModel> iHotSearchModelProvider,
      Provider<HotSearchContract.IHotSearchView> iHotSearchViewProvider) {
    return new HotSearchPresenter_Factory(iHotSearchModelProvider, iHotSearchViewProvider);
  }

  public static HotSearchPresenter newInstance(HotSearchContract.IHotSearchModel iHotSearchModel, HotSearchContract.IHotSearchView iHotSearchView) {
    return new HotSearchPresenter(iHotSearchModel, iHotSearchView);
  }
}
