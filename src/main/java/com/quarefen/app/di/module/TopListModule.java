/*
 * Dagger module for LivesTopListContract: provideView returns the view passed to its constructor,
 * and privodeModel wraps the injected ServiceApi in a new TopModel on each call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.TopModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.LivesTopListContract;

import dagger.Provides;

@dagger.Module
public class TopListModule {
  private LivesTopListContract.TopListView mView;

  public TopListModule(LivesTopListContract.TopListView mView) {
    this.mView = mView;
  }

  @Provides
  public LivesTopListContract.TopListView provideView() {
    return mView;
  }

  @Provides
  public LivesTopListContract.TopListModel privodeModel(ServiceApi apiService) {
    return new TopModel(apiService);
  }
}
